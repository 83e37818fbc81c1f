/*
 * Gson fills these nested types from the JSON: a status, then results, each holding a formatted
 * address and its typed address components.
 */
package com.tordebex.core.data.model.geocode

import com.google.gson.annotations.SerializedName

/**
 * The reverse-geocoding answer of the maps web service.
 */
data class GeocodeResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("results") val results: List<GeocodeResult>
) {
    data class GeocodeResult(
        @SerializedName("formatted_address") val formattedAddress: String?,
        @SerializedName("address_components") val addressComponents: List<AddressComponent>
    )

    /**
     * One component may carry several type tags at once.
     */
    data class AddressComponent(
        @SerializedName("long_name") val longName: String,
        @SerializedName("short_name") val shortName: String?,
        @SerializedName("types") val types: List<String>
    )
}
