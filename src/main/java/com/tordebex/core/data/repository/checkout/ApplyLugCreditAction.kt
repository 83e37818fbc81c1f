/*
 * Wraps the lug credit toggle call in getResult, so callers get a Resource rather than a raw
 * Retrofit response.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.lugCredit.LugCreditActionResponse
import com.tordebex.core.ext.Resource

suspend fun CheckoutRepoImpl.applyLugCreditAction(
    applied: Boolean,
    hash: String
): Resource<LugCreditActionResponse> =
    getResult { applyLugCreditActionCall(applied, hash) }
