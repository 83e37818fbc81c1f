/*
 * Triggers the email-change OTP resend request, which takes no arguments from this class or its
 * caller.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import retrofit2.Response

internal class ResendOtpForEmailChange(
    private val repository: UserRepository
) {
    suspend operator fun invoke(): Response<ForgotPasswordResponseModel> =
        repository.userApiInterface.resendOtpForEmailChange()

}
