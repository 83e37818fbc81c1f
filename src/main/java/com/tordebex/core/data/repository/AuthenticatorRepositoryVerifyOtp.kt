/*
 * Adds an OTP check to AuthenticatorRepository: the whole VerificationModel goes to verifyCode,
 * and the raw Retrofit Response comes back.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.verification.VerificationModel
import com.tordebex.core.data.model.verification.VerificationResponseModel
import retrofit2.Response

internal suspend fun AuthenticatorRepository.verifyOtpResponse(verificationModel: VerificationModel): Response<VerificationResponseModel> =
    apiInterface.verifyCode(verificationModel)
