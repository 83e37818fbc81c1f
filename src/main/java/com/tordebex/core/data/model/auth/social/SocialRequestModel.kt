/*
 * Gson model for the payload of a social registration reply: the nested user, flags describing the
 * account's social token, password, profile and mobile verification state, and an optional access
 * token.
 */
package com.tordebex.core.data.model.auth.social

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Of the flags only mustVerifyMobile is nullable, so callers must handle its absence alongside
 * userModel and accessToken.
 */
data class SocialRequestModel(
    @SerializedName("user")
    @Expose
    val userModel: SocialUserModel?,
    @SerializedName("has_social_token")
    @Expose
    val hasSocialToken:Boolean,
    @SerializedName("has_empty_password")
    @Expose
    val hasEmptyPassword:Boolean,
    @SerializedName("has_empty_profile")
    @Expose
    val hasEmptyProfile:Boolean,
    @SerializedName("has_verified_mobile")
    @Expose
    val hasMobileVerified:Boolean,
    @SerializedName("must_verify_mobile")
    @Expose
    val mustVerifyMobile:Boolean?,
    @SerializedName("access_token")
    @Expose
    val accessToken:String?,
)
