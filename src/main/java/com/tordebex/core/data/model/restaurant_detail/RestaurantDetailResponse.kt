/*
 * Wraps the JSON reply for a restaurant's details: a required status string and a data payload
 * that is null when the reply has no data key.
 */
package com.tordebex.core.data.model.restaurant_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RestaurantDetailResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("data")
    val data: RestaurantDetailResponseModel? = null,
)
