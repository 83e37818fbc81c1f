/*
 * Adds a suspending UserRepository call that forwards an OTP code with uuid and socialUuid to
 * userApiInterface.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.verification.VerificationResponseModel
import retrofit2.Response

suspend fun UserRepository.verifyOtpForMobileUpdateRequest(
    otpCode: String,
    uuid: String,
    socialUuid: String
): Response<VerificationResponseModel> {
    // Arguments pass unchanged, and callers inspect the returned Response.
    return userApiInterface.verifyOtpForMobileUpdate(otpCode, uuid, socialUuid)
}
