/*
 * Captures a city id, language and result limit, then forwards them unchanged to the repository's
 * district request whenever invoked.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.district.DistrictResponse
import retrofit2.Response

internal class DistrictsCall(
    private val repository: UserRepository,
    private val cityId: Int,
    private val language: String,
    private val limit: Int
) {
    suspend operator fun invoke(): Response<DistrictResponse> =
        repository.userApiInterface.getDistricts(cityId, language, limit)

}
