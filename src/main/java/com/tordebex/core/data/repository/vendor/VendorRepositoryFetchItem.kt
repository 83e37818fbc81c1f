/*
 * Fetches a vendor's items, taking city and district from LocationSession at call time rather than
 * from parameters, so results follow the location the session holds when the call runs.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.RestaurantItemResponse
import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

suspend fun VendorRepository.fetchItemRequest(
    vendorId: Int,
    hash: String,
    latitude: Double?,
    longitude: Double?
): Response<RestaurantItemResponse> {
    // -1 marks an unset city or district; it is sent as null
    val cityId = if (LocationSession.cityId == -1) null else LocationSession.cityId
    val districtId = if (LocationSession.districtId == -1) null else LocationSession.districtId
    // Arguments follow fetchItem's parameter order, with VendorApi.endPoint second and districtId
    // last; null coordinates pass through unchanged.
    return vendorInterface.fetchItem(
        vendorId,
        VendorApi.endPoint,
        hash,
        cityId,
        latitude,
        longitude,
        districtId
    )
}
