/*
 * Maps a JSON reply made of a status string and an optional "payload" holding vendor entries.
 */
package com.tordebex.core.data.model.favorite

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FavoriteVendorResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("payload")
    val data: FavoriteVendorModel?
)
