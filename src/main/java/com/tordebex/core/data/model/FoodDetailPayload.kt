/*
 * Models one food item's detail record as Gson reads it from JSON, with each field bound to the
 * key named in its @SerializedName; cuisines has none, so it uses its own property name.
 * FoodItemDetailResponse carries this record as its payload. Nullable types let a key that is
 * absent from the JSON stay null.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Prices come in three PriceModel forms (price, regular, special) plus priceBeforeDiscount as a
 * plain Float. Gallery entries are typed Any?, so each one has whatever shape Gson builds for it.
 */
data class FoodDetailPayload(
    @SerializedName("addon_categories")
    val addonCategories: List<AddonCategory>?,
    @SerializedName("calorie")
    val calorie: String?,
    @SerializedName("categories")
    val categories: List<Int?>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("discount_percentage")
    val discountPercentage: Float?,
    @SerializedName("featured_image")
    val featuredImage: String?,
    @SerializedName("featured_image_resized")
    val featuredImageResized: String?,
    @SerializedName("food_size")
    val foodSizeList: List<FoodSize?>?,
    @SerializedName("gallery")
    val gallery: List<Any?>?,
    @SerializedName("gallery_resized")
    val galleryResized: List<Any?>?,
    @SerializedName("has_addon")
    val hasAddon: Boolean?,
    @SerializedName("has_discount")
    val hasDiscount: Boolean?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("meta")
    val meta: Meta?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean?,
    @SerializedName("is_favorite")
    val isFavourite: Boolean?,
    @SerializedName("price")
    val price: PriceModel?,
    @SerializedName("regular_price")
    val regularPrice: PriceModel?,
    @SerializedName("special_price")
    val specialPrice: PriceModel?,
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: Float?,
    @SerializedName("restaurant_id")
    val restaurantId: Int?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("veg")
    val veg: Boolean = false,
    val cuisines: List<String> = emptyList(),
    @SerializedName("restaurant_open")
    val isRestaurantOpen: Boolean = true,
    @SerializedName("preparation_time")
    val preparationTime: PreparationTime?
) {
    // Gson calls a no-argument constructor when one exists, so defaults hold. The 23 positional
    // nulls fill addonCategories through status. That leaves veg false, cuisines empty and
    // isRestaurantOpen true unless the JSON overrides them.
    private constructor() : this(
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null,
        preparationTime = null
    )
}
