/*
 * Asks the API to start a password reset by phone call and returns its Retrofit response without
 * unwrapping it.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordSmsModel
import retrofit2.Response

suspend fun AuthenticatorRepository.resetPasswordViaCall(forgotPasswordModel: ForgotPasswordSmsModel) : Response<ForgotPasswordResponseModel> {
    return apiInterface.resetPasswordViaCall(forgotPasswordModel)
}
