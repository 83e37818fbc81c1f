/*
 * Maps the cart header and its line items from JSON. Gson fills each property from the key named
 * in its @SerializedName, and reads "cart_data" as a list of CartDataModel. Totals and tax amount
 * arrive as Float. Tax percentage, discount percentage, city, user and discount flag are kept as
 * String, so any arithmetic must convert them first.
 */
package com.tordebex.core.data.model.cart.cart_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so equals and toString compare and print the reference.
 * vendorName, totalPrice and cartData may be null, so callers must handle an empty or missing item
 * list.
 */
class CartDetailModel(
    @Expose
    @SerializedName("restaurant_id")
    val vendorId: Int,
    @Expose
    @SerializedName("country_id")
    val countryId: Int,
    @Expose
    @SerializedName("hash")
    val hash: String,
    @Expose
    @SerializedName("inventory")
    val inventory: String,
    @Expose
    @SerializedName("has_discount")
    val hasDiscount: String,
    @Expose
    @SerializedName("tax_percentage")
    val taxPercentage: String,
    @Expose
    @SerializedName("city_id")
    val cityId: String,
    @Expose
    @SerializedName("restaurant_name")
    val vendorName: String?,
    @Expose
    @SerializedName("total_price")
    val totalPrice: Float?,
    @Expose
    @SerializedName("discount_percentage")
    val discountPercentage: String,
    @Expose
    @SerializedName("grand_total")
    val grandTotal: Float,
    @Expose
    @SerializedName("currency_symbol")
    val currencySymbol: String,
    @Expose
    @SerializedName("tax_amount")
    val taxAmount: Float,
    @Expose
    @SerializedName("created_at")
    val createdDate: String,
    @Expose
    @SerializedName("updated_at")
    val updatedDate: String,
    @Expose
    @SerializedName("tax_type")
    val taxType: String,
    @Expose
    @SerializedName("user_id")
    val userId: String,
    @Expose
    @SerializedName("cart_data")
    val cartData: List<CartDataModel>?,
)
