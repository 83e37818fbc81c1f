/*
 * Requests cities for a country, language and result limit, passing all three arguments straight
 * to the API.
 */
package com.tordebex.core.data.repository.user

import com.tordebex.core.data.model.city.CityResponse
import retrofit2.Response

suspend fun UserRepository.getCitiesRequest(countryId:Int,language:String, limit:Int): Response<CityResponse> =
	userApiInterface.getCities(countryId,language,limit)
