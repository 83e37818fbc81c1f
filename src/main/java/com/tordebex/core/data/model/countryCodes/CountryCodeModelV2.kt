/*
 * Holds one country entry that Gson reads from the JSON keys name, dial_code, code and is_default;
 * a missing key leaves that field null.
 */
package com.tordebex.core.data.model.countryCodes

import com.google.gson.annotations.SerializedName

data class CountryCodeModelV2(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("dial_code")
    var dialCode: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("is_default")
    var isDefault: Boolean? = null
)
