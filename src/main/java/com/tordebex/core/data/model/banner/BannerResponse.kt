/*
 * Wraps the banner list under payload, beside the server's status and message.
 */
package com.tordebex.core.data.model.banner

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("payload") val payload: List<BannerPayload>?
)
