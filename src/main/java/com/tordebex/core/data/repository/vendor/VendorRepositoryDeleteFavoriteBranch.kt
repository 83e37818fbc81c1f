/*
 * Removes a vendor from favorites through vendorInterface with VendorApi.endPoint; status and body
 * checks are left to the caller.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

suspend fun VendorRepository.deleteFavoriteBranchRequest(vendorId: Int): Response<BaseModel> {
    return vendorInterface.deleteFavoriteVendor(VendorApi.endPoint, vendorId)
}
