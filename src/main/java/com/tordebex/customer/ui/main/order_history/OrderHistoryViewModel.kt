/*
 * Serves the order history lists and the reviews. Every method passes its arguments to
 * OrderHistoryRepository and returns that call's result unchanged.
 */
package com.tordebex.customer.ui.main.order_history

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.model.order_history.review.OrderReviewModel
import com.tordebex.core.data.model.order_history.OrderHistoryModel
import com.tordebex.core.data.repository.orderHistory.OrderHistoryRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderHistoryViewModel @Inject constructor(
    private val orderHistoryRepository: OrderHistoryRepository
) : BaseViewModel() {

    /**
     * A private setter stops outside code from replacing the LiveData object. Because the object
     * is MutableLiveData, outside code can still set its value.
     */
    var orderHistoryList=MutableLiveData<Any>()
        private set

    var orderReviewData = MutableLiveData<List<OrderHistoryModel>?>()
        private set
    private var reviewSubmitResult = MutableLiveData<Any>()
    var reviewStatus = MutableLiveData<Boolean>()
        private set

    fun getUserReview(vendorId: Int, orderId: Int) = orderHistoryRepository.getUserReview(vendorId, orderId)
    fun postOrderReview(vendorId: Int, orderReviewModel: OrderReviewModel) =
        orderHistoryRepository.postOrderReview(vendorId, orderReviewModel)

    /**
     * Called with only a type, for example getOrderHistory("active"), this passes limit 30 and
     * page null to the repository.
     */
    fun getOrderHistory(type: String, limit: Int? = 30, page: Int? = null) = orderHistoryRepository.getOrderHistory(type, limit, page)

    /**
     * Unlike postOrderReview, this call needs the reviewId of an existing review to update.
     */
    fun updateOrderReview(vendorId: Int, reviewId: Int, orderReviewModel: OrderReviewModel) =
        orderHistoryRepository.updateOrderReview(vendorId, reviewId, orderReviewModel)

}
