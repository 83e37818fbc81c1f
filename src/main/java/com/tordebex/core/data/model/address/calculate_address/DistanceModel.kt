/*
 * Describes one saved address returned with a distance check: owner, location, district and
 * country ids, building details, and whether the distance exceeds a limit. Gson fills it from the
 * payload of AddressDistanceResponse.
 */
package com.tordebex.core.data.model.address.calculate_address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only zipCode and distanceOverLimit are nullable; latitude and longitude are plain Doubles, and
 * the remaining text fields are declared as non-null strings.
 */
data class DistanceModel (
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("user_id") val userId: Int,
    @Expose @SerializedName("address_name") val addressName:String,
    @Expose @SerializedName("street") val streetName: String,
    @Expose @SerializedName("longitude") val longitude: Double,
    @Expose @SerializedName("latitude") val latitude: Double,
    @Expose @SerializedName("district_id") val districtId: Int,
    @Expose @SerializedName("extra_direction") val extraDirection:String,
    @Expose @SerializedName("type") val addressType: String,
    @Expose @SerializedName("country_id") val countryId:Int,
    @Expose @SerializedName("zip_code") val zipCode: Int?,
    @Expose @SerializedName("house_number") val houseNumber:String,
    @Expose @SerializedName("floor_number") val floorNumber:String,
    @Expose @SerializedName("building_name") val buildingName:String,
    @Expose @SerializedName("distance_over_limit") val distanceOverLimit: Boolean?)
