/*
 * Asks the API for a password reset by email; the caller gets the raw Response and must check its
 * status itself.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.forgot_password.ForgotPasswordModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import retrofit2.Response

suspend fun AuthenticatorRepository.resetPasswordViaEmail(forgotPasswordModel: ForgotPasswordModel) : Response<ForgotPasswordResponseModel> {
    return apiInterface.resetPasswordViaEmail(forgotPasswordModel)
}
