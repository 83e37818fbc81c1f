/*
 * Maps a size option's id and price from JSON; both may be null.
 */
package com.tordebex.core.data.model.cart.cartResponse

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("price")
    val price: Double?
)
