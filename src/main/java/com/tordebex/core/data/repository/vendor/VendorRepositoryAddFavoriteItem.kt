/*
 * Marks an item as a favorite through vendorInterface, passing VendorApi.endPoint and the item id;
 * the caller checks the response status.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

suspend fun VendorRepository.addFavoriteItemRequest(itemId: Int): Response<BaseModel> {
    return vendorInterface.addFavoriteItem(VendorApi.endPoint, itemId)
}
