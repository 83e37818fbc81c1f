/*
 * Runs a vendor search by forwarding location, filter, sort and paging arguments by name to
 * vendorInterface, along with VendorApi.endPoint.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.vendor.VendorResponse
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

/**
 * Only countryId and cityId are required; every other filter, sort and paging argument is nullable
 * and passed through without defaults or checks, so callers decide which ones to send.
 */
internal suspend fun VendorRepository.getSearchedVendorRequest(
    countryId: Int,
    cityId: Int,
    districtId: Int?,
    cuisineId: Int?,
    latitude: Double?,
    longitude: Double?,
    vendorType: String?,
    query: String?,
    paymentMethod: List<String>?,
    distance: Float?,
    sortField: String?,
    sortBy: String?,
    limit: Int?,
    page: Int?
): Response<VendorResponse> =
    vendorInterface.getSearchedVendor(
        vendorApiEndpoint = VendorApi.endPoint,
        countryId = countryId,
        cityId = cityId,
        districtId = districtId,
        cuisineId = cuisineId,
        latitude = latitude,
        longitude = longitude,
        vendorType = vendorType,
        query = query,
        paymentMethod = paymentMethod,
        distance = distance,
        sortField = sortField,
        sortBy = sortBy,
        limit = limit,
        page = page
    )
