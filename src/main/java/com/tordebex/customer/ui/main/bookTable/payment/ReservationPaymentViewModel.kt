/*
 * Exposes table-booking payment creation to the UI by handing a CreatePaymentRequestModel straight
 * to TableBookingRepository, with no state of its own.
 */
package com.tordebex.customer.ui.main.bookTable.payment

import com.tordebex.core.data.model.bookTable.request.CreatePaymentRequestModel
import com.tordebex.core.data.repository.tableBooking.TableBookingRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReservationPaymentViewModel @Inject constructor(private val reservationRepository: TableBookingRepository) : BaseViewModel() {


     /**
      * Returns whatever the repository call returns; the view model neither stores nor transforms
      * the result.
      */
     fun createPayment(createPaymentRequestModel: CreatePaymentRequestModel) = reservationRepository.createPayment(createPaymentRequestModel)
}
