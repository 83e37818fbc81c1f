/*
 * Wraps each authentication, password-recovery, verification, country-code, app-version and
 * social-profile endpoint of AuthenticatorApiInterface in a repository call. Each method passes a
 * lambda calling one apiInterface method to getResult, inherited from BaseDataSource, which yields
 * a Resource of the response model. All methods except login then wrap that in
 * performNetworkOperation and hand callers a LiveData to observe instead of a suspended result.
 * The class holds no state of its own beyond the injected interface, so its calls can be made in
 * any order and independently of each other.
 */
package com.tordebex.core.data.repository

import androidx.lifecycle.LiveData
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
import com.tordebex.core.data.model.forgot_password.ForgotPasswordModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordSmsModel
import com.tordebex.core.data.model.user_update.UserUpdateResponseModel
import com.tordebex.core.data.model.verification.ResendModel
import com.tordebex.core.data.model.verification.ResendResponseModel
import com.tordebex.core.data.model.verification.VerificationModel
import com.tordebex.core.data.model.verification.VerificationResponseModel
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.auth.AuthenticatorApiInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import javax.inject.Inject

/**
 * Constructed by injection; apiInterface is internal, so other code in the same module can reach
 * the API directly and bypass these wrappers.
 */
class AuthenticatorRepository @Inject constructor(
    internal val apiInterface: AuthenticatorApiInterface
) : BaseDataSource() {

    /**
     * The only suspend entry point: it must be called from a coroutine and returns the Resource
     * directly rather than through LiveData.
     */
    suspend fun login(loginRequestModel: LoginRequestModel): Resource<LoginModel> {
        return getResult { apiInterface.login(loginRequestModel) }
    }

    /**
     * Hits the same login endpoint as login, but runs it inside performNetworkOperation and
     * delivers the Resource through the returned LiveData.
     */
    fun login1(loginRequestModel: LoginRequestModel): LiveData<Resource<LoginModel>> = performNetworkOperation {
        getResult {
            apiInterface.login(loginRequestModel)
        }
    }

    /**
     * Sends no arguments from here, and its response is typed as the same
     * ForgotPasswordResponseModel used by the password-reset calls.
     */
    fun logOut(): LiveData<Resource<ForgotPasswordResponseModel>> = performNetworkOperation {
        getResult {
            apiInterface.logOut()
        }
    }

    /**
     * Email variant of the reset request; it takes ForgotPasswordModel, while the SMS and call
     * variants share ForgotPasswordSmsModel.
     */
    fun resetPasswordViaEmail(forgotPasswordModel: ForgotPasswordModel): LiveData<Resource<ForgotPasswordResponseModel>> = performNetworkOperation {
        getResult {
            apiInterface.resetPasswordViaEmail(forgotPasswordModel)
        }
    }

    fun resetPasswordViaSms(forgotPasswordModel: ForgotPasswordSmsModel): LiveData<Resource<ForgotPasswordResponseModel>> = performNetworkOperation {
        getResult {
            apiInterface.resetPasswordViaSms(forgotPasswordModel)
        }
    }

    /**
     * The repository name and the API name differ; this calls checkOtpForReset with the OtpModel
     * unchanged.
     */
    fun checkResetPasswordCode(otpModel: OtpModel): LiveData<Resource<ForgotPasswordResponseModel>> = performNetworkOperation {
        getResult {
            apiInterface.checkOtpForReset(otpModel)
        }
    }

    /**
     * Unlike modifyPassword, the response is parsed as VerificationResponseModel.
     */
    fun changePassword(resetPasswordModel: ResetPasswordModel): LiveData<Resource<VerificationResponseModel>> = performNetworkOperation {
        getResult {
            apiInterface.changePassword(resetPasswordModel)
        }
    }

    fun modifyPassword(modifyPasswordModel: ModifyPasswordModel): LiveData<Resource<ForgotPasswordResponseModel>> = performNetworkOperation {
        getResult {
            apiInterface.modifyPassword(modifyPasswordModel)
        }
    }

    /**
     * The parameter order is swapped on the way out: token goes first and may be null, followed by
     * the request model.
     */
    fun signup(userModel: SignUpRequestModel, token: String?): LiveData<Resource<SignUpModel>> = performNetworkOperation {
        getResult {
            apiInterface.signup(token, userModel)
        }
    }

    fun verifyOtp(verificationModel: VerificationModel): LiveData<Resource<VerificationResponseModel>> = performNetworkOperation {
        getResult {
            apiInterface.verifyCode(verificationModel)
        }
    }

    /**
     * Because the defaulted type comes before resendModel, a caller who omits type must pass
     * resendModel by name, for example resendCodeViaCall(resendModel = model); type then reaches
     * the API as null.
     */
    fun resendCodeViaCall(type: String? = null, resendModel: ResendModel): LiveData<Resource<ResendResponseModel>> =
        performNetworkOperation {
            getResult {
                apiInterface.resendCodeViaCall(type, resendModel)
            }
        }

    /**
     * Same argument rules as resendCodeViaCall, with the same null default for type, but sends the
     * code over the SMS endpoint.
     */
    fun resendCodeViaSms(type: String? = null, resendModel: ResendModel): LiveData<Resource<ResendResponseModel>> =
        performNetworkOperation {
            getResult {
                apiInterface.resendCodeViaSms(type, resendModel)
            }
        }

    /**
     * Reuses ForgotPasswordSmsModel, so the call and SMS reset paths send the same request shape.
     */
    fun resetPasswordViaCall(forgotPasswordModel: ForgotPasswordSmsModel): LiveData<Resource<ForgotPasswordResponseModel>> =
        performNetworkOperation {
            getResult {
                apiInterface.resetPasswordViaCall(forgotPasswordModel)
            }
        }

    /**
     * The original and V2 country-code calls return different response types, so callers must pick
     * the one whose model they parse.
     */
    fun fetchCountryCodes(): LiveData<Resource<CountryCodeResponse>> = performNetworkOperation {
        getResult {
            apiInterface.fetchCountryCodes()
        }
    }

    fun fetchCountryCodesV2(): LiveData<Resource<CountryCodesResponseV2>> = performNetworkOperation {
        getResult {
            apiInterface.fetchCountryCodesV2()
        }
    }

    fun getAppUpdateType(): LiveData<Resource<MetaModel>> = performNetworkOperation {
        getResult {
            apiInterface.getAppUpdateType()
        }
    }

    /**
     * Returns SocialRegistrationResponse, whereas updateUserDetail takes SocialRegistrationModel
     * and returns UserUpdateResponseModel.
     */
    fun socialLogin(socialRegistrationRequestModel: SocialRegistrationRequestModel): LiveData<Resource<SocialRegistrationResponse>> =
        performNetworkOperation {
            getResult {
                apiInterface.socialLogin(socialRegistrationRequestModel)
            }
        }

    fun updateUserDetail(socialRegistrationModel: SocialRegistrationModel): LiveData<Resource<UserUpdateResponseModel>> =
        performNetworkOperation {
            getResult {
                apiInterface.updateUserDetail(socialRegistrationModel)
            }
        }

    /**
     * The uuid, mobileNumber and countryCode strings are forwarded in this order with no checks
     * here; validateSocialMobile takes the same three values but calls a different endpoint.
     */
    fun verifySocialMobile(uuid: String, mobileNumber: String, countryCode: String): LiveData<Resource<BaseModel>> =
        performNetworkOperation {
            getResult {
                apiInterface.verifySocialMobile(uuid, mobileNumber, countryCode)
            }
        }

    fun validateSocialMobile(uuid: String, mobileNumber: String, countryCode: String): LiveData<Resource<BaseModel>> =
        performNetworkOperation {
            getResult {
                apiInterface.validateSocialMobile(uuid, mobileNumber, countryCode)
            }
        }

    /**
     * Birthday and gender are passed as raw strings, so any format the server expects must be
     * produced by the caller.
     */
    fun updateAdditionalDetailUser(birthday: String, gender: String): LiveData<Resource<BaseModel>> = performNetworkOperation {
        getResult {
            apiInterface.updateAdditionalDetailUser(birthday, gender)
        }
    }
}
