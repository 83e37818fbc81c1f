package com.tordebex.customer.ui.main.bookTable

import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.model.bookTable.TableBookingFormModel
import com.tordebex.core.data.repository.tableBooking.TableBookingRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TableBookingViewModel(private val tableBookingRepository: TableBookingRepository) : BaseViewModel() {
    private val form = MutableLiveData<TableBookingFormModel>()
    private val occasion = MutableLiveData<String>()
    private val bookingType = MutableLiveData<String>()
    private val preference = MutableLiveData<String>()

    /**
     * Returns null without calling the repository when no form has been set.
     */
    fun createBooking() = form.value?.let {
        tableBookingRepository.createBookingForTable(
            it
        )
    }

    fun getPreference(): MutableLiveData<String> = preference
    fun getBookingType(): MutableLiveData<String> = bookingType

    fun getOccasion(): MutableLiveData<String> = occasion
    fun getForm(): MutableLiveData<TableBookingFormModel> = form

    fun setBookingType(bookingType:String){
        // The form is changed in place, so observers of form are not notified; with no form set,
        // the value is dropped.
        form.value?.setBookingType(bookingType)
        // postValue hands the value to the main thread later; several quick calls may leave only
        // the last one delivered.
        this@TableBookingViewModel.bookingType.postValue(bookingType)
    }

    fun setGuestName(guestName:String){
        form.value?.setGuestName(guestName)
    }

    fun setPhoneNumber(phoneNumber:String){
        form.value?.setPhoneNumber(phoneNumber)
    }

    fun setOccasion(occasion:String){
        form.value?.setOccasion(occasion)
        this@TableBookingViewModel.occasion.postValue(occasion)
    }

    fun setPreference(preference:String){
        form.value?.setPreference(preference)
        this@TableBookingViewModel.preference.postValue(preference)

    }

    fun setSpecialRequest(specialRequest:String){
        form.value?.setSpecialRequest(specialRequest)
    }
}
