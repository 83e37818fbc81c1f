/*
 * Searches a vendor's items by query string and forwards coordinates as given; unlike
 * fetchItemRequest, it sends no city or district from LocationSession.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.RestaurantItemResponseByQuery
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

suspend fun VendorRepository.fetchItemByQueryRequest(
    vendorId: Int,
    hash: String,
    query: String,
    latitude: Double?,
    longitude: Double?
): Response<RestaurantItemResponseByQuery> {
    // Nullable latitude and longitude are forwarded unchanged.
    return vendorInterface.fetchItemByQuery(
        vendorId,
        VendorApi.endPoint,
        hash,
        query,
        latitude,
        longitude
    )
}
