/*
 * Holds the body of a reservation request, which Gson maps to snake_case JSON keys through
 * @SerializedName, and @Expose keeps each field included when Gson is set to exclude unannotated
 * fields. @Parcelize makes the object Parcelable, so it can pass between Android components. Every
 * property is a var with a default, so it can be built empty and filled in step by step.
 */
package com.tordebex.core.data.model.reservation.post_reservation

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * tokenId is the only nullable field and defaults to null. The other numeric fields start at 0 and
 * the strings start empty.
 */
@Parcelize
data class ReservationBodyModel(
    @Expose
    @SerializedName("branch_id")
    var branchId: Int = 0,
    @Expose
    @SerializedName("booking_date")
    var bookingDate: String = "",
    @Expose
    @SerializedName("booking_time")
    var bookingTime: String = "",
    @Expose
    @SerializedName("no_of_guests")
    var noOfGuests: Int = 0,
    @Expose
    @SerializedName("payment_method")
    var paymentMethod: String = "",
    @Expose
    @SerializedName("special_instructions")
    var specialInstructions: String = "",
    @Expose
    @SerializedName("model_name")
    var modelName: String = "",
    @Expose
    @SerializedName("device_id")
    var deviceId: String = "",
    @Expose
    @SerializedName("token_id")
    var tokenId: Int? = null,
    @Expose
    @SerializedName("use_sdk")
    var useSdk: Int = 0,
    @Expose
    @SerializedName("reservation_type")
    var reservationType: String = "",
    @Expose
    @SerializedName("event_id")
    var eventId: Int = 0,
    @Expose
    @SerializedName("customer_email")
    var customerEmail: String = ""
) : Parcelable
