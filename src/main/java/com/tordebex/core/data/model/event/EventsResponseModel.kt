package com.tordebex.core.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * The external events running now, and whether the user may switch away from their address.
 */
data class EventsResponseModel(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("can_switch_address") val canSwitchAddress: Boolean?,
    @SerializedName("payload") val payload: List<PayLoadList>?
)
