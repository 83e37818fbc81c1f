/*
 * Collects a new mobile number and country code, validates them, submits them through
 * AccountViewModel and opens mobile verification on success. After the view is created, deferInit
 * raises focusPending and runs setUpContent, which wires the click listeners, schedules a delayed
 * country code fill and makes the code field non-focusable. A submit is checked locally first,
 * then its observed result goes to handleState, which manages the loading dialog, toasts and
 * navigation.
 */
package com.tordebex.customer.ui.main.account.mobile

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.google.android.material.textfield.TextInputLayout
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.PHONE_VALIDATOR
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.toEditable
import com.tordebex.core.ext.validate
import com.tordebex.customer.R
import app.databinding.FragmentChangePhoneNumberBinding
import com.tordebex.customer.ui.main.account.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.auth.nav.ChangePhoneDirections

@AndroidEntryPoint
class ChangePhoneFragment :
    ChangePhoneFragmentBase<FragmentChangePhoneNumberBinding>(
        FragmentChangePhoneNumberBinding::inflate,
        false
    ) {


  private lateinit var action: NavDirections
    private var handler: Handler? = null
    /**
     * Read by scheduleCountryCodeFill; if setUpContent runs while this is still false, the country
     * code is never filled in.
     */
    private var focusPending = false

    private val viewModel by viewModels<AccountViewModel>()

    /**
     * The flag must be set before setUpContent, because the fill step checks it.
     */
    protected fun deferInit() {
        focusPending = true
        setUpContent()
    }

    override fun setUpContent() {
        setupClickListeners()
        setupListeners()
        scheduleCountryCodeFill()
        disableCountryInput()
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // deferInit runs only when the base's isSetupDone is true.
        if (isSetupDone) {
            deferInit()
        }
    }

    private fun refreshOnResume() {}


    private fun setupClickListeners() {
        binding.container.setOnClickListener { hideKeyboardOnClick2(it) }
    }

    private fun hideKeyboardOnClick2(view: View) {
        view.hideKeyboard(0)
    }

    private fun setupListeners() = with(binding) {
        etEditPhone.setOnClickListener { onCountryClick(it) }
        btnContinue.setOnClickListener { onSubmitClick(it) }
        ivBack.setOnClickListener { onBackClick(it) }
    }

    private fun scheduleCountryCodeFill() {
        if (!focusPending) return
        handler = Handler(Looper.getMainLooper())
        // Posted on the main looper and run 500 ms later; the handler is kept in a field.
        handler?.postDelayed({ fillCountryCode() }, 500L)
    }

    private fun fillCountryCode() {
        binding.etEditPhone.setText(sharedPrefHelper.countryCode.get().toEditable())
        // Must follow setText, because the filter is chosen from the code text just written.
        updatePhoneLengthFilter()
    }

    private fun disableCountryInput() {
        // Without focus the keyboard does not open on tap, so the tap reaches the click listener
        // that opens the country chooser.
        binding.etEditPhone.isFocusable = false
    }

    private fun onCountryClick(view: View) {
        // Clears both field errors before leaving this screen.
        clearFieldErrors()
        action = ChangePhoneDirections.actionToChooseCountry(true)
        // Navigates only while this screen is the current destination, so a repeated tap after
        // navigation has started does nothing.
        if (controller.currentDestination?.id == R.id.changePhone) {
            controller.navigate(action)
        }
    }

    private fun onSubmitClick(view: View) = with(binding) {
        // Checks run in order and stop at the first failure, so only one error shows, e.g. an
        // empty code with a bad number shows only the code error.
        when {
            etEditPhone.text.isNullOrEmpty() ->
                showError(layoutPhoneCode, getString(R.string.error_country_code))

            !etEditPhoneNumber.text.toString().validate(PHONE_VALIDATOR) ->
                showError(layoutPhoneNumber, getString(R.string.error_invalid_phone))

            else -> {
                // Number goes first, then code, both trimmed; each valid submit adds a new
                // observer tied to the view lifecycle.
                viewModel.updateMobileNumber(
                    etEditPhoneNumber.text.toString().trim(),
                    etEditPhone.text.toString().trim()
                ).observe(viewLifecycleOwner) { resource ->
                    resource?.let { handleState(it) }
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        controller.popBackStack()
    }


    private fun clearFieldErrors() = with(binding) {
        clearError(layoutPhoneCode)
        clearError(layoutPhoneNumber)
    }

    private fun clearError(field: TextInputLayout) {
        field.apply {
            isErrorEnabled = false
        }
    }

    private fun showError(field: TextInputLayout, errorMessage: String) {
        field.apply {
            error = errorMessage
            errorIconDrawable = null
        }
    }

    // Limits the number length depending on the selected country code
    private fun updatePhoneLengthFilter() = with(binding) {
        // "+966" allows at most 9 digits; any other code, including empty text, allows 10.
        val lengthFilter = when (etEditPhone.text.toString()) {
            "+966" -> InputFilter.LengthFilter(9)
            else -> InputFilter.LengthFilter(10)
        }
        // Assigning a new array replaces every filter the field had before.
        etEditPhoneNumber.filters = arrayOf(lengthFilter)
    }

    private fun handleState(it: Resource<*>) {
        // Dismissing first means any state that follows LOADING closes the dialog that LOADING
        // opened.
        if (loadingDialog.isDialogShowing())
            loadingDialog.dismiss()
        when (it.status) {
            Resource.Status.SUCCESS -> {
                // Null data ends handling with no toast and no navigation.
                val data = it.data as ForgotPasswordResponseModel? ?: return
                CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, data.message)
                action = ChangePhoneDirections.actionToMobileVerification(
                    mobileNumber = binding.etEditPhoneNumber.text.toString(),
                    countryCode = binding.etEditPhone.text.toString(),
                    displayMessage = (it.data as ForgotPasswordResponseModel?)?.payload?.otp_message ?: ""
                )

                if (controller.currentDestination?.id == R.id.changePhone) {
                    controller.navigate(action)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // A null message ends handling without a toast.
                val message = it.message ?: return
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
            }

            // The dialog stays open until the next state reaches handleState.
            Resource.Status.LOADING -> loadingDialog.show()

            else -> Unit
        }
    }
}
