package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A menu category of a vendor with the items listed under it.
 */
data class Category(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("items") val items: List<Item>?
)
