/*
 * Runs the intro screen, a three-page pager with create-account, login and skip buttons that all
 * lead to the allow-location screen. When AppsFlyer data is stored in shared preferences, each
 * resume also runs a location flow: check permission, read the current position, look up geo
 * information through the home view model, save the result, then parse the stored JSON and open a
 * vendor, item or vendor-type screen. If permission is denied, location settings stay off or the
 * geo lookup fails, it opens the delivery-address screen with locationNotFound set. The
 * locationDenied flag links the permission result to the next onResume, and apiClient is built
 * once and reused.
 */
package com.tordebex.customer.ui.main.app_intro

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDirections
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.gson.Gson
import com.tordebex.core.data.model.AppsFlyerData
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import app.databinding.AppIntroBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.address.delivery.DeliveryAddressViewModel
import com.tordebex.customer.ui.main.home.HomeFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import app.location.LocationHelper
import app.nav.getstarted.AppIntroDirections
import app.nav.getstarted.IntroOneFragment
import app.nav.getstarted.IntroTwoFragment
import app.nav.getstarted.IntroThreeFragment

@AndroidEntryPoint
class AppIntroFragment : AppIntroFragmentBase<AppIntroBinding>(AppIntroBinding::inflate, false) {

    /**
     * Both view models are scoped to this fragment by viewModels(), so they live as long as the
     * fragment instance.
     */
    private val home: HomeFragmentViewModel by viewModels()
    private val addressViewModel: DeliveryAddressViewModel by viewModels()
    /**
     * Assigned just before each navigate call that reads it, so it is never read uninitialized.
     */
    private lateinit var pendingDirections: NavDirections
    /**
     * Replaced by a new LocationHelper each time permission is found granted.
     */
    private var locationHelper: LocationHelper? = null
    /**
     * Null until the first startLocationSettings call. After that, being non-null sends later
     * calls down the fallback navigation branch.
     */
    private var apiClient: GoogleApiClient? = null
    /**
     * Passed with the activity to startResolutionForResult, so the settings dialog result goes to
     * the activity, not to this fragment.
     */
    private val resolutionRequestCode = 199
    /**
     * Records the selected pager position, 0 to 2.
     */
    private var currentPage = 0
    /**
     * Set by a denied location request, so the resume that follows the permission dialog does not ask again.
     */
    private var locationDenied = false

    /**
     * Picks one of three paths. If coarse permission is missing, it asks for permission. If
     * permission is granted but both providers are off, it opens location settings. Otherwise it
     * reads the position, unless a location is already stored. Example: permission granted and GPS
     * and network both off leads to startLocationSettings.
     */
    private fun requestLocation() {

        // Only coarse permission is checked, but both are requested. The result handler accepts a
        // grant of either one.
        if (ContextCompat.checkSelfPermission(
                requireContext(), ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The answer arrives in onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
            requestPermissions(
                arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION),
                PERMISSION_REQUEST_CODE
            )
        } else {
            if (isLocationEnabled()) {
                locationHelper = LocationHelper()
                // When a location is already stored, this path does nothing further, so no
                // deep-link navigation happens from it.
                if (!sharedPrefHelper.isLocationSet.get()) {
                    locationHelper?.requestCurrentLocation(requireContext()) { location ->
                        Log.d("lat value", "value= " + location.latitude)
                        fetchAddress(location.latitude, location.longitude)
                    }
                }
            } else {
                startLocationSettings()
            }
        }
    }

    /**
     * An empty stored string means there is no pending AppsFlyer data, so the location flow is
     * skipped.
     */
    private fun locateIfDataPresent() {
        if (sharedPrefHelper.appsFlyerData.get().isNotEmpty()) {
            requestLocation()
        }
    }

    /**
     * The first call builds and connects the client, then checks whether settings allow a
     * high-accuracy request. On RESOLUTION_REQUIRED it shows the system dialog; other statuses are
     * ignored. Any later call only hides the loader and opens the delivery-address screen.
     * Example: a resume with location off shows the dialog. If the user declines, the next resume
     * finds location still off and comes back here, where the client already exists, so it
     * navigates.
     */
    private fun startLocationSettings() {
        if (apiClient == null) {
            apiClient = GoogleApiClient.Builder(requireContext()).addApi(LocationServices.API)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(p0: Bundle?) {}

                    // Reconnects whenever the connection is suspended.
                    override fun onConnectionSuspended(p0: Int) {
                        apiClient!!.connect()
                    }
                }).addOnConnectionFailedListener {}
                .build()
            apiClient!!.connect()

            val locationRequest: LocationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // 30 000 ms interval and 5 000 ms fastest interval. The request is only used to
            // describe the needs for the settings check.
            locationRequest.interval = 30 * 1000.toLong()
            locationRequest.fastestInterval = 5 * 1000.toLong()
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            builder.setAlwaysShow(true)

            val result =
                LocationServices.SettingsApi.checkLocationSettings(apiClient!!, builder.build())
            // Only RESOLUTION_REQUIRED leads to any action. SUCCESS or other codes end the flow
            // here without navigating.
            result.setResultCallback { mResult ->
                val status: Status = mResult.status
                if (status.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        // Throws ClassCastException if the host activity is not a MainActivity.
                        status.startResolutionForResult(
                            activity as MainActivity,
                            resolutionRequestCode
                        )
                    } catch (e: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
        } else {
            loadingDialog.hide()
            if (sharedPrefHelper.appsFlyerData.get().isNotEmpty()) {
                controller.run {
                    val action = AppIntroDirections.addressDelivery(false, false, locationNotFound = true)
                    navigate(action)
                }
            }
        }
    }

    /**
     * Observes the geo lookup and passes each emission, such as LOADING and then SUCCESS or ERROR,
     * to handleAddressResult.
     */
    private fun fetchAddress(latitude: Double, longitude: Double) {
        // A fragment without a view has no view lifecycle to observe with.
        if (view != null) {
            // Bound to the view lifecycle, so updates stop once the view is destroyed.
            home.fetchGeoInformation(latitude, longitude).observe(viewLifecycleOwner) { resource ->
                resource?.let {
                    // Runs for every non-null emission, including LOADING and ERROR, clearing the
                    // stored denied flag.
                    sharedPrefHelper.isLocationPermissionDenied.set(false)
                    handleAddressResult(it, latitude, longitude)
                }
            }
        }
    }

    /**
     * Maps each lookup state to loader, toast and navigation changes. Deep-link navigation starts
     * only from SUCCESS, after the coordinates and address ids are saved.
     */
    private fun handleAddressResult(resource: Resource<*>, latitude: Double, longitude: Double) {
        when (resource.status) {

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            Resource.Status.SUCCESS -> {
                loadingDialog.hide()
                (resource.data as AddressGeoResponse?)?.takeUnless { isDetached }
                    ?.payload?.let { geoData ->
                        home.setCoordinates(latitude, longitude)
                        home.updateLocationIfCountryMatches(geoData)
                        addressViewModel.saveGeoAddressIds(geoData)
                        addressViewModel.saveCoordinates(latitude, longitude)
                        Log.d("lat value", "value= $latitude" + longitude)
                        parseAppsFlyerData()
                    }
            }

            Resource.Status.ERROR -> {
                // Without stored AppsFlyer data an error causes no toast or navigation. Assumes
                // the error message is non-null, because of the !!.
                if (sharedPrefHelper.appsFlyerData.get().isNotEmpty()) {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resource.message!!)
                    loadingDialog.hide()
                    controller.run {
                        // Navigates only while app_intro is still the current destination.
                        // Navigating an action from another destination would throw
                        // IllegalArgumentException.
                        currentDestination?.takeIf { currentDestination?.id == R.id.app_intro }
                            ?.let {
                                val action = AppIntroDirections.addressDelivery(locationNotFound = true)
                                navigate(action)
                            }
                    }
                }
            }

            Resource.Status.NO_INTERNET -> {
                loadingDialog.hide()
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    getString(R.string.no_internet_connection)
                )
            }

            else -> {
                loadingDialog.hide()

            }
        }
    }

    /**
     * Either the GPS provider or the network provider alone is enough for true.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * Proceeds if any permission was granted and treats everything else as a denial. An empty
     * result array, as from a cancelled request, also counts as a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Example: fine denied and coarse granted still proceeds, because any() matches the
            // coarse grant.
            if (grantResults.isNotEmpty() && grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                locationHelper = LocationHelper()
                if (!sharedPrefHelper.isLocationSet.get()) {
                    locationHelper?.requestCurrentLocation(requireContext()) { location ->
                        fetchAddress(
                            location.latitude,
                            location.longitude
                        )
                    }
                }
            } else {
                // Set first so that the onResume following the dialog skips the location flow
                // once.
                locationDenied = true
                if (!isDetached) {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, "Permission Denied")
                    home.denyLocationPermission()
                    loadingDialog.show()
                    // Keeps the loader up for 3000 ms, then opens the delivery-address screen, but
                    // only if data is stored and app_intro is still current.
                    Handler(Looper.getMainLooper()).postDelayed({
                        loadingDialog.hide()
                        if (sharedPrefHelper.appsFlyerData.get().isNotEmpty()) {
                            controller.run {
                                val action = AppIntroDirections.addressDelivery(locationNotFound = true)
                                currentDestination?.takeIf { currentDestination?.id == R.id.app_intro }
                                    ?.let {
                                        navigate(action)
                                    }
                            }
                        }
                    }, 3000)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the permission or location settings
        // dialogs, but not the one right after a denial. It does nothing unless deep-link data is stored.
        if (locationDenied) locationDenied = false else locateIfDataPresent()
    }

    override fun onDestroy() {
        // Disconnects the settings client, if one was built, before the fragment is destroyed.
        apiClient?.disconnect()
        super.onDestroy()
    }

    /**
     * Clears the stored data first, so a later resume does not repeat the flow. It then picks a
     * screen by which fields are present. Example: itemId "12", vendorId "5" and any type open the
     * item detail with branchId 5 and itemId 12. Without itemId, "restaurant" and "grocery" open
     * the item list, "reservation" opens reservation detail, and other types go nowhere. With only
     * a type, it opens the vendor list.
     */
    private fun navigateToVendor(appsFlyerData: AppsFlyerData?) {
        try {
            sharedPrefHelper.appsFlyerData.set("")
            val templateId = appsFlyerData?.itemId
            val vendorType = appsFlyerData?.vendorType
            val vendorId = appsFlyerData?.vendorId

            // toInt on a non-numeric id throws NumberFormatException. The empty catch swallows it,
            // so nothing opens, and the data stays cleared.
            if (!templateId.isNullOrEmpty() && !vendorId.isNullOrEmpty() && !vendorType.isNullOrEmpty()) {
                controller.run {

                    navigate(
                        AppIntroDirections.restaurantItemsDetail(
                            branchId = vendorId.toInt(), restaurantName = "",
                            itemId = templateId.toInt(), vendorType = vendorType,
                            isFromDeepLink = true,
                        )
                    )
                }
            } else if (!vendorId.isNullOrEmpty() && !vendorType.isNullOrEmpty()) {
                controller.run {
                    when (vendorType) {
                        "restaurant" -> {
                            navigate(
                                AppIntroDirections.fragmentItem(
                                    vendorId = vendorId.toInt(), vendorType = vendorType,
                                    vendorName = "",
                                )
                            )
                        }

                        "reservation" -> {
                            navigate(
                                AppIntroDirections.reservationRestaurantDetail(
                                    vendorId = vendorId.toInt(), vendorType = vendorType,
                                    isFromDeepLink = true,
                                )
                            )
                        }

                        "grocery" -> {
                            navigate(
                                AppIntroDirections.fragmentItem(
                                    vendorId = vendorId.toInt(), vendorName = "",
                                    vendorType = vendorType,
                                )
                            )
                        }
                    }
                }
            } else if (!vendorType.isNullOrEmpty()) {
                controller.apply {
                    navigate(
                        AppIntroDirections.vendor(
                            vendorType, isFromDeepLink = true
                        )
                    )
                }
            }
        } catch (exception: java.lang.Exception) {
        }
    }

    /**
     * Converts the stored JSON into AppsFlyerData with Gson, then hands it to navigateToVendor.
     */
    private fun parseAppsFlyerData() {
        if (sharedPrefHelper.appsFlyerData.get().isNotEmpty()) {
            val gson = Gson()
            // Runs outside navigateToVendor's try block, so a Gson parse exception is not caught
            // by that block.
            val appsFlyerData = gson.fromJson(
                sharedPrefHelper.appsFlyerData.get(),
                AppsFlyerData::class.java
            )
            navigateToVendor(appsFlyerData)
        }
    }

    /**
     * Opens the allow-location screen, passing the account choice, only while app_intro is
     * current.
     */
    private fun navigateToAccount(isCreateAccount: Boolean) {
        pendingDirections = AppIntroDirections.allowLocation(isCreateAccount = isCreateAccount)
        controller.run {
            currentDestination?.takeIf { currentDestination?.id == R.id.app_intro }?.let {
                navigate(pendingDirections)
            }
        }
    }

    /**
     * Wires the pager, its page indicators and the three buttons.
     */
    private fun setupViewPager() {
        binding.introPager.adapter = IntroPagerAdapter(childFragmentManager, lifecycle)
        // With saving disabled, the pager's state is not saved and restored along with the view
        // hierarchy.
        binding.introPager.isSaveEnabled = false
        binding.skipLayout.setOnClickListener {
            // Skip passes isCreateAccount true but, unlike the create-account button, does not
            // write the isCreateAccount preference.
            pendingDirections = AppIntroDirections.allowLocation(isCreateAccount = true)
            controller.run {
                currentDestination?.takeIf { currentDestination?.id == R.id.app_intro }?.let {
                    navigate(pendingDirections)
                }
            }
        }
        binding.createAccountButton.setOnClickListener {
            sharedPrefHelper.isCreateAccount.set(true)
            navigateToAccount(true)
        }
        binding.loginText.setOnClickListener {
            sharedPrefHelper.isCreateAccount.set(false)
            navigateToAccount(false)
        }

        binding.introPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The selected position gets the orange circle and the other two get the regular one.
            // Positions above 2 leave the icons unchanged.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        currentPage = 0
                        binding.firstButtonIcon.setImageDrawable(
                            getDrawable(
                                requireContext(), R.drawable.bg_circle_orange
                            )
                        )
                        binding.secondButtonIcon.setImageDrawable(
                            getDrawable(
                                requireContext(), R.drawable.bg_circle_regular
                            )
                        )
                        binding.thirdButtonIcon.setImageDrawable(
                            getDrawable(
                                requireContext(), R.drawable.bg_circle_regular
                            )
                        )
                    }

                    1 -> {
                        currentPage = 1
                        binding.firstButtonIcon.setImageDrawable(
                            getDrawable(
                                requireContext(), R.drawable.bg_circle_regular
                            )
                        )
                        binding.secondButtonIcon.setImageDrawable(
                            getDrawable(
                                requireContext(), R.drawable.bg_circle_orange
                            )
                        )
                        binding.thirdButtonIcon.setImageDrawable(
                            getDrawable(
                                requireContext(), R.drawable.bg_circle_regular
                            )
                        )
                    }

                    2 -> {
                        currentPage = 2
                        binding.firstButtonIcon.setImageDrawable(
                            getDrawable(
                                requireContext(), R.drawable.bg_circle_regular
                            )
                        )
                        binding.secondButtonIcon.setImageDrawable(
                            getDrawable(
                                requireContext(), R.drawable.bg_circle_regular
                            )
                        )
                        binding.thirdButtonIcon.setImageDrawable(
                            getDrawable(
                                requireContext(), R.drawable.bg_circle_orange
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Hides the bottom navigation on the host activity, then builds the pager.
     */
    override fun setUpContent() {
        if (activity != null) {
            (activity as MainActivity).noop()
            (activity as MainActivity).hideBottomNav()
        }
        setupViewPager()
    }

    /**
     * Creates fragments for the intro pages, sized by the screen height.
     */
    private inner class IntroPagerAdapter(fragmentManager: FragmentManager?, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager!!, lifecycle) {

        /**
         * Three pages, matching the three indicator icons.
         */
        private val pageCount = 3

        override fun getItemCount(): Int {
            return pageCount
        }

        // The page layout size follows the screen height.
        override fun createFragment(position: Int): Fragment {
            // Example: screenHeightDp 640 gives "medium", 500 gives "small" and 700 gives "large".
            val screenSize = resources.configuration
            Timber.tag("size screen").d("value= %s", screenSize.screenHeightDp)
            val displayMetric = screenSize.screenHeightDp
            if (displayMetric in 501..670) {
                // The null branch would throw through !!, but the pager asks only for positions
                // below the item count of 3.
                return when (position) {
                    0 -> IntroOneFragment().withSize("medium")
                    1 -> IntroTwoFragment("medium")
                    2 -> IntroThreeFragment("medium")
                    else -> null
                }!!
            } else if (displayMetric <= 500) {
                return when (position) {
                    0 -> IntroOneFragment().withSize("small")
                    1 -> IntroTwoFragment("small")
                    2 -> IntroThreeFragment("small")
                    else -> null
                }!!
            } else {
                return when (position) {
                    0 -> IntroOneFragment().withSize("large")
                    1 -> IntroTwoFragment("large")
                    2 -> IntroThreeFragment("large")
                    else -> null
                }!!
            }
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognize the location permission answer.
         */
        private const val PERMISSION_REQUEST_CODE = 100
    }
}
