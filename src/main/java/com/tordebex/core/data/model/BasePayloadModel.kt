package com.tordebex.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The envelope of calls that answer with a count in their payload (the cart count as a numeric
 * string).
 */
data class BasePayloadModel(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("payload")
    @Expose
    val payloadData: CountPayload?
) {
    data class CountPayload(
        @SerializedName("count")
        @Expose
        val count: String?
    )
}
