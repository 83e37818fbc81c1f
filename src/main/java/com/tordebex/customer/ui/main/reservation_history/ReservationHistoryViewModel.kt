/*
 * Holds the reservation-history screens' data and passes their requests on to the reservation and
 * restaurant repositories. The load and submit methods return the repository result directly, so
 * callers observe or consume it themselves. The set methods let a screen push results it has
 * received into LiveData fields that other observers of the same instance read. Restaurant detail
 * requests add the stored language preference before delegating.
 */
package com.tordebex.customer.ui.main.reservation_history

import com.tordebex.core.data.model.reservation_history.ReservationHistoryModel

import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.reservation_history.detail.ReservationHistoryDetailModel
import com.tordebex.core.data.model.reservation_history.user_review.ReservationUserReviewBody
import com.tordebex.core.data.repository.reservation.ReservationRepository
import com.tordebex.core.data.repository.restaurant.RestaurantRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * ViewModel for reservation history and user reviews.
 * Manages LiveData for reservation orders, order details, reviews, and review submission.
 */
@HiltViewModel
class ReservationHistoryViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val restaurantRepository: RestaurantRepository,
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {

    /**
     * Written by setReservationHistory, but the field is public and mutable, so code holding the
     * ViewModel can also assign it directly.
     */
    val reservationHistory = MutableLiveData<List<ReservationHistoryModel>>()
    val reservationDetail = MutableLiveData<ReservationHistoryDetailModel>()
    /**
     * Private, but getUserReviews returns this same mutable object rather than a read-only
     * LiveData.
     */
    private val userReviews = MutableLiveData<List<ReservationHistoryModel>>()
    private val reviewResult = MutableLiveData<Int?>()

    fun loadReservationHistory(type: String) =
        reservationRepository.getReservationHistory(type)

    fun loadReservationDetail(reservationId: Int) =
        reservationRepository.getReservationHistoryDetail(reservationId)

    fun loadUserReview(reservationId: Int) =
        reservationRepository.getUserReservationReview(reservationId)

    fun submitReview(reservationUserReviewBody: ReservationUserReviewBody) =
        reservationRepository.postUserReview(reservationUserReviewBody)

    fun updateReview(reservationUserReviewBody: ReservationUserReviewBody) =
        reservationRepository.updateUserReview(reservationUserReviewBody)

    /**
     * The language is read from preferences on every call, so a change applies to the next
     * request. Version and token are passed through unchanged and default to null.
     */
    fun loadRestaurantDetail(
        restaurantId : Int,
        version: String? = null,
        token: String? = null,
    ) = restaurantRepository.getRestaurantDetail(
        restaurantId,
        prefHelper.language.get(),
        version,
        token
    )

    /**
     * Assigning value notifies active observers at once and is only allowed on the main thread, so
     * callers must invoke this from there.
     */
    fun setReservationHistory(results: List<ReservationHistoryModel>) {
        reservationHistory.value = results
    }


    fun setReservationDetail(results: ReservationHistoryDetailModel) {
        reservationDetail.value = results
    }


    fun setUserReviews(results: List<ReservationHistoryModel>) {
        userReviews.value = results
    }

    fun getUserReviews() = userReviews

    fun getReviewResult() = reviewResult

}
