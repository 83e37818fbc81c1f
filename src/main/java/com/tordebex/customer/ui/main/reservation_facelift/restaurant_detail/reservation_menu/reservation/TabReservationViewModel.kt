/*
 * Holds the state of a restaurant reservation form and passes its network requests to the
 * reservation and user repositories. Views store choices such as guest count, time, seat, payment
 * and card through setters or by writing straight into the public MutableLiveData fields, and they
 * read those fields back by observing them. Each fetch method forwards its arguments and returns
 * the repository's LiveData of Resource without keeping the result. Callers observe the returned
 * stream and copy what they need into the state, for instance through setRestaurantDetail or
 * setUserDetail.
 */
package com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.reservation

import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse

import com.tordebex.core.data.model.reservation.time_slot.ReservationTimeSlotResponse

import com.tordebex.core.data.model.reservation.post_reservation.ReservationPostResponse

import com.tordebex.core.data.model.reservation.tax.ReservationTaxResponse

import com.tordebex.core.ext.Resource
import com.tordebex.core.data.model.user_detail.UserDetailResponse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.data.model.user_detail.UserDetailModel
import com.tordebex.core.data.repository.reservation.ReservationRepository
import com.tordebex.core.data.repository.user.UserRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TabReservationViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val userRepository: UserRepository,
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {
    private var userDetail = MutableLiveData<UserDetailModel>()
    private var stepIndex = MutableLiveData<Int>()
    val selectedPosition = MutableLiveData<Int>()
    val restaurantDetail = MutableLiveData<ReservationRestaurantDetailModel>()
    private var date = MutableLiveData<Any>()
    val guestCount = MutableLiveData<Int>()
    val time = MutableLiveData<String>()
    val seat = MutableLiveData<String>()
    private var paymentMethods = MutableLiveData<List<Any>>()
    val payment = MutableLiveData<PaymentModel>()
    private var cards = MutableLiveData<List<Any>>()
    val selectedCard = MutableLiveData<CardModel>()
    val cardType = MutableLiveData<String>()
    val success = MutableLiveData<Boolean>()
    val slotIndex = MutableLiveData<Int>()
    private var loadingFlag = MutableLiveData<Boolean>()
    private var submitting = MutableLiveData<Boolean>()

    init {
        // postValue queues the write on the main thread instead of setting it at once, so
        // stepIndex still reads null right after construction until that queued update runs.
        stepIndex.postValue(1)
    }

    /**
     * Returns the submitting holder itself rather than a read-only LiveData, so callers can
     * observe it and also change it; setSubmitting writes to the same holder.
     */
    fun getLoading5() = submitting

    /**
     * These setters assign through the value property, which LiveData allows only on the main
     * thread; calling one from a background thread throws IllegalStateException.
     */
    fun setPayment(paymentData: PaymentModel) {
        payment.value = paymentData
    }

    fun setRestaurantDetail(data: ReservationRestaurantDetailModel) {
        restaurantDetail.value = data
    }

    /**
     * Returns the mutable holder, which is the only way to reach date from outside; nothing in
     * this class writes it, so callers set it through this reference.
     */
    fun getDate(): MutableLiveData<Any> {
        return date
    }


    fun setSuccess(status: Boolean) {
        success.value = status
    }

    fun setCards(cardData: List<Any>) {
        cards.value = cardData
    }

    fun setPaymentMethods(paymentMethods: List<Any>) {
        this.paymentMethods.value = paymentMethods
    }

    fun setCardType(cardType: String) {
        this.cardType.value = cardType
    }

    /**
     * Null is accepted and stored, which lets a caller clear the selected card.
     */
    fun setSelectedCard(cardData: CardModel?) {
        selectedCard.value = cardData
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }


    fun setTime(time: String) {
        this.time.value = time
    }


    fun setSeat(seat: String) {
        this.seat.value = seat
    }





    fun setLoading(status: Boolean) {
        loadingFlag.value = status
    }

    /**
     * Reads the current snapshot instead of observing, so it returns null until setPaymentMethods
     * has run.
     */
    fun getPaymentMethods(): List<Any?>? {
        return paymentMethods.value as List<Any>?
    }



    fun setSubmitting(status: Boolean) {
        submitting.value = status
    }

    fun setGuestCount(count: Int) {
        guestCount.value = count
    }


    fun setUserDetail(userDetailModel: UserDetailModel) {
        userDetail.value = userDetailModel
    }

    fun fetchRestaurantDetail(branchId: Int): LiveData<Resource<ReservationRestaurantDetailResponse>> {
        return reservationRepository.getReservationRestaurantDetail(
            branchId,
            prefHelper.latitude.get().toDoubleOrNull(),
            prefHelper.longitude.get().toDoubleOrNull()
        )

    }


    fun timeSlots(branchId: Int, bookingDate: String, guests: Int): LiveData<Resource<ReservationTimeSlotResponse>> {
        return reservationRepository.getReservationTimeSlotsV2(
            branchId,
            bookingDate,
            guests
        )
    }

    /**
     * reservationType and eventId are forwarded unchanged, null included.
     */
    fun tax(
        branchId: Int,
        bookingDate: String,
        bookingTime: String,
        numberOfGuests: Int,
        reservationType: String?,
        eventId: Int?
    ): LiveData<Resource<ReservationTaxResponse>> {
        return reservationRepository.getReservationTaxInfo(
            branchId,
            bookingDate,
            bookingTime,
            numberOfGuests,
            reservationType,
            eventId
        )
    }

    /**
     * The submitting flag isn't touched here; callers set it through setSubmitting around this
     * request.
     */
    fun reserveRestaurant(reservationBodyModel: ReservationBodyModel): LiveData<Resource<ReservationPostResponse>> {
        return reservationRepository.reserveRestaurant(reservationBodyModel)
    }


    fun getUserDetail(): LiveData<Resource<UserDetailResponse>> {
        return userRepository.getUserDetails()
    }

}
