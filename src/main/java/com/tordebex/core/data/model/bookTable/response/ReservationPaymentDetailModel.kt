/*
 * Holds the payment details returned for a table reservation; Gson reads them from snake_case JSON
 * keys, and the object can be passed between Android components as a Parcelable.
 */
package com.tordebex.core.data.model.bookTable.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code for every constructor property. Every property is nullable
 * with a null default, so a key missing from the JSON stays null, and Kotlin emits a no-argument
 * constructor for Gson to use. The id and merchantExtra fields expect JSON numbers, and openSdk
 * expects a boolean.
 */
@Parcelize
@Keep
data class ReservationPaymentDetailModel(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("command")
    val command: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("customer_email")
    val customerEmail: String? = null,
    @SerializedName("customer_ip")
    val customerIp: String? = null,
    @SerializedName("customer_name")
    val customerName: String? = null,
    @SerializedName("device_id")
    val deviceId: String? = null,
    @SerializedName("eci")
    val eci: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("merchant_extra")
    val merchantExtra: Int? = null,
    @SerializedName("merchant_reference")
    val merchantReference: String? = null,
    @SerializedName("open_sdk")
    val openSdk: Boolean? = null,
    @SerializedName("order_description")
    val orderDescription: String? = null,
    @SerializedName("payment_method")
    val paymentMethod: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
    @SerializedName("sdk_token")
    val sdkToken: String? = null,
    @SerializedName("token_name")
    val tokenName: String? = null
) : Parcelable
