/*
 * Holds one order's details as Gson decodes them from the JSON keys named in each @SerializedName,
 * and can travel between Android components as a Parcelable. Every property is nullable with a
 * null default, so a key missing from the JSON leaves its property null, and callers must check
 * each value before use.
 */
package com.tordebex.core.data.model.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderDetailModel(
    @SerializedName("id") @Expose val orderId: Int? = null,
    @SerializedName("amount") @Expose val amount: Float? = null,
    @SerializedName("command") @Expose val command: String? = null,
    @SerializedName("currency") @Expose val currency: String? = null,
    @SerializedName("customer_email") @Expose val customerEmail: String? = null,
    @SerializedName("customer_ip") @Expose val customerIp: String? = null,
    @SerializedName("customer_name") @Expose val customerName: String? = null,
    @SerializedName("device_id") @Expose val deviceId: String? = null,
    @SerializedName("eci") @Expose val eci: String? = null,
    @SerializedName("is_token_name") @Expose val isTokenName: Boolean? = null,
    @SerializedName("language") @Expose val language: String? = null,
    @SerializedName("merchant_reference") @Expose val merchantReference: String? = null,
    @SerializedName("order_description") @Expose val orderDescription: String? = null,
    @SerializedName("phone_number") @Expose val phoneNumber: String? = null,
    @SerializedName("sdk_token") @Expose val sdkToken: String? = null,
    @SerializedName("token_name") @Expose val tokenName: String? = null,
    @SerializedName("payment_type") @Expose val paymentType: String? = null,
    @SerializedName("redirect_url") @Expose val redirectUrl: String? = null
): Parcelable
