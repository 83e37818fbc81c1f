/*
 * Maps one city record from JSON through Gson, giving snake_case keys such as country_id or
 * lang_code Kotlin property names.
 */
package com.tordebex.core.data.model.city

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only id, countryId and cityName are non-null; the timestamps, status, timezone, language and
 * citc identifiers are nullable and default to null.
 */
data class CityResponseModel(
    @Expose @SerializedName("id") val id: Int,
    @Expose @SerializedName("country_id") val countryId: Int,
    @Expose @SerializedName("timezone") val timeZone: String? = null,
    @Expose @SerializedName("status") val status: Int? = null,
    @Expose @SerializedName("citc_city_id") val cityId: String? = null,
    @Expose @SerializedName("citc_region_id") val cityRegionId: String? = null,
    @Expose @SerializedName("deleted_at") val deletedAt: String? = null,
    @Expose @SerializedName("created_at") val createdDate: String? = null,
    @Expose @SerializedName("updated_at") val updatedDate: String? = null,
    @Expose @SerializedName("lang_code") val languageCode: String? = null,
    @Expose @SerializedName("name") val cityName: String,
)
