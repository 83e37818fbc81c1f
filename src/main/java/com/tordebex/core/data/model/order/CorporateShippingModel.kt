/*
 * Holds one shipping address as a Gson-mapped data class: @SerializedName binds snake_case JSON
 * keys to camelCase properties, and nested district and city objects sit alongside their numeric
 * ids.
 */
package com.tordebex.core.data.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.address.CityModel
import com.tordebex.core.data.model.address.DistrictModel

data class CorporateShippingModel(
    val id: Int?,
    @Expose
    @SerializedName("user_id")
    val userId: Int?,
    @Expose
    @SerializedName("address_name")
    val addressName: String?,
    val street: String?,
    val latitude: Double?,
    val longitude: Double?,
    @Expose
    @SerializedName("district_id")
    val districtId: Int?,
    @Expose
    @SerializedName("city_id")
    val cityId: Int?,
    @Expose
    @SerializedName("country_id")
    val countryId: Int?,
    @Expose
    @SerializedName("extra_direction")
    val extraDirection: String?,
    val type: String?,
    val primary: Int?,
    @Expose
    @SerializedName("house_number")
    val houseNumber: String?,
    @Expose
    @SerializedName("floor_number")
    val floorNumber: String?,
    @Expose
    @SerializedName("building_name")
    val buildingName: String?,
    @Expose
    @SerializedName("office_name")
    val officeName: String?,
    val district: DistrictModel?,
    val city: CityModel?,
)
