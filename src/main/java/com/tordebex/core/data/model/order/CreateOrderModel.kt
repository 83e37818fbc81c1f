/*
 * Holds the values sent to create an order and maps each one to a snake_case JSON key through Gson
 * annotations. When Gson is set to honour only @Expose fields, paymentName and deliveryMethodName
 * stay out of the JSON because they carry no @Expose.
 */
package com.tordebex.core.data.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a default, so callers can build an empty instance and fill
 * it in step by step. By default deliveryType is "home-delivery", customerNote is an empty string,
 * and all other properties are null. Gson's default settings leave null fields out of the output.
 * The generated equals, hashCode and copy also compare and copy the display-only fields.
 */
data class CreateOrderModel(
    @Expose
    @SerializedName("hash")
    var hash: String? = null,

    @Expose
    @SerializedName("payment_method")
    var paymentMethod: String? = null,

    @Expose
    @SerializedName("restaurant_id")
    var restaurantId: Int? = null,

    @Expose
    @SerializedName("delivery_type")
    var deliveryType: String? ="home-delivery",

    @Expose
    @SerializedName("redirect_url")
    var redirectUrl: String? = null,

    @Expose
    @SerializedName("shipping_id")
    var shippingId: Int? = null,

    @Expose
    @SerializedName("district_id")
    var districtId: Int? = null,

    @Expose
    @SerializedName("required_change")
    var requiresChange: Int? = null,

    @Expose
    @SerializedName("use_sdk")
    var useSdk: Boolean? = null,

    @Expose
    @SerializedName("device_id")
    var deviceId: String? = null,

    @Expose
    @SerializedName("token_id")
    var tokenId: Int? = null,

    @Expose
    @SerializedName("pre_order")
    var isPreOrder: Int? = null,

    @Expose
    @SerializedName("delivery_or_pickup_time")
    var deliveryOrPickupTime: String? = null,

    @Expose
    @SerializedName("customer_note")
    var customerNote: String? = "",

    // Display-only values, not serialized
    var paymentName: String? = null,

    var deliveryMethodName: String? = null,

    @Expose
    @SerializedName("full_name")
    var customerName: String? = null,

    @Expose
    @SerializedName("phone_no")
    var phoneNumber: String? = null,

    @Expose
    @SerializedName("my_fatoorah_number")
    var fatoorahPayNumber: String? = null,

    @Expose
    @SerializedName("unique_app_hash_key")
    var uniqueAppHashKey: String? = null,

    @Expose
    @SerializedName("lug_credit_amount")
    var lugCreditAmount: String? = null,

    @Expose
    @SerializedName("table_number")
    var tableNumber: String? = null
)
