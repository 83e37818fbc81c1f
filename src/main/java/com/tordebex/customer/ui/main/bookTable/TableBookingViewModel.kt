/*
 * Keeps a table-booking form in LiveData, fills its fields one setter at a time and hands the
 * whole form to the repository. Each setter writes into the object that form already holds, so a
 * write is skipped while form has no value. The booking type, occasion and preference setters also
 * post their value to a matching LiveData for observers.
 */
package com.tordebex.customer.ui.main.bookTable

import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.model.bookTable.TableBookingFormModel
import com.tordebex.core.data.repository.tableBooking.TableBookingRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TableBookingViewModel @Inject constructor(private val tableBookingRepository: TableBookingRepository) : BaseViewModel() {
    val form = MutableLiveData<TableBookingFormModel>()
    val occasion = MutableLiveData<String>()
    val bookingType = MutableLiveData<String>()
    val preference = MutableLiveData<String>()

    /**
     * Returns null without calling the repository when form is empty, otherwise whatever
     * createBookingForTable returns.
     */
    fun createBooking() = form.value?.let {
        tableBookingRepository.createBookingForTable(
            it
        )
    }



    fun setBookingType(bookingType:String){
        form.value?.bookingType = bookingType
        // The qualifier is needed because the parameter shadows the property, and postValue
        // delivers later, so observers see the change after the form already holds it.
        this@TableBookingViewModel.bookingType.postValue(bookingType)
    }

    fun setGuestName(guestName:String){
        form.value?.guestName = guestName
    }

    fun setPhoneNumber(phoneNumber:String){
        form.value?.phoneNumber = phoneNumber
    }

    fun setOccasion(occasion:String){
        form.value?.occasion = occasion
        this@TableBookingViewModel.occasion.postValue(occasion)
    }

    fun setPreference(preference:String){
        form.value?.preference = preference
        this@TableBookingViewModel.preference.postValue(preference)

    }

    fun setSpecialRequest(specialRequest:String){
        form.value?.specialRequest = specialRequest
    }
}
