/*
 * Retrofit service that loads app-builder layouts and tag pages for a vendor endpoint and
 * location. The two URL-driven calls take a full address at runtime and attach an Authorization
 * header. A null token in getBuilderItems leaves the header off, while getForYouBuilderItems
 * always requires one.
 */
package com.tordebex.core.data.remote.app_builder

import com.tordebex.core.data.model.app_builder.tag.AppBuilderTagResponse
import com.tordebex.core.data.model.app_builder_v2.BuilderModel
import com.tordebex.core.data.model.app_builder_v2.BuilderResponse
import com.tordebex.core.data.model.app_builder_v2.ForYouBuilderModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AppBuilderInterface {

    @GET("")
    suspend fun getBuilderItems(
        @Url url :String,
        @Header("Authorization")token:String?) : Response<BuilderModel>

    @GET("")
    suspend fun getForYouBuilderItems(
        @Url url :String,
        @Header("Authorization")token:String) : Response<ForYouBuilderModel>

    /**
     * countryId and cityId are always sent; districtId and the coordinates are dropped from the
     * query when null.
     */
    @GET("vendor/{vendorApiEndpoint}/app/builder/{slug}/public/v2")
    suspend fun getBuilder(
        @Path("vendorApiEndpoint") vendorApiEndpoint:String,
        @Path("slug") slug:String,
        @Query("country_id") countryId:Int,
        @Query("city_id") cityId:Int,
        @Query("district_id") districtId:Int?,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ):Response<BuilderResponse>

    /**
     * Retrofit binds path values by name, so declaring slug before vendorApiEndpoint does no harm;
     * a null vendorType omits vendor_type.
     */
    @GET("vendor/{vendorApiEndpoint}/public/tag/{slug}")
    suspend fun getBuilderTag(
        @Path("slug")slug:String,
        @Path("vendorApiEndpoint")vendorApiEndpoint:String,
        @Query("country_id")countryId:Int,
        @Query("city_id")cityId:Int?,
        @Query("district_id")districtId:Int?,
        @Query("latitude")latitude:Double? = null,
        @Query("longitude")longitude:Double? = null,
        @Query("vendor_type") vendorType:String?
    ) :Response<AppBuilderTagResponse>
}
