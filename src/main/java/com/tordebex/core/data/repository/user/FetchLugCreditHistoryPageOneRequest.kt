/*
 * Fetches lug credit transaction history with the page fixed at 1, so callers never choose the
 * page.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.cart.lugCredit.LugCreditHistoryResponse
import retrofit2.Response

suspend fun UserRepository.fetchLugCreditHistoryPageOneRequest(): Response<LugCreditHistoryResponse> =
    userApiInterface.fetchLugCreditTransactionHistories(1)
