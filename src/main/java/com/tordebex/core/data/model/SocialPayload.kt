/*
 * Gson maps the JSON keys uuid, social_uuid and otp_message onto three nullable strings, so
 * missing keys become null.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SocialPayload(
    @SerializedName("uuid")
    @Expose
    val uuid: String?,
    @SerializedName("social_uuid")
    @Expose
    val socialUuid: String?,
    @SerializedName("otp_message")
    @Expose
    val otpMessage:String?
)
