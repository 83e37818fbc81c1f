/*
 * Fetches the checkout options for a vendor from orderApiInterface. LocationSession is read when
 * the request is built, and the result comes back as a Resource through getResult.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.order.checkout.CheckoutOptionResponse
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.VendorApi

internal suspend fun CheckoutRepoImpl.fetchCheckoutResponse(
    vendorId: Int?
): Resource<CheckoutOptionResponse> {
    return getResult {
        // Coordinates are sent only in festival mode, the district only in manual event mode.
        orderApiInterface.getCheckoutOptions(
            vendorId = vendorId!!,
            vendorApiEndpoint = VendorApi.endPoint,
            latitude = if (LocationSession.festivalSelected == true) LocationSession.latitude else null,
            longitude = if (LocationSession.festivalSelected == true) LocationSession.longitude else null,
            districtId = if (LocationSession.manualExternalEventMode == true) LocationSession.districtId else null
        )
    }
}
