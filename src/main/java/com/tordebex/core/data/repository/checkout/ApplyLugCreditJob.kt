/*
 * Toggles lug credit, then refreshes the order summary, merging both results into a copy of the
 * given response. The toggle runs first. On any non-success status, the response returns carrying
 * only the action data and message, and no summary is requested. On success, the status becomes
 * "success" and a summary request is built from stored preferences and the location session.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.LugCreditApplyRemoveResponse
import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun CheckoutRepoImpl.applyLugCreditJob(
    lugCreditApplyRemoveResponse: LugCreditApplyRemoveResponse,
    shippingType: String,
    applied: Boolean,
    hash: String
): LugCreditApplyRemoveResponse {
    var response = lugCreditApplyRemoveResponse

    // The async is awaited at once inside coroutineScope, so the two network calls run one after
    // the other.
    val resource = coroutineScope {
        async {
            applyLugCreditAction(applied, hash)
        }.await()
    }

    response = response.copy(
        lugCreditActionResponse = resource.data,
        message = resource.message
    )

    if (resource.status != Resource.Status.SUCCESS) {
        return response
    }

    response = response.copy(status = "success")

    // A stored -1 means no shipping id and is sent as null, while a value such as 12 passes
    // through.
    val shippingId = if (sharedPrefHelper.checkoutShippingId.get() == -1) {
        null
    } else {
        sharedPrefHelper.checkoutShippingId.get()
    }

    val orderSummaryRequest = OrderSummaryRequest(
        hash = sharedPrefHelper.hashValue.get(),
        deliveryType = shippingType,
        shippingId = shippingId,
        districtId = if (LocationSession.festivalSelected == true) {
            LocationSession.districtId
        } else {
            null
        },
        latitude = if (LocationSession.festivalSelected == true) {
            LocationSession.latitude
        } else {
            null
        },
        longitude = if (LocationSession.festivalSelected == true) {
            LocationSession.longitude
        } else {
            null
        }
    )

    val orderSummaryResource = coroutineScope {
        async {
            applyLugCreditOrderSummary(orderSummaryRequest)
        }.await()
    }

    // A failed or empty summary leaves the incoming summary field unchanged, while the status
    // stays "success".
    if (orderSummaryResource.status == Resource.Status.SUCCESS && orderSummaryResource.data != null) {
        response = response.copy(orderSummaryResponse = orderSummaryResource.data)
    }

    return response
}
