/*
 * Collects a country calling code and phone number for a social sign-in, checks them, and moves on
 * to the mobile verification screen. On setup, the calling code comes from a geo lookup of the
 * device location, or from the stored code when location is denied or the lookup fails. The number
 * field's maximum length is then sized to match. Submitting runs a validate call; on success it
 * chains a verify call whose result navigates onward. A 409 from validation stores the ids from
 * the error body and shows a dialog whose "yes" repeats the verify call with those ids.
 */
package com.tordebex.customer.ui.main.auth.social

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import app.auth.social.SocialAuthDirections
import app.auth.social.SocialMobileFragmentArgs
import app.databinding.SocialMobileBinding
import app.location.LocationHelper
import com.google.android.material.textfield.TextInputLayout
import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.PHONE_VALIDATOR
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.core.ext.toEditable
import com.tordebex.core.ext.validate
import com.tordebex.customer.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SocialMobileFragment :
    SocialMobileFragmentHiltBase<SocialMobileBinding>(SocialMobileBinding::inflate, false) {

    private var locationHelper: LocationHelper? = null
    private val viewModel by viewModels<SocialMobileViewModel>()
    private val navArgs by navArgs<SocialMobileFragmentArgs>()
    /**
     * Set from the validation payload on success or from a 409 error body, and passed to the
     * verification screen; it stays empty when neither supplies it.
     */
    private var socialUuid: String = ""
    /**
     * Filled only from a 409 error body; requestOtp and the otpRequest navigation path use it in
     * place of navArgs.uuid.
     */
    private var uuid: String = ""
    /**
     * Turned on only in onViewCreated when setup is already done; it gates the delayed prefill.
     */
    private var autoFillCountry: Boolean = false

    /**
     * Assigned right before each navigate call, so it is never read uninitialised.
     */
    private lateinit var action: NavDirections

    private fun setupBackClick() {
        binding.container.setOnClickListener {
            it.hideKeyboard(0)
        }
    }

    private fun initLocationHelper() {
        // The stored code is shown first, but the location request below still runs.
        if (sharedPrefHelper.isLocationPermissionDenied.get()) {
            setDefaultCountryCode()
        }
        val helper = LocationHelper()
        locationHelper = helper
        // The callback feeds fetchAddress, whose geo result may overwrite whatever code is shown.
        helper.requestLocation(requireContext()) { location ->
            fetchAddress(
                latitude = location.latitude,
                longitude = location.longitude
            )
        }
    }

    private fun setupListeners() {
        // etPhone is the calling-code field; disableCountryEditing makes it non-focusable, so a
        // tap only opens the chooser.
        binding.etPhone.setOnClickListener { onCountryFieldClicked(it) }
        binding.btnContinue.setOnClickListener { onSubmitClicked(it) }
    }

    private fun onCountryFieldClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        clearFieldErrors()

        action = SocialAuthDirections.actionSocialPhoneToChooseCountry(true)
        // Navigation checks the current destination, so a second tap after leaving this screen
        // does not ask the controller for an action it cannot run from elsewhere.
        if (controller.currentDestination?.id == R.id.social_mobile) {
            controller.navigate(action)
        }
    }

    private fun onSubmitClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Checks run in order and stop at the first failure: an empty code first, then a number
        // that fails PHONE_VALIDATOR. Only when both pass is the network called.
        when {
            binding.etPhone.text.isNullOrEmpty() -> {
                showFieldError(
                    binding.etPhoneCodeLayout,
                    resources.getString(R.string.error_country_code)
                )
            }

            !binding.etPhoneNumber.text.toString().validate(PHONE_VALIDATOR) -> {
                showFieldError(
                    binding.etPhoneNumberLayout,
                    resources.getString(R.string.error_invalid_phone)
                )
            }

            else -> {
                // Each submit observes a new LiveData and routes its results to onSocialResult;
                // this call uses navArgs.uuid, not the uuid field.
                viewModel.validateSocialMobile(
                    navArgs.uuid,
                    mobile = binding.etPhoneNumber.text.toString().trim(),
                    code = binding.etPhone.text.toString().trim()
                ).observe(viewLifecycleOwner) {
                    it?.let { response ->
                        onSocialResult(response)
                    }
                }
            }
        }
    }

    private fun fetchAddress(latitude: Double, longitude: Double) {
        viewModel.loadGeoInformation(latitude, longitude)
            .observe(viewLifecycleOwner) { resource ->
                resource?.let { onCountryCodeResult(it) }
            }
    }

    private fun onCountryCodeResult(resource: Resource<AddressGeoResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.payload?.let {
                    binding.etPhone.text =
                        it.countryData?.callingCode?.toEditable() ?: "+966".toEditable()
                    updatePhoneLengthFilter()
                }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                setDefaultCountryCode()
                updatePhoneLengthFilter()
            }

            else -> Unit
        }
    }

    private fun onSocialResult(resource: Resource<BaseModel>) {
        // Dismissing first means LOADING re-shows the dialog and every final status leaves it
        // hidden.
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A payload without socialUuid stores "", which is then passed on as is.
                socialUuid = resource.data?.payload?.socialUuid ?: ""
                resource.data?.let {
                    // Success immediately chains the verify request with the same number and code;
                    // its results reach onVerifyResult with otpRequest false.
                    viewModel.verifySocialMobile(
                        navArgs.uuid,
                        mobile = binding.etPhoneNumber.text.toString().trim(),
                        code = binding.etPhone.text.toString().trim()
                    ).observe(viewLifecycleOwner) { resource: Resource<BaseModel>? ->
                        resource?.let { onVerifyResult(it) }
                    }
                }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                // Only 409 reads ids from the error body and asks through a dialog; any other
                // error just shows a toast.
                if (resource.statusCode == 409) {
                    try {
                        // If reading social_uuid throws, uuid keeps the value just read, and the
                        // exception is only printed.
                        uuid = resource.errorBody?.getString("uuid") ?: ""
                        socialUuid = resource.errorBody?.getString("social_uuid") ?: ""
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    resource.message?.let { showErrorDialog(it) }
                } else {
                    resource.message?.let {
                        CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                    }
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> Unit
        }
    }

    /**
     * otpRequest is true only for calls from requestOtp. It selects the uuid field instead of
     * navArgs.uuid for the destination.
     */
    private fun onVerifyResult(resource: Resource<BaseModel>, otpRequest: Boolean = false) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.let {
                    // A null message shows an empty toast.
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it.message ?: "")
                    action = if (otpRequest) {
                        SocialAuthDirections.actionSocialMobileToMobileVerification(
                            mobileNumber = binding.etPhoneNumber.text.toString(),
                            countryCode = binding.etPhone.text.toString(),
                            isSocial = true,
                            uuid = uuid,
                            socialUuid = socialUuid,
                            displayMessage = it.payload?.otpMessage ?: ""
                        )
                    } else {
                        SocialAuthDirections.actionSocialMobileToMobileVerification(
                            mobileNumber = binding.etPhoneNumber.text.toString(),
                            countryCode = binding.etPhone.text.toString(),
                            isSocial = true,
                            uuid = navArgs.uuid,
                            socialUuid = socialUuid,
                            displayMessage = it.payload?.otpMessage ?: ""
                        )
                    }
                    // The same destination check as in onCountryFieldClicked: a late result after
                    // leaving this screen does not navigate.
                    if (controller.currentDestination?.id == R.id.social_mobile) {
                        controller.navigate(action)
                    }
                }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> Unit
        }
    }


    private fun clearFieldErrors() {
        clearFieldError(binding.etPhoneCodeLayout)
        clearFieldError(binding.etPhoneNumberLayout)
    }

    private fun clearFieldError(field: TextInputLayout) {
        field.isErrorEnabled = false
    }

    private fun showFieldError(field: TextInputLayout, errorMessage: String) {
        field.error = errorMessage
        field.setErrorIconDrawable(null)
    }

    private fun setDefaultCountryCode() {
        binding.etPhone.text = sharedPrefHelper.countryCode.get().toEditable()
    }

    // Saudi numbers (+966) have 9 digits, others allow 10
    private fun updatePhoneLengthFilter() {
        // This is an exact string match. Any other text, including an empty field, gets the
        // 10-digit limit.
        binding.etPhoneNumber.filters = if (binding.etPhone.text.toString() == "+966")
            arrayOf(InputFilter.LengthFilter(9))
        else
            arrayOf(InputFilter.LengthFilter(10))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back from the country chooser: fill in the code it saved.
        if (isSetupDone) {
            autoFillCountry = true
            // setUpContent runs again here, so listeners and the location request are redone, and
            // autoFillCountry enables the delayed prefill.
            setUpContent()
        }
    }

    override fun setUpContent() {
        setupBackClick()
        initLocationHelper()
        setupListeners()
        // The prefill fires 500 ms later on the main thread. It can replace a code that the geo
        // lookup set earlier, and a later geo result replaces it in turn.
        scheduleCountryPrefill()
        disableCountryEditing()
    }

    private fun scheduleCountryPrefill() {
        if (autoFillCountry) {
            // A new Handler is created on each call and kept in mHandler.
            mHandler = Handler(Looper.getMainLooper())
            mHandler?.postDelayed({ prefillCountryCode() }, 500)
        }
    }

    private fun prefillCountryCode() {
        // Shows the same stored code as setDefaultCountryCode, but also resizes the number filter.
        binding.etPhone.text = sharedPrefHelper.countryCode.get().toEditable()
        updatePhoneLengthFilter()
    }

    private fun disableCountryEditing() {
        binding.etPhone.isFocusable = false
    }

    private var mHandler: Handler? = null

    private fun showErrorDialog(msg: String) {
        // This observes with the fragment as owner rather than viewLifecycleOwner. "yes" sends the
        // verify request again; "no" or any other value does nothing.
        requireContext().showCustomDialog(message = msg).observe(this) {
            when (it) {
                "yes" -> requestOtp()
                "no" -> Unit
            }
        }
    }

    private fun requestOtp() {
        // Uses the uuid taken from the 409 body, which is empty if the body lacked it; results go
        // to onVerifyResult with otpRequest true.
        viewModel.verifySocialMobile(
            uuid,
            mobile = binding.etPhoneNumber.text.toString().trim(),
            code = binding.etPhone.text.toString().trim()
        ).observe(viewLifecycleOwner) { resource ->
            resource?.let { onVerifyResult(it, true) }
        }
    }
}
