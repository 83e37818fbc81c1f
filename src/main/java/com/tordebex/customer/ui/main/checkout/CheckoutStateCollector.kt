/*
 * Turns one checkout state snapshot into fragment updates, in this order: lug credit, the cached
 * country list, the selected address, then shipping options and payment options. Almost every step
 * calls back into CheckoutFragmentV2 and casts its binding to CheckoutAltBinding, so the fragment
 * must be showing that layout when invoke runs. Whether the fragment's cartResponse already holds
 * lug credit decides if the remove or the apply control is shown. The first shipping method in the
 * list picks the delivery type written to createOrderModel and which delivery views appear.
 */
package com.tordebex.customer.ui.main.checkout

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.tordebex.core.data.model.checkout.Checkout
import com.tordebex.core.utils.LocationSession
import app.country.CountryListStore
import app.databinding.CheckoutAltBinding

/**
 * Consumes [Checkout] emissions from the VM and updates the UI:
 * lug credit, selected address, shipping methods and payment methods.
 */
internal class CheckoutStateCollector(private val fragment: CheckoutFragmentV2) {

    /**
     * Each nullable section of the state is handled on its own, so a partial state only updates
     * the parts it carries.
     */
    operator fun invoke(state: Checkout) {
        // ccLugCredit is hidden only when actualPoint converts to exactly 0.0; a null actualPoint
        // gives null != 0.0, so the panel stays visible.
        state.lugCredit?.let { lugCredit ->
            fragment.setLugCredit(lugCredit)
            (fragment.binding as CheckoutAltBinding).ccLugCredit
                .isVisible = lugCredit.actualPoint?.toDouble() != 0.0

            (fragment.binding as CheckoutAltBinding).llRemoveLugCredit
                .isVisible = fragment.cartResponse?.lugCredit != null

            (fragment.binding as CheckoutAltBinding).llApplyLugCredit
                .isVisible = fragment.cartResponse?.lugCredit == null

            // Credit is reapplied only when the cart already has credit: the state's credit is
            // used if it has an appliedPoint, otherwise the cart's own credit is used.
            fragment.cartResponse?.lugCredit?.let {
                if (lugCredit.appliedPoint != null) {
                    fragment.applyLugCredit(lugCredit)
                } else {
                    fragment.applyLugCredit(it)
                }
            }
            (fragment.binding as CheckoutAltBinding).tvRemainingLugCredit
                .text = SpannableStringBuilder()
                .append(fragment.getString(com.tordebex.customer.R.string.you_have_sar_200_available_in_your_account))
                .append(" ")
                .append(
                    "%s %s".format(
                        lugCredit.currency,
                        lugCredit.actualPoint
                    ),
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            com.tordebex.customer.R.color.brand_gold
                        )
                    ),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                .append(" ").append(fragment.getString(com.tordebex.customer.R.string.available_in_your_account))
        }

        // The country list is cached only for corporate or event users; for other users it is
        // never cached here.
        if (fragment.sharedPrefHelper.isCorporateUser.get() || fragment.sharedPrefHelper.isEventUser.get()) {
            state.countryCodesResponseV2?.let { CountryListStore.INSTANCE.setCachedList(it.data) }
        }
        // setSelectedAddress is always called, and it receives null when the state has no address
        // response.
        val data = state.addressDetailResponse?.addressData
        fragment.setSelectedAddress(data)


        // The shipping block runs only for a non-empty list. The order summary is set first, then
        // the lug credit read from it, then onOrderSummaryLoaded.
        state.checkoutOptionResponse?.let { response ->
            response.checkoutData?.let { checkoutData ->
                checkoutData.shippingMethodList?.let { methods ->
                    if (methods.isNotEmpty()) {
                        fragment.updatePaymentMethods(methods)
                        fragment.setOrderSummary(state.orderSummaryResponse)
                        fragment.setLugCredit2(state.orderSummaryResponse?.payload?.lugCredit)
                        fragment.onOrderSummaryLoaded(state.orderSummaryResponse)
                        // Only methods[0] is checked. "home-delivery" and "pickup" get their own
                        // branches, and any other slug, or a null slugName (String?.equals returns
                        // false), falls through to table-service.
                        if (methods[0].slugName.equals("home-delivery")) {
                            fragment.createOrderModel?.deliveryType =
                                "home-delivery"
                            fragment.setPendingNote("home-delivery")
                            // Card saving is switched on only for home delivery; both other
                            // branches switch it off.
                            fragment.setSaveCard(true)
                            (fragment.binding as CheckoutAltBinding).constraintDeliveryDetail.isVisible =
                                state.addressDetailResponse != null && fragment.sharedPrefHelper.isCorporateUser.get() == false && fragment.sharedPrefHelper.isEventUser.get() == false
                            (fragment.binding as CheckoutAltBinding).tvChangeAddress.isVisible =
                                LocationSession.festivalSelected != true && state.addressDetailResponse?.addressData != null
                            // The error view is shown only when shippingError is non-empty; the
                            // other branches call setErrorState with no arguments.
                            fragment.setErrorState(!state.shippingError.isNullOrEmpty(), state.shippingError)
                        } else if (methods[0].slugName.equals("pickup")) {
                            (fragment.binding as CheckoutAltBinding).tvDeliverTo.isVisible = false
                            (fragment.binding as CheckoutAltBinding).constraintDeliveryDetail.isVisible = false
                            fragment.createOrderModel?.deliveryType =
                                "pickup"
                            fragment.setPendingNote(
                                "pickup"
                            )
                            fragment.createOrderModel?.deliveryType = "pickup"
                            fragment.setSaveCard(false)
                            fragment.setErrorState()
                        } else {
                            (fragment.binding as CheckoutAltBinding).tvDeliverTo.isVisible = true
                            (fragment.binding as CheckoutAltBinding).tableDelivery.isVisible = true
                            (fragment.binding as CheckoutAltBinding).constraintDeliveryDetail.isVisible = true
                            (fragment.binding as CheckoutAltBinding).tvChangeAddress.isVisible =
                                LocationSession.festivalSelected != true && state.addressDetailResponse?.addressData != null
                            fragment.createOrderModel?.deliveryType = "table-service"
                            fragment.setPendingNote(
                                "table-service"
                            )
                            fragment.createOrderModel?.let {
                                it.deliveryType = "table-service"
                            }
                            fragment.setSaveCard(false)
                            fragment.setErrorState()
                        }
                    }
                }
            }
            // Payment methods are read apart from shipping, so they still load when the shipping
            // list is null or empty. refreshCheckoutState runs only after a non-empty list is set.
            response.checkoutData?.let {
                it.paymentMethodList?.let {
                    if (it.isNotEmpty()) {
                        fragment.setPaymentMethodList(it)
                        fragment.refreshCheckoutState()
                    }
                }
            }
        }
    }
}
