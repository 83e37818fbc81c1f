/*
 * Shows a first-run screen that asks for notification permission and then moves on to the
 * authenticator screen. setUpContent runs initViews, which reads the navigation argument, sets
 * preference flags and wires the Allow and Skip buttons. Allow first checks POST_NOTIFICATIONS. If
 * it is already granted it navigates at once; otherwise it launches the system request, and that
 * callback navigates whatever the answer. Every path ends in navigateToNextScreen, which acts only
 * while this screen is still the current destination.
 */
package com.tordebex.customer.ui.main.app_intro

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.tordebex.customer.R
import app.databinding.AllowNotificationBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.nav.getstarted.AllowNotificationFragmentArgs
import app.nav.getstarted.AllowNotificationFragmentDirections

@AndroidEntryPoint
class AllowNotificationFragment :
    AllowNotificationFragmentBase<AllowNotificationBinding>(AllowNotificationBinding::inflate, false) {


    private val args by navArgs<AllowNotificationFragmentArgs>()
    private lateinit var action: NavDirections
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    private var notificationPermissionGranted: Boolean = false
    private var shouldShowIntro: Boolean = true
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires; granted and denied results both lead to the same
     * navigation and nothing is stored here.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            navigateToNextScreen()
        } else {
            navigateToNextScreen()
        }
    }

    private fun requestNotificationPermission() {
        if (ContextCompat.checkSelfPermission(
                activity as MainActivity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            navigateToNextScreen()
        } else {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    private fun navigateToNextScreen() {
        // Passes shouldShowIntro, which initViews copies from args.isCreateAccount; it stays true
        // if navigation happens before that copy.
        action=
            AllowNotificationFragmentDirections.toAuthenticator(shouldShowIntro)
        // The destination check makes a second call a no-op once navigation has left this screen,
        // for example when Skip is tapped and a permission result arrives afterwards.
        if (controller.currentDestination?.id == R.id.allow_notification) {
            controller.navigate(action)
        }
    }

    private fun initViews() {
        shouldShowIntro = args.isCreateAccount

        // Set on every setup, before the user taps anything.
        sharedPrefHelper.fromNotification.set(true)
        if (activity != null) {
            (activity as MainActivity).noop()
        }
        binding.btnAllow.setOnClickListener {
            // Recorded before the request is made, so it stays set even if the user then denies.
            sharedPrefHelper.isNotificationDialogAsked.set(true)

            requestNotificationPermission()
        }

        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            notificationPermissionGranted =
                result[Manifest.permission.POST_NOTIFICATIONS] ?: notificationPermissionGranted

            if (notificationPermissionGranted) {
                sharedPrefHelper.isNotificationPermissionDenied.set(false)
                navigateToNextScreen()
            } else {
                navigateToNextScreen()
            }

        }

        // Skip navigates without writing any permission flag.
        binding.tvSkip.setOnClickListener {
            navigateToNextScreen()
        }
    }

    override fun setUpContent() {
        initViews()
    }

}
