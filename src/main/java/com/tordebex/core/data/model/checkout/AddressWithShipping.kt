/*
 * Pairs an address detail and an order summary, each defaulting to a default-constructed instance,
 * with optional shipping and address error texts.
 */
package com.tordebex.core.data.model.checkout

import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.data.model.cart.OrderSummaryResponse

data class AddressWithShipping(
    val addressDetailResponse: AddressDetailResponse? = AddressDetailResponse(),
    val orderSummaryResponse: OrderSummaryResponse? = OrderSummaryResponse(),
    val shippingError: String? = null,
    val addressError: String? = null
)
