/*
 * Holds UI state for the reservation screen in LiveData fields and fetches restaurant map data
 * through the repository. Each setter writes a single field's value, so observers of that field
 * are notified right away; LiveData requires these writes to happen on the main thread. The map
 * request adds the country id, which is read from preferences at call time.
 */
package com.tordebex.customer.ui.main.reservation

import com.tordebex.core.data.model.restaurant.map.RestaurantMapResponse

import com.tordebex.core.ext.Resource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.data.repository.reservation.ReservationRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReservationViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {

    /** to observe the reservation state */
    val reservationState: MutableLiveData<Int> = MutableLiveData()
    /** to observe selected position */
    val selectedPosition: MutableLiveData<Int> = MutableLiveData()
    /** to observe card type */
    val cardType: MutableLiveData<String> = MutableLiveData()
    /** to observe payment field */
    val paymentField: MutableLiveData<PaymentModel> = MutableLiveData()
    /** to observe status */
    val status: MutableLiveData<Boolean> = MutableLiveData()

    /** read from the preferences on every access */
    private val countryId: Int
        get() = prefHelper.countryId.get()

    /** getters */

    /** repository calls */
    fun getRestaurantMap(latitude: Double?, longitude: Double?): LiveData<Resource<RestaurantMapResponse>> {
        // countryId is read from preferences again on every call, so a country change takes effect
        // on the next request. Latitude and longitude are forwarded exactly as given, including
        // null.
        return reservationRepository.getRestaurantMap(countryId, latitude, longitude)
    }

    /** set fields*/
    fun setPaymentField(paymentField: PaymentModel) {
        // Assigning value notifies active observers synchronously, and inactive observers receive
        // only the latest value once they become active.
        this.paymentField.value = paymentField
    }

    fun setStatus(status: Boolean) {
        this.status.value = status
    }

    fun setCardType(cardType: String) {
        this.cardType.value = cardType
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }
}
