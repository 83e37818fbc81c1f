/*
 * Gathers a table booking request whose fields Gson writes under the snake_case keys shown; being
 * Parcelable, it can travel between screens in a Bundle.
 */
package com.tordebex.core.data.model.bookTable

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Fields are var so the form can be filled in place; the optional ones default to null, which Gson
 * omits by default.
 */
@Keep
@Parcelize
data class TableBookingFormModel(
    @SerializedName("booking_type")
    var bookingType: String? = null,
    @SerializedName("date")
    var date: String,
    @SerializedName("guest_count")
    var guestCount: Int,
    @SerializedName("guest_name")
    var guestName: String,
    @SerializedName("occasion")
    var occasion: String? = null,
    @SerializedName("phone_number")
    var phoneNumber: String,
    @SerializedName("preference")
    var preference: String? = null,
    @SerializedName("restaurant_branch_id")
    var restaurantBranchId: Int,
    @SerializedName("restaurant_id")
    var restaurantId: Int,
    @SerializedName("special_request")
    var specialRequest: String? = null,
    @SerializedName("time")
    var time: String
) : Parcelable
