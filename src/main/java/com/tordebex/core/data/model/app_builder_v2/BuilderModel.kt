/*
 * Wraps a status string and a ComponentModel read from the JSON "payload" key, renamed to data
 * here.
 */
package com.tordebex.core.data.model.app_builder_v2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.app_builder.ComponentModel

data class BuilderModel(@Expose @SerializedName("status") val status: String, @Expose @SerializedName("payload") val data: ComponentModel)
