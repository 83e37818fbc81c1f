/*
 * Pairs a booking amount with its currency string; Gson reads it from JSON, and being Parcelable
 * lets screens pass it along.
 */
package com.tordebex.core.data.model.bookTable

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class ReservationPaymentData(
    @SerializedName("booking_amount")
    val bookingAmount: Float,
    @SerializedName("currency")
    val currency: String
): Parcelable
