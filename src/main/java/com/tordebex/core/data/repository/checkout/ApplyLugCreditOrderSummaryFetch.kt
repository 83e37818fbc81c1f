/*
 * Fetches an order summary through the same endpoint the coupon flow calls, unwrapped.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.OrderSummaryRequest

suspend fun CheckoutRepoImpl.fetchApplyLugCreditOrderSummary(orderSummaryRequest: OrderSummaryRequest) = orderApiInterface.fetchOrderSummary(orderSummaryRequest)
