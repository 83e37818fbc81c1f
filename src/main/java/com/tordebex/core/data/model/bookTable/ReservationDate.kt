/*
 * Holds one bookable day as read from JSON by Gson; it is Parcelable so it can be passed in a
 * Bundle or Intent.
 */
package com.tordebex.core.data.model.bookTable

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ReservationDate(
    @SerializedName("day")
    val day: String,
    @SerializedName("label_date")
    val labelDate: String,
    @SerializedName("label_day")
    val labelDay: String,
    @SerializedName("slug")
    val slug: String
): Parcelable
