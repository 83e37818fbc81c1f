/*
 * Validates a social sign-up profile and forwards it to AuthenticatorRepository for update.
 * validateRegistration runs every check, posts each failure to a single LiveData and returns
 * whether all checks passed. updateDetails sends the model without validating it.
 */
package com.tordebex.customer.ui.main.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.model.auth.SocialRegistrationModel
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.ext.EMAIL_VALIDATOR
import com.tordebex.core.ext.validate
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SocialRegistrationViewModel @Inject constructor(
    private val authenticatorRepository: AuthenticatorRepository
) : BaseViewModel() {
    /**
     * Holds one error at a time. Checks run in the order name, email, city, country, address, so
     * with an empty name and an empty address the value ends as INVALID_ADDRESS.
     */
    private val validationErrors = MutableLiveData<SocialRegistrationError>()

    enum class SocialRegistrationError {
        MISSING_NAME, INVALID_EMAIL, INVALID_COUNTRY, INVALID_CITY, INVALID_ADDRESS
    }

    fun getValidationErrors(): LiveData<SocialRegistrationError> {
        return validationErrors
    }

    /**
     * Sets the LiveData through value, so it must be called on the main thread. firstName, city,
     * country and addressLine1 must be non-null, or the !! throws NullPointerException.
     */
    fun validateRegistration(socialRegistrationModel: SocialRegistrationModel): Boolean {
        var isValid = true

        if (socialRegistrationModel.firstName!!.isEmpty()) {
            validationErrors.value = SocialRegistrationError.MISSING_NAME
            isValid = false
        }
        // toString turns a null email into the text "null" before validation.
        if (!socialRegistrationModel.email.toString().validate(EMAIL_VALIDATOR)) {
            validationErrors.value = SocialRegistrationError.INVALID_EMAIL
            isValid = false
        }
        if (socialRegistrationModel.city!!.isEmpty()) {
            validationErrors.value = SocialRegistrationError.INVALID_CITY
            isValid = false
        }
        if (socialRegistrationModel.country!!.isEmpty()) {
            validationErrors.value = SocialRegistrationError.INVALID_COUNTRY
            isValid = false
        }
        if (socialRegistrationModel.addressLine1!!.isEmpty()) {
            validationErrors.value = SocialRegistrationError.INVALID_ADDRESS
            isValid = false
        }

        return isValid
    }

    fun updateDetails(socialRegistrationModel: SocialRegistrationModel) =
        authenticatorRepository.updateUserDetail(socialRegistrationModel)

}
