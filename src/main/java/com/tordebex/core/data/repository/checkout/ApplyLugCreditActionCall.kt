/*
 * Picks the endpoint from the current state: if the credit is already applied it is removed,
 * otherwise it is applied, both keyed by the hash.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.lugCredit.LugCreditActionResponse

import retrofit2.Response

suspend fun CheckoutRepoImpl.applyLugCreditActionCall(
    applied: Boolean,
    hash: String
): Response<LugCreditActionResponse> =

    if (applied) {
        orderApiInterface.removeLugCredit(hash)
    } else {
        orderApiInterface.applyLugCredit(hash)
    }
