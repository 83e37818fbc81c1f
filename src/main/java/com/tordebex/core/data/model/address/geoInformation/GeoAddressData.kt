/*
 * Groups nested country, city and district objects with a plain street string; every field is
 * nullable, so absent parts read as null.
 */
package com.tordebex.core.data.model.address.geoInformation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GeoAddressData(
    @Expose
    @SerializedName("country")
    val countryData: CountryData?,
    @Expose
    @SerializedName("city")
    val cityData: CityData?,
    @Expose
    @SerializedName("district")
    val districtData: DistrictData?,
    @Expose
    @SerializedName("street")
    val street: String?,

        )
