/*
 * Fetches details for one vendor, forwarding optional coordinates and the VendorApi.endPoint value
 * by name to vendorInterface.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.vendor.vendor_detail.VendorDetailResponse
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

/**
 * Latitude and longitude are nullable and passed on independently.
 */
internal suspend fun VendorRepository.getVendorDetailRequest(
    vendorId: Int,
    latitude: Double?,
    longitude: Double?
): Response<VendorDetailResponse> =
    vendorInterface.getVendorDetail(
        vendorId = vendorId,
        vendorApiEndpoint = VendorApi.endPoint,
        latitude = latitude,
        longitude = longitude
    )
