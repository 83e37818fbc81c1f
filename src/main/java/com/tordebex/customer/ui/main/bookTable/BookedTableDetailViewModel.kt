/*
 * Thin Hilt view model that passes booking detail and cancellation calls straight to
 * TableBookingRepository. Each call returns the repository's result unchanged; the fragment
 * observes these values with its view lifecycle. Every call starts a fresh repository request, so
 * nothing is cached here between calls.
 */
package com.tordebex.customer.ui.main.bookTable

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.repository.tableBooking.TableBookingRepository
import com.tordebex.core.ext.Resource
import com.tordebex.core.ui.base.BaseViewModel
import com.tordebex.customer.data.model.tableBooking.request.CancelTableBookingRequest
import com.tordebex.customer.data.model.tableBooking.response.BookedTableDetailResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BookedTableDetailViewModel @Inject constructor(private val tableBookingRepository: TableBookingRepository) : BaseViewModel() {
    private val detailLiveData = MutableLiveData<Resource<BookedTableDetailResponse>>()

    fun cancelBooking(cancelTableBooking: CancelTableBookingRequest) =tableBookingRepository.cancelTableBooking(cancelTableBooking)
    fun getBookingDetail(reservationId:Int) = tableBookingRepository.getReservationDetail(reservationId)

}
