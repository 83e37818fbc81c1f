/*
 * Holds the data sources behind the restaurant detail screen. It builds two detail requests: one
 * through ReservationRepository with the device's stored coordinates, and one through
 * TableBookingRepository with only the branch id. It also keeps the detail values the fragment
 * writes back, because the fragment observes both request results and stores the chosen models
 * through getDetailResult and setSelectedDetail.
 */
package com.tordebex.customer.ui.main.bookTable_restaurant_detail

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.bookTable.ReservationRestaurantDetailResponseDto
import com.tordebex.core.data.model.bookTable.ReservationRestaurantDetailResponseDto.ReservationRestaurantDetailDto
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse
import com.tordebex.core.data.repository.reservation.ReservationRepository
import com.tordebex.core.data.repository.tableBooking.TableBookingRepository
import com.tordebex.core.ext.Resource
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReservationRestaurantDetailViewModel @Inject constructor(
    private val reservationRepository: ReservationRepository,
    private val prefHelper: SharedPrefHelper,
    private val bookTableBookingRepository: TableBookingRepository
) : BaseViewModel() {

    private var detailIdResult = MutableLiveData<Resource<ReservationRestaurantDetailResponse>>()
    private var detailResultPayload = MutableLiveData<Resource<ReservationRestaurantDetailResponseDto?>>()

    private var detailResult = MutableLiveData<ReservationRestaurantDetailModel?>()
    private var selectedDetail = MutableLiveData<ReservationRestaurantDetailDto>()
    private var informationData = MutableLiveData<Any>()
    private var menuData = MutableLiveData<List<Any>>()
    private var reviewData = MutableLiveData<Any>()
    private var bookingData = MutableLiveData<List<Any>>()
    private var loadingState = MutableLiveData<Boolean>()
    private var errorState = MutableLiveData<String>()
    private val pendingRequest = MutableLiveData<Any?>()

    fun getLatitude(): Double? {
        val latStr = prefHelper.latitude.get()
        return if (latStr.isBlank()) null else latStr.toDouble()
    }

    /**
     * Same rules as getLatitude, applied to the stored longitude.
     */
    fun getLongitude(): Double? {
        val longStr = prefHelper.longitude.get()
        return if (longStr.isBlank()) null else longStr.toDouble()
    }

    /**
     * Returns the mutable LiveData itself, so callers can set its value directly, as the fragment
     * does on a successful reservation-detail response.
     */
    fun getDetailResult(): MutableLiveData<ReservationRestaurantDetailModel?> {
        return detailResult
    }

    /**
     * Either coordinate may be null when nothing is stored.
     */
    fun fetchReservationDetail(branchId: Int) = reservationRepository.getReservationRestaurantDetail(
        branchId,
        getLatitude(),
        getLongitude()
    )


    fun fetchTableBookingDetail(branchId: Int) = bookTableBookingRepository.getReservationRestaurantDetail(
        branchId
    )

    fun setSelectedDetail(data: ReservationRestaurantDetailDto) {
        selectedDetail.value = data
    }
}
