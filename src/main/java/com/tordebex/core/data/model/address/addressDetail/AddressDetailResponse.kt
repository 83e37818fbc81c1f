/*
 * Wraps a server reply for one address: a status, an optional message and the address under
 * payload.
 */
package com.tordebex.core.data.model.address.addressDetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.address.AddressData

/**
 * status defaults to an empty string; the other fields default to null.
 */
data class AddressDetailResponse (
    @Expose
    @SerializedName("status")
    val status: String = "",

    @Expose
    @SerializedName("message")
    val message: String? = null,

    @Expose
    @SerializedName("payload")
    val addressData: AddressData? = null
)
