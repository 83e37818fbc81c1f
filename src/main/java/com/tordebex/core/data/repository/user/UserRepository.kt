/*
 * Wraps user, location, contact-change, credit and wallet server calls so that callers get a
 * LiveData of Resource, built by running each API call through getResult inside
 * performNetworkOperation. Most methods only pass their arguments on to UserApiInterface. Two of
 * them also write to shared state when a response succeeds. getUserDetails copies profile and
 * address fields into SharedPrefHelper and LocationSession, and fetchWalletBalance stores the
 * balance. fetchLugCreditWithHistory is the one suspend method; it returns a plain combined object
 * instead of LiveData.
 */
package com.tordebex.core.data.repository.user

import androidx.lifecycle.LiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.cart.lugCredit.LugCreditHistoryResponse
import com.tordebex.core.data.model.cart.lugCredit.LugCreditResponse
import com.tordebex.core.data.model.cart.lugCredit.LugCreditWithHistory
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
import com.tordebex.core.data.remote.BaseDataSource
import com.tordebex.core.data.remote.order.OrderApiInterface
import com.tordebex.core.data.remote.user.UserApiInterface
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.performNetworkOperation
import com.tordebex.core.utils.LocationSession
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * This is the repository class for custom services call made using [UserApiInterface] or [OrderApiInterface]
 * This is used alongside [BaseDataSource] to use its custom methods
 * It is injected with [UserApiInterface], [SharedPrefHelper] and [OrderApiInterface] parameters
 */
class UserRepository @Inject constructor(
    internal val userApiInterface: UserApiInterface,
    internal val sharedPrefHelper: SharedPrefHelper,
    private val orderApiInterface: OrderApiInterface
) : BaseDataSource() {

    /**
     * Function to getDistricts from server
     */
    fun getDistricts(cityId: Int, language: String, limit: Int): LiveData<Resource<DistrictResponse>> {
        // getResult turns the raw API call into a Resource, and performNetworkOperation exposes
        // that Resource to observers as LiveData. The other one-line methods below follow the same
        // pattern with different endpoints and arguments.
        return performNetworkOperation { getResult { userApiInterface.getDistricts(cityId, language, limit) } }
    }

    /**
     * Function to get fetch city details
     */
    fun getCities(countryId: Int, language: String, limit: Int): LiveData<Resource<CityResponse>> {
        return performNetworkOperation { getResult { userApiInterface.getCities(countryId, language, limit) } }
    }

    /**
     * Function to get cuisines from server
     */
    fun getCuisines(countryId: Int, language: String): LiveData<Resource<CuisineResponse>> {
        return performNetworkOperation { getResult { userApiInterface.getCuisines(countryId, language) } }
    }

    /**
     * Function to getCountries from server
     */
    fun getCountries(language: String): LiveData<Resource<CountryResponse>> {
        return performNetworkOperation { getResult { userApiInterface.getCountries(language) } }
    }

    /**
     * Function to get user details from server
     */
    fun getUserDetails(): LiveData<Resource<UserDetailResponse>> {
        // The block returns the Resource from getResult unchanged, because also only adds side
        // effects. Nothing is stored unless the status is SUCCESS and both nested data levels are
        // non-null.
        return performNetworkOperation {
            getResult { userApiInterface.getUserDetail() }.also {
                if (it.status == Resource.Status.SUCCESS) {
                    it.data?.data?.let { detail ->
                        sharedPrefHelper.isCorporateUser.set(detail.isCorporateUser)
                        // Both flags are overwritten on every successful fetch. isTcpMpos is
                        // written only when customerTypeData and isTcp() are both non-null, so
                        // otherwise the earlier stored value stays.
                        sharedPrefHelper.isEventUser.set(detail.isEventUser)
                        detail.customerTypeData?.isTcp()?.let { isTcp ->
                            sharedPrefHelper.isTcpMpos.set(isTcp)
                        }
                        // For corporate users the shipping address becomes the stored location.
                        // Each field is written only when it is non-null, so a missing field keeps
                        // the value stored from an earlier session.
                        if (detail.isCorporateUser){//Trick to update the address section for corporate user
                            detail.shippingAddress?.addressName?.let {aName ->
                                LocationSession.selectedAddressName = aName
                                sharedPrefHelper.addressName.set(aName)
                            }
                            detail.shippingAddress?.cityId?.let { City ->
                                sharedPrefHelper.cityId.set(City.toInt())
                            }
                            detail.shippingAddress?.id?.let { shipId ->
                                sharedPrefHelper.shippingId.set(shipId.toInt())
                            }
                            detail.shippingAddress?.districtId?.let { dId ->
                                sharedPrefHelper.districtId.set(dId.toInt())
                            }
                            detail.shippingAddress?.countryId?.let { cId ->
                                sharedPrefHelper.countryId.set(cId.toInt())
                            }
                            // Coordinates are stored as text produced from a Double, so a latitude
                            // of 41 is saved as "41.0".
                            detail.shippingAddress?.latitude?.let { lati ->
                                sharedPrefHelper.latitude.set(lati.toDouble().toString())
                            }
                            detail.shippingAddress?.longitude?.let { long ->
                                sharedPrefHelper.longitude.set(long.toDouble().toString())
                            }
                        }
                        // This block runs after the corporate one. If both flags are true, the
                        // event user's city, address name and country overwrite the values just
                        // taken from the shipping address. LocationSession.cityId is set only in
                        // this branch.
                        if(detail.isEventUser) {
                            detail.cityId?.let { cityId ->
                                sharedPrefHelper.cityId.set(cityId.toInt())
                                LocationSession.cityId = cityId.toInt()
                            }
                            detail.addressLine?.also { aName ->
                                LocationSession.selectedAddressName = aName
                                sharedPrefHelper.addressName.set(aName)
                            }
                            detail.countryId?.let { countryId ->
                                sharedPrefHelper.countryId.set(countryId.toInt())
                            }
                            // districtId is set to 1 on every successful fetch for an event user,
                            // whatever the server returned.
                            sharedPrefHelper.districtId.set(1)
                        }
                    }
                }
            }
        }
    }

    /**
     * Function to update user info from server
     */
    fun updateUserInfo(userUpdateModel: UserUpdateModel): LiveData<Resource<UserUpdateResponseModel>> {
        // The model is sent as given, with no local check of its fields.
        return performNetworkOperation { getResult { userApiInterface.updateUserInfo(userUpdateModel) } }
    }

    /**
     * Function to update User mobile from server
     */
    fun updateUserMobile(mobileNumber: String, countryCode: String): LiveData<Resource<ForgotPasswordResponseModel>> {
        return performNetworkOperation { getResult { userApiInterface.updateUserMobile(mobileNumber, countryCode) } }
    }

    /**
     * Function to regenerateOtpForMobileUpdateViaSms from server
     */
    fun regenerateOtpForMobileUpdateViaSms(
        mobileNumber: String,
        countryCode: String
    ): LiveData<Resource<ForgotPasswordResponseModel>> {
        // This takes the same arguments as the call-based variant below; the two differ only in
        // which API method they invoke.
        return performNetworkOperation { getResult { userApiInterface.regenerateOtpForMobileUpdateViaSms(mobileNumber, countryCode) } }
    }

    /**
     * Function to regenerateOtpForMobileUpdateViaCall from server
     */
    fun regenerateOtpForMobileUpdateViaCall(
        mobileNumber: String,
        countryCode: String
    ): LiveData<Resource<ForgotPasswordResponseModel>> {
        return performNetworkOperation { getResult { userApiInterface.regenerateOtpForMobileUpdateViaCall(mobileNumber, countryCode) } }
    }

    /**
     * Function to verify OTP for Mobile Update from server
     */
    fun verifyOtpForMobileUpdate(  otpCode: String ,  uuid : String? =  null ,  socialUuid: String? =  null): LiveData<Resource<VerificationResponseModel>> {
        // uuid and socialUuid default to null and are passed through as null when the caller omits
        // them.
        return performNetworkOperation { getResult { userApiInterface.verifyOtpForMobileUpdate(otpCode  ,  uuid  ,  socialUuid) } }
    }

    /**
     * Function to update User email from server
     */
    fun updateUserEmail( email : String ): LiveData<Resource<ForgotPasswordResponseModel>> {
        // Starts the email change; the OTP is confirmed with confirmOtpForEmailChange and can be
        // re-sent with resendOtpForEmailChange.
        return performNetworkOperation { getResult { userApiInterface.updateUserEmail(email) } }
    }

    /**
     * Function to confirm OTP for Email Change process from server
     */
    fun confirmOtpForEmailChange( otp : String ): LiveData<Resource<ForgotPasswordResponseModel>> {
        return performNetworkOperation { getResult { userApiInterface.confirmOtpForEmailChange(otp)} }
    }

    /**
     * Function to resendOtpForEmailChange for Email Change process from server
     */
    fun resendOtpForEmailChange (): LiveData<Resource<ForgotPasswordResponseModel>> {
        // No email or OTP argument is sent; the request carries only what the API interface itself
        // adds.
        return performNetworkOperation { getResult { userApiInterface.resendOtpForEmailChange()} }
    }

    /**
     * Function to fetch Lug Credit from server
     */
    fun fetchLugCredit(): LiveData<Resource<LugCreditResponse>> {
        return performNetworkOperation { getResult { userApiInterface.fetchLugCredit() } }
    }

    /**
     * Function to fetch Lug Credit History from server
     */
    fun fetchLugCreditHistory(page: Int?): LiveData<Resource<LugCreditHistoryResponse>> {
        // page may be null and is forwarded as is. fetchLugCreditWithHistory calls the same
        // endpoint with no page argument.
        return performNetworkOperation { getResult { userApiInterface.fetchLugCreditTransactionHistories(page) } }
    }

    /**
     * Function to fetch Lug Credit And History from server
     * Runs both requests concurrently with [async] on the IO dispatcher
     */
    suspend fun fetchLugCreditWithHistory(): LugCreditWithHistory {
        // The outer async runs on a new IO scope and is awaited at once, so the caller suspends
        // until the combined result is ready. The two inner async calls are its children and run
        // at the same time.
        return CoroutineScope(Dispatchers.IO).async{
            val lugCreditResponse = async { getResult { userApiInterface.fetchLugCredit() } }
            val lugCreditHistory = async { getResult { userApiInterface.fetchLugCreditTransactionHistories() } }

            // The awaits happen in sequence, but both requests have already started, so the wait
            // lasts about as long as the slower request.
            val creditResource = lugCreditResponse.await()
            val historyResource = lugCreditHistory.await()
            // Either data field can be null if its Resource carries no data. The message comes
            // only from the credit Resource, and the history Resource's message is dropped.
            val lugCreditWithHistory = LugCreditWithHistory(
                lugCreditHistoryResponse = historyResource.data,
                lugCreditResponse = creditResource.data,
                message = creditResource.message
            )
            return@async lugCreditWithHistory
        }.await()
    }

    /**
     * Function to fetch Wallet Balance from server
     */
    fun fetchWalletBalance(): LiveData<Resource<WalletResponse>> {
        // fetchWalletBalanceRequest goes through getResult like the API calls above, and its
        // Resource is returned unchanged after the side effect.
        return performNetworkOperation { getResult { fetchWalletBalanceRequest() }.also {
            if (it.status == Resource.Status.SUCCESS){
                // The balance is stored only on SUCCESS with a non-null balance; otherwise the
                // saved value is kept. It passes through Double and BigDecimal before toString, so
                // a balance of 12.5 is stored as "12.5".
                it.data?.data?.balance?.let { balance  ->
                    sharedPrefHelper.walletBalance.set(balance.toDouble().toBigDecimal().toString())
                }
            }
        } }
    }

}
