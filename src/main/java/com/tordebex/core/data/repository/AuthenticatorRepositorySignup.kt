/*
 * Sends a sign-up request to the API, passing the token and the request body on in that order.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.SignUpModel
import com.tordebex.core.data.model.auth.signup.SignUpRequestModel
import retrofit2.Response

suspend fun AuthenticatorRepository.signup(token:String,userModel: SignUpRequestModel) : Response<SignUpModel> {
    return apiInterface.signup(token,userModel)
}
