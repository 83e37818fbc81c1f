/*
 * Sends a filtered reservation search through vendorInterface.fetchReservationsWithFilter,
 * forwarding the constructor's location, filter, sort and paging values.
 */
package com.tordebex.core.data.repository.vendor

internal class SearchAllReservationCall(
    private val vendorRepository: VendorRepository,
    private val countryId: Int,
    private val cityId: Int,
    private val districtId: Int?,
    private val cuisineId: Int?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val query: String?,
    private val paymentMethod: List<String>?,
    private val distance: Float?,
    private val sortField: String?,
    private val sortBy: String?,
    private val limit: Int?,
    private val page: Int?,
) {
    /**
     * Arguments are positional, so their order here must match fetchReservationsWithFilter's
     * parameters exactly. No VendorApi.endPoint is sent, and any null filter is forwarded as null.
     */
    suspend operator fun invoke() =
        vendorRepository.vendorInterface.fetchReservationsWithFilter(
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
