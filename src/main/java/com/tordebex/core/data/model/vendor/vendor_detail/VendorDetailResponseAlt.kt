/*
 * Same envelope as VendorDetailResponse, but the payload maps to the slimmer VendorDetailModelAlt
 * and may be null.
 */
package com.tordebex.core.data.model.vendor.vendor_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VendorDetailResponseAlt(
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("payload")
    @Expose
    val data:VendorDetailModelAlt?
)
