/*
 * Mirrors one page of a paginated card list from the server: page numbers, links to neighbouring
 * pages and counts around the cards.
 */
package com.tordebex.core.data.model.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike CardModel, this class is not Parcelable and its fields are read-only. per_page stays a
 * String while the other counts are Int, and a missing data key leaves cardData null rather than
 * an empty list.
 */
data class CardParentModel(
    @SerializedName("current_page")
    @Expose
    val currentPage: Int?,

    @SerializedName("from")
    @Expose
    val fromPage: Int?,

    @SerializedName("last_page")
    @Expose
    val lastPage: Int?,

    @SerializedName("next_page_url")
    @Expose
    val nextPageUrl: String?,

    @SerializedName("path")
    @Expose
    val urlPath: String?,

    @SerializedName("per_page")
    @Expose
    val perPage: String?,

    @SerializedName("prev_page_url")
    @Expose
    val previousPageUrl: String?,

    @SerializedName("to")
    @Expose
    val toPage: Int?,

    @SerializedName("total")
    @Expose
    val totalPage: Int?,

    @SerializedName("data")
    @Expose
    val cardData: List<CardModel>? = null
)
