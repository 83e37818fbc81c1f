/*
 * Backs the country picker by fetching country lists from two repositories and storing the chosen
 * country in SharedPrefHelper.
 */
package com.tordebex.customer.ui.main.settings.country

import androidx.lifecycle.LiveData
import com.tordebex.core.data.model.country.CountryResponse
import com.tordebex.core.ext.Resource
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.data.repository.user.UserRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ChooseCountryViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val authenticatorRepository: AuthenticatorRepository,
    private val prefHelper: SharedPrefHelper
) :
    BaseViewModel() {
    fun getCountryCodes() = authenticatorRepository.fetchCountryCodes()


    fun getCountryCodesV2() = authenticatorRepository.fetchCountryCodesV2()

    /**
     * Returns the stored id, which saveCountry writes.
     */
    fun getSavedCountryId() = prefHelper.countryId.get()

    /**
     * Reads the language preference on each call, so a changed language affects only later
     * fetches.
     */
    fun getCountriesForLanguage(): LiveData<Resource<CountryResponse>> {
        return userRepository.getCountries(
            language = prefHelper.language.get()
        )
    }


    fun saveCountryCode(countryCode: String) {
        prefHelper.countryCode.set(countryCode)
    }

    /**
     * Writes the id, flag and name before calling resetAfterCountryChange, so the reset runs after
     * all three new values are stored.
     */
    fun saveCountry(countryId: Int, countryName: String,flag:String) {
        prefHelper.countryId.set(countryId)
        prefHelper.countryFlagValue.set(flag)
        prefHelper.countryValue.set(countryName)
        prefHelper.resetAfterCountryChange()
    }
}
