package com.tordebex.core.data.remote.third_party

import com.tordebex.core.data.model.direction.DirectionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface ThirdPartyInterface {
  @GET("")
  public suspend fun getDirection(@Url url: String?="https://maps.googleapis.com/maps/api/directions/json", @Query("origin") origin: String, @Query("destination") destination: String, @Query("mode") mode: String, @Query("key") key: String): Response<DirectionResponse>
}
