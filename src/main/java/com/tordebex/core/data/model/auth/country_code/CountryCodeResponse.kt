/*
 * Wraps a status string and a nullable list of CountryCodeModel entries, which Gson reads from the
 * JSON key payload.
 */
package com.tordebex.core.data.model.auth.country_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryCodeResponse(

    @Expose
    @SerializedName("status")
    val status: String,

    @Expose
    @SerializedName("payload")
    val countryCodeData: List<CountryCodeModel>?
)
