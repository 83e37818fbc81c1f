/*
 * Pairs a status string with a GeoAddressData payload that stays null when the JSON omits it.
 */
package com.tordebex.core.data.model.address.geoInformation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressGeoResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("payload")
    val payload: GeoAddressData?
)
