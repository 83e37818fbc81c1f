/*
 * Gson request body for adding one item from a vendor to the cart.
 */
package com.tordebex.core.data.model.cart

import com.google.gson.annotations.SerializedName

data class AddToCartPayLoad(
    @SerializedName("item")
    val item: ItemModel? =null,

    @SerializedName("vendor_id")
    val restaurantId: Int? =null,

    @SerializedName("override")
    var overWrite: Boolean=false
)
