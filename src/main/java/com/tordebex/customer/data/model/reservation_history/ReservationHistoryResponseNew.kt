/*
 * The nested types follow the JSON: an envelope with status and message, a page with its number,
 * next link and rows, and one booking per row. Every field is nullable, so readers must handle
 * null for any key.
 */
package com.tordebex.customer.data.model.reservation_history

import com.google.gson.annotations.SerializedName

/**
 * One page of the user's table bookings (upcoming or past), under payload.
 */
data class ReservationHistoryResponseNew(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("payload") val payload: Payload?
) {
    /**
     * currentPage and nextPageUrl place this page in the sequence; data holds its bookings and may
     * itself be null.
     */
    data class Payload(
        @SerializedName("current_page") val currentPage: Int?,
        @SerializedName("next_page_url") val nextPageUrl: String?,
        @SerializedName("data") val data: List<ReservationHistoryModel>?
    ) {
        /**
         * Date and time arrive as two separate, unparsed strings; reviewable and reviewed are two
         * independent flags.
         */
        data class ReservationHistoryModel(
            @SerializedName("id") val id: Int?,
            @SerializedName("restaurant_name") val restaurantName: String?,
            @SerializedName("restaurant_image") val restaurantImage: String?,
            @SerializedName("restaurant_address") val restaurantAddress: String?,
            @SerializedName("booking_date") val bookingDate: String?,
            @SerializedName("booking_time") val bookingTime: String?,
            @SerializedName("no_of_guests") val noOfGuests: Int?,
            @SerializedName("reservation_status") val reservationStatus: String?,
            @SerializedName("status_label") val statusLabel: String?,
            @SerializedName("reviewable") val reviewable: Boolean?,
            @SerializedName("reviewed") val reviewed: Boolean?
        )
    }
}
