/*
 * Describes one vendor entry as read from JSON, with each property bound to a snake_case key by
 * @SerializedName. Every property except isDeliveryFree is nullable, so a missing or null key
 * leaves null instead of failing.
 */
package com.tordebex.core.data.model.favorite

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their keys: "name" feeds vendorName, "review_count" feeds
 * totalRating, "currency_code" feeds currencySymbol, and "address" and "logo" feed
 * restaurantAddress and restaurantLogo. The "SAR" and false defaults take effect when Kotlin code
 * calls the constructor without those arguments.
 */
data class FavoriteVendorList(
    @Expose
    @SerializedName("id")
    val id: Int?,
    @Expose
    @SerializedName("cover_image")
    val coverImage: String?,
    @Expose
    @SerializedName("name")
    val vendorName: String?,
    @Expose
    @SerializedName("average_rating")
    val averageRating: Float?,
    @Expose
    @SerializedName("address")
    val restaurantAddress: String?,
    @Expose
    @SerializedName("logo")
    val restaurantLogo: String?,
    @Expose
    @SerializedName("distance")
    val distance: Float?,
    @Expose
    @SerializedName("distance_unit")
    val distanceUnit: String?,
    @Expose
    @SerializedName("review_count")
    val totalRating: Int?,
    @Expose
    @SerializedName("cuisines")
    val cuisines: ArrayList<String>?,
    @Expose
    @SerializedName("latitude")
    val latitude: Double?,
    @Expose
    @SerializedName("longitude")
    val longitude: Double?,
    @Expose
    @SerializedName("currency_code")
    val currencySymbol: String? = "SAR",
    @Expose
    @SerializedName("vendor_type")
    val vendorType: String?,
    @Expose
    @SerializedName("opening_soon")
    val isOpeningSoon: Boolean?,
    @Expose
    @SerializedName("restaurant_open")
    val isRestaurantOpen: Boolean?,

    @Expose
    @SerializedName("has_discount")
    val hasDiscount: Boolean?,
    @Expose
    @SerializedName("discount_percentage")
    val discountPercentage: Float?,

    @Expose
    @SerializedName("free_delivery")
    val isDeliveryFree: Boolean = false
)
