/*
 * Updates the user's details through the API with the social registration model as the request,
 * returning the raw Retrofit response.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.auth.SocialRegistrationModel
import com.tordebex.core.data.model.user_update.UserUpdateResponseModel
import retrofit2.Response

suspend fun AuthenticatorRepository.updateUserDetail(socialRegistrationModel: SocialRegistrationModel) : Response<UserUpdateResponseModel> {
    return apiInterface.updateUserDetail(socialRegistrationModel)
}
