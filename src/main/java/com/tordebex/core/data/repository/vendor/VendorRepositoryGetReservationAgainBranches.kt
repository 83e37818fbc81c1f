/*
 * Fetches reservation-again branches for a country and city; unlike the order-again request, no
 * endpoint or district is passed.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.vendor.VendorResponse
import retrofit2.Response

internal suspend fun VendorRepository.getReservationAgainBranchesRequest(
    countryId: Int,
    cityId: Int
): Response<VendorResponse> = vendorInterface.getReservationAgainBranches(
       countryId = countryId, cityId = cityId
    )
