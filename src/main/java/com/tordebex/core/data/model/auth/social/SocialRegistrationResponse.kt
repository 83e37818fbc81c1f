/*
 * Gson model for a social registration reply, pairing a status string with an optional
 * SocialRequestModel read from the "payload" key.
 */
package com.tordebex.core.data.model.auth.social

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SocialRegistrationResponse(
    @SerializedName("status")
    @Expose
    val status:String,
    @SerializedName("payload")
    @Expose
    val socialRegistrationModel: SocialRequestModel?,
)
