/*
 * Adds to AuthenticatorRepository a suspend call that passes a ResetPasswordModel to
 * apiInterface.changePassword and returns its Response untouched.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.auth.reset_password.ResetPasswordModel
import com.tordebex.core.data.model.verification.VerificationResponseModel
import retrofit2.Response

suspend fun AuthenticatorRepository.changePasswordRequest(resetPasswordModel: ResetPasswordModel): Response<VerificationResponseModel> =
    apiInterface.changePassword(resetPasswordModel)
