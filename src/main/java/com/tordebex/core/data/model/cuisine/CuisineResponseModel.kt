/*
 * Describes one entry in the data list of a cuisine reply, mapping JSON keys such as created_at,
 * icon and lang_code to Kotlin names.
 */
package com.tordebex.core.data.model.cuisine

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only name is declared non-null, but Gson fills fields by reflection, so a reply without name can
 * still leave it null at runtime.
 */
data class CuisineResponseModel(
    @Expose @SerializedName("id") var id: Int?,
    @Expose @SerializedName("status") val status: Int? = null,
    @Expose @SerializedName("created_at") val createdDate: String? = null,
    @Expose @SerializedName("updated_at") val updatedDate: String? = null,
    @Expose @SerializedName("icon") val cuisineIcon: String? = null,
    @Expose @SerializedName("country_id") val countryId: Int? = null,
    @Expose @SerializedName("lang_code") val languageCode: String? = null,
    @Expose @SerializedName("name") val cuisineName: String
)
