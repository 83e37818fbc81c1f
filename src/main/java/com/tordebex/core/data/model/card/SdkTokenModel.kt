/*
 * Holds an SDK token with the user name, email, language, IP address and merchant reference tied
 * to it.
 */
package com.tordebex.core.data.model.card

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each snake_case JSON key to the property below it.
 */
data class SdkTokenModel(
    @SerializedName("ip_address")
    val ipAddress: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("merchant_reference")
    val merchantReference: String,
    @SerializedName("sdk_token")
    val sdkToken: String,
    @SerializedName("user_email")
    val userEmail: String,
    @SerializedName("user_name")
    val userName: String,
)
