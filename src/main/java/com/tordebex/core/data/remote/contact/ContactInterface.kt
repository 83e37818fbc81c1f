/*
 * Declares Retrofit suspend endpoints that read the public contact information and post a
 * ContactModel to the same path. Only the HTTP verb separates the two calls, and each returns the
 * raw Response.
 */
package com.tordebex.core.data.remote.contact

import com.tordebex.core.data.model.contact.ContactInformationResponse
import com.tordebex.core.data.model.contact.ContactModel
import com.tordebex.core.data.model.contact.ContactResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ContactInterface {

    @GET("general/v1/public/static/json/contact")
    suspend fun getContactInfo(): Response<ContactInformationResponse>

    @POST("general/v1/public/static/json/contact")
    suspend fun sendContactInfo(
        @Body contactModel: ContactModel
    ): Response<ContactResponse>



}
