/*
 * Gives AuthenticatorRepository a suspend call that returns the Response of
 * apiInterface.fetchCountryCodes as is.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.auth.country_code.CountryCodeResponse
import retrofit2.Response

suspend fun AuthenticatorRepository.fetchCountryCodesRequest(): Response<CountryCodeResponse> = apiInterface.fetchCountryCodes()
