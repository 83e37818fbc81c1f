/*
 * Gives AuthenticatorRepository a parameterless suspend call that returns the Response of
 * apiInterface.logOut as is.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import retrofit2.Response

suspend fun AuthenticatorRepository.logOutRequest(): Response<ForgotPasswordResponseModel> = apiInterface.logOut()
