/*
 * Holds the order id from the data object of a review submission reply.
 */
package com.tordebex.core.data.model.order_history.review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderReviewData(
    @Expose
    @SerializedName("order_id")
    val orderId: Int
)
