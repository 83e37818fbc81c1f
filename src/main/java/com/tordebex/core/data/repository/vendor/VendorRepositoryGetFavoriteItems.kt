/*
 * Fetches one page of favorite items by handing the given next-page URL straight to
 * vendorInterface.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.favorite.FavoriteItemResponse
import retrofit2.Response

internal suspend fun VendorRepository.getFavoriteItemsRequest(nextPageUrl: String): Response<FavoriteItemResponse> =
    vendorInterface.getFavoriteItems(nextPageUrl)
