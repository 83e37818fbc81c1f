/*
 * Wraps a food detail reply: the item payload plus a status string.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

data class FoodItemDetailResponse(
    @SerializedName("payload")
    val payload: FoodDetailPayload?,
    @SerializedName("status")
    val status: String?
)
