/*
 * Wraps the reply to posting a review: a required status string, an optional message, and optional
 * data carrying the reservation id.
 */
package com.tordebex.core.data.model.reservation_history.user_review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationPostReviewResponse(
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("data")
    @Expose
    val data: ReservationPostReviewModel? = null
)
