/*
 * Carries the lockdown flag and message that Gson maps from the JSON keys lockdown_status and
 * message.
 */
package com.tordebex.core.data.model.lockdown

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LockDownModel(
    @Expose
    @SerializedName("lockdown_status")
    val lockDownStatus: Boolean,
    @Expose
    @SerializedName("message")
    val lockDownMessage: String
)
