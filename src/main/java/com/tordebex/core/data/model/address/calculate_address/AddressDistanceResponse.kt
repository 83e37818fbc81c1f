/*
 * Wraps the server reply to a distance calculation, pairing a status with distance data.
 */
package com.tordebex.core.data.model.address.calculate_address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * distanceData is nullable, so an absent payload parses to null.
 */
data class AddressDistanceResponse(
    @Expose @SerializedName("status") val status: String,
    @Expose @SerializedName("payload") val distanceData: DistanceModel?
)
