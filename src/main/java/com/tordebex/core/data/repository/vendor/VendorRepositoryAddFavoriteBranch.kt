/*
 * Marks a vendor as a favorite through vendorInterface, sending VendorApi.endPoint and the id, and
 * returns the Retrofit response unchecked.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

suspend fun VendorRepository.addFavoriteBranchRequest(vendorId: Int): Response<BaseModel> {
    return vendorInterface.addFavoriteVendor(VendorApi.endPoint, vendorId)
}
