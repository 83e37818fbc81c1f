/*
 * Forwards the entered email-change OTP to the user API and returns the raw Retrofit response
 * without wrapping it.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import retrofit2.Response

suspend fun UserRepository.confirmOtpForEmailChangeRequest(otp: String): Response<ForgotPasswordResponseModel> =
    userApiInterface.confirmOtpForEmailChange(otp)
