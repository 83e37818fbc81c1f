/*
 * Wraps one add-on id, which Gson maps to the JSON key "id".
 */
package com.tordebex.core.data.model.cart.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddOnModelCart(
    @Expose @SerializedName("id")
    val addOnId: Int
)
