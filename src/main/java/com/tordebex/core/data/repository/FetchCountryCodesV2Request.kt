/*
 * Adds a suspend call on AuthenticatorRepository that returns apiInterface.fetchCountryCodesV2's
 * Response, typed CountryCodesResponseV2 rather than CountryCodeResponse.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.countryCodes.CountryCodesResponseV2
import retrofit2.Response

suspend fun AuthenticatorRepository.fetchCountryCodesV2Request(): Response<CountryCodesResponseV2> =
    apiInterface.fetchCountryCodesV2()
