/*
 * Forwards an order id, together with the language currently stored in shared preferences, to the
 * order history repository to get that order's tracking data.
 */
package com.tordebex.customer.ui.main.order_history.orderTrack

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.repository.orderHistory.OrderHistoryRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderTrackViewModel @Inject constructor(
    private val orderHistoryRepository: OrderHistoryRepository,
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {


    fun fetchOrderTrack(orderId: Int) =  orderHistoryRepository.getOrderTrack(orderId, prefHelper.language.get())

}
