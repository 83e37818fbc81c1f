/*
 * Landing screen that shows the stored country and language names and leads to the country picker,
 * the language picker or home. onCreateView inflates the binding, and setupOnFirstLoad needs it,
 * because it wires the click listeners and fills the texts. setupOnFirstLoad first swaps viewModel
 * for the activity-scoped CartViewModel2 and then wires the listeners. setupOnReload repeats the
 * same setup. Each button navigates only while getStarted is still the current destination.
 */
package com.tordebex.customer.ui.main.app_intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.inject.BaseScreenFragment
import com.tordebex.customer.R
import app.databinding.GetStartedBinding
import app.nav.getstarted.GetStartedDirections
import app.session.CartViewModel2

class GetStarted : BaseScreenFragment(R.layout.get_started, false) {
    private lateinit var action: NavDirections
    private lateinit var getStartedBinding: GetStartedBinding
    /**
     * This first instance only supplies its class; setupOnFirstLoad replaces it with the instance
     * the activity's ViewModelProvider holds, so showDialog acts on the one the activity shares.
     */
    private var viewModel = CartViewModel2()

    private fun setUpClickListeners() {
        getStartedBinding.apply {
            countryLayout.setOnClickListener {
                action = GetStartedDirections.actionToCountry()
                if (controller.currentDestination?.id == R.id.getStarted) {
                    navigateTo(action)
                }

            }
            languageLayout.setOnClickListener {
                action = GetStartedDirections.actionToLanguage()
                if (controller.currentDestination?.id == R.id.getStarted) {
                    navigateTo(action)
                }
            }
            // Sets the country and language texts from preferences on each setup, so a reload
            // shows values changed on the picker screens.
            getStartedBinding.apply {
                bindLocaleValues()
                btnGetStarted.setOnClickListener {
                    action = GetStartedDirections.actionToHome()
                    // Removes home and everything above it if home is on the back stack. If
                    // getStarted sat above home, it is removed as well; the current destination
                    // then is no longer getStarted, so the navigate below is skipped.
                    controller.popBackStack(R.id.home, true)
                    if (controller.currentDestination?.id == R.id.getStarted) {
                        controller.navigate(action)
                        // Runs only when the navigation to home actually happened.
                        viewModel.showDialog()
                    }

                }
            }
        }
    }
    private fun bindLocaleValues() {
        getStartedBinding.apply {
            tvCountryName.text = sharedPrefHelper.countryValue.get()
            tvLanguageName.text = sharedPrefHelper.languageValue.get()
        }
    }

    /**
     * Only wraps findNavController().navigate; its callers make the destination check themselves.
     */
    private fun navigateTo(action: NavDirections) {
        findNavController().navigate(action)
    }

    override fun setupOnFirstLoad() {
        viewModel = ViewModelProvider(requireActivity()).get(viewModel::class.java)
        setUpClickListeners()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        getStartedBinding = GetStartedBinding.inflate(inflater, container, false)
        return getStartedBinding.root
    }

    /**
     * setOnClickListener replaces the previous listeners, so running setup again does not stack
     * duplicates.
     */
    override fun setupOnReload() {
        setupOnFirstLoad()
    }

}
