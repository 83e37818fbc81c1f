/*
 * VerificationResponseModel wraps a verification reply: status and message as strings, and the
 * JSON payload object read into verificationResponse, which may be null.
 */
package com.tordebex.core.data.model.verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerificationResponseModel(
        @Expose
        @SerializedName("status")
        val status: String,
        @Expose
        @SerializedName("message")
        val message: String,
        @Expose
        @SerializedName("payload")
        val verificationResponse: VerificationPayloadModel?)
