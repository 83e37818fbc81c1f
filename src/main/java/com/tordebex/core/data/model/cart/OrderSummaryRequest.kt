/*
 * Holds the order-summary request body, where @SerializedName maps each Kotlin property to its
 * snake_case JSON key for Gson.
 */
package com.tordebex.core.data.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson's default settings leave null fields out of the JSON it
 * writes.
 */
data class OrderSummaryRequest(
    @SerializedName("hash")
    var hash: String?=null,
    @SerializedName("delivery_type")
    var deliveryType: String?=null,
    @SerializedName("shipping_id")
    var shippingId: Int?=null,
    @SerializedName("district_id")
    var districtId: Int?=null,
    @SerializedName("latitude")
    var latitude: Double?=null,
    @SerializedName("longitude")
    var longitude: Double?=null,
    @SerializedName("payment_method")
    var paymentMethod: String?=null,
    @SerializedName("token_id")
    var tokenId:Int?=null
)
