/*
 * Menu item data as Gson reads it from JSON, with a nested list of size options and a block of
 * allergen and nutrition text. Each field is bound by its @SerializedName key, so Kotlin property
 * names can change but the keys must match the JSON. @Keep stops shrinking tools from removing or
 * renaming these classes, which reflection-based parsing relies on.
 */
package com.tordebex.core.data.model.bookTable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The nullable types on discountPercentage, featuredImage, price and priceBeforeDiscount allow
 * those keys to be missing or null. Gson can still leave a non-nullable field null when its key is
 * absent. restaurantName and sort are typed Any, so Gson stores whatever JSON type arrives, such
 * as a String or a Double for a number.
 */
@Keep
data class RestaurantMenuCategoryItemModel(
    @SerializedName("calorie")
    val calorie: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("discount_percentage")
    val discountPercentage: Float?,
    @SerializedName("featured_image")
    val featuredImage: String?,
    @SerializedName("featured_image_resized")
    val featuredImageResized: String,
    @SerializedName("food_size")
    val foodSize: List<FoodSize>,
    @SerializedName("food_type")
    val foodType: String,
    @SerializedName("gallery")
    val gallery: List<String>,
    @SerializedName("gallery_resized")
    val galleryResized: List<String>,
    @SerializedName("has_addon")
    val hasAddon: Boolean,
    @SerializedName("has_discount")
    val hasDiscount: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("in_cart")
    val inCart: Boolean,
    @SerializedName("manage_inventory")
    val manageInventory: Boolean,
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("name")
    val name: String,
    @SerializedName("out_of_stock")
    val outOfStock: Boolean,
    @SerializedName("price")
    val price: PriceInfo?,
    @SerializedName("price_before_discount")
    val priceBeforeDiscount: Float?,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("regular_price")
    val regularPrice: PriceInfo,
    @SerializedName("restaurant_id")
    val restaurantId: Int,
    @SerializedName("restaurant_name")
    val restaurantName: Any,
    @SerializedName("restaurant_open")
    val restaurantOpen: Boolean,
    @SerializedName("sort")
    val sort: Any,
    @SerializedName("special_price")
    val specialPrice: PriceInfo,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("veg")
    val veg: Boolean
) {
    // One size choice for the item, carrying its own three PriceInfo values and a default flag.
    @Keep
    data class FoodSize(
        @SerializedName("id")
        val id: Int,
        @SerializedName("is_default")
        val isDefault: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("price")
        val price: PriceInfo,
        @SerializedName("regular_price")
        val regularPrice: PriceInfo,
        @SerializedName("size")
        val size: String,
        @SerializedName("special_price")
        val specialPrice: PriceInfo
    )

    // Allergens and nutritional info are kept as plain strings.
    @Keep
    data class Meta(
        @SerializedName("allergens")
        val allergens: String,
        @SerializedName("nutritional_info")
        val nutritionalInfo: String
    )
}
