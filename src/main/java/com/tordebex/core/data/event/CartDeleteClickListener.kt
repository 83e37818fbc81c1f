package com.tordebex.core.data.event

import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel

/** Told when the user removes a line from the cart. */
interface CartDeleteClickListener {
    fun onDelete(cartDetailModel: CartDetailModel)
}
