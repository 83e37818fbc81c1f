/*
 * Maps one menu category from JSON via Gson; it is not Parcelable.
 */
package com.tordebex.core.data.model.bookTable

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * items is nullable, so callers must handle a missing list.
 */
@Keep
data class RestaurantMenuCategoryModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("items")
    val items: List<RestaurantMenuCategoryItemModel>?,
    @SerializedName("name")
    val name: String,
    @SerializedName("sort")
    val sort: Int
)
