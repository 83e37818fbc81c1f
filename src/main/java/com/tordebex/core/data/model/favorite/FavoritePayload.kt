/*
 * Wraps the nullable list read from the JSON "data" key of a payload object.
 */
package com.tordebex.core.data.model.favorite

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FavoritePayload(
    @Expose
    @SerializedName("data")
    val data: List<FavoriteItemList>?
)
