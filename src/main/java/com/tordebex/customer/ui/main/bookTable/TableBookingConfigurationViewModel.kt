/*
 * Holds the state of a table-booking form for one restaurant branch. initForm creates the form
 * model, and the select methods write each choice both to an observable field and to the matching
 * form property. isFormValid then checks guest count, date and time, and reports the result
 * through validationState. Configuration and hour-list lookups pass straight to the repository.
 * initForm must run first, since the select methods change the form only when formModel holds a
 * value.
 */
package com.tordebex.customer.ui.main.bookTable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.model.bookTable.BookingTableConfigurationResponse
import com.tordebex.core.data.model.bookTable.ReservationDate
import com.tordebex.core.data.model.bookTable.TableBookingFormModel
import com.tordebex.core.data.repository.tableBooking.TableBookingRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TableBookingConfigurationViewModel @Inject constructor(
    private val repository: TableBookingRepository
) : BaseViewModel() {

    val validationState = MutableLiveData<ValidationState>()

    val formModel = MutableLiveData<TableBookingFormModel>()


    val guestCount = MutableLiveData<Int>()
    val selectedDate = MutableLiveData<ReservationDate>()
    val selectedTime = MutableLiveData<String>()

    val configurationData = MutableLiveData<BookingTableConfigurationResponse>()

    fun selectedDate(): MutableLiveData<ReservationDate> = selectedDate

    fun guestCount(): MutableLiveData<Int> = guestCount

    fun getHoursList(restaurantBranchId: Int, day: String) =
        repository.getHoursListForTableBooking(restaurantBranchId, day)

    fun selectedTime(): MutableLiveData<String> = selectedTime

    fun validationState(): LiveData<ValidationState> = validationState

    fun getTableBookingConfiguration(restaurantBranchId: Int) =
        repository.getTableBookingConfigurationData(restaurantBranchId)

    fun initForm(restaurantId: Int, restaurantBranchId: Int) {
        formModel.value = TableBookingFormModel(
            null, "", 0, "", null, "", null,
            restaurantBranchId, restaurantId, null, ""
        )
    }

    fun isFormValid(): Boolean {
        var isFormValid = true
        val formValue = formModel.value ?: return false

        // Reset first so an earlier error does not linger once the form passes.
        validationState.value = ValidationState.CLEAR


        if (formValue.guestCount <= 0) {
            isFormValid = false
            validationState.value = ValidationState.MISSING_GUEST
        }

        // A missing date returns at once, so its state wins. Otherwise the later check overwrites
        // the earlier one: guest count 0 with an empty time ends as MISSING_TIME_SLOT.
        if (formValue.date == "") {
            validationState.value = ValidationState.MISSING_BOOKING_DATE
            return false
        }

        if (formValue.time == "") {
            isFormValid = false
            validationState.value = ValidationState.MISSING_TIME_SLOT
        }

        return isFormValid
    }

    fun selectDate(bookingDate: ReservationDate) {
        selectedDate.value = bookingDate
        // The model is changed in place, so formModel observers get no new value.
        formModel.value?.date = bookingDate.slug
    }

    fun selectTime(hourSlot: String) {
        // postValue delivers the slot later on the main thread, while the form field changes
        // immediately.
        selectedTime.postValue(hourSlot)
        formModel.value?.time = hourSlot
    }

    fun selectGuestCount(guestCount: Int) {
        this.guestCount.postValue(guestCount)
        formModel.value?.guestCount = guestCount
    }

    enum class ValidationState {
        MISSING_GUEST,
        MISSING_BOOKING_DATE,
        MISSING_TIME_SLOT,
        CLEAR
    }
}
