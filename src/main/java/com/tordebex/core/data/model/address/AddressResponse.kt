/*
 * Wraps the address page in the response envelope, with a status string, an optional message and
 * the payload key mapped to AddressPayloadModel.
 */
package com.tordebex.core.data.model.address

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("payload")
    val addressData: AddressPayloadModel?,

    )
