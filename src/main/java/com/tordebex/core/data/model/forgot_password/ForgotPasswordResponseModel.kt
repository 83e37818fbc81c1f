/*
 * Holds a status string, a message string and a payload that may be null but defaults to a fresh
 * empty Payload when omitted.
 */
package com.tordebex.core.data.model.forgot_password

data class ForgotPasswordResponseModel(
    var status: String,
    var message: String,
    var payload: Payload?=Payload()
)
