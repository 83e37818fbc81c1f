/*
 * Describes one page of districts: the rows under the data key, plus paging fields for the current
 * and last page, per-page size, from, path and total count.
 */
package com.tordebex.core.data.model.district

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only the next and previous page URLs are nullable, so code that walks pages must handle them
 * being absent.
 */
data class DistrictResponseModelParent(
    @Expose
    @SerializedName("current_page")
    val currentPage: Int,
    @Expose
    @SerializedName("data")
    val districtData: List<DistrictResponseModel>,
    @Expose
    @SerializedName("from")
    val from: Int,
    @Expose
    @SerializedName("last_page")
    val lastPage: Int,
    @Expose
    @SerializedName("next_page_url")
    val nextPageUrl: String?,
    @Expose
    @SerializedName("path")
    val  urlPath: String,
    @Expose
    @SerializedName("per_page")
    val perPage: Int,
    @Expose
    @SerializedName("prev_page_url")
    val previousPageUrl: String?,
    @Expose
    @SerializedName("total")
    val totalResult: Int
)
