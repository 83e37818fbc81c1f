/*
 * Wraps one size id, which Gson maps to the JSON key "id".
 */
package com.tordebex.core.data.model.cart.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SizeModelCart(
    @Expose @SerializedName("id")
    val sizeId: Int
)
