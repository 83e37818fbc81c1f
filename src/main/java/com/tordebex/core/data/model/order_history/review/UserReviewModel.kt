/*
 * Describes one stored review as read from JSON: review, user, restaurant and order ids, a rating,
 * review texts for the order, tordebex and driver, a status string, timestamps kept as raw strings
 * and an avatar.
 */
package com.tordebex.core.data.model.order_history.review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so the defaults for deletedDate and hasReview apply only when
 * an instance is built in Kotlin code.
 */
data class UserReviewModel(
    @Expose
    @SerializedName("id")
    val reviewId: Int,
    @Expose
    @SerializedName("user_id")
    val userId: Int,
    @Expose
    @SerializedName("restaurant_id")
    val restaurantId: Int,
    @Expose
    @SerializedName("order_id")
    val orderId: Int,
    @Expose
    @SerializedName("rating")
    val rating: Float?,
    @Expose
    @SerializedName("review")
    val userReview: String?,
    @Expose
    @SerializedName("tordebex_review")
    val tordebexReview: String?,
    @Expose
    @SerializedName("driver_review")
    val driverReview: String?,
    @Expose
    @SerializedName("review_status")
    val reviewStatus: String,
    @Expose
    @SerializedName("created_at")
    val createdDate: String?,
    @Expose
    @SerializedName("updated_at")
    val updatedDate: String?,
    @Expose
    @SerializedName("avatar")
    val avatar: String?,
    @Expose
    @SerializedName("deleted_at")
    val deletedDate: String? = null,
    @Expose
    @SerializedName("has_review")
    val hasReview: Boolean? = false

)
