/*
 * Lets the user request account deletion by picking a reason in a radio group, with free text when
 * the fifth option is chosen. Tapping the button first runs validateReason, then opens a
 * confirmation dialog. Only a "yes" answer calls SettingsViewModel.deleteAccount, whose LiveData
 * drives a loading dialog and toasts. On success the fragment pops itself off the navigation back
 * stack.
 */
package com.tordebex.customer.ui.main.settings.delete_my_account

import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.DeleteMyAccountBinding
import com.tordebex.core.data.model.delete_my_account.DeleteMyAccountResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.settings.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteMyAccountFragment :
    DeleteMyAccountFragmentHiltBase<DeleteMyAccountBinding>(DeleteMyAccountBinding::inflate, false) {
    private val settingsViewModel: SettingsViewModel by viewModels()
    override fun setUpContent() {
        setupToolbar()
        setClickListeners()
    }

    /**
     * The reason sent is the label of the checked radio button, and the typed text is sent
     * alongside it.
     */
    private fun requestDeleteAccount() {
        val selectedIdReported: Int = binding.radioGroup.checkedRadioButtonId
        // This method is reached only after validateReason has rejected id -1, so a checked button
        // exists here.
        val radioBtn = binding.radioGroup.findViewById<RadioButton>(selectedIdReported)!!
        val reason = radioBtn.text.toString()
        settingsViewModel.deleteAccount(
            reason,
            binding.inputReason.text.toString(),
        ).observe(viewLifecycleOwner) { result ->
            if (loadingDialog.isDialogShowing()) {
                loadingDialog.dismiss()
            }
            // Every emission first dismisses any visible loading dialog. LOADING then shows it
            // again, and the other statuses leave it closed.
            when (result.status) {
                Resource.Status.LOADING ->
                    loadingDialog.show()
                Resource.Status.SUCCESS -> {
                    // Clears the selection and toasts the server message before leaving the
                    // screen. If data is null, the safe call plus toString shows the text "null".
                    binding.radioGroup.clearCheck()
                    val model: DeleteMyAccountResponse? = result.data
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        model?.message.toString()
                    )
                    findNavController().popBackStack()

                }
                // Both failure kinds show the Resource message, and the user stays on the screen
                // so they can try again.
                Resource.Status.NO_INTERNET, Resource.Status.ERROR -> CustomToast.showCustomToast(requireContext(), CustomToast.typeError, result.message.toString())
                else -> {}
            }
        }
    }
    private fun setClickListeners() {
        binding.toolbar.backIcon.setOnClickListener { findNavController().popBackStack() }
        binding.btnSignIn.setOnClickListener {
            if (validateReason()) {
                // The dialog result is observed with the fragment itself as lifecycle owner, and
                // only the string "yes" starts the request.
                showCustomDialog(
                    requireContext(),
                    positiveText = resources.getString(R.string.send_request),
                    negativeText = resources.getString(R.string.cancel),
                    message = getString(R.string.are_you_sure_delete_your_account)
                ).observe(this) {
                    // The dialog reports "yes" when the user confirms the request
                    if (it == "yes") {
                        requestDeleteAccount()
                    }
                }
            }
        }
    }
    /**
     * Sets the title and hides the activity's bottom navigation. This assumes the host is
     * MainActivity, because the cast fails otherwise.
     */
    private fun setupToolbar() {
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.account_deletion)
        (activity as MainActivity).hideBottomNav()
    }
    private fun validateReason(): Boolean {
        return when {
            // RadioGroup reports -1 when no button is checked.
            binding.radioGroup.checkedRadioButtonId==-1->{
                CustomToast.showCustomToast(
                    this.requireContext(),
                    CustomToast.typeError,
                    resources.getString(R.string.Please_select_reason_to_delete)
                )
                return false
            }
            // The fifth option needs non-blank text, so input of only spaces trims to empty and
            // fails with the enter-reason toast.
            binding.radioGroup.checkedRadioButtonId==R.id.radioBtn5  && binding.inputReason.text.toString().trim().isEmpty()->{
                CustomToast.showCustomToast(
                    this.requireContext(),
                    CustomToast.typeError,
                    resources.getString(R.string.enter_your_reason)
                )
                false
            }
            else -> true
        }
    }
}
