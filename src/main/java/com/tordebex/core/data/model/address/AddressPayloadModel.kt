/*
 * Holds one page of address results as mapped from JSON: page counters and links to the
 * neighbouring pages, plus the parsed address list read from the data key.
 */
package com.tordebex.core.data.model.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a page missing any key, including data, still maps; callers must
 * null-check addressList and the page links before use.
 */
data class AddressPayloadModel(
    @Expose
    @SerializedName("current_page")
    val currentPage: Int?,
    @Expose
    @SerializedName("from")
    val fromPage: Int?,
    @Expose
    @SerializedName("last_page")
    val lastPage: Int?,
    @Expose
    @SerializedName("next_page_url")
    val nextPageUrl: String?,
    @Expose
    @SerializedName("path")
    val urlPath: String?,
    @Expose
    @SerializedName("per_page")
    val perPage: String?,
    @Expose
    @SerializedName("prev_page_url")
    val previousPageUrl: String?,
    @Expose
    @SerializedName("to")
    val toPage: Int?,
    @Expose
    @SerializedName("total")
    val totalPage: Int?,
    @Expose
    @SerializedName("data")
    val addressList: List<AddressData>?
)
