/*
 * Backs the reservation restaurant detail screen. Simple setters store screen state in LiveData,
 * and the repository methods return LiveData<Resource<…>> streams for detail, reviews, time slots,
 * tax info and posting a reservation. validateBookingDate reports its result both as a Boolean and
 * through validationState, so the screen can show which field is missing. Location and language
 * are read from preferences when a request is made, rather than being passed in by the caller.
 */
package com.tordebex.customer.ui.main.reservation.restaurant_detail

import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse

import com.tordebex.core.data.model.reservation.restaurant_review.ReservationReviewResponse

import com.tordebex.core.data.model.reservation.post_reservation.ReservationPostResponse

import com.tordebex.core.data.model.reservation.tax.ReservationTaxResponse

import com.tordebex.core.data.model.reservation.time_slot.ReservationTimeSlotResponse

import com.tordebex.core.ext.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.reservation.restaurant_detail.RestaurantGalleryModel
import com.tordebex.core.data.model.reservation.restaurant_review.ReservationReviewModel
import com.tordebex.core.data.model.user_detail.UserDetailModel
import com.tordebex.core.data.repository.reservation.ReservationRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReservationRestaurantDetailViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {

    /** to observe restaurant detail*/
    val detailModel: MutableLiveData<ReservationRestaurantDetailModel> = MutableLiveData()

    /** to observe done state*/
    val done: MutableLiveData<Boolean> = MutableLiveData()

    /** to observe restaurant reviews */
    val reviews: MutableLiveData<List<ReservationReviewModel>> = MutableLiveData()

    /** to observe user details*/
    val userDetail: MutableLiveData<UserDetailModel> = MutableLiveData()

    /** to observe selected guest*/
    val guestCount: MutableLiveData<Int> = MutableLiveData()

    /** to observe selected time*/
    val selectedTime: MutableLiveData<String> = MutableLiveData()

    /** to observe time slots*/
    val timeSlots: MutableLiveData<List<RestaurantGalleryModel>> = MutableLiveData()

    /** to observe url*/
    val url: MutableLiveData<String> = MutableLiveData()

    /** to observe validation field*/
    val validationState: MutableLiveData<ValidationState> = MutableLiveData()

    /** to observe loading*/
    val loading4: MutableLiveData<Boolean> = MutableLiveData()

    /** getter setter */
    fun setLoading(status: Boolean) {
        loading4.value = status
    }

    fun setGuestCount(count: Int) {
        guestCount.value = count
    }

    fun setSelectedTime(time: String) {
        selectedTime.value = time
    }

    fun setTimeSlots(data: List<RestaurantGalleryModel>) {
        timeSlots.value = data
    }

    fun setUrl(url: String) {
        this.url.value = url
    }

    fun setDetailModel(data: ReservationRestaurantDetailModel) {
        detailModel.value = data
    }

    fun markDone() {
        done.value = true
    }

    fun setReviews(data: List<ReservationReviewModel>) {
        reviews.value = data
    }

    fun setUserDetail(data: UserDetailModel) {
        userDetail.value = data
    }


    /**
     * Repository call
     * */
    fun getRestaurantDetail(branchId: Int): LiveData<Resource<ReservationRestaurantDetailResponse>> {
        return reservationRepository.getReservationRestaurantDetail(
            branchId,
            prefHelper.latitude.get().toDouble(),
            prefHelper.longitude.get().toDouble()
        )
    }

    /**
     * The body is forwarded unchanged. This method does not call validateBookingDate itself, so
     * any check has to happen before this call.
     */
    fun postValues(reservationBodyModel: ReservationBodyModel): LiveData<Resource<ReservationPostResponse>> {
        return reservationRepository.reserveRestaurant(reservationBodyModel)
    }

    /**
     * The guest check marks the booking invalid but lets the later checks run, while a missing
     * date or time returns at once. validationState therefore ends on the last failing check.
     * Example: noOfGuests -1 with an empty bookingDate ends as MISSING_BOOKING_DATE and returns
     * false. noOfGuests -1 with both date and time set ends as MISSING_GUEST and returns false. A
     * guest count of 0 passes this check.
     */
    fun validateBookingDate(reservationBodyModel: ReservationBodyModel): Boolean {
        /** reset the validation state*/
        validationState.value = ValidationState.CLEAR
        var isValid = true

        /** invalid if guest number is not selected; the later checks still run*/
        if (reservationBodyModel.noOfGuests < 0) {
            validationState.value = ValidationState.MISSING_GUEST
            isValid = false
        }

        /** return false if booking date is not selected*/
        if (reservationBodyModel.bookingDate == "") {
            validationState.value = ValidationState.MISSING_BOOKING_DATE
            return false
        }

        /** return false if time slot is not selected*/
        if (reservationBodyModel.bookingTime == "") {
            validationState.value = ValidationState.MISSING_TIME_SLOT
            return false
        }
        // This is false only when the guest check failed, because the date and time failures have
        // already returned.
        return isValid
    }

    fun getTimeSlots(branchId: Int, bookingDate: String, guests: Int): LiveData<Resource<ReservationTimeSlotResponse>> {
        // The booking date and guest count are forwarded as given, with no validation here.
        return reservationRepository.getReservationTimeSlotsV2(branchId, bookingDate, guests)
    }

    fun getMetaContract(
        branchId: Int,
        bookingDate: String,
        bookingTime: String,
        numberOfGuests: Int,
        reservationType: String?,
        eventId: Int?
    ): LiveData<Resource<ReservationTaxResponse>> {
        // A null reservationType or eventId is forwarded as null to the repository.
        return reservationRepository.getReservationTaxInfo(branchId, bookingDate, bookingTime, numberOfGuests, reservationType, eventId)
    }

    fun getReservationReviews(branchId: Int): LiveData<Resource<ReservationReviewResponse>> {
        // The review language is taken from the stored preferences at call time.
        return reservationRepository.getReservationRestaurantReview(
            branchId,
            prefHelper.language.get(),
            100
        )
    }

    /**
     * validateBookingDate sets CLEAR at the start of every run. The other three values name the
     * first missing field found in the checks' order, except that a later date or time failure
     * replaces MISSING_GUEST.
     */
    enum class ValidationState {
        MISSING_GUEST,
        MISSING_BOOKING_DATE,
        MISSING_TIME_SLOT,
        CLEAR
    }
}
