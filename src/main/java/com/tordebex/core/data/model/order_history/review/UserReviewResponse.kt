/*
 * Wraps the status and message of a review lookup reply, taking the review from the payload key,
 * which may be null.
 */
package com.tordebex.core.data.model.order_history.review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserReviewResponse (
    @Expose
    @SerializedName("status")
    val status:String,
    @Expose
    @SerializedName("message")
    val message:String,
    @Expose
    @SerializedName("payload")
    val userReviewModel: UserReviewModel?
)
