/*
 * Holds one cart response body as Gson reads it from JSON: the cart lines plus the restaurant,
 * location, tax, discount and total values that go with them, each bound to its snake_case key
 * through @SerializedName.
 */
package com.tordebex.core.data.model.cart.cartResponse

import com.google.gson.annotations.SerializedName

/**
 * Only grandTotal is a number; totalPrice, taxAmount, taxPercentage, discountPercentage and
 * hasDiscount are strings, so callers must parse them before arithmetic or a yes/no check.
 */
data class Payload(
    @SerializedName("cart_data")
    val cartData: List<CartData>?,
    @SerializedName("city_id")
    val cityId: String?,
    @SerializedName("country_id")
    val countryId: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("currency_symbol")
    val currencySymbol: String?,
    @SerializedName("discount_percentage")
    val discountPercentage: String?,
    @SerializedName("grand_total")
    val grandTotal: Double?,
    @SerializedName("has_discount")
    val hasDiscount: String?,
    @SerializedName("hash")
    val hash: String?,
    @SerializedName("inventory")
    val inventory: String?,
    @SerializedName("restaurant_id")
    val restaurantId: String?,
    @SerializedName("restaurant_name")
    val restaurantName: String?,
    @SerializedName("tax_amount")
    val taxAmount: String?,
    @SerializedName("tax_percentage")
    val taxPercentage: String?,
    @SerializedName("tax_type")
    val taxType: String?,
    @SerializedName("total_price")
    val totalPrice: String?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("user_id")
    val userId: String?
)
