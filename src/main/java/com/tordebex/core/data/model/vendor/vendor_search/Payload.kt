package com.tordebex.core.data.model.vendor.vendor_search

import com.google.gson.annotations.SerializedName

/**
 * One page of vendor search results.
 */
data class Payload(
    @SerializedName("current_page")
    var currentPage: Int? = null,
    @SerializedName("last_page")
    var lastPage: Int? = null,
    @SerializedName("next_page_url")
    var nextPageUrl: String? = null,
    @SerializedName("data")
    var data: ArrayList<Data> = ArrayList()
)
