/*
 * Forwards a resend-code request to the API with its type unchanged; being suspend, it must run
 * inside a coroutine.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.verification.ResendModel
import com.tordebex.core.data.model.verification.ResendResponseModel
import retrofit2.Response

suspend fun AuthenticatorRepository.resendCodeViaSms(type:String,resendModel: ResendModel) : Response<ResendResponseModel> {
    return apiInterface.resendCodeViaSms(type, resendModel)
}
