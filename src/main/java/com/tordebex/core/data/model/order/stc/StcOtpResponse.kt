/*
 * Holds an OTP reply's message and status; redirect is nullable, so a reply without that key still
 * reads as null.
 */
package com.tordebex.core.data.model.order.stc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StcOtpResponse(
    @SerializedName("message")
    @Expose
    val message: String,
    @SerializedName("status")
    @Expose
    val status: String,
    @SerializedName("redirect")
    @Expose
    val redirect: Boolean? = null
)
