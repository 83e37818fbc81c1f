/*
 * Forwards a coordinate-based geo lookup and social mobile validation and verification calls to
 * two injected repositories, passing arguments through unchanged and returning the repository
 * results directly.
 */
package com.tordebex.customer.ui.main.auth.social

import androidx.lifecycle.LiveData
import com.tordebex.core.data.repository.AuthenticatorRepository
import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt constructs this view model and supplies both repositories through the injected constructor.
 */
@HiltViewModel
class SocialMobileViewModel @Inject constructor(
    private val authenticatorRepository: AuthenticatorRepository,
    private val addressRepository: AddressRepository
) : BaseViewModel() {

    fun loadGeoInformation(latitude: Double, longitude: Double) =
        addressRepository.getGeoInformation(latitude, longitude)

    /**
     * Takes the same three arguments as verifySocialMobile; the two differ only in which
     * repository method receives them.
     */
    fun validateSocialMobile(uuid: String, mobile: String, code: String) =
        authenticatorRepository.validateSocialMobile(uuid, mobile, code)

    fun verifySocialMobile(uuid: String, mobile: String, code: String) =
        authenticatorRepository.verifySocialMobile(uuid, mobile, code)
}
