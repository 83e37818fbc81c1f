/*
 * Describes one add-on category as Gson reads it from JSON. Each @SerializedName maps a snake_case
 * key, such as min_addon, to a Kotlin property. The nested addons array is parsed into a list of
 * AddOnModel items.
 */
package com.tordebex.core.data.model.food

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Of the text fields, only name is nullable. The minimum and maximum add-on counts are kept
 * exactly as received, and this class checks no bounds between them.
 */
data class AddOnCategoryModel(
    @SerializedName("id")
    @Expose
    val addOnCategoryId: Int,
    @SerializedName("restaurant_id")
    @Expose
    val restaurantId: Int,
    @SerializedName("min_addon")
    @Expose
    val minimumAddOns: Int,
    @SerializedName("max_addon")
    @Expose
    val maximumAddOns: Int,
    @SerializedName("status")
    @Expose
    val status: Int,
    @SerializedName("sort")
    @Expose
    val sort: Int,
    @SerializedName("created_at")
    @Expose
    val createdDate: String,
    @SerializedName("updated_at")
    @Expose
    val updatedDate: String,
    @SerializedName("name")
    @Expose
    val addOnCategoryName: String?,
    @SerializedName("lang")
    @Expose
    val language: String,
    @SerializedName("addons")
    @Expose
    val addOnModel: List<AddOnModel>
)
