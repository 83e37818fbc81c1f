/*
 * Extends AuthenticatorRepository with a suspend call that hands an OtpModel to
 * apiInterface.checkOtpForReset and returns the Response unchecked.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.auth.reset_password.OtpModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import retrofit2.Response

suspend fun AuthenticatorRepository.checkResetPasswordCodeRequest(otpModel: OtpModel): Response<ForgotPasswordResponseModel> =
    apiInterface.checkOtpForReset(otpModel)
