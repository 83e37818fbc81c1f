/*
 * Holds one page of countries: the current_page number plus the entries under data, which may be
 * null, so callers must check before use.
 */
package com.tordebex.core.data.model.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CountryResponseModelParent(
    @Expose
    @SerializedName("current_page")
    val currentPage: Int,
    @Expose
    @SerializedName("data")
    val countryData: List<CountryResponseModel>?,
)
