/*
 * Wraps the reservation filter reply from JSON: a status string plus the filter lists under data,
 * which may be null.
 */
package com.tordebex.core.data.model.reservation.filter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationFilterResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("data")
    val data: ReservationFilterModel?
)
