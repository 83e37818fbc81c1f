/*
 * One district row from a page's data list, mapped by Gson from snake_case JSON keys; cityId and
 * districtName are non-nullable, and the rest are optional.
 */
package com.tordebex.core.data.model.district

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The null defaults serve Kotlin callers; Gson sets each field from its JSON key.
 */
data class DistrictResponseModel(

    @Expose
    @SerializedName("id")
    val id: Int? = null,

    @Expose
    @SerializedName("city_id")
    val cityId: Int,

    @Expose
    @SerializedName("status")
    val status: Int? = null,

    @Expose
    @SerializedName("created_at")
    val createdDate: String? = null,

    @Expose
    @SerializedName("updated_at")
    val updatedDate: String? = null,

    @Expose
    @SerializedName("lang_code")
    val languageCode: String? = null,

    @Expose
    @SerializedName("name")
    val districtName :String,
)
