/*
 * Drives a screen that takes an email address and, depending on the changeEmail navigation
 * argument, either asks for the account email to be updated or asks for a password reset by email.
 * Submit validates the field, calls the matching view model method and observes the returned
 * stream with the view lifecycle. Each emitted Resource goes through dispatchResource, which
 * toggles the loading dialog, shows toasts and, on success, navigates to the email OTP screen or
 * the reset password screen. The same flag decides where the back button leads.
 */
package com.tordebex.customer.ui.main.forgot_password

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.tordebex.core.data.model.forgot_password.ForgotPasswordModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.EMAIL_VALIDATOR
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.validate
import com.tordebex.customer.R
import app.databinding.ForgotPasswordBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import forgotpassword.ForgotPasswordFragmentArgs
import forgotpassword.ForgotPasswordFragmentDirections

@AndroidEntryPoint
class ForgotPasswordFragment :
    ForgotPasswordFragmentHiltBase<ForgotPasswordBinding>(
        ForgotPasswordBinding::inflate,
        false
    ) {

    private val viewModel: ForgotPasswordViewModel by viewModels()
    /**
     * Supplies changeEmail, the single switch between the email change flow and the password reset
     * flow used by submit, success and back handling.
     */
    private val args: ForgotPasswordFragmentArgs by navArgs()

    /**
     * Assigned just before every navigate call, so it is always initialised by the time it is
     * read.
     */
    private lateinit var action: NavDirections

    /**
     * The old error is cleared first so a corrected address does not keep a stale message, and
     * nothing is sent when validation fails. Observing with viewLifecycleOwner stops updates once
     * the view is destroyed, and null emissions are ignored.
     */
    private fun onSubmitClicked(view: View) {
        clearError(binding.emailLayout)
        if (validateEmail()) {
            val forgotPasswordModel =
                ForgotPasswordModel(binding.emailInput.text.toString())
            if (args.changeEmail) {
                viewModel.requestEmailUpdate(binding.emailInput.text.toString()).
                observe(viewLifecycleOwner){
                    it?.dispatchResource()
                }
            } else {
                viewModel.resetPasswordByEmail(forgotPasswordModel).observe(viewLifecycleOwner) {
                    it?.dispatchResource()
                }
            }
        }
    }

    private fun clearError(field: TextInputLayout) {
        // Disabling the error hides the message; showError sets a new error, which turns it back
        // on.
        field.isErrorEnabled = false
    }

    private fun showError(field: TextInputLayout, errorMessage: String) {
        field.error = errorMessage
        // Removes the error icon so only the message text is shown.
        field.errorIconDrawable = null
    }

    private fun validateEmail(): Boolean {
        // On failure the layout shows the invalid email string and false is returned, so submit
        // sends nothing.
        val isValidEmail = binding.emailInput.text.toString().validate(validator = EMAIL_VALIDATOR, )
        if (!isValidEmail) showError(binding.emailLayout, getString(R.string.invalid_email_id))
        return isValidEmail

    }

    /**
     * Any new state first dismisses an open loading dialog, so LOADING reopens it and every other
     * state leaves it closed.
     */
    private fun Resource<*>.dispatchResource() {
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (status) {
            Resource.Status.SUCCESS -> {
                (data as ForgotPasswordResponseModel?)?.let {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeSuccess,
                        it.message
                    )
                }
                // In email change mode the OTP screen gets the payload's otp_message; in reset
                // mode the reset screen gets the typed email plus that message. When payload or
                // otp_message is null, an empty string is passed instead.
                action = if (args.changeEmail) {
                    val currentEmail = (data as ForgotPasswordResponseModel?)?.payload?.otp_message ?: ""
                    ForgotPasswordFragmentDirections.actionToVerifyEmailOtp(currentEmail)
                } else {
                    val email = binding.emailInput.text.toString()
                    val currentEmail = (data as ForgotPasswordResponseModel?)?.payload?.otp_message ?: ""
                    ForgotPasswordFragmentDirections.actionToResetPassword(email, message = currentEmail)
                }
                val navController = controller
                // Navigating only while still on forgotPassword means a repeated SUCCESS after
                // leaving this screen does nothing, rather than running the action from another
                // destination.
                if (navController.currentDestination?.id == R.id.forgotPassword) {
                    navController.navigate(action)
                }
            }
            // ERROR and NO_INTERNET share one path: an error toast with the message, if there is
            // one, while the user stays on this screen.
            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET,
            -> {
                message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    /**
     * In email change mode this simply pops back to the previous screen; otherwise it goes to
     * login with isCreateAccount false, under the same destination guard as submit.
     */
    private fun onBackClicked(view: View) {
        if (args.changeEmail) {
            val navController = controller
            navController.popBackStack()
        } else {
            action = ForgotPasswordFragmentDirections.actionToLogin(
                isCreateAccount = false
            )
            val navController = controller
            if (navController.currentDestination?.id == R.id.forgotPassword) {
                navController.navigate(action)
            }
        }

    }

    override fun setUpContent() {
        (activity as MainActivity).noop()
        // Method references pass the clicked view, which neither handler reads.
        binding.backIcon.setOnClickListener(::onBackClicked)
        binding.loginButton.setOnClickListener(::onSubmitClicked)
    }
}
