/*
 * Loads one item's detail for a branch; a null itemId is forwarded as is, and VendorApi.endPoint
 * goes last.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.FoodItemDetailResponse
import com.tordebex.core.utils.VendorApi
import retrofit2.Response

suspend fun VendorRepository.fetchItemDetailRequest(
    branchId: Int,
    itemId: Int?
): Response<FoodItemDetailResponse> {
    return vendorInterface.fetchItemDetail(branchId, itemId, VendorApi.endPoint)
}
