/*
 * Wraps a notification reply: a status string plus an optional NotificationParentModel page, read
 * from the "payload" key.
 */
package com.tordebex.core.data.model.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("payload")
    val data: NotificationParentModel?
)
