/*
 * Maps an account-deletion request to the JSON keys reason and other_reason through Gson.
 */
package com.tordebex.core.data.model.delete_my_account

import com.google.gson.annotations.SerializedName

data class DeleteMyAccountRequest(
    @SerializedName("other_reason")
    val otherReason: String,
    @SerializedName("reason")
    val reason: String
)
