/*
 * Wraps a single review page together with the status string the JSON response carries beside it.
 */
package com.tordebex.core.data.model.reservation.restaurant_review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReservationReviewResponse(
    @Expose
    @SerializedName("status")
    val status:String,
    @Expose
    @SerializedName("data")
    val data: ReservationReviewParentModel
)
