/*
 * Checkout-options reply: a status string plus the CheckoutData under payload; absent keys keep
 * the empty or null defaults.
 */
package com.tordebex.core.data.model.order.checkout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CheckoutOptionResponse(
    @SerializedName("status")
    @Expose
    val status: String = "",

    @SerializedName("payload")
    @Expose
    val checkoutData: CheckoutData? = null
)
