/*
 * Validates a contact-us form and passes contact and user-detail requests to repositories.
 * validate checks every field and pushes a ValidationError through a private EventEmitter, which
 * observers reach through getEventSource. postContact does no checks of its own, so callers run
 * validate first.
 */
package com.tordebex.customer.ui.main.contactus

import com.tordebex.core.data.model.contact.ContactModel
import com.tordebex.core.data.repository.contact.ContactRepository
import com.tordebex.core.data.repository.user.UserRepository
import com.tordebex.core.ext.EMAIL_VALIDATOR
import com.tordebex.core.ext.NAME_VALIDATOR
import com.tordebex.core.ext.PHONE_VALIDATOR
import com.tordebex.core.ext.validate
import com.tordebex.core.ui.base.BaseViewModel
import com.zhuinden.eventemitter.EventEmitter
import com.zhuinden.eventemitter.EventSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContactUsViewModel @Inject constructor(
    private val contactRepository: ContactRepository,
    private val userRepository: UserRepository
):BaseViewModel(){

    /**
     * Kept private so only this view model can emit; the screen gets it through the read-only
     * EventSource returned below.
     */
    private val eventEmitter = EventEmitter<ValidationError>()
    fun getEventSource():EventSource<ValidationError> = eventEmitter

    // Emits one event per invalid field and returns whether all fields are valid
    fun validate(contactModel: ContactModel):Boolean{
        // There is no early return, so all four checks run: a form with a bad email and a bad name
        // emits INVALID_EMAIL, then MISSING_NAME, and returns false.
        var isValid = true
        if(!contactModel.email.validate(EMAIL_VALIDATOR)){
            eventEmitter.emit(ValidationError.INVALID_EMAIL)
            isValid = false
        }
        if(!contactModel.phone.validate(PHONE_VALIDATOR)){
            eventEmitter.emit(ValidationError.MISSING_PHONE)
            isValid = false
        }
        // The message only has to be non-empty, so a message of spaces passes.
        if(contactModel.message.isEmpty()){
            eventEmitter.emit(ValidationError.MISSING_REVIEW)
            isValid = false
        }
        if (!contactModel.fullName.validate(NAME_VALIDATOR)){
            eventEmitter.emit(ValidationError.MISSING_NAME)
            isValid = false
        }

        return isValid
    }

    fun postContact(contactModel: ContactModel) = contactRepository.postContactInfo(contactModel)

    fun loadContactInfo() = contactRepository.getContactInfo()


    fun loadUserDetails() = userRepository.getUserDetails()


    enum class ValidationError {
        MISSING_NAME, INVALID_EMAIL, MISSING_PHONE, MISSING_REVIEW, NONE
    }
}
