/*
 * Carries district name, city name and a new address id from a payload.
 */
package com.tordebex.core.data.model.address.createAddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable; the id, read from "id", defaults to null.
 */
data class DeliveryPayloadModel(
    @SerializedName("district")
    @Expose
    val districtName: String?,
    @SerializedName("city")
    @Expose
    val cityName: String?,
    @SerializedName("id")
    @Expose
    val newAddressId: Int?=null,
)
