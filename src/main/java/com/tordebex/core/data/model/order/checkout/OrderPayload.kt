/*
 * Describes one order for payment: identifiers, amount and currency, customer details, tokens and
 * a redirect URL, each mapped by Gson to a snake_case JSON key. Being Parcelable, an instance can
 * be put into an Intent or Bundle and rebuilt on the receiving side with all nineteen fields.
 */
package com.tordebex.core.data.model.order.checkout

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderPayload(
    @Expose
    @SerializedName("order_id")
    val orderId: Int? = null,

    @Expose
    @SerializedName("amount")
    val amount: Float? = null,

    @Expose
    @SerializedName("command")
    val command: String? = null,

    @Expose
    @SerializedName("currency")
    val currency: String? = null,

    @Expose
    @SerializedName("customer_email")
    val customerEmail: String? = null,

    @Expose
    @SerializedName("customer_ip")
    val customerIp: String? = null,

    @Expose
    @SerializedName("customer_name")
    val customerName: String? = null,

    @Expose
    @SerializedName("device_id")
    val deviceId: String? = null,

    @Expose
    @SerializedName("eci")
    val eci: String? = null,

    @Expose
    @SerializedName("is_token_name")
    val isTokenName: Boolean? = null,

    @Expose
    @SerializedName("language")
    val language: String? = null,

    @Expose
    @SerializedName("merchant_reference")
    val merchantReference: String? = null,

    @Expose
    @SerializedName("order_description")
    val orderDescription: String? = null,

    @Expose
    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    @Expose
    @SerializedName("sdk_token")
    val sdkToken: String? = null,

    @Expose
    @SerializedName("token_name")
    val tokenName: String? = null,

    @Expose
    @SerializedName("payment_type")
    val paymentType: String? = null,

    @Expose
    @SerializedName("redirect_url")
    val redirectUrl: String? = null,

    @Expose
    @SerializedName("link_message")
    val linkMessage: String? = null
) : Parcelable
