/*
 * Carries a rating total and rating value read by Gson from the "total" and "rating" keys, as a
 * Parcelable.
 */
package com.tordebex.core.data.model.reservation.restaurant_detail

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RatingModel(
    @Expose
    @SerializedName("total")
    val totalRating: Int,

    @Expose
    @SerializedName("rating")
    val ratingNumber: Int
) : Parcelable
