/*
 * Serves the order review screen with cart details, shipping cost checks and order creation by
 * forwarding calls to the repositories and adding values read from SharedPrefHelper.
 */
package com.tordebex.customer.ui.main.order.review

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.order.CreateOrderModel
import com.tordebex.core.data.model.order.ShippingCostModel
import com.tordebex.core.data.repository.cart.CartRepository
import com.tordebex.core.data.repository.order.OrderRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReviewViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val orderRepository: OrderRepository,
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {

    /**
     * The cart is looked up by the stored hash value, which is read at the moment of the call.
     */
    fun getCartDetails() = cartRepository.getCartDetails(getHashValue())
    /**
     * The language sent with the order is read from preferences on each call, and deviceId and
     * ipAddress default to null when omitted.
     */
    fun createOrder(createOrderModel: CreateOrderModel?, deviceId: String?=null, ipAddress: String?=null) =
        orderRepository.createOrder(createOrderModel, prefHelper.language.get(), deviceId, ipAddress)

    fun getHashValue(): String = prefHelper.hashValue.get()

    fun checkShippingCost(shippingCostModel: ShippingCostModel) = orderRepository.checkShippingCost(shippingCostModel)
}
