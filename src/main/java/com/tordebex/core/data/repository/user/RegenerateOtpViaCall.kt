/*
 * Sends a mobile number and its country code, held as separate strings, to the API's call-based
 * OTP regeneration for mobile updates.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import retrofit2.Response

internal class RegenerateOtpViaCall(
    private val repository: UserRepository,
    private val mobileNumber: String,
    private val countryCode: String
) {
    suspend operator fun invoke(): Response<ForgotPasswordResponseModel> =
        repository.userApiInterface.regenerateOtpForMobileUpdateViaCall(mobileNumber, countryCode)
}
