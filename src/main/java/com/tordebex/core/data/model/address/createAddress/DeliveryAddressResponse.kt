/*
 * Wraps a reply with status and message strings, plus a payload read from the "payload" key.
 */
package com.tordebex.core.data.model.address.createAddress

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The payload is nullable, so callers must handle its absence.
 */
data class DeliveryAddressResponse(
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("message")
    @Expose
    val message: String,
    @SerializedName("payload")
    @Expose
    val deliveryPayloadModel: DeliveryPayloadModel?,
)
