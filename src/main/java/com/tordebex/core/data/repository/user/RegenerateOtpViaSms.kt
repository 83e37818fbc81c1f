/*
 * Same as the call-based variant, but forwards the number and country code to the SMS-based OTP
 * regeneration request instead.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import retrofit2.Response

internal class RegenerateOtpViaSms(
    private val repository: UserRepository,
    private val mobileNumber: String,
    private val countryCode: String
) {
    suspend operator fun invoke(): Response<ForgotPasswordResponseModel> =
        repository.userApiInterface.regenerateOtpForMobileUpdateViaSms(mobileNumber, countryCode)
}
