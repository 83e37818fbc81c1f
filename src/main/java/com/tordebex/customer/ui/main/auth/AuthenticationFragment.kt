/*
 * Runs the login screen and the steps that follow a sign-in. The Compose form sends credentials
 * through LoginFragmentViewModel, and each observed login result leads to a cart fetch, then a
 * user-detail fetch, then onLoginComplete, which posts a saved guest address or picks home, vendor
 * or cart. A second path handles location: a permission request, a settings check through
 * GoogleApiClient, a geo lookup for the coordinates, and then navigation to the target stored as
 * pending AppsFlyer JSON in shared preferences. Most paths write the shared action field and
 * navigate only while the authenticator is still the current destination.
 */
package com.tordebex.customer.ui.main.auth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.location.LocationHelper
import app.session.CartViewModel2
import app.account.navigation2.AuthenticatorDirections
import ui.ActionText
import ui.BodyText
import ui.HeadingText
import ui.InputTextField
import ui.LinkText
import ui.PasswordTextField
import app.ui.PrimaryButton
import app.ui.SecondaryText
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.tordebex.core.data.local.AppsflyerSession
import com.tordebex.core.data.model.AppsFlyerData
import com.tordebex.core.data.model.address.createAddress.DeliveryAddressResponse
import com.tordebex.core.data.model.address.createAddress.NewDeliveryAddressModel
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.data.model.cart.cartResponse.CartResponse
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.LocaleHelper
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.account.AccountViewModel
import com.tordebex.customer.ui.main.address.delivery.DeliveryAddressViewModel
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.home.HomeFragmentViewModel
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import com.tordebex.customer.ui.main.splash.SplashScreenActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AuthenticationFragment : AuthenticationFragmentBase() {

    /** Set by the actions into the authenticator (global authenticator2, forgot password -> login). */
    private val fromReservation get() = arguments?.getBoolean("fromReservation") ?: false

    /**
     * Shared destination slot that most navigation paths write just before calling navigate(). It
     * is lateinit, so reading it before any path has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var action: NavDirections

    /**
     * These five view models are scoped to this fragment through by viewModels(), so they outlive
     * view recreation but are not shared with other destinations. The LiveData they return is
     * observed with viewLifecycleOwner below.
     */
    private val loginViewModel: LoginFragmentViewModel by viewModels()
    private val cartViewModel: CartViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val homeViewModel: HomeFragmentViewModel by viewModels()
    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels()
    
    // Replaced by the activity scoped instance in onViewCreated
    private var activityViewModel: CartViewModel2 = CartViewModel2()

    /**
     * A new LocationHelper is assigned each time requestLocation or requestLocationAndNavigate
     * starts a fetch, replacing the previous one.
     */
    private var locationFetcher: LocationHelper? = null
    /**
     * Time in milliseconds of the last unconfirmed back press. Because it starts at 0, the first
     * press always shows the exit toast rather than closing the app.
     */
    private var lastBackPressTime = 0L

    /**
     * Request code passed to startResolutionForResult when the system asks the user to turn
     * location services on.
     */
    private val REQUEST_LOCATION_SETTINGS = 199

    /**
     * Requests location permission from the user and initiates location fetching.
     * Handles permission request, location settings check, and location fetching.
     */
    private fun requestLocation() {
        // Check if ACCESS_COARSE_LOCATION permission is granted
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request both fine and coarse location permissions
            // Result is handled in onRequestPermissionsResult with requestCode 100
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 100
            )
        } else {
            // Permission is granted, check if location services are enabled
            if (isLocationEnabled()) {
                // Location services are enabled, fetch the current location
                locationFetcher = LocationHelper()
                // The fetch is skipped once a location has been stored. Unlike
                // requestLocationAndNavigate, this branch then does nothing more, so pending
                // AppsFlyer data is not consumed from here.
                if (!sharedPrefHelper.isLocationSet.get()) {
                    // The callback hands the coordinates to observeAddressForLocation, which first
                    // checks that the view still exists before observing.
                    locationFetcher?.fetchLocation(
                        requireContext()
                    ) { location ->
                        observeAddressForLocation(
                            location.latitude,
                            location.longitude
                        )
                    }
                }
            } else {
                // Location services are disabled, prompt user to enable them
                checkLocationSettings()
            }
        }
    }

    /**
     * Handles saved guest address if available.
     */
    private fun handleSavedGuestAddress() {
        // Only an address saved earlier while browsing as a guest is uploaded. Without one, the
        // method goes straight to choosing a destination.
        if (sharedPrefHelper.isGuestAddressSaved.get()) {
            val name = sharedPrefHelper.addressName.get()
            val streetName = sharedPrefHelper.streetName.get()
            val districtId = sharedPrefHelper.districtId.get()
            val countryId = sharedPrefHelper.countryId.get()
            val cityId = sharedPrefHelper.cityId.get()
            val lat = sharedPrefHelper.latitude.get()
            val long = sharedPrefHelper.longitude.get()
            val buildingNumber = sharedPrefHelper.houseNumber.get()
            val floorNumber = sharedPrefHelper.extraDirection.get()
            val festival = LocationSession.festivalSelected
            // Arguments are positional: longitude comes before latitude, the extraDirection
            // preference becomes addressDirection, and the festival flag from LocationSession
            // becomes isEvent.
            val newDeliveryAddressModel = NewDeliveryAddressModel(
                name,
                streetName,
                districtId,
                null,
                countryId,
                cityId,
                long,
                lat,
                buildingNumber,
                null,
                addressDirection = floorNumber,
                isEvent = festival
            )
            // The model is built even when required fields are missing, but it is sent only when
            // name, street and house number are all non-blank. With any blank field the method
            // just logs and does not navigate.
            if (sharedPrefHelper.addressName.get()
                    .isNotBlank() && sharedPrefHelper.streetName.get()
                    .isNotBlank() && sharedPrefHelper.houseNumber.get().isNotBlank()
            ) {
                // The creation result goes to handleDeliveryResource, which saves the new shipping
                // id and performs the navigation for this branch.
                loginViewModel.createNewDeliveryAddress(newDeliveryAddressModel)
                    .observe(viewLifecycleOwner) { resource ->
                        resource?.let { handleDeliveryResource(it) }
                    }
            } else {
                Log.d(LOG_TAG, "createAddress: ")
            }
        } else {
            // The order of checks matters. A stored hash with a cityId other than -1 wins and
            // opens the cart, then a reservation return pops back, then event users get the vendor
            // screen, and everyone else lands on home.
            if (loginViewModel.hasHashValue() && sharedPrefHelper.cityId
                    .get() != -1
            ) {
                action = AuthenticatorDirections.cart()
            } else if (fromReservation) {
                navController.popBackStack()
            } else if (sharedPrefHelper.isEventUser
                    .get()
            ) {
                action = AuthenticatorDirections.vendor()
            } else {
                action = AuthenticatorDirections.home()
            }
            // Navigation runs only while the authenticator is the current destination. This way a
            // repeated emission or a late callback after the user has moved on does not navigate a
            // second time, and an action defined on the authenticator is not tried from another
            // destination.
            if (navController.currentDestination?.id == R.id.authenticator) {
                navController.navigate(action)
            }
        }
    }

    /**
     * Tracks login event in CleverTap
     */
    private fun trackLoginEvent(method: String, status: String) {
        // Any exception thrown while building or pushing the event is caught here, including
        // requireContext on a detached fragment, so the login flow continues.
        try {
            val loginProps = mapOf(
                "Method Used" to method,
                "Status" to status
            )
            // When no default CleverTap instance is available, the safe call skips the push.
            CleverTapAPI.getDefaultInstance(requireContext())?.pushEvent("Login", loginProps)
        } catch (e: Exception) {
        }
    }

    /**
     * Helper function to retry pending location operations
     * Called when user returns to the fragment (e.g., from Settings)
     */
    private fun retryPendingLocation() {
        // A non-empty appsFlyerData string means a deep link is still waiting for a location.
        // navigateByAppsFlyerData clears it, which ends these retries.
        val pendingAppsFlyerData = sharedPrefHelper.appsFlyerData.get()
        if (pendingAppsFlyerData.isNotEmpty()) {
            // Each resume re-enters requestLocation, so a missing permission is requested again on
            // every resume while deep-link data is pending.
            requestLocation()
        }
    }

    /**
     * Checks location settings and prompts user to enable location if needed.
     */
    private fun checkLocationSettings() {
        // Only the first call builds the client and runs the settings check. Once googleApiClient
        // exists, later calls take the manual-address branch instead.
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(requireContext())
                .addApi(LocationServices.API).addConnectionCallbacks(object :
                    GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {}
                    override fun onConnectionSuspended(i: Int) {
                        // A suspended connection is reconnected immediately.
                        googleApiClient!!.connect()
                    }
                }).addOnConnectionFailedListener { }.build()
            googleApiClient!!.connect()
            // The request describes the updates the settings check must support: high accuracy, a
            // 30 000 ms interval and a 5 000 ms fastest interval. Nothing here subscribes to
            // updates with it.
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = 30 * 1000.toLong()
            locationRequest.fastestInterval = 5 * 1000.toLong()
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            // Marks location as required to continue, which changes the wording of the system
            // dialog.
            builder.setAlwaysShow(true)
            val result =
                LocationServices.SettingsApi.checkLocationSettings(
                    googleApiClient!!, builder.build()
                )
            // Only RESOLUTION_REQUIRED is acted on. Every other status code falls through the when
            // with no effect.
            result.setResultCallback { mResult ->
                val status = mResult.status
                when (status.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            // The resolution is started on the hosting MainActivity with request
                            // code 199, so its result is delivered to that activity. A
                            // SendIntentException is ignored.
                            status.startResolutionForResult(
                                activity as MainActivity,
                                REQUEST_LOCATION_SETTINGS
                            )
                        } catch (ignored: IntentSender.SendIntentException) {
                        }
                    }
                }
            }
        } else {
            // With pending AppsFlyer data, let the user set the address manually
            if (sharedPrefHelper.appsFlyerData.get().isNotEmpty()) {
                // A later attempt, with location still off and a deep link pending, stops trying
                // automatic location and opens delivery address entry flagged as coming from a
                // deep link.
                val action = AuthenticatorDirections.addressDelivery(
                    fromNavBar = false,
                    isLoggedIn = false,
                    isFromDeepLink = true
                )
                navController.navigate(action)
            }
        }
    }

    /**
     * Observes user account details using LiveData.
     */
    private fun observeAccountAndNavigate() {
        (activity as MainActivity).observeUserDetail()
        
        // Each user-detail emission is also passed to MainActivity inside handleUserResource, so
        // the activity and this fragment react to the same result.
        accountViewModel.getUserDetails().observe(viewLifecycleOwner) { resource ->
            resource?.let { handleUserResource(it) }
        }
    }

    /**
     * Observes cart details using LiveData.
     */
    private fun observeCart() {
        // Every terminal cart status moves on to observeAccountAndNavigate; only LOADING waits.
        cartViewModel.fetchCartDetails().observe(viewLifecycleOwner) { resource ->
            resource?.let { handleCartResource(it) }
        }
    }

    /**
     * Requests location and navigates to the next screen.
     */
    private fun requestLocationAndNavigate() {
        // Called after permission is granted with no pending data, and for request code 102.
        // Unlike requestLocation, it does not check whether location services are on.
        locationFetcher = LocationHelper()
        // With no stored location, the fetched position is also given to CleverTap before the geo
        // lookup. With one stored, pending deep-link data is handled at once.
        if (!sharedPrefHelper.isLocationSet.get()) {
            locationFetcher?.fetchLocation(requireContext()) { location ->
                CleverTapAPI.getDefaultInstance(requireContext())?.setLocation(location)
                observeAddressForLocation(
                    location.latitude, location.longitude
                )
            }
        } else {
            // Location is already set, handle pending AppsFlyer data
            loadAppsFlyerData()
        }
    }

    /**
     * Observes address data for location using LiveData.
     */
    private fun observeAddressForLocation(lat: Double, lng: Double) {
        // The fetch callback can arrive after the view is gone, and viewLifecycleOwner throws when
        // there is no view, so the lookup is dropped in that case.
        if (isDetached || view == null) return

        // The geo lookup is observed on the view lifecycle, so its emissions stop once the view is
        // destroyed.
        homeViewModel.fetchGeoInformation(
            lat,
            lng
        ).observe(viewLifecycleOwner) { resource ->
            resource?.let {
                // Every emission clears the denied flag, LOADING included, because reaching this
                // point means coordinates were obtained.
                sharedPrefHelper.isLocationPermissionDenied.set(false)
                handleAddressGeoResource(it, lat, lng)
            }
        }
    }

    /**
     * Handles address geo information resource
     */
    private fun handleAddressGeoResource(resource: Resource<*>, lat: Double, lng: Double) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                loadingDialog.dismiss()
                val info = resource.data as AddressGeoResponse?
                val geoLocationData = info?.payload
                // A null payload only dismisses the dialog. Nothing is saved and the pending deep
                // link stays stored.
                if (geoLocationData != null && !isDetached) {
                    // Coordinates go to both view models. Whether the home location changes
                    // depends on updateLocationIfCountryMatches, while the delivery view model
                    // stores the ids and coordinates unconditionally.
                    homeViewModel.setCoordinates(lat, lng)
                    homeViewModel.updateLocationIfCountryMatches(geoLocationData)
                    deliveryAddressViewModel.saveGeoAddressIds(geoLocationData)
                    deliveryAddressViewModel.saveCoordinates(lat, lng)
                    // Deep-link navigation comes last, after all location values are stored.
                    loadAppsFlyerData()
                }
            }

            // On failure with a deep link pending, the error is shown and the user is sent to
            // enter an address by hand. Without pending data, the only visible effect is the
            // dialog closing.
            Resource.Status.ERROR -> {
                // With pending AppsFlyer data, let the user set the address manually
                val pendingAppsFlyerData = sharedPrefHelper.appsFlyerData.get()
                if (pendingAppsFlyerData.isNotEmpty()) {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resource.message!!)
                    val action = AuthenticatorDirections.addressDelivery(
                        isFromDeepLink = true
                    )
                    navController.navigate(action)
                }
                loadingDialog.dismiss()
            }

            Resource.Status.NO_INTERNET -> {
                loadingDialog.dismiss()
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    getString(R.string.no_internet_connection)
                )
            }

            Resource.Status.LOADING -> {
                // The dialog is shown only when it is not already visible, so repeated LOADING
                // emissions reuse it.
                if (!loadingDialog.isDialogShowing()) {
                    loadingDialog.show()
                }
            }

            else -> {}
        }
    }

    /**
     * Loads and navigates based on pending AppsFlyer data.
     */
    private fun loadAppsFlyerData() {
        val pendingAppsFlyerData = sharedPrefHelper.appsFlyerData.get()
        // Nothing happens when no deep link is stored. Otherwise the stored JSON is mapped to
        // AppsFlyerData with Gson and passed on.
        if (pendingAppsFlyerData.isNotEmpty()) {
            val jsonString = sharedPrefHelper.appsFlyerData.get()
            val pendingData = Gson().fromJson(jsonString, AppsFlyerData::class.java)
            navigateByAppsFlyerData(pendingData)
        }
    }

    /**
     * Navigates based on AppsFlyer data.
     */
    private fun navigateByAppsFlyerData(appsFlyerData: AppsFlyerData?) {
        // Clearing the data first means each stored deep link is acted on at most once. If a later
        // step throws, for example toInt on a non-numeric id, the catch swallows the exception and
        // the link is already gone.
        try {
            // Clear the data immediately to prevent duplicate navigation
            sharedPrefHelper.appsFlyerData.set("")

            val vendorType = appsFlyerData?.vendorType
            val vendorId = appsFlyerData?.vendorId
            val itemId = appsFlyerData?.itemId

            // Cases are tried from most to least specific. Example: vendorType "grocery", vendorId
            // "12" and itemId null fail case 1, match case 2 and open fragmentItem with vendorId
            // 12. With itemId "7" added, case 1 opens the item detail instead.
            when {
                // Case 1: vendorId, itemId and vendorType are non-empty (item details)
                itemId?.isNotEmpty() == true && vendorId?.isNotEmpty() == true && vendorType?.isNotEmpty() == true -> {
                    val action =
                        AuthenticatorDirections.restaurantItemsDetail(
                            branchId = vendorId.toInt(),
                            restaurantName = "",
                            itemId = itemId.toInt(),
                            vendorType = vendorType,
                            isFromDeepLink = true
                        )
                    navController.navigate(action)
                }

                // Case 2: vendorId and vendorType are non-empty (vendor page)
                vendorId?.isNotEmpty() == true && vendorType?.isNotEmpty() == true -> {
                    // Only restaurant, grocery and reservation are handled here. Any other
                    // vendorType with an id navigates nowhere, and case 3 is not tried because the
                    // outer when has already matched case 2.
                    when (vendorType) {
                        "restaurant", "grocery" -> {
                            val action =
                                AuthenticatorDirections.fragmentItem(
                                    vendorId = vendorId.toInt(),
                                    vendorName = "",
                                    vendorType = vendorType
                                )
                            navController.navigate(action)
                        }

                        "reservation" -> {
                            // Navigate to reservation restaurant detail
                            val navAction =
                                AuthenticatorDirections.reservationRestaurantDetail(
                                    vendorId = vendorId.toInt(),
                                    vendorType = vendorType,
                                    isFromDeepLink = true
                                )
                            navController.navigate(navAction)
                        }
                    }
                }

                // Case 3: Only vendorType is non-empty (vendor category)
                vendorType?.isNotEmpty() == true -> {
                    // Reached when vendorType is set but the vendor id is null or empty. If
                    // vendorType is empty as well, no branch matches and the cleared link is
                    // dropped.
                    val action = AuthenticatorDirections.vendor(
                        vendorType = vendorType
                    )
                    navController.navigate(action)
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Navigates to the next screen after login.
     */
    private fun navigateAfterLogin(isLoggedIn: Boolean) {
        // Example: with a stored hash and cityId -1 the user goes to address entry; with the hash
        // and cityId 5, to the cart; with no hash, to address entry regardless of city.
        action = if (loginViewModel.hasHashValue()) {
            if (sharedPrefHelper.cityId
                    .get() == -1
            )
                AuthenticatorDirections.addressDelivery(
                    fromNavBar = false,
                    isLoggedIn = isLoggedIn
                )
            else AuthenticatorDirections.cart()
        } else {

            AuthenticatorDirections.addressDelivery(
                fromNavBar = false,
                isLoggedIn = isLoggedIn,
            )
        }

        if (navController.currentDestination?.id == R.id.authenticator) {
            navController.navigate(action)
        }
    }

    /**
     * Called when login is complete.
     */
    private fun onLoginComplete() {
        // Uses the activity-scoped instance, so initActivityViewModel in onViewCreated must have
        // run before this point.
        activityViewModel.enableCheckout()

        // Enable Firebase Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // Crashlytics collection is switched on here and tagged with the logged-in user's
        // identifier.
        FirebaseCrashlytics.getInstance().setUserId(loginViewModel.getUserIdentifierId())

        // Proceed only if user is authenticated
        if (sharedPrefHelper.accountToken.get() != "") {
            // This branch runs only with a non-empty account token. A cityId other than -1 goes
            // through handleSavedGuestAddress; -1 goes to home, or to vendor for event users.
            if (sharedPrefHelper.cityId.get() != -1) {
                handleSavedGuestAddress()
            } else {
                action = AuthenticatorDirections.home()

                // If user is event-based, navigate to vendor screen
                if (sharedPrefHelper.isEventUser.get()) {
                    action = AuthenticatorDirections.vendor()
                }

                if (navController.currentDestination?.id == R.id.authenticator) {
                    navController.navigate(action)
                }
            }
        }
    }

    /**
     * Called when user details are loaded.
     */
    private fun onUserDetailsLoaded() {
        // Reached on a successful detail fetch that carries a user model and on ERROR or
        // NO_INTERNET, so login completes even when details could not be loaded.
        onLoginComplete()
    }

    /**
     * Logs the login event in AppsFlyer
     */
    private fun logAppsFlyerLogin(userId: Int?) {
        try {
            val eventValues = HashMap<String, Any>()
            // A null userId makes the !! throw inside the try, so the event is simply not logged.
            eventValues["af_customer_user_id"] = userId!!
            AppsFlyerLib.getInstance().logEvent(requireContext(), "af_login", eventValues)
        } catch (e: Exception) {
        }
    }

    /**
     * Handles user detail resource
     */
    private fun handleUserResource(resource: Resource<*>) {
        (activity as MainActivity?)?.handleUserDetail(resource)
        
        // The dialog is dismissed before the status is inspected, for every status including
        // LOADING.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val userModel = (resource.data as UserDetailResponse?)?.data
                // A SUCCESS without a user model stops here: onUserDetailsLoaded is not called and
                // no navigation happens.
                userModel?.let {
                    logAppsFlyerLogin(it.userId)
                    // The id is sent in string form, which is "null" when userId is null.
                    AppsFlyerLib.getInstance().setCustomerUserId(it.userId.toString())
                    sharedPrefHelper.isVip.set(it.isVip)
                    it.userId?.let { userId ->
                        loginViewModel.saveUserId(userId)
                    }
                    onUserDetailsLoaded()
                }
            }
            
            // Failures still complete the login, so the user is not left on this screen.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                onUserDetailsLoaded()
            }
            
            else -> {}
        }
    }

    /**
     * Handles cart resource
     */
    private fun handleCartResource(resource: Resource<*>) {
        (activity as MainActivity?)?.handleCartResponse(resource)
        
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val cartResponse = resource.data as CartResponse?
                val cartResponseModel = cartResponse?.data
                cartResponseModel?.let {
                    val cartItems = it.cartData
                    if (cartItems.isNullOrEmpty()) {
                        observeAccountAndNavigate()
                    } else {
                        observeAccountAndNavigate()
                    }
                }
            }
            
            // Cart failures do not block login; the flow continues to user details.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                observeAccountAndNavigate()
            }
            
            // Unlike the geo handler, this shows the dialog without first checking whether it is
            // already visible.
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }
            
            else -> {}
        }
    }

    /**
     * Handles login resource using LiveData observer pattern
     */
    private fun handleLoginResource(context: Context, loginViewModel: LoginFragmentViewModel, resource: Resource<*>) {
        // LiveData redelivers its latest value to each new observer, so a stored result is handled
        // again whenever onViewCreated registers a fresh observer.
        when (resource.status) {
            // The session is saved before the cart is fetched, which starts the cart, user-detail,
            // onLoginComplete chain.
            Resource.Status.SUCCESS -> {
                trackLoginEvent("Email", "Success")
                loginViewModel.saveLoginSession()
                observeCart()
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // Errors without a message are ignored entirely, including the failure event and
                // closing the dialog.
                resource.message?.let {
                    trackLoginEvent("Email", "Failure")
                    loadingDialog.dismiss()
                    // HTTP 409 sends the user to code verification with the uuid and otp_message
                    // read from the error body, each defaulting to an empty string. If no FCM
                    // token is available, nothing happens beyond closing the dialog.
                    if (resource.statusCode == 409) {
                        val uuid = resource.errorBody?.getString("uuid")
                        loginViewModel.getFcmToken()?.let { fcmToken ->
                            val actionNew =
                                AuthenticatorDirections.verification(
                                    isSocialLogin = false,
                                    uuid = uuid ?: "",
                                    fcmToken = fcmToken,
                                    message = resource.errorBody?.getString("otp_message")
                                        ?: ""
                                )
                            action = actionNew

                            if (navController.currentDestination?.id == R.id.authenticator) {
                                navController.navigate(action)
                            }
                        }
                    } else {
                        // Show error message
                        CustomToast.showCustomToast(context, CustomToast.typeError, it)
                    }
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {}
        }
    }

    /**
     * Handles delivery address resource
     */
    private fun handleDeliveryResource(resource: Resource<*>) {
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val deliveryResponse = resource.data as DeliveryAddressResponse?
                deliveryResponse?.deliveryPayloadModel?.let {
                    val addressId = it.newAddressId
                    addressId?.let {
                        sharedPrefHelper.houseNumber.delete()
                        loginViewModel.saveShippingId(addressId)
                        // With a stored hash and a cityId other than -1 the target is the cart;
                        // otherwise it is home. This runs only when the response carries a new
                        // address id.
                        action = if (loginViewModel.hasHashValue()) {
                            if (sharedPrefHelper.cityId.get() == -1)
                                AuthenticatorDirections.home()
                            else AuthenticatorDirections.cart()
                        } else {
                            AuthenticatorDirections.home()
                        }
                        if (navController.currentDestination?.id == R.id.authenticator) {
                            navController.navigate(action)
                        }
                    }
                }
                
                // The delivery location is saved whenever a payload exists, even without a new
                // address id, and after the navigation call above.
                val deliveryResponse2 = resource.data as DeliveryAddressResponse?
                deliveryResponse2?.deliveryPayloadModel?.let {
                    loginViewModel.saveDeliveryLocation(it)
                }
                
                val deliveryResponse3 = resource.data as DeliveryAddressResponse?
                deliveryResponse3?.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeSuccess,
                        it
                    )
                }
            }
            
            // After a failed upload the flow falls back to navigateAfterLogin, which opens address
            // entry unless a stored hash and a city lead to the cart.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it)
                }
                navigateAfterLogin(isLoggedIn = true)
            }
            
            else -> {}
        }
    }


    /**
     * Takes the class from the placeholder instance and asks the activity's ViewModelProvider for
     * it, so every fragment of that activity doing the same gets one shared CartViewModel2.
     */
    private fun initActivityViewModel() {
        // Gets or creates activity scoped view model
        activityViewModel = ViewModelProvider(requireActivity())[activityViewModel::class.java]
    }

    private fun isLocationEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either the GPS or the network provider counts as enabled, so a device with only one of
        // them on is treated as having location.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * Asks for confirmation and switches the app language between English and Arabic.
     */
    private fun showLanguageChangeDialog(message: String) {
        // The dialog's answer arrives as the string yes or no through LiveData observed on the
        // view lifecycle.
        requireContext().showCustomDialog(message = message)
            .observe(viewLifecycleOwner) {
                if (it == "yes") {
                    // Toggles between two languages: ar becomes en, and any other value becomes
                    // ar. The cuisine name is reset in both directions.
                    if (sharedPrefHelper.language.get() == "ar") {
                        sharedPrefHelper.language.set("en")
                        sharedPrefHelper.languageValue.set(resources.getString(R.string.english))
                        sharedPrefHelper.cuisineName.set("")
                    } else {
                        sharedPrefHelper.cuisineName.set("")
                        sharedPrefHelper.language.set("ar")
                        sharedPrefHelper.languageValue.set(
                            requireContext().resources.getString(R.string.language_arabic)
                        )
                    }
                    // The new locale is applied to the application context before the restart.
                    LocaleHelper.setLocale(requireContext().applicationContext)
                    LocationSession.clearLocation = false
                    // Restart from the splash screen to apply the new locale
                    Handler(Looper.getMainLooper()).post {
                        val intent = Intent(requireContext(), SplashScreenActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        requireContext().startActivity(intent)
                    }
                } else if (it == "no") {
                    // Language stays unchanged
                }
            }
    }

    /**
     * Handles the result of the requested permissions.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // The code 100 matches the request made in requestLocation. A grant of either
            // ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION counts as granted here.
            100 -> {
                // The grant branch reads AppsflyerSession.appsFlyerData, while the other paths
                // read the stored preference. With data present, requestLocation also checks that
                // location is on; without it, requestLocationAndNavigate fetches directly.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                    if (AppsflyerSession.appsFlyerData.isNotEmpty()) {
                        requestLocation()
                    } else {
                        requestLocationAndNavigate()
                    }
                } else if (!isDetached) {
                    // On denial the view model records it, and a loading dialog covers a fixed
                    // 3000 ms delay. After that, a pending deep link opens manual address entry,
                    // and the dialog is closed in either case.
                    homeViewModel.denyLocationPermission()
                    loadingDialog.show()
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (sharedPrefHelper.appsFlyerData.get().isNotEmpty()) {
                            val action = AuthenticatorDirections
                                .addressDelivery(isFromDeepLink = true)
                            navController.navigate(action)
                        }
                        loadingDialog.dismiss()
                    }, 3000)
                }
            }

            // Request code 102 reports the first grant result to MainActivity.setupGeofence, then
            // continues with location and navigation whatever the user chose.
            102 -> {
                (activity as MainActivity).setupGeofence(
                    grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                )
                requestLocationAndNavigate()
            }

            else -> return
        }
    }

    override fun onResume() {
        // Runs on every return to the fragment, including the first display, so pending deep-link
        // data triggers a location request as soon as the screen appears.
        super.onResume()
        // Retry pending location sync (e.g., after returning from Settings)
        retryPendingLocation()
    }

    override fun onDestroy() {
        // Disconnects the client that checkLocationSettings may have created.
        googleApiClient?.disconnect()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as MainActivity).hideBottomNav()

        // Must run before any login result is handled, because onLoginComplete calls
        // enableCheckout on activityViewModel.
        initActivityViewModel()

        addBackPressCallback {

            val isGuestUser = sharedPrefHelper.isGuestUser.get()

            // Guests are popped back one destination; other users go through the double-press exit
            // check.
            if (isGuestUser) {
                findNavController().popBackStack()
            } else {
                onBackPressed()
            }

        }

        // Registered on every view creation; see handleLoginResource for what each result
        // triggers.
        loginViewModel.getLoginResultData().observe(viewLifecycleOwner) { resource ->
            handleLoginResource(requireContext(), loginViewModel, resource)
        }
    }

    /**
     * Target for Facebook results forwarded from onActivityResult. While it is null, those results
     * are not forwarded.
     */
    private var callbackManager: CallbackManager? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results go only to super. For a Facebook request code, the result is forwarded
        // and the Facebook SDK login is then cleared with logOut.
        if (resultCode != Activity.RESULT_CANCELED) {
            if (FacebookSdk.isFacebookRequestCode(requestCode)) {
                callbackManager?.onActivityResult(requestCode, resultCode, data)

                LoginManager.getInstance().logOut()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    fun onBackPressed() {
        // Example with the 2000 ms window: a press at 10 000 stores that time and shows the toast.
        // A second press at 11 500 satisfies 12 000 > 11 500 and closes the task. A press at 12
        // 500 instead shows the toast again and restarts the window.
        if (lastBackPressTime + BACK_PRESS_INTERVAL_MS > System.currentTimeMillis()) {
            // If back button is pressed twice within the specified interval, finish the activity
            requireActivity().finishAffinity()
            requireActivity().finish()
        } else {
            // If back button is pressed for the first time within the interval, show a toast message
            Toast.makeText(
                requireContext(), "Tap back button in order to exit", Toast.LENGTH_SHORT
            ).show()
            lastBackPressTime = System.currentTimeMillis()
        }
    }



    /**
     * Created lazily by checkLocationSettings and kept for the fragment's lifetime. Once it is
     * non-null, that method takes the manual-address branch.
     */
    private var googleApiClient: GoogleApiClient? = null

    companion object {
        /**
         * Tags the debug log written when a saved guest address is missing a required field.
         */
        private const val LOG_TAG = "SignInTab"
        private const val BACK_PRESS_INTERVAL_MS = 2000L

        /**
         * Writes a Compose state value; setFlagValue below only delegates here.
         */
        fun setFlag(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        fun setFlagValue(state: MutableState<Boolean>, value: Boolean) = setFlag(state, value)
    }

    @Composable
    override fun BaseFragmentContent() {
        // During composition the isCreateAccount preference diverts straight to signup instead of
        // drawing the form. The destination guard stops repeated navigation on recomposition.
        if (sharedPrefHelper.isCreateAccount.get()) {
            action = AuthenticatorDirections.signup()
            if (navController.currentDestination?.id == R.id.authenticator) {
                navController.navigate(action)
            }
        } else {
            LoginScreen()
        }
    }

    @Composable
    fun LoginScreen() {
        // This local instance from hiltViewModel shadows the fragment's loginViewModel inside this
        // composable. The form fields read and write it, and it is also passed to
        // KeyboardSubmitAction.
        val loginViewModel = hiltViewModel<LoginFragmentViewModel>()
        val keyboardController = LocalSoftwareKeyboardController.current
        val coroutineScope = rememberCoroutineScope()
        val scrollState: ScrollState = rememberScrollState()
        val context = LocalContext.current
        // Field errors appear only while isSubmitted is true. Typing in either field resets it, so
        // errors stay hidden until the next submit.
        val isSubmitted = remember { mutableStateOf(value = false) }
        val btnClick = remember { mutableStateOf(false) }

        // Runs once when LoginScreen enters composition and resets btnClick after 200 ms.
        LaunchedEffect(key1 = Unit) {
            delay(200)
            btnClick.value = false
        }

        Box {
            Image(painter = painterResource(id = R.drawable.splash_bg_3),
                contentDescription = "Background",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop)

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp)
                    .verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.SpaceBetween
            ) {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Guests get a back arrow that pops the back stack. For others, an empty Text
                    // keeps two children in the SpaceBetween row so the language icon stays at the
                    // end.
                    if ( sharedPrefHelper.isGuestUser
                            .get()
                    ) {
                        Image(painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = "Logo",
                            modifier = Modifier
                                .size(30.dp)
                                .clickable { navController.popBackStack() })
                    }
                    else {
                        Text("")
                    }
                    // The icon is lang_icon unless the stored language is ar, in which case it is
                    // lang_icon_eng.
                    Image(painter = painterResource(
                        if (sharedPrefHelper.language
                                .get() != "ar"
                        ) R.drawable.lang_icon else R.drawable.lang_icon_eng
                    ), contentDescription = "Logo", modifier = Modifier
                        .size(30.dp)
                        .clickable {
                            // Only a confirmation in showLanguageChangeDialog switches the
                            // language and restarts from the splash screen.
                            showLanguageChangeDialog(getString(R.string.sure_to_change_app_language))
                        })
                }

                // Center content
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    Spacer(modifier = Modifier.height(100.dp))
                    Image(painter = painterResource(id = R.drawable.app_logo),
                        contentDescription = "Logo",
                        modifier = Modifier.padding(10.dp))
                    Spacer(modifier = Modifier.height(16.dp))
                    HeadingText(
                        stringResource(id = R.string.heading_login)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    InputTextField(
                        fieldValue = loginViewModel.getEmail(),
                        label = stringResource(id = R.string.hint_email),
                        isError = loginViewModel.isEmailInvalid() && isSubmitted.value,
                        errorLabel = loginViewModel.getEmailErrorMessage(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                        onValueChange = {
                            loginViewModel.setEmail(it)
                            isSubmitted.value = false
                        })
                    Spacer(modifier = Modifier.height(12.dp))
                    PasswordTextField(
                        fieldValue = loginViewModel.getPassword(),
                        label = stringResource(id = R.string.hint_password),
                        isPassword = true,
                        isError = loginViewModel.isPasswordInvalid() && isSubmitted.value,
                        errorLabel = loginViewModel.getPasswordErrorMessage(),
                        onValueChange = {
                            loginViewModel.setPassword(it)
                            isSubmitted.value = false
                        })
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        LinkText(
                            stringResource(id = R.string.txt_forget_password), Modifier.clickable {
                                // Forgot password opens only from the authenticator destination,
                                // like the other links on this screen.
                                action =
                                    AuthenticatorDirections.forgotPassword()
                                if (navController.currentDestination?.id == R.id.authenticator) {
                                    navController.navigate(action)
                                }
                            },
                            R.dimen._12ssp
                        )
                    }
                    Spacer(modifier = Modifier.height(14.dp))
                    PrimaryButton(
                        text = stringResource(id = R.string.login),
                        onClick = KeyboardSubmitAction(keyboardController, loginViewModel, coroutineScope, isSubmitted)
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // The divider and the browse-as-guest option are hidden for users who are
                    // already browsing as guests.
                    if (!sharedPrefHelper.isGuestUser.get()) {
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            HorizontalDivider(
                                modifier = Modifier.weight(0.5f),
                                color = colorResource(id = R.color.light_gold).copy(alpha = 0.25f)
                            )
                            BodyText(
                                stringResource(id = R.string.or), Modifier.padding(horizontal = 5.dp))
                            HorizontalDivider(
                                modifier = Modifier.weight(0.5f),
                                color = colorResource(id = R.color.light_gold).copy(alpha = 0.25f)
                            )
                        }
                        Spacer(modifier = Modifier.height(14.dp))
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.icon_user),
                                contentDescription = "",
                                modifier = Modifier.size(20.dp),
                                tint = colorResource(id = R.color.light_gold)
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            BodyText(
                                stringResource(id = R.string.browse_as_guest),
                                modifier = Modifier.clickable {
                                    sharedPrefHelper.isGuestUser.set(true)
                                    // Guest mode stores the flag, shows festivals only when
                                    // isFestivalMode is exactly true (a null mode counts as
                                    // false), then goes to home.
                                    LocationSession.showFestival = LocationSession.isFestivalMode == true

                                    action = AuthenticatorDirections.home()

                                    if (navController.currentDestination?.id == R.id.authenticator) {
                                        navController.navigate(action)
                                    }

                                }
                            )
                        }
                    }
                }

                // The sign-up row is the last child of the SpaceBetween column, placed below the
                // centered content.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    SecondaryText(
                        stringResource(id = R.string.txt_dont_have_account)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    ActionText(
                        stringResource(id = R.string.txt_sign_up),
                        modifier = Modifier.clickable {
                            // Sign up uses the same authenticator-destination guard as the other
                            // links.
                            action = AuthenticatorDirections.signup()
                            if (navController.currentDestination?.id == R.id.authenticator) {
                                navController.navigate(action)
                            }
                        }
                    )
                }

            }
        }
    }
}
