/*
 * Exposes password reset and email change requests to the screens by passing each call straight to
 * AuthenticatorRepository or UserRepository and returning whatever that repository returns, with
 * no state or transformation of its own. The forgot password fragment observes the results of
 * requestEmailUpdate and resetPasswordByEmail.
 */
package com.tordebex.customer.ui.main.forgot_password

import com.tordebex.core.data.model.forgot_password.ForgotPasswordModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordSmsModel
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.data.repository.user.UserRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val authenticatorRepository: AuthenticatorRepository,
    private val userRepository: UserRepository
) : BaseViewModel() {

    fun resetPasswordByEmail(forgotPasswordModel: ForgotPasswordModel) =
        authenticatorRepository.resetPasswordViaEmail(forgotPasswordModel)

    /**
     * The SMS and call variants take the same ForgotPasswordSmsModel and differ only in which
     * authenticator repository method they reach.
     */
    fun resetPasswordBySms(forgotPasswordModel: ForgotPasswordSmsModel) =
        authenticatorRepository.resetPasswordViaSms(forgotPasswordModel)

    fun resetPasswordByCall(forgotPasswordModel: ForgotPasswordSmsModel) =
        authenticatorRepository.resetPasswordViaCall(forgotPasswordModel)

    fun requestEmailUpdate(email: String) =
        userRepository.updateUserEmail(email)

    fun resendEmailOtp() = userRepository.resendOtpForEmailChange()
    fun confirmEmailOtp(otp: String) = userRepository.confirmOtpForEmailChange(otp)
}
