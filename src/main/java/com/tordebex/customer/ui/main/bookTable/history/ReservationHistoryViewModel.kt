/*
 * Wraps two repository lookups for the reservation history screens: a paged reservation list and a
 * restaurant's details in the saved language. Both methods return the repository result directly.
 * None of the LiveData fields is written inside this class.
 */
package com.tordebex.customer.ui.main.bookTable.history

import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.customer.data.model.reservation_history.ReservationHistoryResponseNew.Payload.ReservationHistoryModel
import com.tordebex.core.data.repository.restaurant.RestaurantRepository
import com.tordebex.core.data.repository.tableBooking.TableBookingRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReservationHistoryViewModel @Inject constructor(
    private val reservationRepository: TableBookingRepository,
    private val restaurantRepository: RestaurantRepository,
    private val prefHelper: SharedPrefHelper,
) : BaseViewModel() {
    val reservations = MutableLiveData<Boolean>()
    val upcomingReservations = MutableLiveData<List<ReservationHistoryModel>>()
    private var restaurantDetail = MutableLiveData<Any>()
    private var historyPage = MutableLiveData<Any>()
    val cancellations = MutableLiveData<Int?>()



    /**
     * The page size is fixed at 20, and page defaults to 1, so a call with only reservationType
     * fetches the first 20 entries.
     */
    fun getReservationHistory(page: Int = 1, reservationType: String) = reservationRepository.getReservationHistory(
        20,
        page,
        reservationType
    )

    /**
     * The language is read from prefHelper on each call, so a newly saved language applies to the
     * next call; version and token pass through as given, null by default.
     */
    fun getRestaurantDetail(restaurantId: Int, version: String? = null, token: String? = null) =
        restaurantRepository.getRestaurantDetail(
            restaurantId,
            prefHelper.language.get(),
            version,
            token
        )

    companion object
}
