/*
 * Loads an address's detail and the order summary at the same time, merges both outcomes into the
 * caller's AddressWithShipping holder, then passes the merged value to result. The caller owns the
 * Ref, so the fields set here are still on it after return. Each branch replaces element with a
 * copy rather than changing it in place. A status other than SUCCESS or ERROR leaves that half's
 * fields as they were.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.data.model.checkout.AddressWithShipping
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun CheckoutRepoImpl.checkoutDetailsLoader(
    addressId: Int?,
    shippingType: String,
    addressWithShipping: Ref.ObjectRef<AddressWithShipping>,
    result: suspend (AddressWithShipping) -> Unit,
    vendorId: Int?
) {
    coroutineScope {
        // Started before the request is built so the address lookup overlaps the summary call.
        val addressDetailDef = async { fetchAddressDetail(addressId, vendorId) }
        val orderSummaryRequest = OrderSummaryRequest(
            hash = sharedPrefHelper.hashValue.get(),
            deliveryType = shippingType,
            shippingId = addressId?.takeIf { it != -1 },
            districtId = if (LocationSession.festivalSelected == true) LocationSession.districtId else null,
            latitude = if (LocationSession.festivalSelected == true) LocationSession.latitude else null,
            longitude = if (LocationSession.festivalSelected == true) LocationSession.longitude else null
        )
        val orderSummaryDef = async {
            checkoutOrderSummaryLoader(orderSummaryRequest)
        }
        // coroutineScope waits for both; a throw in either cancels the other and propagates.
        val orderSummaryLoad = orderSummaryDef.await()
        val addressDetailLoad = addressDetailDef.await()

        if (addressDetailLoad.status == Resource.Status.SUCCESS) {
            addressWithShipping.element = addressWithShipping.element.copy(
                addressDetailResponse = addressDetailLoad.data
            )
        } else if (addressDetailLoad.status == Resource.Status.ERROR) {
            addressWithShipping.element = addressWithShipping.element.copy(
                addressError = addressDetailLoad.message
            )
        }
        if (orderSummaryLoad.status == Resource.Status.SUCCESS) {
            addressWithShipping.element = addressWithShipping.element.copy(
                orderSummaryResponse = orderSummaryLoad.data
            )
        } else if (orderSummaryLoad.status == Resource.Status.ERROR) {
            addressWithShipping.element = addressWithShipping.element.copy(
                shippingError = orderSummaryLoad.message
            )
        }
        result.invoke(addressWithShipping.element)
    }
}
