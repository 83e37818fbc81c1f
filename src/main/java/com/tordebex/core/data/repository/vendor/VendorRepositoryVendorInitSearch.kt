/*
 * Runs the first vendor search inside getResult, choosing one of two service calls by vendor type.
 * Unlike the other search helpers here, limit and page are nullable, and sortField and sortBy are
 * required.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.utils.VendorApi

internal suspend fun VendorRepository.vendorInitSearchResponse(
    vendorType: String,
    countryId: Int,
    cityId: Int,
    districtId: Int?,
    cuisineId: Int?,
    latitude: Double?,
    longitude: Double?,
    query: String?,
    paymentMethod: List<String>?,
    distance: Float?,
    sortField: String,
    sortBy: String,
    limit: Int?,
    page: Int?
) = getResult {
    // Only the exact, case-sensitive string "reservation" selects the reservation call. Any other
    // value, such as "Reservation" or "delivery", goes to getSearchedVendor.
    when (vendorType != "reservation") {
        // Only this branch receives the endpoint and vendorType. The reservation branch leaves
        // both out.
        true -> vendorInterface.getSearchedVendor(
            VendorApi.endPoint,
            countryId,
            cityId,
            districtId,
            cuisineId,
            latitude,
            longitude,
            vendorType,
            query,
            paymentMethod,
            distance,
            sortField,
            sortBy,
            limit,
            page
        )

        else -> vendorInterface.fetchReservationsWithFilter(
            countryId,
            cityId,
            districtId,
            cuisineId,
            latitude,
            longitude,
            query,
            paymentMethod,
            distance,
            sortField,
            sortBy,
            limit,
            page
        )
    }

}
