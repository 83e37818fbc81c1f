package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.RestaurantItemResponse
import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

suspend fun VendorRepository.fetchItem(
    vendorId: Int,
    hash: String,
    latitude: Double?,
    longitude: Double?
): Response<RestaurantItemResponse> {
    // -1 marks an unset city or district; it is sent as null
    val cityId = if (LocationSession.getCityId() == -1) null else LocationSession.getCityId()
    val districtId = if (LocationSession.getDistrictId() == -1) null else LocationSession.getDistrictId()
    // Arguments are positional, with endPoint second and districtId last, away from cityId.
    // Reordering them sends values to the wrong parameters.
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
