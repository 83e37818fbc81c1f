/*
 * Sends social-login details to the API; nothing is caught here, so any failure thrown by the
 * suspended call reaches the caller.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.auth.social.SocialRegistrationRequestModel
import com.tordebex.core.data.model.auth.social.SocialRegistrationResponse
import retrofit2.Response

suspend fun AuthenticatorRepository.socialLogin(socialRegistrationRequestModel: SocialRegistrationRequestModel) : Response<SocialRegistrationResponse> {
    return apiInterface.socialLogin(socialRegistrationRequestModel)
}
