/*
 * Gson model for the reply to a cart deletion, holding a status and an optional message.
 */
package com.tordebex.core.data.model.cart.cartResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CartDeleteResponse(

    @Expose
    @SerializedName("status")
    var status: String,

    @SerializedName("message")
    var message: String? = null
)
