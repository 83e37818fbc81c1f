/*
 * Models the booked-table detail reply: Gson fills the outer message and status strings and nests
 * the booking record in Response, matching each JSON key through @SerializedName.
 */
package com.tordebex.customer.data.model.tableBooking.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookedTableDetailResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("response")
    val response: Response,
    @SerializedName("status")
    val status: String
) {
    /**
     * Nullable String fields accept absent or null keys, but Gson does not enforce Kotlin non-null
     * types, so a missing key can still leave a non-null field null. Fields typed Any receive
     * whatever JSON value arrives, such as a String, Double, map or null.
     */
    @Keep
    data class Response(
        @SerializedName("address")
        val address: String,
        @SerializedName("booking_face_id")
        val bookingFaceId: Any,
        @SerializedName("booking_time")
        val bookingTime: String,
        @SerializedName("booking_type")
        val bookingType: String?,
        @SerializedName("cancellation_reason")
        val cancellationReason: Any,
        @SerializedName("cancelled_at")
        val cancelledAt: Any,
        @SerializedName("cover_image")
        val coverImage: String,
        @SerializedName("created_at")
        val createdAt: String,
        @SerializedName("guest_count")
        val guestCount: Int,
        @SerializedName("guest_name")
        val guestName: String,
        @SerializedName("helpline_number")
        val helplineNumber: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("logo")
        val logo: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("occasion")
        val occasion: String?,
        @SerializedName("phone_number")
        val phoneNumber: String,
        @SerializedName("preference")
        val preference: String?,
        @SerializedName("special_request")
        val specialRequest: String?,
        @SerializedName("table_id")
        val tableId: Any,
        @SerializedName("transaction_id")
        val transactionId: Any,
        @SerializedName("tnc")
        val tnc: String?
    )
}
