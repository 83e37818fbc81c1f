/*
 * Holds one record parsed from JSON by Gson, where each @SerializedName ties a snake_case key to a
 * camelCase property. The record mixes venue fields, such as location, rating, opening flags and
 * cuisines, with menu item fields, such as price, sizes, stock and veg, in one flat class. Nearly
 * every property is nullable, so a key the JSON leaves out stays null and callers must handle it.
 * The nested Meta, FoodSize and PriceModel values are parsed by the same pass.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The JSON key "image" fills tagImage, not a property named image, so searches by key must use
 * that name. Because priceBeforeDiscount is Any?, Gson keeps whatever JSON type arrives: a number
 * becomes a Double, text a String, and an object a map, so readers must check the type before
 * casting. freeDelivery is a non-null Boolean and reads false when its key is missing.
 */
data class ComponentItem (
    @SerializedName("address") val address: String?,
    @SerializedName("average_rating") val averageRating: Float?,
    @SerializedName("calorie") val calorie: String?,
    @SerializedName("categories") val categories: List<Int>?,
    @SerializedName("city_id") val cityId: Int?,
    @SerializedName("city_name") val cityName: String?,
    @SerializedName("country_id") val countryId: Int?,
    @SerializedName("cover_image") val coverImage: String?,
    @SerializedName("image") val tagImage: String?,
    @SerializedName("cuisines") val cuisines: ArrayList<String>?,
    @SerializedName("currency_code") val currencyCode: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("discount_percentage") val discountPercentage: Float?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("distance_unit") val distanceUnit: String?,
    @SerializedName("district_id") val districtId: Int?,
    @SerializedName("featured_image") val featuredImage: String?,
    @SerializedName("featured_image_resized") val featuredImageResized: String?,
    @SerializedName("food_size") val foodSize: List<FoodSize>?,
    @SerializedName("free_delivery") val freeDelivery: Boolean = false,
    @SerializedName("gallery") val gallery: List<String>?,
    @SerializedName("gallery_resized") val galleryResized: List<String>?,
    @SerializedName("has_addon") val hasAddon: Boolean?,
    @SerializedName("has_discount") val hasDiscount: Boolean?,
    @SerializedName("id") val id: Int?,
    @SerializedName("branch_id") val branchId: Int?,
    @SerializedName("in_cart") val inCart: Boolean?,
    @SerializedName("is_coming_soon") val isComingSoon: Boolean?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("manage_inventory") val manageInventory: Boolean?,
    @SerializedName("meta") val meta: Meta?,
    @SerializedName("name") val name: String?,
    @SerializedName("opening_soon") val openingSoon: Boolean?,
    @SerializedName("out_of_stock") val outOfStock: Boolean?,
    @SerializedName("price") val price: PriceModel?,
    @SerializedName("price_before_discount") val priceBeforeDiscount: Any?,
    @SerializedName("quantity") val quantity: Int?,
    @SerializedName("regular_price") val regularPrice: PriceModel?,
    @SerializedName("reservation") val reservation: Boolean?,
    @SerializedName("restaurant_id") val restaurantId: Int?,
    @SerializedName("restaurant_open") val restaurantOpen: Boolean?,
    @SerializedName("special_price") val specialPrice: PriceModel?,
    @SerializedName("status") val status: Boolean?,
    @SerializedName("tax_type") val taxType: String?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("total_rating") val totalRating: Double?,
    @SerializedName("veg") val veg: Boolean?,
    @SerializedName("vendor_type") val vendorType: String?,
)
