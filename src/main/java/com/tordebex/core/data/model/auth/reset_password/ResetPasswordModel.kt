/*
 * Groups a new password, its confirmation and a code under password, password_confirmation and
 * otp, the key OtpModel also uses.
 */
package com.tordebex.core.data.model.auth.reset_password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResetPasswordModel(
    @Expose
    @SerializedName("password")
    val password: String,

    @Expose
    @SerializedName("password_confirmation")
    val confirmedPassword: String,

    @Expose
    @SerializedName("otp")
    val resetCode: String
)
