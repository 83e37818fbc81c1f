/*
 * Holds one table booking as Gson reads it from JSON, each property bound to its snake_case key by
 * SerializedName, while Parcelize generates the Parcelable code so a booking can be passed whole
 * in a Bundle or Intent. The last three properties are mutable with defaults, so they can be
 * omitted or set after construction.
 */
package com.tordebex.core.data.model.bookTable

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing or renaming the fields that Gson binds by reflection.
 */
@Keep
@Parcelize
data class BookedTableDetailModel(
    @SerializedName("booking_type")
    val bookingType: String?,
    @SerializedName("date")
    val bookingDate: String,
    @SerializedName("guest_count")
    val noOfGuests: Int,
    @SerializedName("guest_name")
    val guestName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("occasion")
    val occasion: String?,
    @SerializedName("phone_number")
    val phoneNumber: String,
    @SerializedName("preference")
    val preference: String?,
    @SerializedName("restaurant_branch_id")
    val branchId: Int,
    @SerializedName("restaurant_id")
    val restaurantId: Int,
    @SerializedName("special_request")
    val specialRequest: String?,
    @SerializedName("time")
    val bookingTime: String,
    @SerializedName("payment_method")
    var paymentMethod: String? = null,
    @SerializedName("token_id")
    var tokenId: Int? = 0,
    @SerializedName("use_sdk")
    var useSdk: Int = 0
) : Parcelable
