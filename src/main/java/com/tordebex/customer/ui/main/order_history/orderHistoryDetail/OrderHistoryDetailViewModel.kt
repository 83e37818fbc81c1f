/*
 * Holds the state of one order-history detail screen in LiveData fields for observers, and passes
 * detail and review lookups straight to the injected repository. The fetch methods return the
 * repository's result without storing it, so callers push the loaded values back in through the
 * setters. Each setter assigns value directly, so it must run on the main thread.
 */
package com.tordebex.customer.ui.main.order_history.orderHistoryDetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderHistoryDetailModel
import com.tordebex.core.data.repository.orderHistory.OrderHistoryRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderHistoryDetailViewModel
/**
 * Hilt builds this view model and supplies the repository through this constructor.
 */
@Inject
constructor(
    private val repository: OrderHistoryRepository
) : BaseViewModel() {

    val orderDetailData = MutableLiveData<OrderHistoryDetailModel>()
    // Elements are untyped, so readers must cast each item themselves.
    val cartData = MutableLiveData<List<*>>()
    val userReview = MutableLiveData<AddressData>()
    private val rating = MutableLiveData<Float>()
    val reviewId = MutableLiveData<Int>()
    val reviewStatus = MutableLiveData<Boolean>()

    fun fetchOrderHistoryDetail(orderId: Int) = repository.getOrderHistoryDetail(orderId)

    fun fetchUserReview(vendorId: Int, orderId: Int) = repository.getUserReview(vendorId, orderId)

    fun setCartData(cartData: List<*>) {
        this.cartData.value = cartData
    }

    fun setOrderDetailData(data: OrderHistoryDetailModel) {
        orderDetailData.value = data
    }

    fun setReviewId(reviewId: Int) {
        this.reviewId.value = reviewId
    }

    fun setReviewStatus(reviewStatus: Boolean) {
        this.reviewStatus.value = reviewStatus
    }

    fun setRating(rating: Float) {
        this.rating.value = rating
    }
}
