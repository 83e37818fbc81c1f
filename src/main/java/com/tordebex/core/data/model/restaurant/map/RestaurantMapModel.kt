/*
 * Holds one restaurant entry as Gson reads it from JSON, with each property bound to a snake_case
 * key by @SerializedName. @Expose keeps every field included when Gson is set to serialize only
 * exposed fields.
 */
package com.tordebex.core.data.model.restaurant.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Position, distance, address, image, time zone, cuisines, review count and rating are nullable,
 * so callers must handle entries that lack them.
 */
data class RestaurantMapModel(
    @SerializedName("name") @Expose val restaurantName: String,
    @SerializedName("country_id") @Expose val countryId: Int,
    @SerializedName("branch_id") @Expose val branchId: Int,
    @SerializedName("city_id") @Expose val cityId: Int,
    @SerializedName("district_id") @Expose val districtId: Int,
    @SerializedName("cuisine") @Expose val cuisineList: ArrayList<String>? = null,
    @SerializedName("timezone") @Expose val timeZone: String?,
    @SerializedName("latitude") @Expose val latitude: Double?,
    @SerializedName("longitude") @Expose val longitude: Double?,
    @SerializedName("cover_image") @Expose val coverImage: String?,
    @SerializedName("address") @Expose val restaurantAddress: String?,
    @SerializedName("distance") @Expose val distance: Float?,
    @SerializedName("distance_unit") @Expose val distanceUnit: String,
    @SerializedName("max_guests") @Expose val maxGuests: Int,
    @SerializedName("reviews") @Expose val totalReviews: Int? = null,
    @SerializedName("rating") @Expose val averageRating: Float? = null

) {
}
