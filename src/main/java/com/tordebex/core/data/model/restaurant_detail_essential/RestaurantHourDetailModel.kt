/*
 * Holds one opening-hours entry for a restaurant branch. Gson fills it from the JSON keys named in
 * the annotations, and it is a Parcelable, so it can be passed between Android components.
 */
package com.tordebex.core.data.model.restaurant_detail_essential

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The closed state is kept as the raw integer from the JSON, not as a Boolean, so callers must
 * compare it to a number. Only the day and shift names are allowed to be null.
 */
@Parcelize
data class RestaurantHourDetailModel(
    @Expose
    @SerializedName("id")
    val dayId : Int,
    @Expose
    @SerializedName("branch_id")
    val branchId : Int,
    @Expose
    @SerializedName("closed")
    val isClosed : Int,
    @Expose
    @SerializedName("day")
    val dayName : String?,
    @Expose
    @SerializedName("shift")
    val shiftName : String?,
    @Expose
    @SerializedName("opening_time")
    val openingTime:String,
    @Expose
    @SerializedName("closing_time")
    val closingTime:String,
    @Expose
    @SerializedName("difference_checker")
    val differenceChecker:String
): Parcelable
