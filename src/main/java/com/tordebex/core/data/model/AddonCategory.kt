package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * A group of add-ons of a menu item and how many of them may be picked.
 */
data class AddonCategory(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("min_addon") val minAddon: Int?,
    @SerializedName("max_addon") val maxAddon: Int?,
    @SerializedName("addons") val addons: List<Addon>?
)
