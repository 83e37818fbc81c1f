/*
 * Shows a contact form beside support contact details, sends a filled form through the view model
 * and reports each outcome as a toast. setUpContent wires every listener and starts two observers.
 * One fills the call text and header from the first contact-info entry. The other runs only when
 * an account token is stored, and it pre-fills name, phone and email. Submitting clears earlier
 * field errors, builds a ContactModel from the edit texts, and then either posts it or marks each
 * failing layout from validation events. All three result handlers share one loading dialog, which
 * they show on LOADING and dismiss on any later status.
 */
package com.tordebex.customer.ui.main.contactus

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.tordebex.core.data.model.contact.ContactInformationResponse
import com.tordebex.core.data.model.contact.ContactModel
import com.tordebex.core.data.model.contact.ContactResponse
import com.tordebex.core.data.model.user_detail.UserDetailModel
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.toEditable
import com.tordebex.customer.R
import app.databinding.ContactUsBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, and viewModels() scopes the view model to the fragment, so it
 * survives configuration changes.
 */
@AndroidEntryPoint
class ContactUsFragment() : ContactUsFragmentHiltBase<ContactUsBinding>(ContactUsBinding::inflate, false) {

    private val viewModel: ContactUsViewModel by viewModels()

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed; the number is passed as a tel: URI built from the given text.
     */
    private fun dialPhone(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        startActivity(intent)
    }

    private fun setupMainLayoutClick() {
        binding.layoutMainConstraint.setOnClickListener { it.hideKeyboard(0) }
    }

    /**
     * Only clears the error state of the four input layouts, so messages from an earlier failed
     * submit disappear before the new attempt; submitContact marks the fields again.
     */
    private fun validateInputs() {
        clearFieldError(binding.etContactFullName)
        clearFieldError(binding.etContactEmail)
        clearFieldError(binding.etContactPhone)
        clearFieldError(binding.etMessage)
    }

    private fun fillUserDetails(data: UserDetailModel) {
        binding.etEditFullName.text = data.fullName.toEditable()
        // A null mobile sets the text to null, which leaves the phone field empty.
        binding.etEditContactPhone.text = data.mobile?.toEditable()
        binding.etEditEmail.text = data.email.toEditable()
    }

    private fun handleContactInfo(resource: Resource<*>) {
        // Every new status first dismisses any dialog left open by an earlier LOADING, so the
        // dialog never stays behind a result or a toast.
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Only the first entry of contactUsData is shown; a null response or null content
                // leaves both texts null.
                val data = (resource.data as ContactInformationResponse?)
                    ?.contactUsData
                    ?.get(0)
                binding.tvCall.text = data?.content?.phoneNumber
                binding.tvHeader.text = data?.content?.phoneNumberContent
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { msg ->
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        msg
                    )
                    // The call text is hidden only when the error carries a message; with a null
                    // message the view is left unchanged.
                    binding.tvCall.visibility = View.GONE
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> Unit
        }
    }

    private fun observeContactInfo() {
        viewModel.loadContactInfo().observe(viewLifecycleOwner) { res ->
            res?.let { handleContactInfo(it) }
        }
    }

    private fun observeUserDetail() {
        // Without a stored token the request is skipped, so the fields stay empty for manual
        // entry.
        if (sharedPrefHelper.accountToken.get() != "") {
            viewModel.loadUserDetails().observe(viewLifecycleOwner) { res ->
                res?.let { handleUserDetail(it) }
            }
        }
    }

    private fun handleUserDetail(resource: Resource<*>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                (resource.data as UserDetailResponse?)
                    ?.data
                    ?.let(::fillUserDetails)
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> Unit
        }
    }

    private fun handleSubmitResult(resource: Resource<*>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            // The success toast and clearForm both need a non-null message; a success without one
            // leaves the form as typed.
            Resource.Status.SUCCESS -> {
                (resource.data as ContactResponse?)
                    ?.message
                    ?.let { msg ->
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeSuccess,
                            msg
                        )
                        clearForm()
                    }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                resource.message?.let { msg ->
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        msg
                    )
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> Unit
        }
    }

    private fun clearForm() {
        // Users with a token keep their pre-filled name, phone and email and lose only the
        // message, while users without one have every field emptied.
        if (sharedPrefHelper.accountToken.get() == "") {
            binding.etEditFullName.text = "".toEditable()
            binding.etEditContactPhone.text = "".toEditable()
            binding.etEditEmail.text = "".toEditable()
        }
        binding.etEditMessage.text = "".toEditable()
    }

    private fun clearFieldError(field: TextInputLayout) {
        field.isErrorEnabled = false
    }

    private fun showFieldError(field: TextInputLayout, errorMessage: String) {
        // Setting a non-null error also turns error display back on, undoing clearFieldError, and
        // removing the icon leaves only the text.
        field.error = errorMessage
        field.setErrorIconDrawable(null)
    }

    private fun setupPhoneClick() {
        binding.tvCall.setOnClickListener {
            // The dialled number is whatever tvCall currently shows, which handleContactInfo sets.
            dialPhone(binding.tvCall.text.toString())
        }
    }

    private fun setupMessageFocus() {
        binding.etMessage.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.etMessage.hint = resources.getString(R.string.enter_your_message_here)
            } else {
                // On losing focus the hint goes back to the short label only when the trimmed text
                // is empty: "   " restores it, while "Hi" keeps the longer prompt.
                val input = binding.etMessage.editText?.text?.trim()
                binding.etMessage.hint = if (input.toString().isEmpty()) {
                    resources.getString(R.string.message)
                } else {
                    resources.getString(R.string.enter_your_message_here)
                }
            }
        }
        // Errors are cleared before submitContact, so only the result of the current validation is
        // shown.
        binding.btnSubmit.setOnClickListener {
            validateInputs()
            submitContact()
        }
    }

    private fun submitContact() {
        val model = ContactModel(
            fullName = binding.etEditFullName.text.toString(),
            email = binding.etEditEmail.text.toString(),
            phone = binding.etEditContactPhone.text.toString(),
            message = binding.etEditMessage.text.toString(),
        )
        // validate decides between posting and showing errors; on failure the fragment listens for
        // ValidationError events and maps each to its layout, so one submit can mark several
        // fields.
        if (viewModel.validate(model)) {
            viewModel.postContact(model).observe(this) { res ->
                res?.let { handleSubmitResult(it) }
            }
        } else {
            viewModel.getEventSource().startListening { event ->
                when (event) {
                    ContactUsViewModel.ValidationError.MISSING_NAME ->
                        showFieldError(
                            binding.etContactFullName,
                            resources.getString(R.string.full_name_error)
                        )

                    ContactUsViewModel.ValidationError.INVALID_EMAIL ->
                        showFieldError(
                            binding.etContactEmail,
                            resources.getString(R.string.invalid_email_id)
                        )

                    ContactUsViewModel.ValidationError.MISSING_PHONE ->
                        showFieldError(
                            binding.etContactPhone,
                            resources.getString(R.string.error_invalid_phone)
                        )

                    ContactUsViewModel.ValidationError.MISSING_REVIEW ->
                        showFieldError(
                            binding.etMessage,
                            resources.getString(R.string.error_empty_message)
                        )

                    else -> {}
                }
            }
        }
    }

    override fun setUpContent() {
        (activity as MainActivity).noop();
        // The toolbar arrow does the same as system back, popping the back stack and refreshing
        // bottom navigation, and it also hides the keyboard.
        binding.ivBack.setOnClickListener {
            (activity as MainActivity).navigateBackStack()
            (activity as MainActivity).updateBottomNavVisibility()
            hideKeyboard(binding.root)
        }
        // ADJUST_RESIZE shrinks the layout so the form stays above the keyboard, and STATE_VISIBLE
        // asks for the keyboard to open when the window gains focus.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        setupMessageFocus()
        observeContactInfo()
        observeUserDetail()
        setupMainLayoutClick()
        setupPhoneClick()
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed;
        // passing true enables it at once, so it replaces default back handling while this view
        // exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {

                    (activity as MainActivity).navigateBackStack()
                    (activity as MainActivity).updateBottomNavVisibility()

                }
            }
        )
    }
}
