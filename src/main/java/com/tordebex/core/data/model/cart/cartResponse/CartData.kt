/*
 * Holds one cart line item as Gson reads it from a cart response, each property bound to its JSON
 * key by @SerializedName, with addons and size parsed into their own model classes.
 */
package com.tordebex.core.data.model.cart.cartResponse

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key gives null and callers must check. Types differ:
 * sub_total is read as a Float, other amounts as Double, and out_of_stock as a String.
 */
data class CartData(
    @SerializedName("addons")
    val addons: List<AddOnModel>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("has_discount")
    val hasDiscount: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("manage_inventory")
    val manageInventory: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("out_of_stock")
    val outOfStock: String?,
    @SerializedName("price")
    val price: Double?,
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: Double?,
    @SerializedName("qty")
    val qty: Int?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("size")
    val size: Size?,
    @SerializedName("size_slug")
    val sizeSlug: String?,
    @SerializedName("size_title")
    val sizeTitle: String?,
    @SerializedName("special_instruction")
    val specialInstruction: String?,
    @SerializedName("sub_total")
    val subTotal: Float?,
    @SerializedName("total_unit_price")
    val totalUnitPrice: Double?,
    @SerializedName("is_available")
    val isAvailable: Boolean?,
)
