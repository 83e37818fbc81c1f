/*
 * Retrofit service for location work: reverse lookups from coordinates, create, read, update and
 * delete of the user's shipping addresses, the country list, event auto-location, and the distance
 * to a saved address. Each suspend call returns Retrofit's Response, so non-2xx statuses come back
 * as values for the caller to check, while connection failures still throw. Paths are relative to
 * the client's base URL, except in the geocode call, which swaps it out through @Url. Nullable
 * query arguments left null are dropped from the URL.
 */
package com.tordebex.core.data.remote.address

import com.tordebex.library.module.NetworkModule
import com.tordebex.core.data.model.BasePayloadModel
import com.tordebex.core.data.model.address.AddressResponse
import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.data.model.address.calculate_address.AddressDistanceResponse
import com.tordebex.core.data.model.address.createAddress.DeliveryAddressModel
import com.tordebex.core.data.model.address.createAddress.DeliveryAddressResponse
import com.tordebex.core.data.model.address.createAddress.NewDeliveryAddressModel
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.data.model.address.google_coordinates.GoogleGeoResponse
import com.tordebex.core.data.model.autoLocator.AutoLocatorResponse
import com.tordebex.core.data.model.city.CityPayload
import com.tordebex.core.data.model.countryCodes.CountryCodesResponseV2
import com.tordebex.core.data.model.geocode.GeocodeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AddressApiInterface {

    @GET("location/v1/fetchGoogleCoordinate")
    suspend fun getGoogleCoordinates(
        @Query("location") location:String,
        @Query("lang") language: String): Response<GoogleGeoResponse>

    @GET("location/v2/location/details")
    suspend fun getGeoInformation(
        @Query("latitude") latitude:Double,
        @Query("longitude")longitude:Double): Response<AddressGeoResponse>
    /**
     * All five parameters default to null, so a bare call asks for the list with no paging, branch
     * or position filter; Retrofit does not check that latitude and longitude are given together.
     */
    @GET("location/v2/shipping/address")
    suspend fun getUserDeliveryAddress(@Query("limit")limit:Int? = null,
                                       @Query("page")page:Int? = null,
                                       @Query("branch_id")branchId:Int? = null,
                                       @Query("latitude")latitude: Double? = null,
                                       @Query("longitude")longitude: Double? = null): Response<AddressResponse>
    @POST("location/v2/shipping/address")
    suspend fun createNewDeliveryAddress(@Body deliveryAddressModel: NewDeliveryAddressModel) : Response<DeliveryAddressResponse>

    @GET("location/v2/shipping/address/{id}")
    suspend fun getUserDeliveryAddressDetail(@Path("id") addressId:Int,
                                             @Query("branch_id")branchId:Int? = null,
                                             @Query("latitude")latitude: Double? = null,
                                             @Query("longitude")longitude: Double? = null): Response<AddressDetailResponse>
    /**
     * Creation posts NewDeliveryAddressModel while update puts DeliveryAddressModel, and both
     * reply with DeliveryAddressResponse.
     */
    @PUT("location/v2/shipping/address/{id}")
    suspend fun updateDeliveryAddress(@Path("id") addressId:Int,
        @Body deliveryAddressModel: DeliveryAddressModel) : Response<DeliveryAddressResponse>

    @DELETE("location/v2/shipping/address/{id}")
    suspend fun deleteUserAddress(@Path("id") addressId:Int): Response<BasePayloadModel>

    /**
     * Unlike getGeoInformation, coordinates go out as strings, so their precision and format are
     * exactly what the caller's String holds; the body type is nullable.
     */
    @GET("location/v2/location/details/v2")
    suspend fun fetchLocationDetails(
        @Query("latitude")latitude:String,
        @Query("longitude")longitude:String): Response<CityPayload?>

    @GET("")
    suspend fun getGeoCode(
        @Url url:String = NetworkModule.mapsUrl() + "maps/api/geocode/json",
        @Query("sessiontoken")sessionToken:String,
        @Query("latlng")latLng:String,
        @Query("key")key:String

    ): Response<GeocodeResponse>

    /**
     * Same path and response type as AuthenticatorApiInterface.fetchCountryCodesV2.
     */
    @GET("location/v2/public/country/list")
    suspend fun fetchCountryCodes() : Response<CountryCodesResponseV2>


    @POST("location/v2/event/external/autolocator")
    suspend fun verifyFestivalLocation(
        @Query("latitude")latitude:Double,
        @Query("longitude")longitude:Double
    ) :Response<AutoLocatorResponse>

    /**
     * The district id fills the path segment, and the POST carries no body.
     */
    @POST("location/v2/event/external/{district_id}")
    suspend fun postSpecificEvent(
        @Path("district_id")districtId:Int?
    ) :Response<AutoLocatorResponse>

    /**
     * The saved address id goes in the path, and the distance is taken to the given coordinates.
     */
    @GET("location/v2/shipping/address/{id}/calculate-distance")
    suspend fun calculateAddressDistance(
        @Path("id")shippingId:Int,
        @Query("latitude")latitude:Double,
        @Query("longitude")longitude:Double): Response<AddressDistanceResponse>
}
