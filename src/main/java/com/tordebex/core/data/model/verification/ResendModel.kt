/*
 * Holds one nullable uuid, written to JSON under the key "uuid".
 */
package com.tordebex.core.data.model.verification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResendModel(
    @SerializedName("uuid")
    @Expose
    val uuid: String?
)
