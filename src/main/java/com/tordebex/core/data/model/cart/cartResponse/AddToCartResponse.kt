package com.tordebex.core.data.model.cart.cartResponse

import com.google.gson.annotations.SerializedName

/**
 * The answer to adding an item: the cart as it now stands, with its hash.
 */
data class AddToCartResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("payload")
    val payload: Payload?
)
