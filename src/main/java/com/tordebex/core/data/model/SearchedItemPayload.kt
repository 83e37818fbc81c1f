/*
 * Maps one page of a paginated item search from JSON through Gson, carrying page numbers, item
 * counts, navigation URLs and that page's items.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a null or absent JSON key yields null here; both the item list
 * and each entry in it need null checks.
 */
data class SearchedItemPayload(

    @field:SerializedName("current_page")
    val currentPage: Int?,

    @field:SerializedName("data")
    val restaurantItems: List<SearchedRestaurantItem?>?,

    @field:SerializedName("first_page_url")
    val firstPageUrl: String?,

    @field:SerializedName("from")
    val from: Int?,

    @field:SerializedName("last_page")
    val lastPage: Int?,

    @field:SerializedName("last_page_url")
    val lastPageUrl: String?,

    @field:SerializedName("links")
    val links: List<Link?>?,

    @field:SerializedName("next_page_url")
    val nextPageUrl: String?,

    @field:SerializedName("path")
    val path: String?,

    @field:SerializedName("per_page")
    val perPage: Int?,

    @field:SerializedName("prev_page_url")
    val prevPageUrl: String?,

    @field:SerializedName("to")
    val to: Int?,

    @field:SerializedName("total")
    val total: Int?
)
