/*
 * Wraps a review page: status holds the reply's status string, and data holds the payload object,
 * or null if absent.
 */
package com.tordebex.core.data.model.vendor.review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VendorReviewResponse(
    @SerializedName("status") @Expose val status: String,
    @SerializedName("payload") @Expose val data: VendorReviewParentModel?,
)
