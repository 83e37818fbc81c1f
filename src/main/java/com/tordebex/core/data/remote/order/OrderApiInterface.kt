/*
 * Declares Retrofit suspend endpoints for ordering and checkout: placing orders, loading a
 * vendor's checkout options and pricing shipping. It also covers coupons and credit on a cart,
 * order summaries, driver tracking, and the mobile payment and mPOS status calls. Every call
 * returns the raw Response, so callers read the status code and body themselves.
 */
package com.tordebex.core.data.remote.order

import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.data.model.cart.OrderSummaryResponse
import com.tordebex.core.data.model.cart.lugCredit.LugCreditActionResponse
import com.tordebex.core.data.model.checkout.ApplyCoupon
import com.tordebex.core.data.model.checkout.CouponResponse
import com.tordebex.core.data.model.mpos_order_status.MposOrderStatus
import com.tordebex.core.data.model.mpos_order_status.MposOrderStatusReport
import com.tordebex.core.data.model.order.ChangeBillModelResponse
import com.tordebex.core.data.model.order.CreateOrderModel
import com.tordebex.core.data.model.order.OrderResponse
import com.tordebex.core.data.model.order.OrderShippingResponse
import com.tordebex.core.data.model.order.OrderStatusRequestModel
import com.tordebex.core.data.model.order.ShippingCostModel
import com.tordebex.core.data.model.order.checkout.CheckoutOptionResponse
import com.tordebex.core.data.model.order.stc.StcMobileModel
import com.tordebex.core.data.model.order.stc.StcOtpModel
import com.tordebex.core.data.model.order.stc.StcOtpResponse
import com.tordebex.core.data.model.order.stc.StcResponse
import com.tordebex.core.data.model.order_track.OrderTrackDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApiInterface {

    @POST("order/v2/order")
    suspend fun storeOrder(
        @Body createOrderModel: CreateOrderModel?
    ): Response<OrderResponse>

    @POST("order/v2/order/corporate")
    suspend fun storeOrderCorporate(
        @Body createOrderModel: CreateOrderModel?
    ): Response<OrderResponse>

    /**
     * Retrofit percent-encodes both path values, so vendorApiEndpoint must be a single path
     * segment. Null coordinates are left out of the query string, but districtId has no default
     * and must always be passed, even as null.
     */
    @GET("vendor/{vendorApiEndpoint}/public/vendor/{vendor_id}/checkout")
    suspend fun getCheckoutOptions(
        @Path("vendor_id") vendorId: Int,
        @Path("vendorApiEndpoint") vendorApiEndpoint: String,
        @Query("latitude") latitude: Double?  = null,
        @Query("longitude") longitude: Double? = null,
        @Query("district_id") districtId: Int?

    ): Response<CheckoutOptionResponse>

    @POST("order/v2/shipping/cost")
    suspend fun checkShippingCost(
        @Body shippingCostModel: ShippingCostModel
    ): Response<OrderShippingResponse>

    /**
     * Uses the v1 order path, unlike storeOrder. Each optional language, device or IP argument
     * that is left null is dropped from the query string.
     */
    @POST("order/v1/order")
    suspend fun createOrder(
        @Body createOrderModel: CreateOrderModel?,
        @Query("lang") language: String? = null,
        @Query("device_id") deviceId: String? = null,
        @Query("ip_address") ipAddress: String? = null
    ): Response<OrderResponse>

    /**
     * Posts an OrderStatusRequestModel but reuses the OrderResponse type that is returned when an
     * order is placed.
     */
    @POST("order/v2/order/check/status")
    suspend fun orderStatus(
        @Body createOrderModel: OrderStatusRequestModel?
    ): Response<OrderResponse>


    @GET("order/v2/driver/location/{order_id}")
    suspend fun trackOrder(
        @Path("order_id") orderId: Int
    ): Response<OrderTrackDetailResponse>

    /**
     * Here hash is a required non-null String, so the hash header is always sent, unlike the
     * optional hash in the cart interface.
     */
    @POST("order/v2/cart/v2/apply-coupon")
    suspend fun applyCouponCode(
        @Header("hash") hash:String,
        @Body applyCoupon: ApplyCoupon
    ): Response<CouponResponse>

    /**
     * Removal posts the same ApplyCoupon body as applying a coupon, but to a separate path.
     */
    @POST("order/v2/cart/v2/delete-coupon")
    suspend fun removeCouponCode(
        @Header("hash") hash:String,
        @Body applyCoupon: ApplyCoupon
    ): Response<CouponResponse>

    @POST("order/v2/order-cart/summary")
    suspend fun fetchOrderSummary(
        @Body orderSummaryRequest: OrderSummaryRequest
    ):Response<OrderSummaryResponse>

    @GET("order/v1/changes")
    suspend fun getChangesForBill(): Response<ChangeBillModelResponse>

    /**
     * The order id goes into the path and the mobile model into the body. This call uses a v1
     * order path, while verifyStcOtp posts to a payment path.
     */
    @POST("order/v1/brasafen/order/{order_id}")
    suspend fun initiateBrasaFen(
        @Path("order_id") orderId: Int,
        @Body stcMobileModel: StcMobileModel
    ): Response<StcResponse>

    @POST("payment/v1/brasafen/otp/verify")
    suspend fun verifyStcOtp(
        @Body stcOtpModel: StcOtpModel
    ): Response<StcOtpResponse>



    /**
     * Reports an mPOS status for one order with a PUT, with the order id placed in the path.
     */
    @PUT("order/v2/order/{order_id}/mpos/status")
    suspend fun mposOrderStatus(
        @Path("order_id") orderId: Int,
        @Body mposOrderStatusReport: MposOrderStatusReport
    ):Response<MposOrderStatus>

    /**
     * Neither applying nor removing credit sends a body. The cart is identified only through the
     * required hash header, and both calls reply with LugCreditActionResponse.
     */
    @POST("order/v2/cart/v2/lug-credit/apply")
    suspend fun applyLugCredit(
        @Header("hash") hash:String,
    ): Response<LugCreditActionResponse>

    @DELETE("order/v2/cart/v2/lug-credit/remove")
    suspend fun removeLugCredit(
        @Header("hash") hash:String,
    ): Response<LugCreditActionResponse>



}
