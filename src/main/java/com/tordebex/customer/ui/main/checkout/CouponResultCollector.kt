package com.tordebex.customer.ui.main.checkout

import com.tordebex.core.data.model.checkout.CouponResponseWithCart
import com.tordebex.core.ext.CustomToast

/**
 * Consumes coupon results from the VM: applies or removes the coupon,
 * refreshes the order summary and shows any error as a toast.
 */
internal class CouponResultCollector(private val fragment: CheckoutFragmentV2) {

    /**
     * Coupon, summary and error are handled independently, so one result may carry any mix of
     * them.
     */
    operator fun invoke(data: CouponResponseWithCart) {
        data.couponResponse?.let {
            // Only a switch value of true routes the coupon to removal. False or null treats it as
            // applied and requests card saving first.
            if (fragment.getDeliverySwitch() == true) {
                fragment.onCouponRemoved(it)
            } else {
                fragment.setCardSaveRequested(true)
                fragment.onCouponApplied(it)
            }
        }
        data.orderSummaryResponse?.let {
            fragment.setOrderSummary(data.orderSummaryResponse)
            fragment.setLugCredit2(data.orderSummaryResponse?.payload?.lugCredit)
            fragment.onOrderSummaryLoaded(data.orderSummaryResponse)
        }
        data.error?.let {
            CustomToast.showCustomToast(
                fragment.requireContext(),
                CustomToast.typeError,
                it
            )
        }
    }
}
