/*
 * Collects a new password and its confirmation, checks them through ResetPasswordViewModel, and
 * submits them together with the reset code from the navigation arguments. A click on save clears
 * old field errors and then takes one of two paths. Valid input is sent to the repository and its
 * result is observed, showing a loading dialog, toasts and, on success, a move to the
 * authenticator screen. Invalid input starts listening for validation events and shows each one
 * under its field.
 */
package com.tordebex.customer.ui.main.reset_password

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import app.auth.nav2.ChangePasswordArgs
import app.auth.nav2.ResetDirections
import com.google.android.material.textfield.TextInputLayout
import com.tordebex.core.data.model.auth.reset_password.ResetPasswordModel
import com.tordebex.core.data.model.verification.VerificationResponseModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import app.databinding.ChangePasswordBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment :
    Hilt_ChangePasswordFragment<ChangePasswordBinding>(
        ChangePasswordBinding::inflate, false
    ) {
    /**
     * Assigned only in the SUCCESS branch, just before navigating, so it must not be read earlier.
     */
    private lateinit var action: NavDirections
    private val viewModel: ResetPasswordViewModel by viewModels()
    private val args: ChangePasswordArgs by navArgs()

    private fun submitPasswordReset() {
        val resetPasswordModel = ResetPasswordModel(
            binding.editPassword.text.toString(),
            binding.editConfirmPassword.text.toString(),
            resetCode = args.resetCode
        )

        // Validation emits its errors before any listener is attached, and the else branch starts
        // listening afterward, so showing them relies on the emitter holding events until
        // startListening.
        if (viewModel.validatePasswords(resetPasswordModel)) {
            // Observed with viewLifecycleOwner so updates stop when the view is destroyed, and
            // null resources are skipped.
            viewModel.changePassword(resetPasswordModel).observe(viewLifecycleOwner) { resource ->
                resource?.let { handleResetResult(it) }
            }
        } else {
            viewModel.validationEvents.startListening(::showValidationError)
        }
    }

    private fun showValidationError(error: ResetPasswordViewModel.ValidationError) {
        when (error) {
            ResetPasswordViewModel.ValidationError.INVALID_PASSWORD -> {
                showFieldError(binding.passwordLayout, resources.getString(R.string.pasword_must_be_atleast_6_digit))
            }
            ResetPasswordViewModel.ValidationError.INVALID_PASSWORD_NEW -> {
                // Confirmation errors share the confirmation field with the mismatch error; if
                // both fire, the mismatch message is set last and is the one shown.
                showFieldError(binding.confirmPasswordLayout, resources.getString(R.string.pasword_must_be_atleast_6_digit))
            }
            ResetPasswordViewModel.ValidationError.MISMATCH_PASSWORD -> {
                showFieldError(binding.confirmPasswordLayout, resources.getString(R.string.mismatch_password))
            }
        }
    }

    private fun handleResetResult(resource: Resource<*>) {
        // Dismissed for every status, and LOADING then shows it again, so repeated updates never
        // stack dialogs.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val successMessage = resource.data as VerificationResponseModel?
                successMessage?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it.message)
                }

                action = ResetDirections.toAuthenticator()
                // Navigates only while still on the change-password destination, so a SUCCESS
                // delivered again after leaving does nothing instead of navigating from the wrong
                // screen.
                if (controller.currentDestination?.id == R.id.changePassword) {
                    controller.navigate(action)
                }
            }

            // Both failure kinds show the resource message, if there is one, as an error toast and
            // leave the user on this screen.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> {
            }
        }
    }

    private fun onSubmitClick(v: View?) {
        // Clearing both fields first means only errors from the current attempt stay visible.
        clearFieldError(binding.passwordLayout)
        clearFieldError(binding.confirmPasswordLayout)
        submitPasswordReset()
    }

    private fun clearFieldError(field: com.google.android.material.textfield.TextInputLayout) {
        field.isErrorEnabled = false
    }

    private fun showFieldError(field: com.google.android.material.textfield.TextInputLayout, errorMessage: String?) {
        // A non-null error turns the error display back on after clearFieldError disabled it, and
        // the trailing error icon is removed.
        field.error = errorMessage
        field.errorIconDrawable = null
    }

    override fun setUpContent() {
        // Resets the shared fromLocation flag to false each time this screen's content is set up.
        sharedPrefHelper.fromLocation.set(false)
        (activity as MainActivity).noop()

        // Each tap on save clears errors, validates and may start a new change request.
        binding.save.setOnClickListener(::onSubmitClick)
    }
}
