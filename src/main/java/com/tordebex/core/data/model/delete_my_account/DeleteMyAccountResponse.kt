/*
 * Holds the message and status strings that Gson reads from an account-deletion reply.
 */
package com.tordebex.core.data.model.delete_my_account

import com.google.gson.annotations.SerializedName

data class DeleteMyAccountResponse(
    @SerializedName("message")
    val message:String,
    @SerializedName("status")
    val status:String
)
