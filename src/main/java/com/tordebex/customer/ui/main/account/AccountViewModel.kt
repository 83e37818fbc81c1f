/*
 * Holds account-screen values as LiveData and validates profile and password-change input. Each
 * failed check is reported as a ValidationError through one emitter, which is exposed read-only as
 * eventSource. Every check in a validation pass runs and emits on its own, so a single call can
 * raise several events, while the returned boolean gives the overall result. The remaining methods
 * pass straight through to the user and authenticator repositories.
 */
package com.tordebex.customer.ui.main.account

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.model.auth.modify_password.ModifyPasswordModel
import com.tordebex.core.data.model.user_update.UserUpdateModel
import com.tordebex.core.data.model.verification.ResendModel
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.data.repository.user.UserRepository
import com.tordebex.core.ext.EMAIL_VALIDATOR
import com.tordebex.core.ext.OLD_PASSWORD_VALIDATOR
import com.tordebex.core.ext.PASSWORD_VALIDATOR
import com.tordebex.core.ext.validate
import com.tordebex.core.ui.base.BaseViewModel
import com.zhuinden.eventemitter.EventEmitter
import com.zhuinden.eventemitter.EventSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticatorRepository: AuthenticatorRepository
) : BaseViewModel() {
    var toolbarText = MutableLiveData<String>()
        private set
    var gender = MutableLiveData<String>()
        private set
    var birthDate = MutableLiveData<String>()
        private set
    private var phoneNumber = MutableLiveData<String>()
    /**
     * This is a getter, so it reads eventEmitter on each access rather than at construction. That
     * is why it can refer to a property declared further down without seeing it uninitialised.
     */
    val eventSource: EventSource<ValidationError> get() = eventEmitter

    fun updateMobileNumber(mobile: String, countryCode:String) = userRepository.updateUserMobile(mobile, countryCode)


    fun setToolbarText(toolbarText: String) {
        // LiveData.value may only be set on the main thread, and the same applies to the other
        // setters.
        this.toolbarText.value = toolbarText
    }
    fun setBirthDate(birthDate: String) {
        this.birthDate.value = birthDate
    }
    fun setGender(gender: String?) {
        this.gender.value = gender
    }

    fun setPhoneNumber(phoneNumber: String) {
        this.phoneNumber.value = phoneNumber
    }
    enum class ValidationError {
        MISSING_NAME, INVALID_EMAIL, INVALID_PASSWORD, INVALID_PASSWORD_NEW, MATCHING_PASSWORD, MISMATCH_PASSWORD, INVALID_COUNTRY, INVALID_CITY, INVALID_ADDRESS
    }
    private val eventEmitter = EventEmitter<ValidationError>()
    /**
     * There is no early return. A blank name with a bad email emits MISSING_NAME and then
     * INVALID_EMAIL, and returns false. A name of only spaces is not empty, so it passes.
     */
    fun validateUserUpdate(userUpdateModel: UserUpdateModel): Boolean {
        var isValidate = true
        if (userUpdateModel.fullName.isEmpty()) {
            eventEmitter.emit(ValidationError.MISSING_NAME)
            isValidate = false
        }
        if (!userUpdateModel.email.toString().validate(EMAIL_VALIDATOR)) {
            eventEmitter.emit(ValidationError.INVALID_EMAIL)
            isValidate = false
        }
        return isValidate
    }

    fun validatePasswordChange(modifyPasswordModel: ModifyPasswordModel): Boolean {
        // An invalid old password is only reported; it does not fail the validation
        if (!modifyPasswordModel.oldPassword.validate(OLD_PASSWORD_VALIDATOR)) {
            eventEmitter.emit(ValidationError.INVALID_PASSWORD)
        }

        // The new password is checked before the confirmation, and validatePasswords runs only
        // when both pass. If the new password fails, the confirmation and the equality checks are
        // never examined. Either field failing emits the same INVALID_PASSWORD_NEW, so observers
        // cannot tell which one failed.
        val isValidate = if (!modifyPasswordModel.password.validate(PASSWORD_VALIDATOR)) {
            eventEmitter.emit(ValidationError.INVALID_PASSWORD_NEW)
            false
        } else if (!modifyPasswordModel.confirmedPassword.validate(PASSWORD_VALIDATOR)) {
            eventEmitter.emit(ValidationError.INVALID_PASSWORD_NEW)
            false
        } else {
            validatePasswords(modifyPasswordModel)
        }

        return isValidate

    }
    /**
     * Both checks always run. A new password equal to the old one, with a different confirmation,
     * emits MATCHING_PASSWORD and then MISMATCH_PASSWORD and returns false.
     */
    private fun validatePasswords(modifyPasswordModel: ModifyPasswordModel): Boolean {
        var isValidate = true

        if (modifyPasswordModel.password.toString() == modifyPasswordModel.oldPassword.toString()) {
            eventEmitter.emit(ValidationError.MATCHING_PASSWORD)
            isValidate = false
        }

        if (modifyPasswordModel.password != modifyPasswordModel.confirmedPassword) {
            eventEmitter.emit(ValidationError.MISMATCH_PASSWORD)
            isValidate = false
        }

        return isValidate
    }
    fun modifyPassword(modifyPasswordModel: ModifyPasswordModel) = authenticatorRepository.modifyPassword(modifyPasswordModel)

    fun regenerateOtpViaCall(mobile: String, countryCode:String) = userRepository.regenerateOtpForMobileUpdateViaCall(mobile, countryCode)

    fun regenerateOtpViaSms(mobile: String, countryCode:String) = userRepository.regenerateOtpForMobileUpdateViaSms(mobile, countryCode)

    fun resendCodeViaCall(type: String?, resendModel: ResendModel) = authenticatorRepository.resendCodeViaCall(type, resendModel)
    fun resendCodeViaSms(type: String?, resendModel: ResendModel) = authenticatorRepository.resendCodeViaSms(type, resendModel)

    fun getUserDetails() = userRepository.getUserDetails()

    fun updateUserInfo(userUpdateModel: UserUpdateModel) = userRepository.updateUserInfo(userUpdateModel)

    /**
     * uuid and socialUuid default to null, so callers may pass only the code.
     */
    fun verifyOtpForMobileUpdate(otp: String, uuid: String?=null, socialUuid: String?=null) = userRepository.verifyOtpForMobileUpdate(otp, uuid, socialUuid)

}
