package com.tordebex.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * One add-on of an add-on category; isChecked marks it picked on the item screen.
 */
data class Addon(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: PriceModel?,
    var isChecked: Boolean = false
)
