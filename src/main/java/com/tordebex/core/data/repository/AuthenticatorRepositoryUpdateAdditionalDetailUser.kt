/*
 * Sends a birthday and gender as plain strings to the API without checking their format.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.BaseModel
import retrofit2.Response

suspend fun AuthenticatorRepository.updateAdditionalDetailUser(birthday:String,gender:String) : Response<BaseModel> {
    return apiInterface.updateAdditionalDetailUser(birthday,gender)
}
