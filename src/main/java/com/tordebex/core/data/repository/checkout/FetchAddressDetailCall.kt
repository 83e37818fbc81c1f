/*
 * Requests delivery address details for a branch, adding coordinates only when a festival location
 * is selected.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.utils.LocationSession

import retrofit2.Response

/**
 * A null addressId throws at the force-unwrap before any request is made, while a null vendorId is
 * passed on as branchId.
 */
suspend fun CheckoutRepoImpl.fetchAddressDetailCall(addressId: Int?,vendorId:Int?): Response<AddressDetailResponse> =

        addressApiInterface.getUserDeliveryAddressDetail(
            addressId = addressId!!,
            branchId = vendorId,
            latitude = if(LocationSession.festivalSelected == true){LocationSession.latitude}else{null},
            longitude = if(LocationSession.festivalSelected == true){LocationSession.longitude}else{null}
        )
