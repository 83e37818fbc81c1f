/*
 * Lists favorite vendors from a caller-supplied URL, so the caller, not VendorApi.endPoint,
 * chooses the address.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.favorite.FavoriteVendorResponse
import retrofit2.Response

suspend fun VendorRepository.getFavoriteBranchesRequest(url: String): Response<FavoriteVendorResponse> {
    return vendorInterface.getFavoriteVendors(url)
}
