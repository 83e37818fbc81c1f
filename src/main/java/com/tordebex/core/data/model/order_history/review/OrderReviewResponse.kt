/*
 * Wraps the status and message of a review submission reply, with the order id under the data key
 * when present.
 */
package com.tordebex.core.data.model.order_history.review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderReviewResponse (
    @Expose
    @SerializedName("status")
    val status:String,
    @Expose
    @SerializedName("message")
    val message:String,
    @Expose
    @SerializedName("data")
    val orderReviewData: OrderReviewData? = null
)
