/*
 * Gson model for the user object nested in a social registration payload, holding identifiers,
 * email, full name and an OTP message.
 */
package com.tordebex.core.data.model.auth.social

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must check each one before using it.
 */
data class SocialUserModel(
    @SerializedName("uuid")
    @Expose
    val uuid:String?,
    @SerializedName("social_uuid")
    @Expose
    val socialUuid:String?,
    @SerializedName("email")
    @Expose
    val email:String?,
    @SerializedName("full_name")
    @Expose
    val fullName:String?,
    @SerializedName("otp_message")
    @Expose
    val otpMessage:String?,
)
