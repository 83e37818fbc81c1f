/*
 * Describes one page of order history: page numbers, neighbouring page URLs and totals sit beside
 * the data array, which Gson turns into OrderHistoryModel entries.
 */
package com.tordebex.core.data.model.order_history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * perPage is a String while the other counts are Int, so it needs converting before arithmetic;
 * the page URLs are nullable, so paging code must check them first.
 */
data class OrderHistoryParentModel(

    @Expose
    @SerializedName("current_page")
    val currentPage: Int,

    @Expose
    @SerializedName("from")
    val fromPage: Int,

    @Expose
    @SerializedName("last_page")
    val lastPage: Int,

    @Expose
    @SerializedName("next_page_url")
    val nextPageUrl: String?,

    @Expose
    @SerializedName("first_page_url")
    val firstPageUrl: String?,

    @Expose
    @SerializedName("last_page_url")
    val lastPageUrl: String?,

    @Expose
    @SerializedName("path")
    val path: String?,

    @Expose
    @SerializedName("per_page")
    val perPage: String,

    @Expose
    @SerializedName("prev_page_url")
    val previousPageUrl: String?,

    @Expose
    @SerializedName("to")
    val toPage: Int,

    @Expose
    @SerializedName("total")
    val total: Int,

    @Expose
    @SerializedName("data")
    val orderHistoryList: List<OrderHistoryModel>
)
