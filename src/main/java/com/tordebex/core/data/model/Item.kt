/*
 * Holds one food menu item as read from JSON, each property bound by its @SerializedName key, such
 * as "in_cart" to wasInCart. Every server-fed property is nullable, so any key may be absent and
 * callers must handle null. @Parcelize generates the Parcelable code, so an Item can travel
 * between Android components.
 */
package com.tordebex.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Item(
    @SerializedName("calorie") val calorie: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("discount_percentage") val discountPercentage: Double?,
    @SerializedName("featured_image") val featuredImage: String?,
    @SerializedName("featured_image_resized") val featuredImageResized: String?,
    @SerializedName("food_size") val foodSize: List<FoodSize>?,
    @SerializedName("gallery") val gallery: List<String>?,
    @SerializedName("gallery_resized") val galleryResized: List<String>?,
    @SerializedName("has_addon") val hasAddon: Boolean?,
    @SerializedName("has_discount") val hasDiscount: Boolean?,
    @SerializedName("id") val id: Int?,
    @SerializedName("meta") val meta: Meta?,
    @SerializedName("name") val name: String?,
    @SerializedName("preparation_time") val preparationTime: PreparationTime?,
    @SerializedName("out_of_stock") val outOfStock: Boolean?,
    @SerializedName("price") val price: PriceModel?,
    @SerializedName("regular_price") val regularPrice: PriceModel?,
    @SerializedName("special_price") val specialPrice: PriceModel?,
    @SerializedName("price_before_discount") val priceBeforeDiscount: Double?,
    @SerializedName("restaurant_id") val restaurantId: Int?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("veg") val veg: Boolean?,
    @SerializedName("in_cart") val wasInCart: Boolean?,
    var isSelected: Boolean = false,
    val cuisines: List<String> = listOf(),
) : Parcelable
