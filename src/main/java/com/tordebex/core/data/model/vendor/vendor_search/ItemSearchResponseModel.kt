/*
 * Gson fills the status and a payload page whose items reuse the favourites item model.
 */
package com.tordebex.core.data.model.vendor.vendor_search

import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.favorite.FavoriteItemList

/**
 * One page of item search results.
 */
data class ItemSearchResponseModel(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("payload")
    var payload: ItemSearchPayload? = null
) {
    /**
     * Every field defaults to null, so a key missing from the JSON leaves that field null;
     * nextPageUrl links the following page.
     */
    data class ItemSearchPayload(
        @SerializedName("current_page")
        var currentPage: Int? = null,
        @SerializedName("next_page_url")
        var nextPageUrl: String? = null,
        @SerializedName("data")
        var data: ArrayList<FavoriteItemList>? = null
    )
}
