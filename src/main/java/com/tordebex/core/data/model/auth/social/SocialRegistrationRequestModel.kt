/*
 * Gson model for the social sign-up request body; each @SerializedName gives the snake_case JSON
 * key its property is written under.
 */
package com.tordebex.core.data.model.auth.social

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only accessToken is nullable here, while id, deviceToken, name and email are non-null Kotlin
 * types.
 */
data class SocialRegistrationRequestModel(
    @SerializedName("id")
    @Expose
    val id:String,
    @SerializedName("device_token")
    @Expose
    val deviceToken:String,
    @SerializedName("access_token")
    @Expose
    val accessToken:String?,
    @SerializedName("name")
    @Expose
    val name:String,
    @SerializedName("email")
    @Expose
    val email:String,
)
