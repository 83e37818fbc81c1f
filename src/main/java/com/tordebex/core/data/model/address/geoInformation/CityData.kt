/*
 * Maps a JSON object's city_id and name into nullable fields, so either may be missing.
 */
package com.tordebex.core.data.model.address.geoInformation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CityData(
    @Expose
    @SerializedName("city_id")
    val cityId: Int?,
    @Expose
    @SerializedName("name")
    val cityName: String?
)
