package com.tordebex.core.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One size of a menu item with its own prices; isChecked marks the size picked on the item screen.
 */
@Parcelize
data class FoodSize(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("size") val size: String?,
    @SerializedName("is_default") val isDefault: Boolean?,
    @SerializedName("price") val price: PriceModel?,
    @SerializedName("regular_price") val regularPrice: PriceModel?,
    @SerializedName("special_price") val specialPrice: PriceModel?,
    var isChecked: Boolean = false
) : Parcelable
