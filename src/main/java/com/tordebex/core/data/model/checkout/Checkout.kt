/*
 * Groups checkout data into one value: address, checkout options, order summary, country codes,
 * lug credit and three error strings.
 */
package com.tordebex.core.data.model.checkout

import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.data.model.cart.OrderSummaryResponse
import com.tordebex.core.data.model.cart.lugCredit.LugCredit
import com.tordebex.core.data.model.countryCodes.CountryCodesResponseV2
import com.tordebex.core.data.model.order.checkout.CheckoutOptionResponse

/**
 * Response fields default to default-constructed instances and errors to empty strings; only
 * country codes and lug credit default to null.
 */
data class Checkout(
     val addressDetailResponse: AddressDetailResponse?= AddressDetailResponse(),
     val checkoutOptionResponse: CheckoutOptionResponse?= CheckoutOptionResponse(),
     val orderSummaryResponse: OrderSummaryResponse?= OrderSummaryResponse(),
     val countryCodesResponseV2: CountryCodesResponseV2? = null,
     val checkoutError: String?= "",
     val shippingError: String?= "",
     val addressError: String?= "",
     val lugCredit: LugCredit? =null
)
