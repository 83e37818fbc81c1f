/*
 * Collects a birth date and gender after sign-up, sends them through LoginFragmentViewModel, and
 * then moves on to another screen. A submit that passes the checks observes
 * updateAdditionalDetailUser, and a result with data logs an AppsFlyer event and shows the server
 * message. It then calls prepareNavigation, as the skip text does directly. prepareNavigation
 * fetches the cart, and handleCartResult picks the final destination from the cart result, the
 * stored city id and hasHashValue. The date fields are filled from a DatePickerFragment result
 * delivered to onActivityResult.
 */
package com.tordebex.customer.ui.main.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.appsflyer.AppsFlyerLib
import com.tordebex.core.data.model.BaseModel
import com.tordebex.core.data.model.cart.cartResponse.CartResponse
import com.tordebex.core.ext.AGE_VALIDATOR
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.DatePickerFragment
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.validate
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SignUpExtraBinding
import app.account.navigation2.AccountDetailDirections

/**
 * binding, loadingDialog, sharedPrefHelper and controller are used here without being declared, so
 * they come from AccountDetailFragmentBase, which inflates SignUpExtraBinding.
 */
@AndroidEntryPoint
class AccountDetailFragment : AccountDetailFragmentBase<SignUpExtraBinding>(SignUpExtraBinding::inflate, false) {

    /**
     * It is assigned in prepareNavigation, and then again in handleCartResult, before any navigate
     * call reads it.
     */
    private lateinit var pendingAction: NavDirections
    private val loginViewModel by viewModels<LoginFragmentViewModel>()
    private val cartViewModel: CartViewModel by viewModels<CartViewModel>()

    /**
     * It is set on every submit and read later by logSignUpEvent, so the analytics event carries
     * the gender that was submitted.
     */
    private var gender: String = ""

    override fun setUpContent() {
        setupListeners()
        hideKeyboard()
    }

    private fun setupListeners() {
        binding.dobLabel.setOnClickListener {
            onDateFieldClicked(it)
        }
        binding.maleCheckBox.setOnCheckedChangeListener { button, isChecked ->
            onMaleChecked(button, isChecked)
        }
        binding.femaleCheckBox.setOnCheckedChangeListener { button, isChecked ->
            onFemaleChecked(button, isChecked)
        }
        binding.continueButton.setOnClickListener {
            onSubmitClicked(it)
        }
        binding.skipText.setOnClickListener {
            onRetryClicked(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result's extras hold the strings under "DAY", "MONTH" and "YEAR", which go straight
        // into the three fields. Other request codes, and results that are not OK, leave the
        // fields unchanged.
        if (requestCode == targetRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                val bundle: Bundle? = data?.extras
                binding.dobDayText.setText(bundle?.getString("DAY"))
                binding.dobMonthText.setText(bundle?.getString("MONTH"))
                binding.dobYearText.setText(bundle?.getString("YEAR"))
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showDatePicker(year: Int?, month: Int?, day: Int?) {
        DatePickerFragment(year, month, day).show(childFragmentManager, "dataPicker")
    }

    private fun hideKeyboard() {
        // It uses the window token of the view that currently has focus. When nothing has focus,
        // the token passed is null.
        val imm: InputMethodManager = (activity as MainActivity).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view: View? = requireActivity().currentFocus
        imm.hideSoftInputFromWindow(view?.windowToken,0)
    }

    private fun handleSignUpResult(it: Resource<*>){
        // The dialog is dismissed for every status first, so only LOADING leaves it visible.
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (it.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS with null data does nothing: no toast, no event and no navigation.
                val data = it.data as BaseModel?
                if (data != null) {
                    logSignUpEvent()
                    CustomToast.showCustomToast(requireContext(), Toast.LENGTH_LONG, data.message ?: "")
                    prepareNavigation()
                }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                it.message?.let {
                    CustomToast.showCustomToast(requireContext(), Toast.LENGTH_SHORT, it)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun logSignUpEvent(){
        val eventValues = HashMap<String, Any>()
        eventValues["af_registration_method"] = "email"
        eventValues["gender"] = gender
        AppsFlyerLib.getInstance().logEvent(
            requireContext(),
            "af_complete_registration", eventValues
        )
    }

    // Loads the cart; the actual navigation happens once the cart result arrives.
    private fun prepareNavigation() {
        observeCart()

        // When cityId is -1, the delivery address action is chosen; otherwise the home action is
        // chosen. handleCartResult overwrites this for SUCCESS with data, ERROR and NO_INTERNET,
        // so this value remains only when the cart result carries no data.
        pendingAction = if (sharedPrefHelper.cityId.get() != -1)  {
            AccountDetailDirections.actionToHome(false)
        } else {
            AccountDetailDirections.actionToDeliveryAddress(
                false, true
            )
        }

    }

    private fun observeCart() {
        // The observer is bound to the fragment's own lifecycle, not its view lifecycle, so
        // results keep arriving while the fragment exists.
        cartViewModel.fetchCartDetails().observe(this) {
            it?.let { handleCartResult(it) }
        }
    }

    private fun handleCartResult(it: Resource<*>) {
        (activity as MainActivity?)?.handleCartResponse(it)
        when (it.status) {
            Resource.Status.SUCCESS -> {
                val cartResponse = it.data as CartResponse?
                if (cartResponse?.data != null) {
                    // With a hash value and a stored city, the user goes to the cart. In every
                    // other case the user goes home.
                    pendingAction =
                        if (loginViewModel.hasHashValue()) {
                            if (sharedPrefHelper.cityId.get() != -1) {
                                AccountDetailDirections.actionToCart()
                            } else {
                                AccountDetailDirections.actionToHome()
                            }
                        } else {
                            AccountDetailDirections.actionToHome()
                        }
                    // NavController rejects an action that is not defined from the current
                    // destination. Checking for accountDetail stops a second emission from
                    // navigating again after the fragment has already moved on.
                    if (controller.currentDestination?.id == R.id.accountDetail) {
                        controller.navigate(pendingAction)
                    }
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // The decision matches the SUCCESS branch, so a failed cart load still moves the
                // user on.
                pendingAction = if (loginViewModel.hasHashValue()) {
                    if (sharedPrefHelper.cityId.get() != -1) {
                        AccountDetailDirections.actionToCart()
                    } else {
                        AccountDetailDirections.actionToHome()
                    }
                } else {
                    AccountDetailDirections.actionToHome()
                }
                if (controller.currentDestination?.id == R.id.accountDetail) {
                    controller.navigate(pendingAction)
                }
            }
            Resource.Status.LOADING -> {
            }
            else -> {}
        }
    }

    private fun onDateFieldClicked(view: View) {
        // Only the day field is checked. When it is blank, the picker opens at 1990-01-01;
        // otherwise all three fields are parsed, so "1985", "7" and "14" reopen it at 1985, 7, 14.
        if (binding.dobDayText.text.toString().isBlank()) {
            showDatePicker(1990, 1, 1)
        } else {
            showDatePicker(binding.dobYearText.text.toString().toInt(), binding.dobMonthText.text.toString().toInt(), binding.dobDayText.text.toString().toInt())
        }
    }

    private fun onMaleChecked(button: CompoundButton, isChecked: Boolean) {
        // Checking male clears female. The listener that this fires sees an unchecked button and
        // does nothing, so there is no loop. Unchecking leaves both boxes clear.
        if(button.isChecked) binding.femaleCheckBox.isChecked = false
    }

    private fun onFemaleChecked(button: CompoundButton, isChecked: Boolean) {
        if(button.isChecked) binding.maleCheckBox.isChecked = false
    }

    private fun onSubmitClicked(view: View) {
        // "female" is assigned even when no box is checked, but the third check below stops that
        // submit.
        gender = if (binding.maleCheckBox.isChecked) "male" else "female"
        // The checks run in order: a blank year, then the year against AGE_VALIDATOR, then a
        // missing gender. Only the first failure is shown.
        if(binding.dobYearText.text.isNullOrBlank()) { CustomToast.showCustomToast(requireContext(), Toast.LENGTH_SHORT, resources.getString(R.string.birth_date_not_selected)) }
        else if(!binding.dobYearText.text.toString().toInt().validate(AGE_VALIDATOR)) { CustomToast.showCustomToast(requireContext(), Toast.LENGTH_SHORT, resources.getString(R.string.dob_error)) }
        else if(!binding.maleCheckBox.isChecked && !binding.femaleCheckBox.isChecked) { CustomToast.showCustomToast(requireContext(), Toast.LENGTH_SHORT, resources.getString(R.string.gender_not_selected)) }
        else {
            // The fields are joined without padding, so year 1985, month 7 and day 14 give
            // "1985-7-14". trim removes whitespace only at the two ends.
            val date = "${binding.dobYearText.text.toString()}-${binding.dobMonthText.text.toString()}-${binding.dobDayText.text.toString()}".trim()
            // This observer is tied to the view lifecycle, so it stops when the view is destroyed.
            loginViewModel.updateAdditionalDetailUser(date, gender).observe(viewLifecycleOwner) {
                it?.let { handleSignUpResult(it) }
            }
        }
    }

    private fun onRetryClicked(view: View) {
        // Skipping runs the same cart fetch and navigation as a successful submit, but sends no
        // details.
        prepareNavigation()
    }
}
