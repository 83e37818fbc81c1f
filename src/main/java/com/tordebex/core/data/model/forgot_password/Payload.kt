/*
 * Wraps a single nullable otp_message, which stays null unless a value is passed.
 */
package com.tordebex.core.data.model.forgot_password

data class Payload(
    var otp_message: String? = null,
)
