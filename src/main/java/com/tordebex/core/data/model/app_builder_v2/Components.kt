/*
 * Describes one screen component as read from JSON: its id, sort order, slug, layout, redirect
 * target, title, item count, tag and view-all settings, each nullable and mapped from a snake_case
 * key.
 */
package com.tordebex.core.data.model.app_builder_v2

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so keys absent from the JSON stay null; for example,
 * "component_id": 7 fills componentId with 7, while no_of_items is kept as a String, not a number.
 */
data class Components (@SerializedName("component_id") var componentId : Int? = null,
                       @SerializedName("sort") var sort : Int? = null,
                       @SerializedName("slug") var slug : String? = null,
                       @SerializedName("layout") var layout : String? = null,
                       @SerializedName("redirect_to") var redirectTo : String? = null,
                       @SerializedName("title") var title : String? = null,
                       @SerializedName("no_of_items") var noOfItems : String? = null,
                       @SerializedName("has_view_more") var hasViewMore : Boolean? = null,
                       @SerializedName("status") var status : Boolean? = null,
                       @SerializedName("has_tag") var hasTag : Boolean? = null,
                       @SerializedName("tag") var tag : String? = null,
                       @SerializedName("view_all_items") var viewAllItems : String? = null,
                       @SerializedName("view_all_api") var viewAllApi : String? = null
)
