/*
 * Adds a suspending UserRepository call that forwards a mobile number and country code to
 * userApiInterface.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import retrofit2.Response

suspend fun UserRepository.updateUserMobileRequest(
    mobileNumber: String,
    countryCode: String
): Response<ForgotPasswordResponseModel> {
    // The Retrofit Response is returned unwrapped, so callers check its status.
    return userApiInterface.updateUserMobile(mobileNumber, countryCode)
}
