package com.tordebex.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.auth.login.LoginResponseModel

/**
 * The login answer; its payload holds the access token.
 */
data class LoginModel(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("message")
    @Expose
    val message: String?,
    @SerializedName("payload")
    @Expose
    val loginModel: LoginResponseModel?
)
