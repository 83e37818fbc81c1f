/*
 * Holds one non-null e-mail address, written to JSON under the key "email".
 */
package com.tordebex.core.data.model.forgot_password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgotPasswordModel(
    @SerializedName("email")
    @Expose
    val email: String
)
