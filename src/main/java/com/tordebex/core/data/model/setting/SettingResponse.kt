/*
 * Holds a settings reply's message and status strings, mapped from JSON by Gson.
 */
package com.tordebex.core.data.model.setting

import com.google.gson.annotations.SerializedName

data class SettingResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: String
)
