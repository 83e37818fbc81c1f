/*
 * Gson builds this from a JSON reply holding a message, a status and a nested payment detail
 * object.
 */
package com.tordebex.core.data.model.bookTable.response

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CreateReservationPaymentResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: ReservationPaymentDetailModel,
    @SerializedName("status")
    val status: String
)
