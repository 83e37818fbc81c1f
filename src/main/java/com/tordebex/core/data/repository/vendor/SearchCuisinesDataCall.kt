/*
 * Sends a cuisine search through vendorInterface.searchCuisines with VendorApi.endPoint,
 * forwarding the constructor's location, filter, sort and page values.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.utils.VendorApi

internal class SearchCuisinesDataCall(
    private val vendorRepository: VendorRepository,
    private val page: Int,
    private val countryId: Int,
    private val cityId: Int,
    private val query: String?,
    private val districtId: Int?,
    private val cuisineId: Int?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val vendorType: String?,
    private val sortField: String?,
    private val sortBy: String?
) {
    /**
     * Every argument after the endpoint is named, so changing the parameter order cannot mix up
     * same-typed ids. Page, countryId and cityId are always sent; the others may be null.
     */
    suspend operator fun invoke() = vendorRepository.vendorInterface.searchCuisines(
        VendorApi.endPoint,
        page = page,
        countryId = countryId,
        cityId = cityId,
        query = query,
        districtId = districtId,
        cuisineId = cuisineId,
        latitude = latitude,
        longitude = longitude,
        vendorType = vendorType,
        sortField = sortField,
        sortBy = sortBy
    )

}
