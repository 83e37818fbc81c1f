/*
 * Fetches a caller-chosen page of lug credit history, and a null page is passed to the API
 * unchanged.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.cart.lugCredit.LugCreditHistoryResponse
import retrofit2.Response

suspend fun UserRepository.fetchLugCreditHistoryRequest(page: Int?): Response<LugCreditHistoryResponse> =
    userApiInterface.fetchLugCreditTransactionHistories(page)
