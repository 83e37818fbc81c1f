/*
 * Declares Retrofit suspend endpoints for a customer's saved cards: listing them, choosing a
 * default card, deleting one by id and getting an SDK token for a device. Each call returns the
 * raw Response, so callers read the status code and body themselves.
 */
package com.tordebex.core.data.remote.card

import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.data.model.card.CardResponse
import com.tordebex.core.data.model.card.SdkTokenResponse
import com.tordebex.core.data.model.card.card_default.CardDefaultRequest
import com.tordebex.core.data.model.card.card_default.CardDefaultResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CardInterface {

    /**
     * With no arguments this asks for 20 cards. Passing null for limit or cardType leaves that
     * parameter out of the query string.
     */
    @GET("auth/v2/customer/card")
    suspend fun getCards(
        @Query("limit") limit: Int? = 20,
        @Query("type") cardType: String? = null
    ): Response<CardResponse>

    @GET("auth/v2/customer/card/token")
    suspend fun getSdkToken(
        @Query("device_id") deviceId: String
    ): Response<SdkTokenResponse>

    @POST("auth/v2/customer/card/default")
    suspend fun setDefaultCard(
        @Body cardDefaultRequest: CardDefaultRequest
    ):Response<CardDefaultResponse>

    @DELETE("auth/v2/customer/card/{id}")
    suspend fun deleteCard(
        @Path("id") id: Int
    ): Response<BaseModel>
}
