/*
 * Fetches the detail of one address for a vendor through addressApiInterface. The call runs inside
 * getResult, so callers get a Resource, and the location fields are read from LocationSession each
 * time the request is built.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.VendorApi

internal suspend fun CheckoutRepoImpl.fetchAddressDetail(
    addressId: Int?,
    vendorId: Int?
): Resource<AddressDetailResponse> {
    return getResult {
        addressApiInterface.fetchAddressDetail(
            addressId = addressId,
            vendorId = vendorId,
            endpoint = VendorApi.getEndPoint(),
            latitude = if (LocationSession.festivalSelected == true) LocationSession.latitude else null,
            longitude = if (LocationSession.festivalSelected == true) LocationSession.longitude else null,
            districtId = if (LocationSession.manualExternalEventMode == true) LocationSession.districtId else null
        )
    }
}
