/*
 * Requests the filter data holding the maximum distance value, passing VendorApi.endPoint as the
 * endpoint argument on every call.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.vendor_filter.VendorFilterResponse
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

internal suspend fun VendorRepository.getMaxValueForDistanceRequest(): Response<VendorFilterResponse> =
    vendorInterface.fetchMaxValueForDistance(
        vendorApiEndpoint = VendorApi.endPoint
    )
