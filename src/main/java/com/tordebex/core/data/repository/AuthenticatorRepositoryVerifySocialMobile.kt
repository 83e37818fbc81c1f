/*
 * Forwards uuid, mobile number and country code, in that order, to verifySocialMobile and returns
 * its raw Retrofit Response.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.BaseModel
import retrofit2.Response

internal suspend fun AuthenticatorRepository.verifySocialMobileResponse(
    uuid: String,
    mobileNumber: String,
    countryCode: String,
): Response<BaseModel> =
    apiInterface.verifySocialMobile(
        uuid,
        mobileNumber,
        countryCode,
    )
