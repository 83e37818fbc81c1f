/*
 * Holds one line of a cart as Gson reads it from JSON, with each @SerializedName key such as
 * "featured_image_resized" mapped to a property such as foodImage. @Expose only changes anything
 * when the Gson instance is built to exclude fields without it. Add-ons and size are parsed into
 * their own nested models. Discount fields, add-ons and size are nullable, so they may be missing
 * or null.
 */
package com.tordebex.core.data.model.cart.cart_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.cart.cartResponse.AddOnModel
import com.tordebex.core.data.model.cart.cartResponse.SizeResponseModel

/**
 * hasDiscount is an Int flag rather than a Boolean. As a data class, equality and copy() take in
 * every field, add-on lists included.
 */
data class CartDataModel(
    @Expose
    @SerializedName("id")
    val foodId: Int,
    @Expose
    @SerializedName("name")
    val foodName: String,
    @Expose
    @SerializedName("price")
    val price: Float,
    @Expose
    @SerializedName("total_unit_price")
    val totalUnitPrice: Float,
    @Expose
    @SerializedName("sub_total")
    val subTotal: Float,
    @Expose
    @SerializedName("quantity")
    val quantity: Int,
    @Expose
    @SerializedName("addons")
    val addOnData: List<AddOnModel>?,
    @Expose
    @SerializedName("featured_image_resized")
    val foodImage: String,
    @Expose
    @SerializedName("size_slug")
    val foodSizeSlug: String,
    @Expose
    @SerializedName("size_title")
    val foodSizeTitle: String,
    @Expose
    @SerializedName("special_instruction")
    val instructions: String,
    @Expose
    @SerializedName("has_discount")
    val hasDiscount: Int,
    @Expose
    @SerializedName("discount_percentage")
    val discountPercentage: Float?,
    @Expose
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: Float?,
    @Expose
    @SerializedName("size")
    val sizeData: SizeResponseModel?,
)
