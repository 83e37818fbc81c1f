/*
 * Sends an OrderSummaryRequest to orderApiInterface and returns the raw Retrofit response;
 * checkoutOrderSummaryLoader turns it into a Resource.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.data.model.cart.OrderSummaryResponse

import retrofit2.Response

internal suspend fun CheckoutRepoImpl.checkoutOrderSummaryCall(
    orderSummaryRequest: OrderSummaryRequest
): Response<OrderSummaryResponse> {
    return orderApiInterface.fetchOrderSummary(orderSummaryRequest)
}
