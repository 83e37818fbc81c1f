/*
 * Wraps the paged reservation history in a status string, with the page object read from the data
 * key, or null if that key is absent.
 */
package com.tordebex.core.data.model.reservation_history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationHistoryResponse(
    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("data")
    val data: ReservationHistoryParentModel?
)
