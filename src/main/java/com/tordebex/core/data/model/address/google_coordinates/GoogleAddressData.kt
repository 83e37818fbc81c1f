/*
 * Carries a latitude, longitude and address text that Gson maps from the JSON keys lat, lng and
 * address; each may be null.
 */
package com.tordebex.core.data.model.address.google_coordinates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoogleAddressData(
    @Expose
    @SerializedName("lat")
    val googleLatitude: Double?,

    @Expose
    @SerializedName("lng")
    val googleLongitude: Double?,

    @Expose
    @SerializedName("address")
    val googleAddress: String?
)
