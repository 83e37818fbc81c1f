/*
 * Gson maps one review summary with a total count, an average rating and page text, each nullable.
 */
package com.tordebex.core.data.model.vendor.review.count

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * averageRating is a String, so callers must parse it before doing arithmetic. A field missing
 * from the JSON stays null.
 */
data class VendorReviewCountModel(

    @SerializedName("total_reviews")
    @Expose
    val totalReview:Int?,
    @SerializedName("average_rating")
    @Expose
    val averageRating:String?,
    @SerializedName("page_text")
    @Expose
    val pageText:String?
)
