/*
 * Handles the password-reset screen's logic by passing reset-code checks and password changes
 * straight to AuthenticatorRepository and checking a ResetPasswordModel locally. Each failed check
 * is sent as a separate ValidationError through a private emitter that the screen reads as
 * validationEvents.
 */
package com.tordebex.customer.ui.main.reset_password

import com.tordebex.core.data.model.auth.reset_password.OtpModel
import com.tordebex.core.data.model.auth.reset_password.ResetPasswordModel
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.ext.PASSWORD_VALIDATOR
import com.tordebex.core.ext.validate
import com.tordebex.core.ui.base.BaseViewModel
import com.zhuinden.eventemitter.EventEmitter
import com.zhuinden.eventemitter.EventSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    private val authenticatorRepository: AuthenticatorRepository
) : BaseViewModel() {

    private val eventEmitter = EventEmitter<ValidationError>()
    /**
     * Exposed as EventSource so outside code can listen but only this class can emit.
     */
    val validationEvents: EventSource<ValidationError>
        get() = eventEmitter

    enum class ValidationError {
        INVALID_PASSWORD,
        INVALID_PASSWORD_NEW,
        MISMATCH_PASSWORD
    }

    /**
     * Returns the repository result unchanged; the fragment observes it with its view lifecycle.
     */
    fun changePassword(resetPasswordModel: ResetPasswordModel) = authenticatorRepository.changePassword(resetPasswordModel)

    fun checkResetCode(otpModel: OtpModel) = authenticatorRepository.checkResetPasswordCode(otpModel)

    /**
     * All three checks run without stopping early. For example, two differing passwords that both
     * fail PASSWORD_VALIDATOR emit INVALID_PASSWORD, INVALID_PASSWORD_NEW and MISMATCH_PASSWORD in
     * that order, and the method returns false.
     */
    fun validatePasswords(resetPasswordModel: ResetPasswordModel): Boolean {
        var valid = true
        if (!resetPasswordModel.password.validate(PASSWORD_VALIDATOR)) {
            eventEmitter.emit(ValidationError.INVALID_PASSWORD)
            valid = false
        }
        if (!resetPasswordModel.confirmedPassword.validate(PASSWORD_VALIDATOR)) {
            eventEmitter.emit(ValidationError.INVALID_PASSWORD_NEW)
            valid = false
        }
        // Compared even when either password failed the validator, so a mismatch is reported
        // alongside format errors.
        if (resetPasswordModel.confirmedPassword != resetPasswordModel.password) {
            eventEmitter.emit(ValidationError.MISMATCH_PASSWORD)
            valid = false
        }
        return valid
    }
}
