/*
 * Wraps the delivery address detail lookup in getResult, so callers get a Resource instead of a
 * raw response.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.ext.Resource

suspend fun CheckoutRepoImpl.fetchAddressDetail(
    addressId: Int?,
    vendorId:Int?
):Resource<AddressDetailResponse> =
    getResult {
        fetchAddressDetailCall(addressId, vendorId)
    }
