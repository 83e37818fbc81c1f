/*
 * Maps one cuisine object from Gson-decoded JSON onto Kotlin properties.
 */
package com.tordebex.core.data.model.restaurant_detail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike CategoryModel, status is Boolean here, so the JSON must carry true/false rather than a
 * number, and the language key is "lang_code" instead of "lang".
 */
data class CuisineModel(

    @SerializedName("id")
    @Expose
    val cuisineId: Int,

    @SerializedName("icon")
    @Expose
    val icon: String,

    @SerializedName("name")
    @Expose
    val cuisineName: String,

    @SerializedName("status")
    @Expose
    val status: Boolean,

    @SerializedName("created_at")
    @Expose
    val createdDate: String,

    @SerializedName("updated_at")
    @Expose
    val updatedDate: String,

    @SerializedName("country_id")
    @Expose
    val countryId: Int,

    @SerializedName("lang_code")
    @Expose
    val languageCode: String

)
