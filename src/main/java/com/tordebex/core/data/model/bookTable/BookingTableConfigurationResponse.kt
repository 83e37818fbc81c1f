/*
 * Models the table-booking configuration that arrives as JSON. Gson maps each snake_case key onto
 * a property through its SerializedName. Parcelize generates the Parcelable code, so the whole
 * object, including the nested refund rules and restaurant, can be passed between Android
 * components.
 */
package com.tordebex.core.data.model.bookTable

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Keep stops shrinking from removing this class. Properties declared non-null can still end up
 * null when a key is missing, because Gson does not run Kotlin's constructor null checks.
 */
@Parcelize
@Keep
data class BookingTableConfigurationResponse(
    @SerializedName("booking_type")
    val bookingType: List<String>?,
    @SerializedName("dates")
    val dates: List<ReservationDate>,
    @SerializedName("interval")
    val interval: Int,
    @SerializedName("max_guests")
    val maxGuests: Int,
    @SerializedName("occasion")
    val occasion: List<String>?,
    @SerializedName("preference")
    val preference: List<String>?,
    @SerializedName("prior_booking_time")
    val priorBookingTime: Int,
    @SerializedName("refund_rules")
    val refundRules: List<RefundRule>?,
    @SerializedName("restaurant")
    val restaurant: Restaurant,
    @SerializedName("special_request_placeholder")
    val specialRequestPlaceholder: String,
    @SerializedName("tnc")
    val tnc: String?,

    @SerializedName("booking_amount")
    val bookingAmount : Float,

    @SerializedName("currency")
    val currency : String,

    @SerializedName("payment")
    val paymentType : Int

) : Parcelable {
    /**
     * Nested types must be Parcelable themselves for the outer Parcelize class to write them.
     */
    @Parcelize
    @Keep
    data class RefundRule(
        @SerializedName("day_within")
        val dayWithin: Int,
        @SerializedName("percentage")
        val percentage: Int
    ) : Parcelable

    @Parcelize
    @Keep
    data class Restaurant(
        @SerializedName("address")
        val address: String,
        @SerializedName("cover_image")
        val coverImage: String,
        @SerializedName("logo")
        val logo: String,
        @SerializedName("name")
        val name: String
    ):Parcelable
}
