/*
 * Sends the order-summary request straight to orderApiInterface and returns its result unwrapped.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.OrderSummaryRequest

suspend fun CheckoutRepoImpl.fetchApplyCouponOrderSummary(orderSummaryRequest: OrderSummaryRequest) = orderApiInterface.fetchOrderSummary(orderSummaryRequest)
