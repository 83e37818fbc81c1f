/*
 * Declares a Retrofit call that fetches a directions response for an origin, destination and
 * travel mode.
 */
package com.tordebex.core.data.remote.third_party

import com.tordebex.core.data.model.direction.DirectionResponse
import com.tordebex.library.module.NetworkModule
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ThirdPartyInterface {
  @GET("")
  public suspend fun getDirection(@Url url: String? = NetworkModule.mapsUrl() + "maps/api/directions/json", @Query("origin") origin: String, @Query("destination") destination: String, @Query("mode") mode: String, @Query("key") key: String): Response<DirectionResponse>
}
