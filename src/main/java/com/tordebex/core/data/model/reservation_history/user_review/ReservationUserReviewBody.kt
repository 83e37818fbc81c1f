/*
 * Request body for submitting a review, written under the keys rating, review, tordebex_review and
 * reservation_id.
 */
package com.tordebex.core.data.model.reservation_history.user_review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and has a default (rating 0, reservationId 0, both texts null), so an
 * empty instance can be created and then filled field by field.
 */
data class ReservationUserReviewBody(
    @Expose
    @SerializedName("rating")
    var rating: Float = 0F,
    @Expose
    @SerializedName("review")
    var review: String? = null,
    @Expose
    @SerializedName("tordebex_review")
    var tordebexReview: String? = null,
    @Expose
    @SerializedName("reservation_id")
    var reservationId: Int = 0,
)
