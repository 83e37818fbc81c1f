/*
 * Shipping and payment choices offered at checkout, read by Gson from the shipping_methods and
 * payment_methods keys.
 */
package com.tordebex.core.data.model.order.checkout

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tordebex.core.data.model.vendor.payment_method.PaymentMethodModel

/**
 * Either list stays null when its key is absent from the JSON.
 */
data class CheckoutData(

    @Expose
    @SerializedName("shipping_methods")
    val shippingMethodList: List<ShippingModel>?,

    @Expose
    @SerializedName("payment_methods")
    val paymentMethodList: List<PaymentMethodModel>?
)
