/*
 * Pairs a merchant reference with an OTP code, serialized under the JSON keys merchant_reference
 * and otp.
 */
package com.tordebex.core.data.model.order.stc

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StcOtpModel(
    @SerializedName("merchant_reference")
    @Expose
    val merchantReference: String,
    @SerializedName("otp")
    @Expose
    val otpCode: String
)
