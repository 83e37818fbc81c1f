/*
 * Describes one page of a paged vendor list: page counters, the next page URL and the page's
 * items.
 */
package com.tordebex.core.data.model.vendor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property totalPages is read from the JSON key total, and both nextPageUrl and vendorModel
 * may be null.
 */
data class VendorParentModel(
    @SerializedName("total")
    @Expose
    val totalPages: Int,
    @SerializedName("per_page")
    @Expose
    val perPage: Int,
    @SerializedName("current_page")
    @Expose
    val currentPage: Int,
    @SerializedName("last_page")
    @Expose
    val lastPage: Int,
    @SerializedName("next_page_url")
    @Expose
    val nextPageUrl: String?,
    @SerializedName("data")
    @Expose
    val vendorModel: List<VendorModel>?
)
