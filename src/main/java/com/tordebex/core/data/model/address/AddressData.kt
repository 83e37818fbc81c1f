package com.tordebex.core.data.model.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A saved delivery address of the user; with a branch given, the server adds whether that branch
 * can deliver to it.
 */
data class AddressData(
    @Expose @SerializedName("id") val addressId: Int? = null,
    @Expose @SerializedName("address_name") val addressName: String? = null,
    @Expose @SerializedName("street") val street: String? = null,
    @Expose @SerializedName("latitude") val latitude: Double? = null,
    @Expose @SerializedName("longitude") val longitude: Double? = null,
    @Expose @SerializedName("country_id") val countryId: Int? = null,
    @Expose @SerializedName("city_id") val cityId: Int? = null,
    @Expose @SerializedName("district_id") val districtId: Int? = null,
    @Expose @SerializedName("zip_code") val zipCode: String? = null,
    @Expose @SerializedName("house_number") val houseNumber: String? = null,
    @Expose @SerializedName("floor_number") val floorNumber: String? = null,
    @Expose @SerializedName("building_name") val buildingName: String? = null,
    @Expose @SerializedName("extra_direction") val extraDirection: String? = null,
    @Expose @SerializedName("type") val addressType: String? = null,
    @Expose @SerializedName("distance_over_limit") val distanceOverLimit: Boolean? = null,
    @Expose @SerializedName("can_deliver") val canDeliver: Boolean? = null,
    @Expose @SerializedName("error_message") val errorMessage: String? = null,
    @Expose @SerializedName("is_event") val isEvent: Boolean? = null,
    @Expose @SerializedName("country_name") val countryName: String? = null
)
