/*
 * Pairs a coupon result with an order summary and an error message, all defaulting to null.
 */
package com.tordebex.core.data.model.checkout

import com.tordebex.core.data.model.cart.OrderSummaryResponse

data class CouponResponseWithCart(
     val couponResponse: CouponResponse? = null,
     val orderSummaryResponse: OrderSummaryResponse?= null,
     val error: String?= null
)
