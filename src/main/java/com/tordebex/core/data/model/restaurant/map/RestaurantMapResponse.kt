/*
 * Wraps a map response: a status string plus the restaurant entries, which stay null when the data
 * key is absent.
 */
package com.tordebex.core.data.model.restaurant.map

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RestaurantMapResponse(
    @SerializedName("status") @Expose val status: String,
    @SerializedName("data") @Expose val data: List<RestaurantMapModel>? = null
) {
}
