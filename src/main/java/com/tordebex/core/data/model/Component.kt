package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

data class Component(
    @SerializedName("has_view_more")
    val hasViewMore: Boolean?,
    @SerializedName("items")
    val items: List<ComponentItem>?,
    @SerializedName("layout")
    val layout: String?,
    @SerializedName("no_of_items")
    val noOfItems: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("redirect_to")
    val redirectTo: String? = "restaurant",
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("total_items")
    val totalItems: Int?,
    @SerializedName("view_all_api")
    val viewAllApi: String?,
    @SerializedName("view_more")
    val viewMore: String?,
    @SerializedName("has_tag")
    val hasTag: Boolean?,
    @SerializedName("tag")
    val tagName: String?
)
