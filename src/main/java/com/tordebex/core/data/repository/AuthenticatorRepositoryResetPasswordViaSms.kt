/*
 * Asks the API for a password reset by SMS, using the same request model as the phone-call reset.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordSmsModel
import retrofit2.Response

suspend fun AuthenticatorRepository.resetPasswordViaSms(forgotPasswordModel: ForgotPasswordSmsModel) : Response<ForgotPasswordResponseModel> {
    return apiInterface.resetPasswordViaSms(forgotPasswordModel)
}
