package com.tordebex.core.data.model.vendor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One vendor branch of a vendor list (search, see-all, favourites).
 */
data class VendorModel(
    @SerializedName("id") @Expose val id: Int?,
    @SerializedName("branch_id") @Expose val branchId: Int?,
    @SerializedName("restaurant_id") @Expose val restaurantId: Int?,
    @SerializedName("name") @Expose val vendorName: String?,
    @SerializedName("cover_image") @Expose val coverImage: String?,
    @SerializedName("image") @Expose val image: String?,
    @SerializedName("logo") @Expose val logo: String?,
    @SerializedName("address") @Expose val address: String?,
    @SerializedName("cuisines") @Expose val cuisineList: ArrayList<String>?,
    @SerializedName("average_rating") @Expose val averageRating: Float?,
    @SerializedName("total_rating") @Expose val totalRating: Float?,
    @SerializedName("vendor_type") @Expose val vendorType: String?,
    @SerializedName("distance") @Expose val distance: Float?,
    @SerializedName("distance_unit") @Expose val distanceUnit: String?,
    @SerializedName("latitude") @Expose val latitude: Double?,
    @SerializedName("longitude") @Expose val longitude: Double?,
    @SerializedName("currency_code") @Expose val currencyCode: String?,
    @SerializedName("is_coming_soon") @Expose val isComingSoon: Boolean?,
    @SerializedName("opening_soon") @Expose val openingSoon: Boolean?,
    @SerializedName("restaurant_open") @Expose val isRestaurantOpen: Boolean?,
    @SerializedName("has_discount") @Expose val hasDiscount: Boolean?,
    @SerializedName("discount_percentage") @Expose val discountPercentage: Float?,
    @SerializedName("free_delivery") @Expose val isDeliveryFree: Boolean?
)
