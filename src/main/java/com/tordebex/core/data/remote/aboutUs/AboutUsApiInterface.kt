/*
 * Retrofit service that fetches the static terms and privacy documents, both as AboutUsResponse,
 * and the maintenance lockdown status.
 */
package com.tordebex.core.data.remote.aboutUs

import com.tordebex.core.data.model.aboutUs.AboutUsResponse
import com.tordebex.core.data.model.lockdown.LockDownResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AboutUsApiInterface {

    @GET("general/v1/public/static/json/terms-conditions")
    suspend fun getTermsData(): Response<AboutUsResponse>

    @GET("general/v1/public/static/json/privacy-policy")
    suspend fun getPrivacyPolicy(): Response<AboutUsResponse>

    /**
     * Only the lockdown call takes a language, sent as the lang query value.
     */
    @GET("general/v1/settings/maintenance/lockdown")
    suspend fun getLockDown(
        @Query("lang")language:String
    ):Response<LockDownResponse>
}
