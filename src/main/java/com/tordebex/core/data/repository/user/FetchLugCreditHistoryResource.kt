/*
 * Runs the page-one history request through getResult to get a Resource, so only the first page is
 * reachable here.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.cart.lugCredit.LugCreditHistoryResponse
import com.tordebex.core.ext.Resource

suspend fun UserRepository.fetchLugCreditHistoryResource(): Resource<LugCreditHistoryResponse> =
    getResult { fetchLugCreditHistoryPageOneRequest() }
