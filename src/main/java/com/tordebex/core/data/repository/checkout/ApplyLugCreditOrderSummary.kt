/*
 * Wraps the order summary fetch made after a lug credit change in getResult, turning the response
 * into a Resource.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.data.model.cart.OrderSummaryResponse
import com.tordebex.core.ext.Resource

suspend fun CheckoutRepoImpl.applyLugCreditOrderSummary(orderSummaryRequest: OrderSummaryRequest): Resource<OrderSummaryResponse> =

    getResult { fetchApplyLugCreditOrderSummary(orderSummaryRequest) }
