/*
 * Wraps the reservation history detail in a status string. Gson reads the detail from the payload
 * key into data, which is null if that key is absent.
 */
package com.tordebex.core.data.model.reservation_history.detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationHistoryDetailResponse(
    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("payload")
    val data: ReservationHistoryDetailModel?
)
