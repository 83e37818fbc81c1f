/*
 * Wraps a cuisine request for one country and language as a callable object over the repository's
 * API interface.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.cuisine.CuisineResponse
import retrofit2.Response

internal class CuisinesCall(
    private val repository: UserRepository,
    private val countryId: Int,
    private val language: String,
) {
    // The third API parameter keeps its default value.
    suspend operator fun invoke(): Response<CuisineResponse> =
        repository.userApiInterface.getCuisines(
            countryId,
            language
        )

}
