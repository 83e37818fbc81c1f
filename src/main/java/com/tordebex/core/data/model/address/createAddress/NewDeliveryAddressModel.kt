/*
 * Holds a new delivery address for Gson to serialize, each property mapped to a snake_case JSON
 * key by @SerializedName.
 */
package com.tordebex.core.data.model.address.createAddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Coordinates are strings, and the location is given by country, city and district ids. The six
 * nullable properties default to null so callers can leave them out; under Gson's default settings
 * null fields are dropped from the JSON.
 */
data class NewDeliveryAddressModel(
    @Expose
    @SerializedName("address_name")
    val addressName: String,
    @Expose
    @SerializedName("street")
    val streetName: String,
    @Expose
    @SerializedName("district_id")
    val districtId : Int,
    @Expose
    @SerializedName("type")
    val addressType: String?=null,
    @Expose
    @SerializedName("country_id")
    val countryId: Int,
    @Expose
    @SerializedName("city_id")
    val cityId: Int,
    @Expose
    @SerializedName("longitude")
    val longitude: String,
    @Expose
    @SerializedName("latitude")
    val latitude: String,
    @Expose
    @SerializedName("house_number")
    val houseNumber: String?=null,
    @Expose
    @SerializedName("floor_number")
    val floorNumber: String?=null,
    @Expose
    @SerializedName("building_name")
    val buildingName: String?=null,
    @Expose
    @SerializedName("extra_direction")
    val addressDirection: String?=null,
    @Expose
    @SerializedName("is_event")
    val isEvent: Boolean?=null
)
