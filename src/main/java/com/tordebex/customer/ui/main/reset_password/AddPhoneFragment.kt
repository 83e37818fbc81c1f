/*
 * Screen that collects a calling code and phone number for password reset. On setup it starts a
 * location fetch, turns the coordinates into geo information through the registration view model,
 * and fills the calling-code field when that load succeeds. Tapping the code field opens country
 * selection, and Continue passes code and number to the reset-password destination. Both
 * navigations happen only while the current destination is add_phone.
 */
package com.tordebex.customer.ui.main.reset_password

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.toEditable
import com.tordebex.customer.R
import app.databinding.PhoneResetPasswordBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.signup.RegistrationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.location.LocationHelper
import app.auth.nav2.AddPhoneDirections

@AndroidEntryPoint
class AddPhoneFragment : Hilt_AddPhoneFragment<PhoneResetPasswordBinding>(PhoneResetPasswordBinding::inflate, false) {

    /**
     * Reassigned just before each navigate call, so it is never read uninitialised.
     */
    private lateinit var action: NavDirections
    private lateinit var registrationViewModel: RegistrationViewModel
    private var locationProvider: LocationHelper? = null

    override fun setUpContent() {
        (activity as MainActivity).noop()
        registrationViewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(RegistrationViewModel::class.java)


        // Runs after the view model is assigned, because the location callback calls into
        // registrationViewModel.
        requestLocation()

        binding.etPhoneCode.setOnClickListener { navigateToAuthenticator() }
        binding.btnContinue.setOnClickListener { onContinueClicked(it) }

    }

    private fun requestLocation() {
        val helper = LocationHelper()
        locationProvider = helper
        helper.fetchLocation(requireContext()) { location ->
            fetchGeoAddress(location.latitude, location.longitude)
        }
    }

    private fun fetchGeoAddress(latitude: Double, longitude: Double) {
        registrationViewModel.fetchGeoInformation(latitude, longitude)
            .observe(this) {
                // Null emissions are skipped, so the field keeps its current text.
                showCallingCode(it ?: return@observe)
            }
    }

    private fun showCallingCode(resource: Resource<*>) {
        // Only SUCCESS touches the field, so loading or error states never clear a code the user
        // already entered.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A null payload, country data or calling code leaves the field unchanged.
                val addressDataModel: AddressGeoResponse? = resource.data as AddressGeoResponse?
                if (addressDataModel != null) {
                    val payload = addressDataModel.payload
                    if (payload != null) {
                        payload.countryData?.callingCode?.let {
                            binding.etPhoneCode.text = it.toString().toEditable()
                        }
                    }
                }

            }

            else -> {}
        }
    }

    private fun onContinueClicked(it: View?) {
        val phoneNumber = binding.etPhoneNumber.text.toString()
        // Both values are passed exactly as typed, including empty strings, with no validation
        // here.
        action = AddPhoneDirections.toResetPassword(
            phoneCode = binding.etPhoneCode.text.toString(),
            phoneNumber = phoneNumber
        );
        val currentDestination = controller.currentDestination
        if (currentDestination != null) {
            // After the first tap has navigated away, the current destination differs, so a
            // repeated tap does nothing.
            if (currentDestination.id == R.id.add_phone) {
                controller.navigate(action)
            }
        }
    }

    private fun navigateToAuthenticator() {

        action = AddPhoneDirections.toChooseCountry(true)
        val currentDestination = controller.currentDestination
        if (currentDestination != null) {
            if (currentDestination.id == R.id.add_phone) {
                controller.navigate(action)
            }
        }
    }
}
