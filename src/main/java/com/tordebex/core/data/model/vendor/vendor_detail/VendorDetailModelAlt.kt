/*
 * Reads only the open flag and name from a vendor payload; Gson skips every other key.
 */
package com.tordebex.core.data.model.vendor.vendor_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VendorDetailModelAlt(
    @SerializedName("restaurant_open")
    @Expose
    val isOpen: Boolean?,
    @SerializedName("name")
    @Expose
    val name: String?
)
