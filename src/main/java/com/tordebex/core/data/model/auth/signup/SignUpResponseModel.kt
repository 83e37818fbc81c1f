/*
 * Holds a sign-up reply (identifiers, name, email, a mobile-verification flag and an OTP message)
 * read from snake_case JSON keys.
 */
package com.tordebex.core.data.model.auth.signup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All six properties are non-null with no defaults.
 */
data class SignUpResponseModel(
    @Expose
    @SerializedName("uuid")
    val uuid: String,
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("full_name")
    val fullName: String,
    @Expose
    @SerializedName("email")
    val email: String,
    @Expose
    @SerializedName("has_mobile_verified")
    val hasMobileVerified: Boolean,
    @Expose
    @SerializedName("otp_message")
    val otpMessage: String,

    ) {}
