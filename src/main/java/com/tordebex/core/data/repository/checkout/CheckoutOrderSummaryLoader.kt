/*
 * Wraps checkoutOrderSummaryCall in getResult to yield a Resource; checkoutDetailsLoader reads its
 * status, data and message to fill AddressWithShipping.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.data.model.cart.OrderSummaryResponse
import com.tordebex.core.ext.Resource

internal suspend fun CheckoutRepoImpl.checkoutOrderSummaryLoader(
    orderSummaryRequest: OrderSummaryRequest
): Resource<OrderSummaryResponse> {
    return getResult {
        checkoutOrderSummaryCall(orderSummaryRequest)
    }
}
