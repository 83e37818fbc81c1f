/*
 * Wraps a fetched review: the JSON key payload, not data, fills the nullable data property next to
 * the required status.
 */
package com.tordebex.core.data.model.reservation_history.user_review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationUserReviewResponse(
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("payload")
    @Expose
    val data: ReservationUserReviewModel?
)
