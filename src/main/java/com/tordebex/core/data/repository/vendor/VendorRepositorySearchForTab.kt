/*
 * Sends a search to one of three vendorInterface calls, chosen by the selected tab index. Each
 * branch passes the same VendorApi.endPoint and the same filter, paging and sort arguments, in the
 * same order. The call's result is returned as is.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.utils.VendorApi

/**
 * Index 0 searches vendors and index 1 searches items. Any other value, such as 2, -1 or 7, falls
 * through to the cuisine search, so a new tab needs its own branch.
 */
internal suspend fun VendorRepository.searchForTabRequest(
    tabPosition: Int,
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
) = when (tabPosition) {
    0 -> vendorInterface.searchVendors(
        VendorApi.endPoint,
        page,
        countryId,
        cityId,
        query,
        districtId,
        cuisineId,
        latitude,
        longitude,
        vendorType,
        sortField,
        sortBy
    )

    1 -> vendorInterface.searchItems(
        VendorApi.endPoint,
        page,
        countryId,
        cityId,
        query,
        districtId,
        cuisineId,
        latitude,
        longitude,
        vendorType,
        sortField,
        sortBy
    )

    else -> vendorInterface.searchCuisines(
        VendorApi.endPoint,
        page,
        countryId,
        cityId,
        query,
        districtId,
        cuisineId,
        latitude,
        longitude,
        vendorType,
        sortField,
        sortBy
    )

}
