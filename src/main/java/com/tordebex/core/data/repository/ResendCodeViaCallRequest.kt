/*
 * Adds to AuthenticatorRepository a suspend call that forwards to apiInterface.resendCodeViaCall.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.verification.ResendModel
import com.tordebex.core.data.model.verification.ResendResponseModel
import retrofit2.Response

/**
 * Both type and resendModel pass through in the same order without checks, and the Response comes
 * back as is.
 */
suspend fun AuthenticatorRepository.resendCodeViaCallRequest(
    type: String,
    resendModel: ResendModel
): Response<ResendResponseModel> = apiInterface.resendCodeViaCall(type, resendModel)
