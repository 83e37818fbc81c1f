/*
 * Wraps a single code string that Gson reads or writes as otp.
 */
package com.tordebex.core.data.model.auth.reset_password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OtpModel(
    @Expose
    @SerializedName("otp")
    val otpCode: String
) {}
