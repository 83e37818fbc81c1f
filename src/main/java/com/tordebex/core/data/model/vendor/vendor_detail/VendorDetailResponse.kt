/*
 * Wraps a vendor detail reply: the status string plus the whole VendorDetailModel read from the
 * payload key.
 */
package com.tordebex.core.data.model.vendor.vendor_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VendorDetailResponse(
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("payload")
    @Expose
    val data: VendorDetailModel
)
