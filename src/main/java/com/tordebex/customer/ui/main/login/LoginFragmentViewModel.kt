/*
 * Backs the login screen: email and password live in Compose state so the form recomposes as they
 * change, and validation and error-message choice read from that state. performLogin builds a
 * request with the stored FCM token and publishes the repository's result to LiveData, which the
 * screen observes; saveLoginSession then reads that result, so it only stores a token after a
 * login result has arrived. Other methods persist user id, token, shipping id and delivery
 * district and city in SharedPrefHelper, or forward social login, profile update and address
 * creation to the repositories.
 */
package com.tordebex.customer.ui.main.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.LoginModel
import com.tordebex.core.data.model.LoginRequestModel
import com.tordebex.core.data.model.address.createAddress.DeliveryPayloadModel
import com.tordebex.core.data.model.address.createAddress.NewDeliveryAddressModel
import com.tordebex.core.data.model.auth.social.SocialRegistrationRequestModel
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.core.ext.EMAIL_VALIDATOR
import com.tordebex.core.ext.OLD_PASSWORD_VALIDATOR
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.validate
import com.tordebex.core.ui.base.BaseViewModel
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginFragmentViewModel @Inject constructor(
    private val authenticatorRepository: AuthenticatorRepository,
    private val addressRepository: AddressRepository,
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {
    /**
     * Compose state rather than LiveData, so any composable reading getEmail or getPassword
     * recomposes when setEmail or setPassword changes it.
     */
    private val emailState = mutableStateOf("")
    private val passwordState = mutableStateOf("")
    /**
     * Written only by performLogin; the screen observes it through the read-only loginResultData
     * view returned by getLoginResultData.
     */
    private val loginResult = MutableLiveData<Resource<LoginModel>>()
    private val loginResultData: LiveData<Resource<LoginModel>> = loginResult

    private val confirmationState = mutableStateOf("")
    private var pendingLiveData: MutableLiveData<Any> = MutableLiveData()

    @Composable
    fun getEmailErrorMessage(): String {
        // Checks the raw value while validation trims it, so an input of three spaces is not empty
        // here and shows the invalid-email message.
        return if (getEmail().isEmpty())
            stringResource(id = R.string.email_empty_message)
        else
            stringResource(id = R.string.invalid_email_id)
    }

    @Composable
    fun getPasswordErrorMessage(): String {
        return if (getPassword().isEmpty())
            stringResource(id = R.string.password_empty_message)
        else
            stringResource(id = R.string.pasword_must_be_atleast_6_digit)
    }

    fun getEmail() = emailState.value

    fun getFcmToken(): String? {
        return prefHelper.fcmToken.get()
    }

    fun getLoginResultData(): LiveData<Resource<LoginModel>> = loginResultData

    fun getPassword() = passwordState.value

    fun getUserId(): Int {
        return prefHelper.userId.get()
    }

    fun getUserIdentifierId(): String {
        return prefHelper.userIdentifierId.get()
    }

    fun isEmailInvalid(): Boolean {
        return !getEmail().trim().validate(EMAIL_VALIDATOR)
    }

    fun isFormValid(): Boolean {
        return !isEmailInvalid() && !isPasswordInvalid()
    }

    fun isPasswordInvalid(): Boolean {
        return !getPassword().trim().validate(OLD_PASSWORD_VALIDATOR)
    }

    /**
     * Assigning value needs the main thread, so this must be called from a main-dispatcher
     * coroutine. With no FCM token stored, no request is sent and the previous result stays.
     */
    suspend fun performLogin() {
        getFcmToken()?.let {
            val requestModel = LoginRequestModel(
                userMail = getEmail(),
                password = getPassword(),
                userFcmToken = it
            )
            loginResult.value = authenticatorRepository.login(requestModel)
        }
    }

    fun setEmail(value: String) {
        emailState.value = value
    }

    fun setPassword(value: String) {
        passwordState.value = value
    }

    fun saveUserId(value: Int) {
        prefHelper.userId.set(value)
    }

    fun saveAccountToken(value: String) {
        prefHelper.accountToken.set(value)
    }

    fun saveLoginSession() {
        // Only an exact true counts: a null or false isFestivalMode sets showFestival to false.
        LocationSession.showFestival = LocationSession.isFestivalMode == true
        // Does nothing if no login result or access token is present.
        loginResult.value?.data?.let { result ->
            result.loginModel?.let { model ->
                model.accessToken?.let {
                    prefHelper.accountToken.set(it)
                }
            }
        }
        loginResult.value?.data?.let { result ->
            result.loginModel?.let {model ->
                model.accessToken?.let {
                    saveAccountToken(it)
                }
            }
        }
    }

    fun saveDeliveryLocation(payloadModel: DeliveryPayloadModel) {
        // Missing names are stored as empty strings, overwriting any earlier value.
        prefHelper.districtName.set(payloadModel.districtName ?: "")
        prefHelper.cityName.set(payloadModel.cityName ?: "")
    }

    fun saveShippingId(value: Int) {
        prefHelper.shippingId.set(value)
    }

    fun socialLogin(model: SocialRegistrationRequestModel) =
        authenticatorRepository.socialLogin(model)
    fun updateAdditionalDetailUser(birthDate: String, gender: String) =
        authenticatorRepository.updateAdditionalDetailUser(birthDate, gender)
    fun createNewDeliveryAddress(deliveryAddressModel: NewDeliveryAddressModel) =
        addressRepository.createNewDeliveryAddress(deliveryAddressModel)
    fun hasHashValue() = prefHelper.hashValue.get() != ""
}
