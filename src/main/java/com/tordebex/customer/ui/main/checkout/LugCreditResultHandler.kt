/*
 * Applies the result of a lug credit apply or remove request to the checkout fragment. The case is
 * chosen in order: a returned order summary replaces the fragment's summary and credit state;
 * otherwise a "success" action status updates credit from the action payload; anything else shows
 * the response message as an error toast. The shared CartCouponHolder couponValid flag is set to
 * true or null along the way.
 */
package com.tordebex.customer.ui.main.checkout

import com.tordebex.core.data.model.cart.LugCreditApplyRemoveResponse
import com.tordebex.core.ext.CustomToast
import app.session.CartCouponHolder

internal fun LugCreditResultHandler(fragment: CheckoutFragmentV2, response: LugCreditApplyRemoveResponse) {
    // payload is the whole order summary and is used only for the null check.
    val payload = response.orderSummaryResponse
        if (payload != null) {
            fragment.orderSummary = response.orderSummaryResponse
            // setLugCredit runs before the getLugCredit() checks below, so couponValid reflects
            // the credit just stored.
            fragment.setLugCredit(response.orderSummaryResponse?.payload?.lugCredit)

            // A summary without lug_credit still holds an empty LugCredit: only an appliedPoint means applied.
            if (response.orderSummaryResponse?.payload?.lugCredit?.appliedPoint != null) {
                // couponValid becomes true when the fragment now holds a lug credit, and null
                // otherwise.
                CartCouponHolder.INSTANCE.couponValid = if (fragment.getLugCredit() != null) true else null
                response.orderSummaryResponse?.payload?.lugCredit?.let { holder ->
                    fragment.applyLugCredit(holder)
                }
            } else {
                CartCouponHolder.INSTANCE.couponValid = if (fragment.getLugCredit() != null) true else null
                fragment.refreshLugCredit()
            }

            // The summary-loaded callback runs after the credit state is updated, whichever branch
            // above was taken.
            fragment.onOrderSummaryLoaded(response.orderSummaryResponse)
            response.lugCreditActionResponse?.message?.let { msg ->
                CustomToast.showCustomToast(
                    fragment.requireContext(),
                    CustomToast.typeSuccess,
                    msg
                )
            }
        } else if (response.lugCreditActionResponse?.status == "success") {
            // This is reached with no order summary and an action status of exactly "success".
            // couponValid is set to true without looking at the payload.
            val data = response.lugCreditActionResponse?.payload
            CartCouponHolder.INSTANCE.couponValid = true

            if (data != null) {
                fragment.applyLugCredit(data)
                response.lugCreditActionResponse?.message?.let { msg ->
                    CustomToast.showCustomToast(
                        fragment.requireContext(),
                        CustomToast.typeSuccess,
                        msg
                    )
                }
            }else{
                // A success without a payload refreshes credit from the fragment and still toasts,
                // with empty text when the message is null.
                fragment.refreshLugCredit()
                CustomToast.showCustomToast(
                    fragment.requireContext(),
                    CustomToast.typeSuccess,
                    response.lugCreditActionResponse?.message ?: ""
                )
            }
        } else {
            // In the error branch a null message shows no toast at all.
            response.message?.let { msg ->
                CustomToast.showCustomToast(
                    fragment.requireContext(),
                    CustomToast.typeError,
                    msg
                )
            }
        }
}
