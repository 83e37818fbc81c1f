/*
 * Wraps the country list that Gson reads from the data array; a missing key leaves the list empty.
 */
package com.tordebex.core.data.model.countryCodes

import com.google.gson.annotations.SerializedName

data class CountryCodesResponseV2(
    @SerializedName("data")
    var data: ArrayList<CountryCodeModelV2> = arrayListOf()
)
