/*
 * Holds the top-level cuisine reply: a status string and a nullable list of cuisine entries read
 * from data.
 */
package com.tordebex.core.data.model.cuisine

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CuisineResponse(
    @Expose @SerializedName("status") val status: String,
    @Expose @SerializedName("data") val data: List<CuisineResponseModel>?
)
