/*
 * Adds a suspend call on AuthenticatorRepository that returns apiInterface.getAppUpdateType's
 * Response unchanged.
 */
package com.tordebex.core.data.repository

import com.tordebex.core.data.model.app_version.MetaModel
import retrofit2.Response

suspend fun AuthenticatorRepository.getAppUpdateTypeRequest(): Response<MetaModel> = apiInterface.getAppUpdateType()
