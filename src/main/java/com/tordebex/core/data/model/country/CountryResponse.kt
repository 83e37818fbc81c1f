/*
 * Gson model for the whole country reply, holding a status string plus the paged payload under
 * data.
 */
package com.tordebex.core.data.model.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @Expose
    @SerializedName("status")
    val status: String,
    @Expose
    @SerializedName("data")
    val data: CountryResponseModelParent,
)
