/*
 * Removes an item from favorites through vendorInterface with VendorApi.endPoint; the raw Retrofit
 * response is returned to the caller.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

suspend fun VendorRepository.deleteFavoriteItemRequest(itemId: Int): Response<BaseModel> {
    return vendorInterface.deleteFavoriteItem(VendorApi.endPoint, itemId)
}
