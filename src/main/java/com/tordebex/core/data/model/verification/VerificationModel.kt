/*
 * VerificationModel pairs a confirmation code with a uuid and a device token; the Kotlin property
 * fcmToken maps to the JSON key device_token.
 */
package com.tordebex.core.data.model.verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerificationModel(
        @Expose
        @SerializedName("device_token")
        val fcmToken: String,
        @Expose
        @SerializedName("uuid")
        val uuid: String,
        @Expose
        @SerializedName("confirmation_code")
        val confirmationCode: String)
