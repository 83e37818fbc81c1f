/*
 * Declares two GET endpoints for a restaurant branch. One is the full detail route, and the other
 * is that route plus /v2, which maps to a separate essential response model. Both take the same
 * optional lang, version and token query values, and each is left out when it is null.
 */
package com.tordebex.core.data.remote.restaurant

import com.tordebex.core.data.model.restaurant_detail.RestaurantDetailResponse
import com.tordebex.core.data.model.restaurant_detail_essential.RestaurantDetailResponseEssential
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RestaurantInterface {

    @GET("restaurant/v1/public/restaurant/branch/{id}")
    suspend fun getRestaurantDetail(
        @Path("id") restaurantId: Int,
        @Query("lang") language: String? = null, @Query("version") version: String? = null,@Query("token") token: String? = null
    ): Response<RestaurantDetailResponse>

    /**
     * Defaults match getRestaurantDetail, so calling either method with only an id sends just the
     * path.
     */
    @GET("restaurant/v1/public/restaurant/branch/{id}/v2")
    suspend fun getRestaurantDetailEssential(
        @Path("id") restaurantId: Int,
        @Query("lang") language: String? = null, @Query("version") version: String? = null,@Query("token") token: String? = null
    ): Response<RestaurantDetailResponseEssential>
}
