/*
 * Fetches one saved delivery address for a vendor as a raw Retrofit response, adding coordinates
 * only when a festival is selected.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.utils.LocationSession

import retrofit2.Response

internal suspend fun CheckoutRepoImpl.checkoutAddressDetailCall(
    addressId: Int,
    vendorId: Int?
): Response<AddressDetailResponse> {
    return addressApiInterface.getUserDeliveryAddressDetail(
        addressId,
        vendorId,
        latitude = if (LocationSession.festivalSelected == true) LocationSession.latitude else null,
        longitude = if (LocationSession.festivalSelected == true) LocationSession.longitude else null,
    )
}
