/*
 * Holds one restaurant record as read from JSON by Gson, with each property mapped to a snake_case
 * key. Most properties are nullable, so a key that is absent from the JSON leaves that value null.
 * The shipping, free-delivery and reservation properties are the exceptions to that naming or
 * nullability pattern.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The field target on each SerializedName puts the annotation on the backing field, which is where
 * Gson reads it. The reservation property has no annotation, so Gson matches its own field name.
 * The discountPercentage property is typed Any, so Gson stores whatever JSON type arrives there,
 * such as a number or a string.
 */
data class RestaurantItemPayload(
    @field:SerializedName("address")
    val address: String?,
    @field:SerializedName("average_rating")
    val averageRating: Double?,
    @field:SerializedName("categories")
    val categories: List<Category>?,
    @field:SerializedName("city_id")
    val cityId: Int?,
    @field:SerializedName("city_name")
    val cityName: String?,
    @field:SerializedName("country_id")
    val countryId: Int?,
    @field:SerializedName("cover_image")
    val coverImage: String?,
    @field:SerializedName("cuisines")
    val cuisines: List<Cuisine>?,
    @field:SerializedName("currency_code")
    val currencyCode: String?,
    @field:SerializedName("discount_percentage")
    val discountPercentage: Any?,
    @field:SerializedName("distance")
    val distance: Float?,
    @field:SerializedName("distance_unit")
    val distanceUnit: String?,
    @field:SerializedName("district_id")
    val districtId: Int?,
    @field:SerializedName("has_discount")
    val hasDiscount: Boolean?,
    @field:SerializedName("id")
    val id: Int?,
    @field:SerializedName("is_coming_soon")
    val isComingSoon: Boolean?,
    @field:SerializedName("is_favorite")
    val isFavourite: Boolean?,
    @field:SerializedName("shipping_disabled")
    var shipping_disabled: Boolean = false,
    @field:SerializedName("shipping_disabled_message")
    var shipping_disabled_message: String = "",
    @field:SerializedName("latitude")
    val latitude: Double?,
    @field:SerializedName("logo")
    val logo: String?,
    @field:SerializedName("longitude")
    val longitude: Double?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("opening_soon")
    val openingSoon: Boolean?,
    @field:SerializedName("restaurant_open")
    val restaurantOpen: Boolean?,
    @field:SerializedName("status")
    val status: Boolean?,
    @field:SerializedName("tax_type")
    val taxType: String?,
    @field:SerializedName("timezone")
    val timezone: String?,
    @field:SerializedName("total_rating")
    val totalRating: Int?,
    @field:SerializedName("vendor_type")
    val vendorType: String?,
    val reservation : Boolean?,
    @field:SerializedName("free_delivery")
    val isDeliveryFree: Boolean = false
)
