/*
 * Login request body. Gson writes it as email, password and device_token, and only the token may
 * be null.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequestModel(
    @SerializedName("email")
    @Expose
    val userMail: String,
    @SerializedName("password")
    @Expose
    val password: String,
    @SerializedName("device_token")
    @Expose
    val userFcmToken: String?
)
