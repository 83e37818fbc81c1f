/*
 * Retrofit service for customer accounts: country codes, login and registration, OTP confirmation
 * and resend over SMS or voice, password recovery and change, social sign-in and mobile checks,
 * profile details, app meta, settings, and account deletion. Each suspend call returns Retrofit's
 * Response, leaving status checks to the caller, while transport errors still throw. The interface
 * imposes no order between calls. Steps such as checking an OTP before changing the password are
 * sequenced by whoever calls it.
 */
package com.tordebex.core.data.remote.auth

import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.data.model.LoginModel
import com.tordebex.core.data.model.LoginRequestModel
import com.tordebex.core.data.model.SignUpModel
import com.tordebex.core.data.model.app_version.MetaModel
import com.tordebex.core.data.model.auth.SocialRegistrationModel
import com.tordebex.core.data.model.auth.country_code.CountryCodeResponse
import com.tordebex.core.data.model.auth.modify_password.ModifyPasswordModel
import com.tordebex.core.data.model.auth.reset_password.OtpModel
import com.tordebex.core.data.model.auth.reset_password.ResetPasswordModel
import com.tordebex.core.data.model.auth.signup.SignUpRequestModel
import com.tordebex.core.data.model.auth.social.SocialRegistrationRequestModel
import com.tordebex.core.data.model.auth.social.SocialRegistrationResponse
import com.tordebex.core.data.model.countryCodes.CountryCodesResponseV2
import com.tordebex.core.data.model.delete_my_account.DeleteMyAccountRequest
import com.tordebex.core.data.model.delete_my_account.DeleteMyAccountResponse
import com.tordebex.core.data.model.forgot_password.ForgotPasswordModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordSmsModel
import com.tordebex.core.data.model.setting.SettingRequest
import com.tordebex.core.data.model.setting.SettingResponse
import com.tordebex.core.data.model.user_update.UserUpdateResponseModel
import com.tordebex.core.data.model.verification.ResendModel
import com.tordebex.core.data.model.verification.ResendResponseModel
import com.tordebex.core.data.model.verification.VerificationModel
import com.tordebex.core.data.model.verification.VerificationResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthenticatorApiInterface {


    @GET("location/v2/public/country-codes")
    suspend fun fetchCountryCodes(): Response<CountryCodeResponse>

    /**
     * Two country endpoints with different response types; this V2 path matches
     * AddressApiInterface.fetchCountryCodes.
     */
    @GET("location/v2/public/country/list")
    suspend fun fetchCountryCodesV2(): Response<CountryCodesResponseV2>

    @POST("auth/v2/customer/login")
    suspend fun login(@Body loginRequestModel: LoginRequestModel): Response<LoginModel>

    /**
     * A null App Check token makes Retrofit leave the X-Firebase-AppCheck header off rather than
     * send an empty value.
     */
    @POST("auth/v2/customer/register")
    suspend fun signup(
        @Header("X-Firebase-AppCheck") token: String?,
        @Body userModel: SignUpRequestModel): Response<SignUpModel>

    /**
     * Logout posts no body, and its reply reuses ForgotPasswordResponseModel.
     */
    @POST("auth/v2/customer/logout")
    suspend fun logOut(): Response<ForgotPasswordResponseModel>


    @POST("auth/v2/customer/register/confirm")
    suspend fun verifyCode(@Body verificationModel: VerificationModel): Response<VerificationResponseModel>

    @POST("auth/v2/customer/password/forgot/otp/sms")
    suspend fun resetPasswordViaSms(@Body forgotPasswordModel: ForgotPasswordSmsModel): Response<ForgotPasswordResponseModel>

    /**
     * The SMS and voice variants share the ForgotPasswordSmsModel body and differ only in the path
     * suffix.
     */
    @POST("auth/v2/customer/password/forgot/otp/voice")
    suspend fun resetPasswordViaCall(@Body forgotPasswordModel: ForgotPasswordSmsModel): Response<ForgotPasswordResponseModel>

    /**
     * Email recovery takes ForgotPasswordModel instead of the SMS body.
     */
    @POST("auth/v2/customer/password/forgot")
    suspend fun resetPasswordViaEmail(@Body forgotPasswordModel: ForgotPasswordModel): Response<ForgotPasswordResponseModel>

    /**
     * The OTP check is its own call; changePassword then replies with VerificationResponseModel,
     * not the forgot-password model.
     */
    @POST("auth/v2/customer/password/reset/otp/check")
    suspend fun checkOtpForReset(@Body otpModel: OtpModel): Response<ForgotPasswordResponseModel>

    @POST("auth/v2/customer/password/reset")
    suspend fun changePassword(@Body resetPasswordModel: ResetPasswordModel): Response<VerificationResponseModel>

    /**
     * This endpoint is separate from the reset path and takes a ModifyPasswordModel body.
     */
    @POST("auth/v2/customer/password")
    suspend fun modifyPassword(@Body passwordModel:ModifyPasswordModel): Response<ForgotPasswordResponseModel>

    /**
     * Uses PUT on the v1 social account path, unlike the v2 customer endpoints around it.
     */
    @PUT("auth/v1/social/account/user")
    suspend fun updateUserDetail(@Body socialRegistrationModel:SocialRegistrationModel): Response<UserUpdateResponseModel>

    @POST("auth/v2/customer/login/social/v2/facebook")
    suspend fun socialLogin(@Body socialRegistrationRequestModel: SocialRegistrationRequestModel):Response<SocialRegistrationResponse>
    /**
     * Birthday and gender travel as query parameters on a POST with no body, so their text appears
     * in the request URL.
     */
    @POST("auth/v2/customer/register/detail/additional")
    suspend fun updateAdditionalDetailUser(@Query("birthday") birthday: String,
                                           @Query("gender") gender: String) : Response<BaseModel>
    /**
     * The Kotlin parameter uuid is sent under the query key identifier here but under uuid in
     * validateSocialMobile, so the two calls are not interchangeable.
     */
    @POST("auth/v2/customer/register/detail/phone")
    suspend fun verifySocialMobile(@Query("identifier") uuid: String,
                                      @Query("mobile") mobile: String,
                                   @Query("country_code")countryCode:String): Response<BaseModel>

    @POST("auth/v2/customer/mobile/validate")
    suspend fun validateSocialMobile(@Query("uuid") uuid: String,
                                      @Query("mobile") mobile: String,
                                     @Query("country_code")countryCode:String): Response<BaseModel>

    @GET("general/v1/app/meta/default")
    suspend fun getAppUpdateType() : Response<MetaModel>

    /**
     * type defaults to null, which omits it from the query, while the resend body is always
     * required.
     */
    @POST("auth/v2/customer/register/otp/sms")
    suspend fun resendCodeViaSms(@Query("type") type:String? = null,@Body resendModel:ResendModel): Response<ResendResponseModel>

    /**
     * Voice resend mirrors resendCodeViaSms with the same optional type.
     */
    @POST("auth/v2/customer/register/otp/voice")
    suspend fun resendCodeViaCall(@Query("type") type:String? = null,@Body resendModel: ResendModel): Response<ResendResponseModel>

    @POST("auth/v2/user/setting")
    suspend fun sendLanguage(@Body request:SettingRequest): Response<SettingResponse>

    @POST("auth/v2/customer/delete/request")
    suspend fun deleteUserAccount(@Body request : DeleteMyAccountRequest): Response<DeleteMyAccountResponse>

}
