/*
 * Holds the reservation id that comes back after a review is posted, read from the JSON key
 * reservation_id.
 */
package com.tordebex.core.data.model.reservation_history.user_review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationPostReviewModel(
    @SerializedName("reservation_id")
    @Expose
    val reservationId: Int,
)
