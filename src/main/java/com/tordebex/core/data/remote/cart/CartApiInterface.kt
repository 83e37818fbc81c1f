/*
 * Declares Retrofit suspend endpoints for the cart, most of them under one cart path and most
 * taking an optional hash header. The calls read, add to, update, empty and count the cart, and
 * one checks an order's payment status. Each returns the raw Response for the caller to inspect.
 */
package com.tordebex.core.data.remote.cart

import com.tordebex.core.data.model.BasePayloadModel
import com.tordebex.core.data.model.cart.AddToCartPayLoad
import com.tordebex.core.data.model.cart.cartResponse.AddToCartResponse
import com.tordebex.core.data.model.cart.cartResponse.CartDeleteResponse
import com.tordebex.core.data.model.cart.cartResponse.CartResponse
import com.tordebex.core.data.model.order.OrderResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApiInterface {

    /**
     * Each null location or shipping argument is left out of the query string, so callers pass
     * only the values they have.
     */
    @GET("order/v2/cart/v2")
    suspend fun getCartDetail(
        @Header("hash") hash: String? = null,
        @Query("city_id") cityId: Int?,
        @Query("shipping_id") shippingId: Int?,
        @Query("district_id") districtId: Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?

    ): Response<CartResponse>


    /**
     * When hash is null, Retrofit sends no hash header at all, and the request goes out without
     * it.
     */
    @POST("order/v2/cart/v2")
    suspend fun addToCart(
        @Header("hash") hash: String? = null,
        @Body addToCardPayLoad: AddToCartPayLoad
    ): Response<AddToCartResponse>

    @DELETE("order/v2/cart/v2")
    suspend fun deleteCart(
        @Header("hash") hash: String? = null,
    ): Response<CartDeleteResponse>

    /**
     * The cart item id is percent-encoded into a single path segment. The reply uses the same
     * CartResponse type as getCartDetail.
     */
    @PUT("order/v2/cart/v2/{cartId}/quantity")
    suspend fun updateCart(
        @Header("hash") hash: String? = null,
        @Path("cartId") cartId: String,
        @Query("quantity") quantity: Int
    ): Response<CartResponse>

    @DELETE("order/v2/cart/v2/{cartId}")
    suspend fun removeCartItem(
        @Header("hash") hash: String? = null,
        @Path("cartId") cartId: String
    ): Response<CartResponse>

    /**
     * Returns only the generic payload wrapper rather than a CartResponse.
     */
    @GET("order/v2/cart/v2/items")
    suspend fun getCartCount(
        @Header("hash") hash: String? = null
    ): Response<BasePayloadModel>

    @POST("order/v2/check/{orderId}/payment-status")
    suspend fun checkPaymentStatus(
        @Header("hash") hash: String? = null,
        @Path("orderId") orderId: String? = null,
    ): Response<OrderResponse>


}
