package com.tordebex.core.data.model.forgot_password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The SMS and voice password resets name the account by its e-mail.
 */
data class ForgotPasswordSmsModel(
    @SerializedName("email")
    @Expose
    val email: String?
)
