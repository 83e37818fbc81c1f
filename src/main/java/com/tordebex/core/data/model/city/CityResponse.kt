/*
 * Top-level city response read by Gson: a status string plus the paginated city list object under
 * the "data" key.
 */
package com.tordebex.core.data.model.city

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CityResponse(@Expose @SerializedName("status") val status: String, @Expose @SerializedName("data") val data: CityResponseModelParent)
