/*
 * Holds the tax lookup reply as a status string plus a payload that is null when absent.
 */
package com.tordebex.core.data.model.reservation.tax

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationTaxResponse(
    @SerializedName("status")
    @Expose
    val status: String,

    @SerializedName("payload")
    @Expose
    val data: ReservationTaxModel?
)
