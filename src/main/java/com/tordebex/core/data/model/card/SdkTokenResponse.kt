/*
 * Wraps an SdkTokenModel, read from the JSON key payload, in an envelope with a status and
 * message.
 */
package com.tordebex.core.data.model.card

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only status is non-null here, while message and payload may be null.
 */
data class SdkTokenResponse(
    @SerializedName("status")
    @Expose
    val status:String,
    @SerializedName("message")
    @Expose
    val message:String? = null,
    @SerializedName("payload")
    @Expose
    val data: SdkTokenModel? = null
)
