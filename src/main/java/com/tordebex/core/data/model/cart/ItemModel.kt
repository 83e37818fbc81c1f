/*
 * Gson model of one cart item sent when adding to the cart.
 */
package com.tordebex.core.data.model.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Quantity and food id are required, while add-on selections, size and special instruction default
 * to null and may be left out.
 */
data class ItemModel (

    @SerializedName("quantity")
    @Expose
    val quantity: Int,

    @SerializedName("id")
    @Expose
    val foodId: Int,

    @SerializedName("addon_categories")
    @Expose
    val addOnCategoryCartList: List<AddOnCategoryCartModel>?=null,

    @SerializedName("size")
    @Expose
    val foodSize: String?=null,

    @SerializedName("special_instruction")
    @Expose
    val instructions: String?=null
)
