/*
 * Gson maps a response holding a status string and one review summary under "payload".
 */
package com.tordebex.core.data.model.vendor.review.count

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * data stays null when the JSON has no payload.
 */
data class ReservationReviewCountResponse (
    @SerializedName("status")
    @Expose
    val status:String,

    @SerializedName("payload")
    @Expose
    val data: VendorReviewCountModel?
)
