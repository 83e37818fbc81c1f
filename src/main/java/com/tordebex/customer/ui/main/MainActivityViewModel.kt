/*
 * Keeps the main screen's account state: it writes login, user and location values into
 * SharedPrefHelper and LocationSession, mirrors the user name into LiveData, and loads lug credit
 * into a StateFlow. Wallet balance and user details are getters that call UserRepository on every
 * access, and credit history and logout pass straight through to their repositories.
 */
package com.tordebex.customer.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.cart.lugCredit.LugCreditWithHistory
import com.tordebex.core.data.model.user_detail.UserDetailModel
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.data.repository.user.UserRepository
import com.tordebex.core.ui.base.BaseViewModel
import com.tordebex.core.utils.LocationSession
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class MainActivityViewModel @Inject constructor(private val prefHelper: SharedPrefHelper,
                                                private val userRepository: UserRepository,
                                                private val authenticatorRepository: AuthenticatorRepository
) : BaseViewModel() {

    val userNameLiveData = MutableLiveData<String>()
    private val resetLiveData = MutableLiveData<String>()
    val pendingLiveData = MutableLiveData<Any>()


    private val loadingState: MutableStateFlow<Boolean?> =
        MutableStateFlow(null)
    private val loadingFlow = loadingState.asStateFlow()

    private val creditState: MutableStateFlow<LugCreditWithHistory?> = MutableStateFlow(null)
    val creditFlow = creditState.asStateFlow()

    /**
     * Writes placeholder values instead of deleting keys: empty token and hash, VIP false, and -1
     * for city, district and country ids.
     */
    fun clearAuthData() {
        prefHelper.accountToken.set("")
        prefHelper.hashValue.set("")
        prefHelper.isVip.set(false)
        prefHelper.cityId.set(-1)
        prefHelper.districtId.set(-1)
        prefHelper.countryId.set(-1)
    }

    /**
     * Shipping id, city name and district name are always deleted; only when fromUnauthorized is
     * true are LocationSession and the stored city and district ids cleared too.
     */
    fun clearSavedLocation(fromUnauthorized: Boolean){
        prefHelper.shippingId.delete()
        if (fromUnauthorized){
            LocationSession.reset()
            prefHelper.cityId.delete()
            prefHelper.districtId.delete()
        }
        prefHelper.cityName.delete()
        prefHelper.districtName.delete()
    }

    fun setUserName(fullName: String) {
        prefHelper.userName.set(fullName)
        userNameLiveData.value = fullName
    }

    fun clearResetValue() {
        resetLiveData.value = ""
    }

    fun saveUserDetails(userData: UserDetailModel) {
        // A null countryCode keeps the stored value, while a null mobile or addressLine is saved
        // as an empty string.
        prefHelper.countryCode.set(userData.countryCode ?: prefHelper.countryCode.get())
        prefHelper.mobileNumber.set(userData.mobile ?: "")
        LocationSession.userAddress = userData.addressLine ?: ""
    }
    fun getLugCreditHistory(page: Int?) = userRepository.fetchLugCreditHistory(page)

    fun loadLugCredit() {
        // Emits loading true, then the fetched credit; on any exception the credit becomes null
        // and loading is still set back to false.
        viewModelScope.launch {
            try {
                _loading.emit(true)
                creditState.emit(userRepository.fetchLugCreditWithHistory())
                _loading.emit(false)
            } catch (e: Exception) {
                _loading.emit(false)
                creditState.emit(null)
            }
        }


    }

    val walletBalance get() = userRepository.fetchWalletBalance()

    val userName: String
        get() = prefHelper.userName.get()

    val userDetails get() = userRepository.getUserDetails()
    fun logOut() = authenticatorRepository.logOut()
}
