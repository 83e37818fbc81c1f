/*
 * Passes the caller's OrderSummaryRequest unchanged to orderApiInterface and returns the summary
 * as a Resource from getResult, without reading any LocationSession state.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.data.model.cart.OrderSummaryResponse
import com.tordebex.core.ext.Resource

internal suspend fun CheckoutRepoImpl.fetchOrderSummary(orderSummaryRequest: OrderSummaryRequest): Resource<OrderSummaryResponse> =
    getResult {
        orderApiInterface.fetchOrderSummary(orderSummaryRequest)
    }
