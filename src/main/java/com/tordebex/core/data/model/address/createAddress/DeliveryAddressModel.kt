/*
 * Holds a delivery address as a Gson-mapped data class, binding each property to a snake_case JSON
 * key through @SerializedName and marking it @Expose for Gson's expose-based field filtering.
 */
package com.tordebex.core.data.model.address.createAddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Country, city, street, name and both coordinates are non-null, with coordinates kept as strings;
 * district and the four fields defaulting to null may be absent.
 */
data class DeliveryAddressModel(
    @SerializedName("address_name")
    @Expose
    val addressName: String,
    @SerializedName("street")
    @Expose
    val streetName: String,
    @SerializedName("district_id")
    @Expose
    val districtId: Int?,
    @SerializedName("type")
    @Expose
    val addressType: String? = null,
    @SerializedName("country_id")
    @Expose
    val countryId: Int,
    @SerializedName("city_id")
    @Expose
    val cityId: Int,
    @SerializedName("longitude")
    @Expose
    val longitude: String,
    @SerializedName("latitude")
    @Expose
    val latitude: String,
    @SerializedName("house_number")
    @Expose
    val houseNumber: String? = null,
    @SerializedName("floor_number")
    @Expose
    val floorNumber: String? = null,
    @SerializedName("extra_direction")
    @Expose
    val extraDirection: String? = null,
)
