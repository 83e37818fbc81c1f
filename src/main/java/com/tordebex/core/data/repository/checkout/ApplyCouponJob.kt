/*
 * Applies or removes a coupon, then, only if that succeeds, requests a fresh order summary,
 * storing each result in the shared Ref holder by copying its current value. Each network call is
 * started in uiScope and awaited at once, so the two run one after the other. A failed coupon call
 * stores an error message and skips the summary request.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.data.model.checkout.ApplyCoupon
import com.tordebex.core.data.model.checkout.CouponResponseWithCart
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.jvm.internal.Ref

suspend fun CheckoutRepoImpl.applyCouponJob(
        uiScope: CoroutineScope,
        couponResponseWithCart: Ref.ObjectRef<CouponResponseWithCart>,
        shippingType:String,
        codeApplied: Boolean,
        applyCoupon: ApplyCoupon
) {
    val jobCoroutineCouponResponse = uiScope.async {
        applyCouponResponse(codeApplied, applyCoupon)
    }
    val couponResponse = jobCoroutineCouponResponse.await()
    // The coupon data is stored before the status is checked, so a failed response also replaces
    // couponResponse, possibly with null.
    couponResponseWithCart.element = couponResponseWithCart.element.copy(couponResponse = couponResponse.data)
    if (couponResponse.status == Resource.Status.SUCCESS) {
        // -1 means no shipping id is stored
        val checkoutShippingId = if (sharedPrefHelper.checkoutShippingId.get() as? Int != -1) sharedPrefHelper.checkoutShippingId.get() as? Int else null
        val hashValue = sharedPrefHelper.hashValue.get() as String?
        val districtId = if(LocationSession.festivalSelected == true) LocationSession.districtId else null
        val latitude= if (LocationSession.festivalSelected == true) LocationSession.latitude else null
        val longitude= if (LocationSession.festivalSelected == true)LocationSession.longitude else null
        val orderSummaryRequest = OrderSummaryRequest(hashValue, shippingType,checkoutShippingId,districtId,latitude,longitude)
        val jobCoroutineOrderSummary = uiScope.async {
            applyCouponOrderSummary(orderSummaryRequest)
        }
        val orderSummary = jobCoroutineOrderSummary.await()
        // A failed or empty summary leaves the previous orderSummaryResponse in place and sets no
        // error.
        if (orderSummary.status == Resource.Status.SUCCESS && orderSummary.data != null) {
            couponResponseWithCart.element =couponResponseWithCart.element.copy(orderSummaryResponse = orderSummary.data)
        }
    }else {
        // The message from the response body takes precedence over the Resource's own message.
        couponResponseWithCart.element = couponResponseWithCart.element.copy(error = couponResponse.data?.message?:couponResponse.message)
    }
}
