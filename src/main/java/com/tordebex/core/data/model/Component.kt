/*
 * Holds one component as Gson maps it from JSON, with each @SerializedName key naming its
 * property. The items list carries the component's entries, and noOfItems is read as a String
 * while totalItems is an Int.
 */
package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use a no-argument constructor. An absent redirect_to
 * then yields "restaurant", but an explicit JSON null does not.
 */
data class Component(
    @SerializedName("has_view_more")
    val hasViewMore: Boolean? = null,
    @SerializedName("items")
    val items: List<ComponentItem>? = null,
    @SerializedName("layout")
    val layout: String? = null,
    @SerializedName("no_of_items")
    val noOfItems: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("redirect_to")
    val redirectTo: String? = "restaurant",
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("status")
    val status: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("total_items")
    val totalItems: Int? = null,
    @SerializedName("view_all_api")
    val viewAllApi: String? = null,
    @SerializedName("view_more")
    val viewMore: String? = null,
    @SerializedName("has_tag")
    val hasTag: Boolean? = null,
    @SerializedName("tag")
    val tagName: String? = null
)
