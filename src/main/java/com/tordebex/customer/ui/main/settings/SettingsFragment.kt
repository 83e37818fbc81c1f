/*
 * Shows the settings screen and routes its actions. Once the base class reports setup done,
 * setUpContent shows the saved language and wires taps to the language dialog, country chooser,
 * account deletion and return to main. A language picked in the dialog comes back through
 * onLanguageSelected and goes to SettingsViewModel. The back icon and the system back button both
 * run MainActivity's finishFlowNavigateToMain and then navigateBack.
 */
package com.tordebex.customer.ui.main.settings

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.tordebex.customer.R
import app.databinding.SettingsBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.hilt.LanguageDialog
import settings.OnLanguageSelectedListener

@AndroidEntryPoint
class SettingsFragment : SettingsFragmentHiltBase<SettingsBinding>(SettingsBinding::inflate, false),
    OnLanguageSelectedListener {

    private val viewModel by viewModels<SettingsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and labels are set only when the base class has set isSetupDone; otherwise the
        // screen stays unwired.
        if (isSetupDone) setUpContent()
    }

    companion object {
        /**
         * None of these helpers reads its view argument, which only matches the click listeners'
         * parameter. Each cast assumes the host is MainActivity and throws ClassCastException
         * otherwise.
         */
        private fun SettingsFragment.returnToMain(view: View) {
            (activity as MainActivity).finishFlowNavigateToMain()
            (activity as MainActivity).navigateBack()
        }

        private fun SettingsFragment.openChooseCountry(view: View) {
            findNavController().navigate(R.id.action_choose_country)
        }

        private fun SettingsFragment.showLanguageDialog(view: View) {
            // The fragment passes itself to the dialog, which is shown on the child fragment
            // manager with an empty tag.
            LanguageDialog.newInstance(this).show(childFragmentManager, "")
        }

        private fun SettingsFragment.openDeleteAccount(view: View) {
            findNavController().navigate(R.id.action_settings_to_delete_my_account)
        }
    }

    override fun onLanguageSelected(languageType: String) {
        viewModel.setLanguage(languageType)
            .observe(viewLifecycleOwner) {
            }
    }

    override fun setUpContent() {
        (activity as MainActivity).onSettingsOpened()
        binding.languageText.text = sharedPrefHelper.languageValue.get()
        binding.languageHeaderText.setOnClickListener {
            showLanguageDialog(it)
        }
        binding.countryText.setOnClickListener {
            openChooseCountry(it)
        }
        binding.deleteAccountText.setOnClickListener {
            openDeleteAccount(it)
        }
        binding.backIcon.setOnClickListener {
            returnToMain(it)
        }
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed. Enabled
        // from the start, it takes every system back press and repeats the back icon's steps.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (activity as MainActivity).finishFlowNavigateToMain()
                    (activity as MainActivity).navigateBack()
                }
            })
        // Account deletion is hidden for corporate users
        if (sharedPrefHelper.isCorporateUser.get()) {
            binding.deleteAccountText.visibility = View.GONE

            binding.dividerOne.visibility = View.GONE
            binding.dividerTwo.visibility = View.GONE

        } else {
            binding.deleteAccountText.visibility = View.VISIBLE
            binding.dividerOne.visibility = View.VISIBLE
            binding.dividerTwo.visibility = View.VISIBLE
        }

    }
}
