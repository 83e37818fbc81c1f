/*
 * Holds one country's name, calling code and numeric id, which Gson reads from the name,
 * calling_code and id keys.
 */
package com.tordebex.core.data.model.auth.country_code

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryCodeModel(

    @Expose
    @SerializedName("name")
    val countryName: String,

    @Expose
    @SerializedName("calling_code")
    val countryCode: String,

    @Expose
    @SerializedName("id")
    val id: Int)
