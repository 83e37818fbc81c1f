/*
 * Exposes order history, order detail, order tracking and review requests as LiveData streams.
 * Each method makes one call on the injected OrderHistoryApiInterface, wraps it in getResult
 * inside a performNetworkOperation block, and returns the resulting LiveData of Resource. No state
 * is kept between calls besides the injected interface.
 */
package com.tordebex.core.data.repository.orderHistory

import androidx.lifecycle.LiveData
import com.tordebex.core.data.model.order_history.OrderHistoryResponse
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderHistoryDetailResponse
import com.tordebex.core.data.model.order_history.orderTrack.OrderTrackResponse
import com.tordebex.core.data.model.order_history.review.OrderReviewModel
import com.tordebex.core.data.model.order_history.review.OrderReviewResponse
import com.tordebex.core.data.model.order_history.review.UserReviewResponse
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.order_history.OrderHistoryApiInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import com.tordebex.core.utils.VendorApi
import javax.inject.Inject

/**
 * Holds only the injected API interface. Each method call builds a fresh LiveData, and nothing is
 * cached here.
 */
class OrderHistoryRepository @Inject constructor(private val orderHistoryApiInterface: OrderHistoryApiInterface): BaseDataSource()
{
    /**
     * limit defaults to 40 and page defaults to null. Both are passed to the API call unchanged
     * along with type, so the caller decides the paging.
     */
    fun getOrderHistory(type: String,limit:Int?=40,page:Int?=null): LiveData<Resource<OrderHistoryResponse>> {
        return performNetworkOperation{
            getResult { orderHistoryApiInterface.getOrderHistory(type,limit,page) }
        }
    }

    fun getOrderHistoryDetail(orderId:Int): LiveData<Resource<OrderHistoryDetailResponse>> {
        return performNetworkOperation{
            getResult { orderHistoryApiInterface.getOrderHistoryDetail(orderId) }
        }
    }

    /**
     * language is forwarded as given, with no default or check applied here.
     */
    fun getOrderTrack(orderId:Int,language:String): LiveData<Resource<OrderTrackResponse>> {
        return performNetworkOperation{
            getResult {
                orderHistoryApiInterface.trackOrderDetail(orderId,language)
            }
        }
    }

    fun getUserReview(vendorId:Int,orderId: Int): LiveData<Resource<UserReviewResponse>> {
        return performNetworkOperation{
            // VendorApi.endPoint is read inside the block, so the value used is whatever it holds
            // when the block runs, not when this method is called.
            getResult { orderHistoryApiInterface.getUserReview(vendorId,orderId,VendorApi.endPoint) }
        }
    }

    fun postOrderReview(vendorId: Int,orderReviewModel: OrderReviewModel): LiveData<Resource<OrderReviewResponse>> {
        return performNetworkOperation{
            getResult { orderHistoryApiInterface.postOrderReview(vendorId,VendorApi.endPoint,orderReviewModel) }
        }
    }

    fun updateOrderReview(vendorId: Int,reviewId:Int,orderReviewModel: OrderReviewModel): LiveData<Resource<OrderReviewResponse>> {
        return performNetworkOperation{
            // reviewId selects the existing review to change, while postOrderReview sends no
            // review id.
            getResult { orderHistoryApiInterface.updateOrderReview(vendorId,reviewId, VendorApi.endPoint,orderReviewModel) }
        }
    }

}
