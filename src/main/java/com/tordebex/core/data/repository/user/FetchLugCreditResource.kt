/*
 * Wraps the raw lug credit request in getResult so callers get a Resource, not a Response.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.cart.lugCredit.LugCreditResponse
import com.tordebex.core.ext.Resource

suspend fun UserRepository.fetchLugCreditResource(): Resource<LugCreditResponse> =
    getResult { fetchLugCreditRequest() }
