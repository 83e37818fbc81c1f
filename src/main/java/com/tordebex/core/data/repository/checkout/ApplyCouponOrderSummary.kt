/*
 * Wraps the order-summary request in getResult, giving the status-carrying result applyCouponJob
 * checks.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.OrderSummaryRequest

suspend fun CheckoutRepoImpl.applyCouponOrderSummary(orderSummaryRequest: OrderSummaryRequest) = getResult {
    fetchApplyCouponOrderSummary(orderSummaryRequest)
}
