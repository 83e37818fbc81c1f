/*
 * Wraps the apply-or-remove coupon call in getResult, giving the result applyCouponJob inspects.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.checkout.ApplyCoupon

suspend fun CheckoutRepoImpl.applyCouponResponse(codeApplied: Boolean,applyCoupon:ApplyCoupon) = getResult {
    applyCouponResponseCall(codeApplied,applyCoupon)
}
