/*
 * Requests the user's lug credit from the API and returns the raw Retrofit response.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.cart.lugCredit.LugCreditResponse
import retrofit2.Response

suspend fun UserRepository.fetchLugCreditRequest(): Response<LugCreditResponse> =
    userApiInterface.fetchLugCredit()
