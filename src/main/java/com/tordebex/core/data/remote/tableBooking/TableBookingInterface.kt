/*
 * Declares the Retrofit endpoints for table booking. They read a branch's booking configuration
 * and open hours, create and cancel bookings, create a payment, list and load the user's bookings,
 * and fetch a vendor's public branch detail. Most routes sit under tablebooking/v1/client/api/v1.
 * The branch detail route instead uses vendor/v1/public. Every method suspends and returns a
 * Response that the caller inspects for success.
 */
package com.tordebex.core.data.remote.tableBooking

import com.tordebex.core.data.model.bookTable.BookingTableConfigurationModel
import com.tordebex.core.data.model.bookTable.ReservationRestaurantDetailResponseDto
import com.tordebex.core.data.model.bookTable.TableBookingFormModel
import com.tordebex.core.data.model.bookTable.TableBookingHoursListResponse
import com.tordebex.core.data.model.bookTable.TableBookingSuccessResponse
import com.tordebex.core.data.model.bookTable.request.CreatePaymentRequestModel
import com.tordebex.core.data.model.bookTable.response.CreateReservationPaymentResponse
import com.tordebex.customer.data.model.reservation_history.ReservationHistoryResponseNew
import com.tordebex.customer.data.model.tableBooking.request.CancelTableBookingRequest
import com.tordebex.customer.data.model.tableBooking.response.BookedTableDetailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TableBookingInterface {
    /**
     * The branch is identified by the restaurant_branch_id query value, not a path segment. The
     * day string is sent unchanged.
     */
    @GET("tablebooking/v1/client/api/v1/booking/config/hours")
    suspend fun getHoursListForTableBooking(
        @Query("restaurant_branch_id") restaurantBranchId: Int,
        @Query("day") day: String
    ): Response<TableBookingHoursListResponse>

    @GET("tablebooking/v1/client/api/v1/booking/config")
    suspend fun getTableBookingConfigByBranchId(
        @Query("restaurant_branch_id") restaurantBranchId: Int
    ): Response<BookingTableConfigurationModel>

    @POST("tablebooking/v1/client/api/v1/booking/create")
    suspend fun createBookingForTable(
        @Body tableBookingFormModel: TableBookingFormModel,
    ): Response<TableBookingSuccessResponse>

    /**
     * Cancelling uses PATCH with a request body and shares TableBookingSuccessResponse with
     * createBookingForTable.
     */
    @PATCH("tablebooking/v1/client/api/v1/booking/cancel")
    suspend fun cancelTableBooking(
        @Body cancelTableBookingRequest: CancelTableBookingRequest
    ): Response<TableBookingSuccessResponse>

    @POST("tablebooking/v1/client/api/v1/payment/create")
    suspend fun createPayment(
        @Body requestModel: CreatePaymentRequestModel
    ): Response<CreateReservationPaymentResponse>

    /**
     * The reservation type is a path segment here, not a query value. Page defaults to 1 and limit
     * to 10, unlike ReservationInterface.getReservationHistory, which defaults to no page and a
     * limit of 30.
     */
    @GET("tablebooking/v1/client/api/v1/booking/myBooking/{reservation_type}")
    suspend fun getReservationHistory(
        @Path("reservation_type") reservationType: String, @Query("page") page: Int? = 1,
        @Query("limit") limit: Int? = 10
    ): Response<ReservationHistoryResponseNew>

    /**
     * The booking id goes in the id query parameter rather than in the path.
     */
    @GET("tablebooking/v1/client/api/v1/booking/detail")
    suspend fun getReservationDetail(
        @Query("id") id: Int,
    ): Response<BookedTableDetailResponse>

    /**
     * Shares its name and parameters with ReservationInterface.getReservationRestaurantDetail, but
     * calls the vendor route and decodes into ReservationRestaurantDetailResponseDto.
     */
    @GET("vendor/v1/public/vendor/{branch_id}")
    suspend fun getReservationRestaurantDetail(
        @Path("branch_id") branchId: Int,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Response<ReservationRestaurantDetailResponseDto>

}
