/*
 * Carries a rating and review text for an order, plus an optional order id and separate driver and
 * tordebex review texts, mapped to snake_case JSON keys.
 */
package com.tordebex.core.data.model.order_history.review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderReviewModel(
    @Expose
    @SerializedName("order_id")
    val orderId: Int? = null,
    @Expose
    @SerializedName("rating")
    val rating: Float,
    @Expose
    @SerializedName("review")
    val review: String,
    @Expose
    @SerializedName("driver_review")
    val driverReview: String? = "",
    @Expose
    @SerializedName("tordebex_review")
    val tordebexReview: String? = ""
)
