/*
 * Gson maps a response whose payload is a list of review summaries, beside a status string.
 */
package com.tordebex.core.data.model.vendor.review.count

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the reservation response, payload is an array here. data is null without one.
 */
data class VendorReviewCountResponse(
    @SerializedName("status")
    @Expose
    val status:String,

    @SerializedName("payload")
    @Expose
    val data: List<VendorReviewCountModel>?

)
