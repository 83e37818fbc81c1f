package com.tordebex.core.data.repository.vendor

import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.VendorApi

/**
 * Location values are read from LocationSession at each invoke, not when the call is built, so
 * every request uses the current selection.
 */
internal class GetVendorDetailForOpenStatusCall(
    private val vendorRepository: VendorRepository,
    private val vendorId: Int,
) {
    // A city or district id of -1 means none is selected, so it is not sent.
    suspend operator fun invoke() = vendorRepository.vendorInterface.getVendorDetailForOpenStatus(
        vendorId,
        VendorApi.endPoint,
        cityId = if (LocationSession.cityId == -1) null else LocationSession.cityId,
        districtId = if (LocationSession.districtId == -1) null else LocationSession.districtId,
        latitude = LocationSession.latitude,
        longitude = LocationSession.longitude
    )
}
