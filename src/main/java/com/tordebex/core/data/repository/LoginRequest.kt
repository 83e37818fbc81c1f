/*
 * Adds a suspend call on AuthenticatorRepository that passes a LoginRequestModel to
 * apiInterface.login and returns its Response for the caller to check.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.LoginModel
import com.tordebex.core.data.model.LoginRequestModel
import retrofit2.Response

suspend fun AuthenticatorRepository.loginRequest(loginRequestModel: LoginRequestModel): Response<LoginModel> =
    apiInterface.login(loginRequestModel)
