/*
 * Declares suspending Retrofit calls for the current customer's profile, for changing their mobile
 * number or email with an OTP, and for wallet and lug-credit balances. It also covers public
 * lookup lists of cuisines, countries, cities and districts. Each call returns a Retrofit
 * Response, so an HTTP error status does not throw, and callers must check the status and body
 * themselves. The mobile and email changes are split into request, resend and verify or confirm
 * endpoints.
 */
package com.tordebex.core.data.remote.user

import com.tordebex.core.data.model.cart.lugCredit.LugCreditHistoryResponse
import com.tordebex.core.data.model.cart.lugCredit.LugCreditResponse
import com.tordebex.core.data.model.city.CityResponse
import com.tordebex.core.data.model.country.CountryResponse
import com.tordebex.core.data.model.cuisine.CuisineResponse
import com.tordebex.core.data.model.district.DistrictResponse
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.data.model.user_update.UserUpdateModel
import com.tordebex.core.data.model.user_update.UserUpdateResponseModel
import com.tordebex.core.data.model.verification.VerificationResponseModel
import com.tordebex.core.data.model.wallet.WalletResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApiInterface {

  @GET("auth/v2/customer/profile")
  public suspend fun getUserDetail(): Response<UserDetailResponse>

  /**
   * Shares its path with getUserDetail, and only the HTTP method differs; the update is sent as a
   * JSON body rather than as query parameters.
   */
  @PUT("auth/v2/customer/profile")
  public suspend fun updateUserInfo(@Body userUpdateModel: UserUpdateModel): Response<UserUpdateResponseModel>

  /**
   * The SMS and voice variants take the same mobile and country_code pair as updateUserMobile, and
   * differ only in the delivery path.
   */
  @POST("auth/v2/customer/mobile/otp/sms")
  public suspend fun regenerateOtpForMobileUpdateViaSms(@Query("mobile") mobileNumber: String, @Query("country_code") countryCode: String): Response<ForgotPasswordResponseModel>

  @POST("auth/v2/customer/mobile/otp/voice")
  public suspend fun regenerateOtpForMobileUpdateViaCall(@Query("mobile") mobileNumber: String, @Query("country_code") countryCode: String): Response<ForgotPasswordResponseModel>

  @POST("auth/v2/customer/mobile")
  public suspend fun updateUserMobile(@Query("mobile") mobileNumber: String, @Query("country_code") countryCode: String): Response<ForgotPasswordResponseModel>

  @POST("auth/v2/customer/mobile/verify")
  public suspend fun verifyOtpForMobileUpdate(@Query("otp") otpCode: String, @Query("uuid") uuid: String?=null, @Query("social_uuid") socialUuid: String?=null): Response<VerificationResponseModel>
  @POST("auth/v2/customer/email/otp/resend")
  public suspend fun resendOtpForEmailChange(): Response<ForgotPasswordResponseModel>

  /**
   * The new address travels as a query parameter, and the reply reuses
   * ForgotPasswordResponseModel.
   */
  @POST("auth/v2/customer/email/otp")
  public suspend fun updateUserEmail(@Query("email") email: String): Response<ForgotPasswordResponseModel>

  @POST("auth/v2/customer/email/otp/confirm")
  public suspend fun confirmOtpForEmailChange(@Query("otp") otp: String): Response<ForgotPasswordResponseModel>

  @GET("payment/v1/customer/wallet/balance")
  public suspend fun fetchWalletBalance(@Query("country_id") countryId: Int): Response<WalletResponse>

 @GET("payment/v1/customer/lug-credit/point")
 public suspend fun fetchLugCredit(): Response<LugCreditResponse>

 /**
  * With the default null page, the page parameter is omitted from the request.
  */
 @GET("payment/v1/customer/lug-credit/transaction/histories")
 public suspend fun fetchLugCreditTransactionHistories(@Query("page") page: Int?=null): Response<LugCreditHistoryResponse>

 /**
  * Unless a caller passes another limit, up to 500 cuisines are requested per call.
  */
 @GET("restaurant/v1/public/cuisine")
 public suspend fun getCuisines(@Query("country_id") countryId: Int, @Query("lang") language: String, @Query("limit") limit: Int=500): Response<CuisineResponse>

 @GET("location/v1/public/country")
 public suspend fun getCountries(@Query("lang") language: String): Response<CountryResponse>

 /**
  * The id fills the {country_id} path segment, and unlike getCuisines, limit has no default and
  * must be passed.
  */
 @GET("location/v1/public/country/{country_id}/city")
 public suspend fun getCities(@Path("country_id") countryId: Int, @Query("lang") language: String, @Query("limit") limit: Int): Response<CityResponse>

 /**
  * The id fills the {city_id} segment, and limit must be supplied by the caller.
  */
 @GET("location/v1/public/city/{city_id}/district")
 public suspend fun getDistricts(@Path("city_id") cityId: Int, @Query("lang") language: String, @Query("limit") limit: Int): Response<DistrictResponse>
}
