/*
 * Describes one screen component for Gson: slug, sort position, layout, view-more label and API,
 * item count, tag, redirect target and a nested ComponentItem list. Only componentSlug lacks a
 * default value, and redirectTo defaults to restaurant in Kotlin construction.
 */
package com.tordebex.core.data.model.app_builder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ComponentModel(
    @Expose
    @SerializedName("title")
    val componentName: String? = null,

    @Expose
    @SerializedName("slug")
    var componentSlug: String,
    @Expose
    @SerializedName("sort")
    var sort: Int? = null,

    @Expose
    @SerializedName("layout")
    val layout: String? = null,

    @Expose
    @SerializedName("has_view_more")
    val hasViewMore: Boolean? = null,

    @Expose
    @SerializedName("view_more")
    val viewMoreLabel: String? = null,

    @Expose
    @SerializedName("view_all_api")
    val viewMoreApi: String? = null,

    @Expose
    @SerializedName("no_of_items")
    val numberOfItems: Int? = null,

    @Expose
    @SerializedName("has_tag")
    val hasTag: Boolean? = null,

    @Expose
    @SerializedName("redirect_to")
    val redirectTo: String? = "restaurant",

    @Expose
    @SerializedName("status")
    val status: Boolean? = null,

    @Expose
    @SerializedName("tag")
    val tagName: String? = null,

    @Expose
    @SerializedName("items")
    val itemList: ArrayList<ComponentItem>? = null,

    var restaurant: ComponentItem? = null,
)
