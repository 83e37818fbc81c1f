/*
 * Describes one page of a paginated review list: the reviews sit in reservationData, while page
 * numbers, item range, per-page and total counts, and neighbouring page URLs travel beside them.
 */
package com.tordebex.core.data.model.reservation.restaurant_review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The review list and every page URL except the first are nullable, so readers must check them
 * before use, for example before requesting the next page.
 */
data class ReservationReviewParentModel(
    @Expose
    @SerializedName("current_page")
    val currentPage:Int,
    @Expose
    @SerializedName("data")
    val reservationData: List<ReservationReviewModel>?,
    @Expose
    @SerializedName("first_page_url")
    val firstPageUrl:String,
    @Expose
    @SerializedName("from")
    val from:Int,
    @Expose
    @SerializedName("to")
    val toPage:Int,
    @Expose
    @SerializedName("last_page")
    val lastPage:Int,
    @Expose
    @SerializedName("next_page_url")
    val nextPageUrl:String?,
    @Expose
    @SerializedName("last_page_url")
    val lastPageUrl:String?,
    @Expose
    @SerializedName("path")
    val urlPath:String,
    @Expose
    @SerializedName("per_page")
    val perPage:Int,
    @Expose
    @SerializedName("prev_page_url")
    val previousPageUrl:String?,
    @Expose
    @SerializedName("total")
    val totalResult:Int,
)
