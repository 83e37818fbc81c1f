/*
 * Maps country_id, name and calling_code from JSON into nullable fields, keeping the calling code
 * as a string.
 */
package com.tordebex.core.data.model.address.geoInformation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryData(
    @Expose
    @SerializedName("country_id")
    val countryId: Int?,
    @Expose
    @SerializedName("name")
    val countryName: String?,
    @Expose
    @SerializedName("calling_code")
    val callingCode : String?
)
