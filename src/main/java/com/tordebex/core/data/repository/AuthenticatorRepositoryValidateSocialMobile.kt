/*
 * Exposes the social mobile validation endpoint on AuthenticatorRepository and returns the
 * unwrapped Retrofit Response.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.BaseModel
import retrofit2.Response

internal suspend fun AuthenticatorRepository.validateSocialMobileResponse(
    uuid: String,
    mobileNumber: String,
    countryCode: String,
): Response<BaseModel> =
    apiInterface.validateSocialMobile(uuid, mobileNumber, countryCode)
