/*
 * Describes one stored review as read from JSON. It links the review to its reservation, branch,
 * user and restaurant ids, and carries both review texts, a rating and two timestamps.
 */
package com.tordebex.core.data.model.reservation_history.user_review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key status fills reservationStatus, and created_at and updated_at fill createdDate and
 * updatedDate as raw strings. The review texts, rating and dates are declared nullable.
 */
data class ReservationUserReviewModel(
    @SerializedName("id")
    @Expose
    val id: Int,
    @SerializedName("reservation_id")
    @Expose
    val reservationId: Int,
    @SerializedName("branch_id")
    @Expose
    val branchId: Int,
    @SerializedName("user_id")
    @Expose
    val userId: Int,
    @SerializedName("review")
    @Expose
    val review: String?,
    @SerializedName("tordebex_review")
    @Expose
    val tordebexReview: String?,
    @SerializedName("rating")
    @Expose
    val rating: Float?,
    @SerializedName("status")
    @Expose
    val reservationStatus: String,
    @SerializedName("restaurant_id")
    @Expose
    val restaurantId: Int,
    @SerializedName("created_at")
    @Expose
    val createdDate: String?,
    @SerializedName("updated_at")
    @Expose
    val updatedDate: String?,
    @SerializedName("restaurant_name")
    @Expose
    val restaurantName: String
)
