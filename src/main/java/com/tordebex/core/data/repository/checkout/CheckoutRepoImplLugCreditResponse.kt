/*
 * Fetches lug credit through userApiInterface with no arguments, wrapped as a Resource by
 * getResult.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.lugCredit.LugCreditResponse
import com.tordebex.core.ext.Resource

internal suspend fun CheckoutRepoImpl.fetchLugCreditResponse(): Resource<LugCreditResponse> =
    getResult {
        userApiInterface.fetchLugCredit()
    }
