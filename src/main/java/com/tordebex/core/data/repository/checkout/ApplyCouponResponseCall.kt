/*
 * Chooses between removing and applying a coupon through orderApiInterface and returns the raw
 * Retrofit response.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.checkout.ApplyCoupon
import com.tordebex.core.data.model.checkout.CouponResponse
import retrofit2.Response

suspend fun CheckoutRepoImpl.applyCouponResponseCall(
        codeApplied: Boolean,
        applyCoupon: ApplyCoupon
): Response<CouponResponse> {
    // An already applied code is removed, otherwise it is applied
    return if (codeApplied) {
        // A null hash is sent as an empty string, alongside the whole ApplyCoupon.
        orderApiInterface.removeCouponCode(applyCoupon.hash ?: "", applyCoupon)
    } else {
        orderApiInterface.applyCouponCode(applyCoupon.hash ?: "", applyCoupon)
    }
}
