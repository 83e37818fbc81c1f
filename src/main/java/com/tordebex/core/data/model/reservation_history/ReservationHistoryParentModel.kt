/*
 * Holds one page of reservation history as Gson reads it from paged JSON: the page counters, the
 * page links, and the entries listed under the data key.
 */
package com.tordebex.core.data.model.reservation_history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by their serialized names, not their Kotlin names. A key missing from
 * the JSON leaves an Int at 0 and a String or the list null, even where the Kotlin type is
 * non-null.
 */
data class ReservationHistoryParentModel(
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
    @SerializedName("first_page_url")
    val firstPageUrl: String?,
    @Expose
    @SerializedName("next_page_url")
    val nextPageUrl: String?,
    @Expose
    @SerializedName("last_page_url")
    val lastPageUrl: String?,
    @Expose
    @SerializedName("path")
    val path: String,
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
    val reservationHistoryData: List<ReservationHistoryModel>?
)
