/*
 * Holds one page of vendor reviews from a paged JSON reply: page numbers, page URLs, the review
 * count and average, and the reviews under data.
 */
package com.tordebex.core.data.model.vendor.review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields without calling this constructor, so absent Int keys read as 0 and vendorModel
 * stays null when data is missing; totalPages holds the total key.
 */
data class VendorReviewParentModel(
    @SerializedName("total") @Expose val totalPages: Int,
    @SerializedName("to") @Expose val toPage: Int,
    @SerializedName("total_reviews") @Expose val totalReviews: Int?,
    @SerializedName("page_text") @Expose val pageText: String?,
    @SerializedName("avg_review") @Expose val averageReview: Float?,
    @SerializedName("first_page_url") @Expose val firstPageUrl: String?,
    @SerializedName("from") @Expose val fromPage: Int,
    @SerializedName("current_page") @Expose val currentPage: Int,
    @SerializedName("last_page") @Expose val lastPage: Int,
    @SerializedName("last_page_url") @Expose val lastPageUrl: String?,
    @SerializedName("next_page_url") @Expose val nextPageUrl: String?,
    @SerializedName("path") @Expose val urlPath: String?,
    @SerializedName("per_page") @Expose val perPage: Int,
    @SerializedName("prev_page_url") @Expose val previousPageUrl: String?,
    @SerializedName("data") @Expose val vendorModel: List<VendorReviewModel>?,
)
