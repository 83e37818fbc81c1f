/*
 * Exposes reservation-related remote calls as LiveData of Resource values. Every public method
 * takes the same path: it passes its arguments unchanged to one ReservationInterface call, wraps
 * that call in getResult, and hands the block to performNetworkOperation, whose LiveData it
 * returns. The class holds no state besides the injected interface, so its methods need no call
 * order and can be used independently of each other.
 */
package com.tordebex.core.data.repository.reservation

import androidx.lifecycle.LiveData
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
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.reservation.ReservationInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import javax.inject.Inject

/**
 * Holds only the injected ReservationInterface and adds no caching, retry or merging of responses
 * of its own.
 */
class ReservationRepository @Inject constructor(private val reservationInterface: ReservationInterface): BaseDataSource() {

    /**
     * The interface method called here is named getMapRestaurants, unlike the other methods, which
     * share their interface call's name. A null latitude or longitude is forwarded as null, and no
     * fallback location is chosen here.
     */
    fun getRestaurantMap(
        countryId: Int,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<RestaurantMapResponse>> = performNetworkOperation {
        getResult { reservationInterface.getMapRestaurants(countryId, latitude, longitude) }
    }


    /**
     * Follows the same nullable-coordinate pass-through as the map call, keyed by branchId instead
     * of countryId.
     */
    fun getReservationRestaurantDetail(branchId: Int, latitude: Double?, longitude: Double?): LiveData<Resource<ReservationRestaurantDetailResponse>> = performNetworkOperation {
        getResult { reservationInterface.getReservationRestaurantDetail(branchId, latitude, longitude) }
    }

    /**
     * The date is a String forwarded as is, so its format is neither checked nor converted here.
     * Guests is not range-checked either, so zero or a negative count reaches the interface.
     */
    fun getReservationTimeSlotsV2(branchId: Int, date: String, guests: Int): LiveData<Resource<ReservationTimeSlotResponse>> = performNetworkOperation {
        getResult { reservationInterface.getReservationTimeSlotsV2(branchId, date, guests) }
    }

    /**
     * A null limit is forwarded as null, and language is passed verbatim.
     */
    fun getReservationRestaurantReview(branchId: Int, language: String, limit: Int?): LiveData<Resource<ReservationReviewResponse>> = performNetworkOperation {
        getResult { reservationInterface.getReservationRestaurantReview(branchId, language, limit) }
    }

    /**
     * The body model is sent unchanged, so any validation of its fields has to happen before this
     * call.
     */
    fun reserveRestaurant(
        reservationBodyModel: ReservationBodyModel
    ): LiveData<Resource<ReservationPostResponse>> = performNetworkOperation {
        getResult { reservationInterface.reserveRestaurant(reservationBodyModel) }
    }

    /**
     * Optional reservationType and eventId are forwarded as null when absent, while booking date
     * and time stay separate strings.
     */
    fun getReservationTaxInfo(
        branchId: Int,
        bookingDate: String,
        bookingTime: String,
        numberOfGuests: Int,
        reservationType: String?,
        eventId: Int?
    ): LiveData<Resource<ReservationTaxResponse>> = performNetworkOperation {
        // Both bookingDate and bookingTime are Strings, so swapping them would still compile.
        // Their order must match the interface by hand.
        getResult { reservationInterface.getReservationTaxInfo(
            branchId,
            bookingDate,
            bookingTime,
            numberOfGuests,
            reservationType,
            eventId
        ) }
    }

    /**
     * The type filter is an unvalidated String passed straight through.
     */
    fun getReservationHistory(type: String): LiveData<Resource<ReservationHistoryResponse>> = performNetworkOperation {
        getResult { reservationInterface.getReservationHistory(type) }
    }

    fun getReservationFilterAttributes(): LiveData<Resource<ReservationFilterResponse>> = performNetworkOperation {
        getResult { reservationInterface.getReservationFilterAttributes() }
    }

    fun getReservationHistoryDetail(reservationId: Int): LiveData<Resource<ReservationHistoryDetailResponse>> = performNetworkOperation {
        getResult { reservationInterface.getReservationHistoryDetail(reservationId) }
    }

    fun getUserReservationReview(reservationId: Int): LiveData<Resource<ReservationUserReviewResponse>> = performNetworkOperation {
        getResult { reservationInterface.getUserReservationReview(reservationId) }
    }

    /**
     * Shares its body and response types with updateUserReview. Only the interface method called
     * tells creating a review apart from updating one.
     */
    fun postUserReview(reservationUserReviewBody: ReservationUserReviewBody): LiveData<Resource<ReservationPostReviewResponse>> = performNetworkOperation {
        getResult { reservationInterface.postUserReview(reservationUserReviewBody) }
    }


    fun updateUserReview(reservationUserReviewBody: ReservationUserReviewBody): LiveData<Resource<ReservationPostReviewResponse>> = performNetworkOperation {
        getResult { reservationInterface.updateUserReview(reservationUserReviewBody) }
    }
}
