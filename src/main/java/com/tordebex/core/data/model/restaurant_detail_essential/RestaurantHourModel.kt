/*
 * Groups a branch's opening-hours entries by weekday. Each weekday's JSON key maps to a list of
 * RestaurantHourDetailModel entries, so a single day can carry several shift entries. The model is
 * Parcelable, so it can be passed between Android components.
 */
package com.tordebex.core.data.model.restaurant_detail_essential

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every day defaults to null, so the model can be built with no arguments. A day missing from the
 * JSON also stays null, so callers must handle null separately from an empty list.
 */
@Parcelize
data class RestaurantHourModel (

    @Expose
    @SerializedName("sunday")
    val sundayHour : List<RestaurantHourDetailModel>? = null,

    @Expose
    @SerializedName("monday")
    val mondayHour : List<RestaurantHourDetailModel>? = null,

    @Expose
    @SerializedName("tuesday")
    val tuesdayHour : List<RestaurantHourDetailModel>? = null,

    @Expose
    @SerializedName("wednesday")
    val wednesdayHour : List<RestaurantHourDetailModel>? = null,

    @Expose
    @SerializedName("thursday")
    val thursdayHour : List<RestaurantHourDetailModel>? = null,

    @Expose
    @SerializedName("friday")
    val fridayHour : List<RestaurantHourDetailModel>? = null,

    @Expose
    @SerializedName("saturday")
    val saturdayHour : List<RestaurantHourDetailModel>? = null
): Parcelable
