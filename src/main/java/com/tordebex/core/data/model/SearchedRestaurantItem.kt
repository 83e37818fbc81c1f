/*
 * Holds one food item from a restaurant search result as Gson reads it from JSON, with each
 * property bound to the key in its SerializedName annotation. Every property is nullable, so a key
 * missing from the response leaves that property null and callers must check each one.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key in_cart fills wasInCart. The three price keys hold PriceModel objects, while
 * price_before_discount and discount_percentage are plain numbers.
 */
data class SearchedRestaurantItem(
    @SerializedName("calorie") val calorie: String?,
    @SerializedName("categories") val categories: List<Int>?,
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
    @SerializedName("in_cart") val wasInCart: Boolean?,
    @SerializedName("meta") val meta: Meta?,
    @SerializedName("name") val name: String?,
    @SerializedName("out_of_stock") val outOfStock: Boolean?,
    @SerializedName("price") val price: PriceModel?,
    @SerializedName("regular_price") val regularPrice: PriceModel?,
    @SerializedName("special_price") val specialPrice: PriceModel?,
    @SerializedName("price_before_discount") val priceBeforeDiscount: Double?,
    @SerializedName("restaurant_id") val restaurantId: Int?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("veg") val veg: Boolean?
)
