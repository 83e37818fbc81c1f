/*
 * Declares the Retrofit endpoints for a customer's orders. They list orders, load one order's
 * detail or tracking, and read, create or update the vendor review tied to an order. Each call is
 * a suspend function returning Retrofit's Response wrapper, so an HTTP error status comes back as
 * a value the caller must check rather than as an exception. The review calls build their path
 * from a vendorApiEndpoint segment plus a vendor id, and then a review id or an order id.
 */
package com.tordebex.core.data.remote.order_history

import com.tordebex.core.data.model.order_history.OrderHistoryResponse
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderHistoryDetailResponse
import com.tordebex.core.data.model.order_history.orderTrack.OrderTrackResponse
import com.tordebex.core.data.model.order_history.review.OrderReviewModel
import com.tordebex.core.data.model.order_history.review.OrderReviewResponse
import com.tordebex.core.data.model.order_history.review.UserReviewResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderHistoryApiInterface {

    @GET("order/v2/order/{order_id}/detail")
    suspend fun getOrderHistoryDetail(
        @Path("order_id") order_id: Int
    ): Response<OrderHistoryDetailResponse>


    /**
     * With no arguments this sends only type=active, because Retrofit leaves out query parameters
     * whose value is null, such as limit and page here.
     */
    @GET("order/v2/order/history")
    suspend fun getOrderHistory(
        @Query("type") type: String = "active", @Query("limit") limit: Int? = null,
        @Query("page") page: Int? = null
    ): Response<OrderHistoryResponse>

    @POST("vendor/{vendorApiEndpoint}/customer/vendor/{vendor_id}/review")
    suspend fun postOrderReview(
        @Path("vendor_id") vendor_id: Int,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Body orderReviewModel: OrderReviewModel
    ): Response<OrderReviewResponse>

    /**
     * Uses the same path as postOrderReview with the review id appended, and sends the whole body
     * again with PUT.
     */
    @PUT("vendor/{vendorApiEndpoint}/customer/vendor/{vendor_id}/review/{id}")
    suspend fun updateOrderReview(
        @Path("vendor_id") vendor_id: Int,
        @Path("id") id: Int,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Body orderReviewModel: OrderReviewModel
    ): Response<OrderReviewResponse>


    /**
     * The trailing id follows review/order, so this looks up a review by order id rather than by
     * review id.
     */
    @GET("vendor/{vendorApiEndpoint}/customer/vendor/{vendor_id}/review/order/{id}")
    suspend fun getUserReview(
        @Path("vendor_id") vendor_id: Int,
        @Path("id") id: Int,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
    ): Response<UserReviewResponse>


    /**
     * The lang value is required, and the path uses the v1 track route rather than the v2 order
     * routes above.
     */
    @GET("order/v1/track/order/{id}")
    suspend fun trackOrderDetail(
        @Path("id") id: Int,
        @Query("lang") language: String
    ): Response<OrderTrackResponse>

}
