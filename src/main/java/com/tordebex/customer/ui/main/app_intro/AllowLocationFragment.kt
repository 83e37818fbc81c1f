/*
 * Runs the location-permission intro screen. The allow button asks for coarse and fine location
 * through the launcher registered in setUpContent, and skip records the refusal in the view model.
 * When both permissions are granted, the device location is fetched and passed to CleverTap and to
 * the address view model as text coordinates, while navigation goes ahead without waiting for it.
 * Every path ends in navigateToNextScreen, which picks the next destination by OS version and
 * passes on the create-account flag from the navigation arguments.
 */
package com.tordebex.customer.ui.main.app_intro

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.clevertap.android.sdk.CleverTapAPI
import com.tordebex.customer.R
import app.databinding.AllowLocationBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.address.AddressViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.location.LocationHelper
import app.nav.getstarted.AllowLocationFragmentArgs
import app.nav.getstarted.AllowLocationFragmentDirections
import app.session.CartViewModel2
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllowLocationFragment : AllowLocationFragmentBase<AllowLocationBinding>(AllowLocationBinding::inflate, false) {

    private val addressViewModel: AddressViewModel by activityViewModels()
    private val appIntroViewModel: AppIntroViewModel by viewModels()
    private val args: AllowLocationFragmentArgs by navArgs()

    /**
     * Assigned only inside navigateToNextScreen, just before it is used.
     */
    private lateinit var pendingDirections: NavDirections
    private var hasCoarseLocation = false
    private var hasFineLocation = false
    /**
     * Stays true until loadArgsFlag copies the navigation argument.
     */
    private var argsFlag: Boolean = true
    /**
     * This default instance is only a placeholder; initNavigationHelper replaces it with the
     * activity-scoped one, so showDialog acts on the instance shared with the activity.
     */
    private var navigationHelper: CartViewModel2 = CartViewModel2()

    private lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>


    override fun setUpContent() {
        sharedPrefHelper.fromLocation.set(true)
        initNavigationHelper()
        if (activity != null) {
            (activity as MainActivity).noop()
        }


        binding.btnAllow.setOnClickListener {
            sharedPrefHelper.isLocationDialogAsked.set(true)
            requestLocationPermissions()
        }

        binding.tvSkip.setOnClickListener {
            appIntroViewModel.denyLocationPermission()
            navigateToNextScreen()
        }
        // The click lambdas run only after setUpContent returns, so argsFlag and the launcher are
        // both set before any click can use them.
        loadArgsFlag()

        permissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            hasCoarseLocation = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: hasCoarseLocation
            hasFineLocation = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: hasFineLocation

            // Both permissions must be granted. With coarse alone, the else branch runs: no
            // location is fetched and isLocationPermissionDenied is left as it was.
            if (hasCoarseLocation && hasFineLocation) {
                sharedPrefHelper.isLocationPermissionDenied.set(false)

                var locationHelper = LocationHelper()
                // The activity and view model are captured now because the fetch callback can fire
                // after this fragment has navigated away.
                val hostActivity = requireActivity()
                val locationDetailsViewModel = addressViewModel
                locationHelper.fetchLocation(requireContext()) { location ->
                    CleverTapAPI.getDefaultInstance(hostActivity)?.location = location
                    // This runs in the activity's scope, so the address lookup goes ahead once
                    // navigation has moved on.
                    hostActivity.lifecycleScope.launch {
                        val latitude = location.latitude.toString()
                        val longitude = location.longitude.toString()
                        locationDetailsViewModel.loadLocationDetails(latitude, longitude)
                    }

                }
                navigateToNextScreen()

            } else {
                navigateToNextScreen()
            }
        }

    }

    private fun requestLocationPermissions() {
        hasCoarseLocation = ContextCompat.checkSelfPermission(
            activity as MainActivity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        hasFineLocation = ContextCompat.checkSelfPermission(
            activity as MainActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        val permissionsToRequest = mutableListOf<String>()

        if (!hasCoarseLocation) {
            permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (!hasFineLocation) {
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        // If both permissions are already held, this skips the fetch and the denied-flag reset
        // that the launcher callback would do.
        if (permissionsToRequest.isNotEmpty()) {
            // Request permissions
            permissionsLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            // Permissions already granted
            navigateToNextScreen()
        }
    }

    private fun initNavigationHelper() {
        val mainActivity = requireActivity()
        // The class of the placeholder instance is used as the key to get the activity's own
        // instance.
        navigationHelper = ViewModelProvider(mainActivity).get(navigationHelper::class.java)
    }

    private fun navigateToNextScreen() {
        // Navigate to the next screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pendingDirections =
                AllowLocationFragmentDirections.toAllowNotification(isCreateAccount = argsFlag)
            // Navigates only while still on allow_location, so a second call after leaving does
            // nothing.
            if (controller.currentDestination?.id == R.id.allow_location) {
                controller.navigate(pendingDirections)
            }
        } else {
            pendingDirections = AllowLocationFragmentDirections.toAuthenticator(argsFlag)
            if (controller.currentDestination?.id == R.id.allow_location) {
                controller.navigate(pendingDirections)
                // The dialog is shown only on this pre-33 path.
                navigationHelper.showDialog()
            }
        }

    }

    private fun loadArgsFlag() {
        argsFlag = args.isCreateAccount
    }

}
