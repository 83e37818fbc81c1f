package com.tordebex.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The plain envelope {status, message, payload} of calls that answer with no model of their own;
 * the social phone calls read payload.social_uuid and payload.otp_message.
 */
data class BaseModel(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("payload")
    @Expose
    val payload: SocialPayload?
)
