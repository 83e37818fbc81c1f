/*
 * Sends a vendor search straight to vendorInterface.searchVendors with VendorApi.endPoint first.
 * This is the same call that searchForTabRequest makes for tab 0, and nullable filters are passed
 * unchanged.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.utils.VendorApi

internal suspend fun VendorRepository.searchVendorsDataRequest(
    page: Int,
    countryId: Int,
    cityId: Int,
    query: String?,
    districtId: Int?,
    cuisineId: Int?,
    latitude: Double?,
    longitude: Double?,
    vendorType: String?,
    sortField: String?,
    sortBy: String?
) = vendorInterface.searchVendors(
    VendorApi.endPoint,
    page,
    countryId,
    cityId,
    query,
    districtId,
    cuisineId,
    latitude,
    longitude,
    vendorType,sortField,sortBy)
