/*
 * Adds a suspend call on AuthenticatorRepository that hands a ModifyPasswordModel to
 * apiInterface.modifyPassword and returns its Response, leaving status and body checks to the
 * caller.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.auth.modify_password.ModifyPasswordModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import retrofit2.Response

suspend fun AuthenticatorRepository.modifyPasswordRequest(modifyPasswordModel: ModifyPasswordModel): Response<ForgotPasswordResponseModel> =
    apiInterface.modifyPassword(modifyPasswordModel)
