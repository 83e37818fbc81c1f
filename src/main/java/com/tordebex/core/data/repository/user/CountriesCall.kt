/*
 * Wraps one country request for a given language as a callable object that delegates to the
 * repository's API interface.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.country.CountryResponse
import retrofit2.Response

internal class CountriesCall(
    private val repository: UserRepository,
    private val language: String,
) {
    suspend operator fun invoke(): Response<CountryResponse> =
        repository.userApiInterface.getCountries(language)

}
