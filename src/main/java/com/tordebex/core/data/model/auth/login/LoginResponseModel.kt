/*
 * Carries the access token parsed from a login reply's access_token key.
 */
package com.tordebex.core.data.model.auth.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponseModel(
    @Expose
    @SerializedName("access_token")
    val accessToken: String
) {}
