/*
 * Wraps a status string around a nullable vendor page.
 */
package com.tordebex.core.data.model.vendor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property data is read from the JSON key payload and stays null when Gson finds no payload.
 */
data class VendorResponse (
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("payload")
    @Expose
    val data: VendorParentModel?
)
