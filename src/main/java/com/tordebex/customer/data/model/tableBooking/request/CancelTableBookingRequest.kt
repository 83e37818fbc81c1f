/*
 * Request body pairing a booking id with a cancellation reason, serialized by Gson.
 */
package com.tordebex.customer.data.model.tableBooking.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CancelTableBookingRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("reason")
    val reason: String
)
