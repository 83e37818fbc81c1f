/*
 * Holds one page of a paginated city listing as Gson reads it: the cities themselves plus paging
 * counters and links.
 */
package com.tordebex.core.data.model.city

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The city list and both neighbouring page URLs are nullable; the page numbers, counts and path
 * are declared non-null.
 */
data class CityResponseModelParent(
		@Expose @SerializedName("current_page") val currentPage: Int,
		@Expose @SerializedName("data") val cityData: List<CityResponseModel>?,
		@Expose @SerializedName("from") val from: Int,
		@Expose @SerializedName("last_page") val lastPage: Int,
		@Expose @SerializedName("next_page_url") val nextPageUrl: String?,
		@Expose @SerializedName("path") val urlPath: String,
		@Expose @SerializedName("per_page") val perPage: Int,
		@Expose @SerializedName("prev_page_url") val previousPageUrl: String?,
		@Expose @SerializedName("total") val totalResult: Int
)
