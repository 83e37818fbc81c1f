/*
 * Declares checkout data operations: fetching checkout methods and address or shipping details
 * reports through suspending result or error callbacks, while coupon and credit changes return
 * their response directly.
 */
package com.tordebex.core.data.repository.checkout

import com.tordebex.core.data.model.cart.LugCreditApplyRemoveResponse
import com.tordebex.core.data.model.checkout.AddressWithShipping
import com.tordebex.core.data.model.checkout.ApplyCoupon
import com.tordebex.core.data.model.checkout.Checkout
import com.tordebex.core.data.model.checkout.CouponResponseWithCart

interface CheckoutRepo {

    /**
     * Both ids may be null, and the outcome arrives through result or an error message rather than
     * a return value.
     */
    suspend fun fetchCheckoutMethods(vendorId: Int?, addressId:Int?,result: suspend (Checkout) -> Unit, error: suspend (String) -> Unit)

    suspend fun fetchCheckoutDetails(
        vendorId: Int?,
        addressId: Int?,
        shippingType: String?,
        result: suspend (AddressWithShipping) -> Unit,
        error: suspend (String) -> Unit
    )

    /**
     * codeApplied defaults to false, so callers may omit it.
     */
    suspend fun applyCoupon(
        applyCoupon: ApplyCoupon,
        codeApplied: Boolean = false,
        shippingType: String?
    ): CouponResponseWithCart

    /**
     * There is no error callback here, so callers receive the response as the return value.
     */
    suspend fun applyLugCredit(
        hash: String,
        applied: Boolean,
        shippingType: String?
    ): LugCreditApplyRemoveResponse

}
