/*
 * Carries a status string and a message string, both mutable.
 */
package com.tordebex.core.data.model.user_update

data class UserUpdateResponseModel(
    var status: String,
    var message: String
)
