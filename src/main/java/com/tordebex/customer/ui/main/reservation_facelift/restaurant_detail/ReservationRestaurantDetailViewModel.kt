/*
 * Backs the restaurant detail screen by passing its detail and favorite calls straight to the
 * reservation and vendor repositories. It keeps the share URL and favorite flag in LiveData for
 * the screen to observe. Stored coordinates from SharedPrefHelper are turned into nullable
 * doubles, which suit loadRestaurantDetail's lat and lng parameters.
 */
package com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.repository.reservation.ReservationRepository
import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReservationRestaurantDetailViewModel @Inject constructor(
    private val prefHelper: SharedPrefHelper,
    private val reservationRepository: ReservationRepository,
    private val vendorRepository: VendorRepository
) : BaseViewModel() {

    private var detailLiveData = MutableLiveData<Any>()
    val shareUrlLiveData = MutableLiveData<String>()
    val favoriteStatus = MutableLiveData<Boolean>()

    /**
     * Returns the repository result unchanged; null coordinates are passed through as they are.
     */
    fun loadRestaurantDetail(vendorId: Int, lat: Double?, lng: Double?) =
            reservationRepository.getReservationRestaurantDetail(vendorId, lat, lng)

    fun setFavoriteStatus(status: Boolean) {
        // Assigning value needs the main thread and notifies observers at once. postValue then
        // queues the same value, so observers can receive it a second time.
        favoriteStatus.value = status
        favoriteStatus.postValue(status)
    }


    fun addFavorite(vendorId: Int) = vendorRepository.addFavoriteBranch(vendorId)

    fun removeFavorite(vendorId: Int) = vendorRepository.deleteFavoriteBranch(vendorId)

    fun setShareUrl(url: String) {
        // Assigning value directly means this must be called on the main thread.
        shareUrlLiveData.value = url
    }


    fun getLatitude(): Double? {
        val latitude: String = prefHelper.latitude.get()
        // A blank stored string gives null. Otherwise the string is parsed, so "24.7" gives 24.7
        // and non-numeric text throws NumberFormatException.
        return if (latitude.isBlank()) null else latitude.toDouble()
    }

    fun getLongitude(): Double? {
        val longitude: String = prefHelper.longitude.get()
        return if (longitude.isBlank()) null else longitude.toDouble()
    }
}
