/*
 * Declares the Retrofit endpoints for restaurant reservations. They cover map listing, branch
 * detail, time slots, tax info, placing a reservation, reservation history and detail, filter
 * attributes, and the restaurant reviews and user reviews of a reservation. Each method suspends
 * and returns a Response, so failed statuses must be checked through that wrapper. Nullable query
 * arguments are left out of the URL when they are null, which lets callers send a request with or
 * without location and similar optional filters.
 */
package com.tordebex.core.data.remote.reservation

import com.tordebex.core.data.model.reservation.filter.ReservationFilterResponse
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.post_reservation.ReservationPostResponse
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse
import com.tordebex.core.data.model.reservation.restaurant_review.ReservationReviewResponse
import com.tordebex.core.data.model.reservation.tax.ReservationTaxResponse
import com.tordebex.core.data.model.reservation.time_slot.ReservationTimeSlotResponse
import com.tordebex.core.data.model.reservation_history.ReservationHistoryResponse
import com.tordebex.core.data.model.reservation_history.detail.ReservationHistoryDetailResponse
import com.tordebex.core.data.model.reservation_history.user_review.ReservationPostReviewResponse
import com.tordebex.core.data.model.reservation_history.user_review.ReservationUserReviewBody
import com.tordebex.core.data.model.reservation_history.user_review.ReservationUserReviewResponse
import com.tordebex.core.data.model.restaurant.map.RestaurantMapResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ReservationInterface {

    /**
     * If latitude or longitude is null, that key is left out, so the request can carry only
     * country_id.
     */
    @GET("reservation/v1/public/branch/map/list")
    suspend fun getMapRestaurants(
        @Query("country_id") countryId: Int,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
    ): Response<RestaurantMapResponse>

    /**
     * The query keys here are latitude and longitude, unlike lat and lng in the map listing, so
     * the two cannot share a parameter builder.
     */
    @GET("reservation/v1/public/branch/{branch_id}/v2")
    suspend fun getReservationRestaurantDetail(
        @Path("branch_id") branchId: Int,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Response<ReservationRestaurantDetailResponse>

    /**
     * Despite the V2 in its name, this calls the timeslot/v3 route. The date string and the guest
     * count are sent unchanged as query values.
     */
    @GET("reservation/v1/public/branch/{branch_id}/timeslot/v3")
    suspend fun getReservationTimeSlotsV2(
        @Path("branch_id") branchId: Int,
        @Query("date") date: String,
        @Query("guests") guestCount: Int
    ): Response<ReservationTimeSlotResponse>

    /**
     * This is a POST with no body: every input travels as a query parameter. A null
     * reservationType or eventId is left out of the URL.
     */
    @POST("reservation/v1/reservation/taxinfo/v2")
    suspend fun getReservationTaxInfo(
        @Query("branch_id") branchId: Int,
        @Query("booking_date") date: String,
        @Query("booking_time") time: String,
        @Query("no_of_guests") guests: Int,
        @Query("reservation_type") reservationType: String?,
        @Query("event_id") eventId: Int?
    ): Response<ReservationTaxResponse>

    @POST("reservation/v1/reservation/v2")
    suspend fun reserveRestaurant(
        @Body reservationBodyModel: ReservationBodyModel
    ): Response<ReservationPostResponse>

    /**
     * The defaults send limit=30 and no page, so a call with only a type asks for up to 30 items
     * and lets the server choose the page.
     */
    @GET("reservation/v1/reservation/history")
    suspend fun getReservationHistory(
        @Query("type") type: String, @Query("limit") limit: Int? = 30,
        @Query("page") page: Int? = null
    ): Response<ReservationHistoryResponse>

    @GET("reservation/v1/branch/reservation/{reservation_id}/v2")
    suspend fun getReservationHistoryDetail(
        @Path("reservation_id") reservationId: Int,
    ): Response<ReservationHistoryDetailResponse>

    @GET("reservation/v1/public/branch/filter/attributes")
    suspend fun getReservationFilterAttributes(
    ): Response<ReservationFilterResponse>

    /**
     * The language code is passed through the parameter called name. A null limitNumber leaves the
     * limit off, so the server decides how many reviews to return.
     */
    @GET("reservation/v1/reservation/branch/{branchId}/review")
    suspend fun getReservationRestaurantReview(
        @Path("branchId") id: Int,
        @Query("lang") name: String,
        @Query("limit") limitNumber: Int?
    ): Response<ReservationReviewResponse>

    @GET("reservation/v1/review/reservation/{reservation_id}")
    suspend fun getUserReservationReview(
        @Path("reservation_id") resId: Int,
    ): Response<ReservationUserReviewResponse>

    /**
     * The path has no review id, so everything that identifies the review travels in the body.
     */
    @POST("reservation/v1/review/reservation")
    suspend fun postUserReview(
        @Body reservationUserReviewBody: ReservationUserReviewBody
    ): Response<ReservationPostReviewResponse>

    /**
     * Same path and body type as postUserReview. Only the HTTP method changes, so the same body
     * model serves both creating and editing.
     */
    @PUT("reservation/v1/review/reservation")
    suspend fun updateUserReview(
        @Body reservationUserReviewBody: ReservationUserReviewBody
    ): Response<ReservationPostReviewResponse>

}
