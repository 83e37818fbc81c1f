/*
 * Shows the About Us screen, where three rows each open a web page through the navigation
 * controller, using the Arabic variant of the page when the stored language is "ar". Both the back
 * arrow and the system back button return control to MainActivity. setUpContent wires the rows and
 * the back handling. onViewCreated repeats the back handling only when isSetupDone is true, so a
 * recreated view gets its own back callback.
 */
package com.tordebex.customer.ui.main.aboutus

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.NavDirections
import aboutus.hilt.AboutUsDirections
import app.databinding.AboutUsFragmentBinding
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsFragment : AboutUsBaseFragment<AboutUsFragmentBinding>(AboutUsFragmentBinding::inflate, false) {

    override fun setUpContent() {
        initLinks()
        setupBackHandling()
    }

    // Navigates only while About Us is still the current destination, so repeated taps are ignored
    private fun navigateSafely(action: NavDirections) {
        // currentDestination is null before a graph is set; in that case the tap is dropped too.
        val current = controller.currentDestination
        if (current != null && current.id == R.id.about_us) {
            controller.navigate(action)
        }
    }

    private fun bindLinkClickListeners() {
        // Read once when the listeners are bound, so a later language change is not seen until
        // they are bound again.
        val langIsArabic = sharedPrefHelper.language.get() == "ar"

        binding.apply {
            llAboutUs.setOnClickListener {
                // "ar" opens the same page with a lang=ar query; any other value opens the plain
                // address.
                val url = if (langIsArabic) "https://delivery.example/app-about-us/?lang=ar" else "https://delivery.example/app-about-us/"
                navigateSafely(
                    AboutUsDirections.toWebview(url, getString(R.string.about_us))
                )
            }
            llMission.setOnClickListener {
                val url = if (langIsArabic) "https://delivery.example/app-privacy-policy/?lang=ar" else "https://delivery.example/app-privacy-policy/"
                navigateSafely(
                    AboutUsDirections.toWebview(url, getString(R.string.privacy_policy))
                )
            }
            llTerms.setOnClickListener {
                val url = if (langIsArabic) "https://delivery.example/app-terms-and-conditions/?lang=ar" else "https://delivery.example/app-terms-and-conditions/"
                navigateSafely(
                    AboutUsDirections.toWebview(url, getString(R.string.terms_and_conditions))
                )
            }
        }
    }

    private fun initLinks() {
        bindLinkClickListeners()
    }

    private fun setupBackHandling() {
        (activity as MainActivity).noop()

        binding.ivBack.setOnClickListener {
            (activity as MainActivity).apply {
                clearNavigation()
                updateBottomNavVisibility()
            }
        }

        // Tied to viewLifecycleOwner, so it is removed with the view. It is created enabled, so it
        // takes every system back press while the view exists in place of the default pop, and it
        // does the same two steps as the back arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as MainActivity).apply {
                    clearNavigation()
                    updateBottomNavVisibility()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSetupDone) {
            setupBackHandling()
        }
    }
}
