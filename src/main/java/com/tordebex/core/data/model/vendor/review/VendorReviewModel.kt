/*
 * Holds one vendor review read by Gson, with its id, author, rating, text and two date strings.
 */
package com.tordebex.core.data.model.vendor.review

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * createdDate takes the updated_at key, and Gson fills fields directly, so a missing id reads as
 * 0.
 */
data class VendorReviewModel(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("username") @Expose val userName: String?,
    @SerializedName("rating") @Expose val rating: Float?,
    @SerializedName("review") @Expose val review: String?,
    @SerializedName("updated_at") @Expose val createdDate: String?,
    @SerializedName("updated_at_formatted") @Expose val formattedDate: String?
)
