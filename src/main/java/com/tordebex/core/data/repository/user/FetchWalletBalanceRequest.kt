/*
 * Fetches the wallet balance for the country id read from sharedPrefHelper at the moment of each
 * call.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.wallet.WalletResponse
import retrofit2.Response

suspend fun UserRepository.fetchWalletBalanceRequest(): Response<WalletResponse> =
    userApiInterface.fetchWalletBalance(sharedPrefHelper.countryId.get())
