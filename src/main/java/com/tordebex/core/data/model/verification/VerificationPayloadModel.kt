/*
 * VerificationPayloadModel is the payload of VerificationResponseModel, holding an access token
 * and the nested UserModel; both are nullable.
 */
package com.tordebex.core.data.model.verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerificationPayloadModel(
        @Expose
        @SerializedName("access_token")
        val accessToken: String?,
        @Expose
        @SerializedName("user")
        val userModel: UserModel?)
