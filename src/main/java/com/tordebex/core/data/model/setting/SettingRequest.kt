/*
 * Gson request body that sends a language code under the key lang.
 */
package com.tordebex.core.data.model.setting

import com.google.gson.annotations.SerializedName

data class SettingRequest(
    @SerializedName("lang")
    val lang: String
)
