/*
 * Holds the sign-up form as Compose state and validates it. Setters update each field. Each
 * invalid check trims the text, runs it through a core validator and reports an error only while
 * showErrors is true, so errors stay hidden until setShowErrors or setValidationShown turns them
 * on. showError maps each error kind to a localized message inside composition. signUp builds the
 * request from the current fields and hands it to AuthenticatorRepository.
 */
package com.tordebex.customer.ui.main.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import app.signup.RegistrationInputError
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.auth.signup.SignUpRequestModel
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.core.ext.EMAIL_VALIDATOR
import com.tordebex.core.ext.NAME_VALIDATOR
import com.tordebex.core.ext.OLD_PASSWORD_VALIDATOR
import com.tordebex.core.ext.PHONE_VALIDATOR
import com.tordebex.core.ext.validate
import com.tordebex.core.ui.base.BaseViewModel
import com.tordebex.customer.R
import com.zhuinden.eventemitter.EventEmitter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RegistrationViewModel @Inject constructor(
        private val authenticatorRepository: AuthenticatorRepository,
        private val addressRepository: AddressRepository,
        private val prefHelper: SharedPrefHelper
) : BaseViewModel() {
    private val eventEmitter = EventEmitter<Any>()

    /**
     * Gate for every error check: while it is false, each isXInvalid and hasFieldError returns
     * false, and isCountryValid also returns false.
     */
    private val showErrors = mutableStateOf(false)

    private val isSubmitted = mutableStateOf(false)

    /**
     * Each field is Compose mutable state, so composables that read it through the getters
     * recompose when a setter changes it.
     */
    private val fullName = mutableStateOf("")

    private val email = mutableStateOf("")

    private val password = mutableStateOf("")

    private val confirmPassword = mutableStateOf("")

    private val country = mutableStateOf("")

    private val phone = mutableStateOf("")

    fun getConfirmPassword() = confirmPassword.value

    fun getEmail() = email.value

    fun setShowErrors(showError: Boolean) {
        this.showErrors.value = showError
    }

    fun getFullName() = fullName.value

    fun fetchGeoInformation(lat: Double, lng: Double) = addressRepository.getGeoInformation(lat, lng)

    fun getPassword() = password.value

    fun getCountry() = country.value

    fun getPhone() = phone.value

    fun getShowErrors() = showErrors.value

    fun setEmail(email: String) {
        this.email.value = email
    }

    fun isEmailInvalid() = !getEmail().trim().validate(EMAIL_VALIDATOR) && getShowErrors()

    fun setFullName(fullName: String) {
        this.fullName.value = fullName
    }

    fun setPassword(password: String) {
        this.password.value = password
    }

    fun setCountry(country: String) {
        this.country.value = country
    }

    /**
     * Unlike the other checks this one is positive: it is true only when the trimmed country is
     * non-empty and showErrors is on, so isFormValid cannot be true while showErrors is false.
     */
    fun isCountryValid() = getCountry().trim().isNotEmpty() && getShowErrors()

    fun setPhone(phone: String) {
        this.phone.value = phone
    }

    /**
     * All five results are computed before all is checked. Confirm password is not part of this
     * list and is checked only through hasFieldError.
     */
    fun isFormValid(): Boolean {
        return listOf(
            !isNameInvalid(),
            !isEmailInvalid(),
            isCountryValid(),
            !isPhoneInvalid(),
            !isPasswordInvalid()
        ).all { it }
    }

    fun isNameInvalid(): Boolean {
        return !getFullName().trim().validate(NAME_VALIDATOR) && getShowErrors()
    }

    fun isPasswordInvalid(): Boolean {
        return !getPassword().trim().validate(OLD_PASSWORD_VALIDATOR) && getShowErrors()
    }

    fun isPhoneInvalid(): Boolean {
        return !getPhone().trim().validate(PHONE_VALIDATOR) && getShowErrors()
    }

    fun hasFieldError(error: RegistrationInputError): Boolean {
        return when (error) {
            // !(valid || !show) equals !valid && show, so each branch matches the corresponding
            // isXInvalid. Enum values not listed return false.
            RegistrationInputError.INVALID_NAME -> !(getFullName().trim().validate(NAME_VALIDATOR) || !getShowErrors())
            RegistrationInputError.INVALID_EMAIL -> !(getEmail().trim().validate(EMAIL_VALIDATOR) || !getShowErrors())
            RegistrationInputError.INVALID_PHONE -> !(getPhone().trim().validate(PHONE_VALIDATOR) || !getShowErrors())
            RegistrationInputError.INVALID_PASSWORD -> !(getPassword().trim()
                .validate(OLD_PASSWORD_VALIDATOR) || !getShowErrors())
            // Confirm password goes through the same validator as the password, on its own. Its
            // equality with the password is not compared here.
            RegistrationInputError.INVALID_CONF_PASSWORD -> !(getConfirmPassword().trim()
                .validate(OLD_PASSWORD_VALIDATOR) || !getShowErrors())
            RegistrationInputError.INVALID_COUNTRY -> !(getCountry().trim().isNotEmpty() || !getShowErrors())
            else -> false
        }
    }

    /**
     * Must run inside composition because stringResource reads the current resources. Empty fields
     * get an empty-field message, and other fields get a format message.
     */
    @Composable
    fun showError(error: RegistrationInputError): String = when (error) {
        RegistrationInputError.INVALID_NAME -> if (getFullName().isEmpty()) stringResource(R.string.full_name_error) else stringResource(
            R.string.full_name_error
        )
        RegistrationInputError.INVALID_EMAIL -> if (getEmail().isEmpty()) stringResource(R.string.email_empty_message) else stringResource(
            R.string.invalid_email_id
        )
        RegistrationInputError.INVALID_PHONE -> if (getPhone().isEmpty()) stringResource(R.string.enter_your_phone_number) else stringResource(
            R.string.error_invalid_phone
        )
        RegistrationInputError.INVALID_PASSWORD -> if (getPassword().isEmpty()) stringResource(R.string.password_empty_message) else stringResource(
            R.string.pasword_must_be_atleast_6_digit
        )
        RegistrationInputError.INVALID_CONF_PASSWORD -> if (getConfirmPassword().isEmpty()) stringResource(
            R.string.password_empty_message
        ) else stringResource(
            R.string.pasword_must_be_atleast_6_digit
        )
        // A non-empty country yields an empty string, as does any unlisted error.
        RegistrationInputError.INVALID_COUNTRY -> if (getCountry().isEmpty()) stringResource(R.string.error_country_code) else ""
        else -> ""
    }

    /**
     * The default model is built from the fields at call time. Name, email and phone are trimmed,
     * but the password is sent as typed. A stored countryId of -1 becomes 1, null stays null, and
     * a value such as 5 passes through as 5. Because tokenValue follows a defaulted parameter, a
     * caller relying on the default model must pass tokenValue by name.
     */
    fun signUp(
        userModel: SignUpRequestModel = SignUpRequestModel(
            getFullName().trim(),
            prefHelper.countryId.get()?.let { if (it == -1) 1 else prefHelper.countryId.get() },
            getCountry(),
            getEmail().trim(),
            getPhone().trim(),
            getPassword()
        ),
        tokenValue: String?
    ) = authenticatorRepository.signup(
        userModel,
        tokenValue
    )

    fun saveUserIdentifier(uuid: String) {
        prefHelper.userIdentifierId.set(uuid)
    }

    /**
     * Called with no argument, it hides errors again.
     */
    fun setValidationShown(isValidationShown: Boolean = false) {
        setShowErrors(isValidationShown)
    }
}
