/*
 * Applies an address-with-shipping result to the checkout screen: the selected address, the
 * shipping error state, and, when a summary is present, its lugCredit and the order summary. Any
 * address error is shown as a toast.
 */
package com.tordebex.customer.ui.main.checkout

import com.tordebex.core.data.model.checkout.AddressWithShipping
import com.tordebex.core.ext.CustomToast

internal suspend fun CheckoutFragmentV2.collectAddressShipping(shipping: AddressWithShipping) {
    setSelectedAddress(shipping.addressDetailResponse?.addressData)
    // The error state is on only when the shipping error is non-null and non-empty.
    setErrorState(
        !shipping.shippingError.isNullOrEmpty(), shipping.shippingError
    )
    shipping.orderSummaryResponse?.let {
        setLugCredit(it.payload?.lugCredit)
        setOrderSummary(it)
        onOrderSummaryLoaded(it)
    }
    shipping.addressError?.let {
        CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
    }
}
