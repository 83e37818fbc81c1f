/*
 * Maps a JSON object's district_id and name into nullable fields, with the same shape as CityData.
 */
package com.tordebex.core.data.model.address.geoInformation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DistrictData(
    @Expose
    @SerializedName("district_id")
    val districtId: Int?,
    @Expose
    @SerializedName("name")
    val districtName: String?
)
