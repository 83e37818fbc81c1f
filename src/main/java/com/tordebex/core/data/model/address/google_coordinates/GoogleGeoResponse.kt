/*
 * Pairs a status string with an optional GoogleAddressData payload, both read by Gson from the
 * status and payload keys.
 */
package com.tordebex.core.data.model.address.google_coordinates

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GoogleGeoResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("payload")
    val payload: GoogleAddressData?
)
