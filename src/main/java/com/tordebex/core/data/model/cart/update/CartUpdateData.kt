/*
 * Describes one cart item for Gson with a required food id and quantity. Instructions, size and
 * add-ons default to null, while subTotal and isInventory default to 0 but still accept null.
 */
package com.tordebex.core.data.model.cart.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CartUpdateData(
    @Expose
    @SerializedName("id")
    val foodId: Int,

    @Expose
    @SerializedName("quantity")
    val foodQuantity: Int,

    @Expose
    @SerializedName("special_instruction")
    val instructions: String? = null,

    @Expose
    @SerializedName("size")
    val foodSize: SizeModelCart? = null,

    @Expose
    @SerializedName("sub_total")
    val subTotal: Float? = 0f,

    @Expose
    @SerializedName("addons")
    val addOns: ArrayList<AddOnModelCart>? = null,

    @Expose
    @SerializedName("manage_inventory")
    val isInventory: Int? = 0,
)
