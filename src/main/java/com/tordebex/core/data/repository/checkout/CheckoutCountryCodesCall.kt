/*
 * Requests the country code list from addressApiInterface and returns the raw Retrofit response,
 * without mapping errors.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.countryCodes.CountryCodesResponseV2

import retrofit2.Response

internal suspend fun CheckoutRepoImpl.checkoutCountryCodesCall(): Response<CountryCodesResponseV2> {
    return addressApiInterface.fetchCountryCodes()
}
