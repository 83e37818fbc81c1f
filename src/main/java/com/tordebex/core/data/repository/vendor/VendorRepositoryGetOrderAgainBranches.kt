/*
 * Fetches order-again branches for a country and city, forwarding VendorApi.endPoint and the
 * optional district unchanged to vendorInterface.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.vendor.VendorResponse
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

/**
 * A null districtId is passed through as is, with no default.
 */
internal suspend fun VendorRepository.getOrderAgainBranchesRequest(
    countryId: Int,
    cityId: Int,
    districtId: Int?,
): Response<VendorResponse> = vendorInterface.getOrderAgainBranches(
        vendorApiEndpoint = VendorApi.endPoint,
        countryId = countryId,
        cityId = cityId,
        districtId = districtId
    )
