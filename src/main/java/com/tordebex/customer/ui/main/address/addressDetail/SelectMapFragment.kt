/*
 * Lets the user pick a delivery point by panning a map or choosing a place suggestion, then hands
 * the chosen coordinates and street text to the address form. setUpContent prepares the map, the
 * suggestion list and the buttons, and the map arrives later through onMapReady, which calls
 * restoreCamera and then moveCamera. moveCamera installs camera listeners: each idle stores the
 * camera target in selectedLatLng, asks the view model for geocode data and shows the address
 * panel, while movement hides it. A chosen suggestion is resolved to coordinates and goes through
 * the same moveCamera path. The selectedLatLng and searchQuery fields carry the latest pick into
 * confirmLocation and navigateToAddressSearch.
 */
package com.tordebex.customer.ui.main.address.addressDetail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.tordebex.core.data.model.geocode.GeocodeResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.dpToPx
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.customer.R
import app.databinding.SelectLocationBinding
import com.tordebex.customer.ui.main.MainActivity
import addressdetail.LocationFragmentDirections
import addressdetail.LocationViewModel
import addressdetail.SelectMapFragmentArgs
import address.autocomplete.AddressAutocompleteAdapter
import com.tordebex.customer.ui.main.address.delivery.DeliveryAddressViewModel

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

/**
 * Implements OnMapReadyCallback so that initMap can pass the fragment itself to getMapAsync and
 * receive the map in onMapReady.
 */
@AndroidEntryPoint
class SelectMapFragment :
    SelectMapFragmentBase<SelectLocationBinding>(
        SelectLocationBinding::inflate, false
    ), OnMapReadyCallback {
    /** navArgs */
    private val navArgs: SelectMapFragmentArgs by navArgs()

    /** Location view model */
    private var addressDraft = LocationViewModel()

    /** This is used to initialize places client */
    private external fun getPlacesApiKey(): String

    /** This is view model for this fragment */
    private val viewModel: DeliveryAddressViewModel by viewModels()
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Stays null until onMapReady, so every map call before that goes through ?. and does nothing.
     */
    private var map: GoogleMap? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Holds the directions built by confirmLocation or navigateToAddressSearch just before
     * navigating.
     */
    private lateinit var pendingAction: NavDirections
    private lateinit var autoCompleteAdapter: AddressAutocompleteAdapter
    private var mapView: View? = null
    /**
     * Stays at 0,0 until the first camera idle event overwrites it with the camera target.
     */
    private var selectedLatLng = LatLng(0.0, 0.0)
    /**
     * Sent as streetFromMap on both navigation paths; set from the chosen place name, or "" when
     * the name is null.
     */
    private var searchQuery: String = ""


    /**
     * Asks the user to grant the location permission from the settings,
     * or enables the my-location layer when it is already granted
     */
    private fun checkLocationPermission() {
        // Runs on every onResume, so a permission granted on the settings page is noticed as soon
        // as the user returns.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The dialog result is a string: "yes" opens the app's settings page, "cancel" records
            // the refusal in shared preferences, and any other value is ignored.
            showCustomDialog(
                requireContext(),
                message = getString(R.string.location_permission_dialog),
                positiveText = resources.getString(R.string.ok)
            ).observe(viewLifecycleOwner) { result ->

                if (result == "yes") {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // A "package" URI with this app's package name makes the settings screen open
                    // on this app's own details page.
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                } else if (result == "cancel") {
                    sharedPrefHelper.isLocationPermissionDenied.set(true)
                }
            }
        } else {
            // Still does nothing if the map is not ready yet; onMapReady makes the same permission
            // check once it is.
            map?.isMyLocationEnabled = true
        }
    }

    /** This function fetches the geo information of the given location and updates the confirm state */
    private fun reverseGeocode(latLng: LatLng) {
        val response = viewModel.fetchGeoInformation(latLng.latitude, latLng.longitude)

        // Null emissions are skipped, so the confirm button and message keep their last state
        // until a real result arrives.
        response.observe(viewLifecycleOwner) {
            if (it != null) updateConfirmState(it)
        }
    }

    /**
     * This function is used to move the camera to the selected place;
     * the geocode of that location is fetched once the camera is idle
     */
    private fun moveToLocation(
        latLng: LatLng?,
        address: String?,
        currentLocation: Boolean = false
    ) {
        // A place without coordinates sends the camera to 0,0, and a null name leaves searchQuery
        // as "".
        searchQuery = address ?: ""
        moveCamera(latLng?.latitude ?: 0.0, latLng?.longitude ?: 0.0)
    }

    /** This is logic for handling changed in view based on [Resource] */
    private fun updateConfirmState(resource: Resource<*>) {
        when (resource.status) {
            // Any status other than the three handled ones leaves the button and message as they
            // are.
            Resource.Status.SUCCESS -> {
                with(binding) {
                    btnSetLocation.isEnabled = true
                    btnSetLocation.alpha = 1f
                    tvMessage.visibility = View.GONE
                }
            }

            Resource.Status.ERROR -> {
                // Cancelling first stops a new error toast from queuing behind an earlier one when
                // the camera settles several times in a row.
                CustomToast.cancel()
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    resources.getString(R.string.msg_delivery_address_unreachable)
                )
                with(binding) {
                    tvMessage.visibility = View.VISIBLE
                    tvStreetAddress.visibility = View.VISIBLE
                    btnSetLocation.isEnabled = false
                    // The button is disabled and dimmed to half opacity, so an unreachable point
                    // cannot be confirmed until a later geocode succeeds.
                    btnSetLocation.alpha = 0.5f
                }
            }

            Resource.Status.NO_INTERNET -> {
                // The toast is shown only when the resource carries a message; the button state is
                // left unchanged.
                resource.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        it
                    )
                }
            }

            else -> {
                // do nothing
            }
        }
    }


    /**
     * This is used to update ui based on respose of geocode response from server
     * @param response object of response with geocode informaiton
     */
    private fun handleGeocodeResponse(response: Resource<*>?) {
        response?.apply {
            if (status == Resource.Status.SUCCESS) {
                // A null data field leaves the apply block early; data of another type would throw
                // ClassCastException at this cast.
                val geocodeResponse = data as GeocodeResponse? ?: return@apply
                if (geocodeResponse.results.isNotEmpty()) {
                    // Uses only the first result; for example, components [street_number, route
                    // "Main St"] give "Main St", and a result with no "route" component gives "".
                    addressDraft.setStreetName(
                        geocodeResponse.results[0].addressComponents
                            .filter { it.types.isNotEmpty() && it.types.contains("route") }
                            .let {
                                if (it.isEmpty()) ""
                                else it[0].longName
                            }
                    )
                }
                // Published even when results is empty; only the street name and the address text
                // depend on there being a result.
                viewModel.publishGeocode(geocodeResponse)
                if (geocodeResponse.results.isNotEmpty()) {
                    binding.tvStreetAddress.text =
                        geocodeResponse.results[0].formattedAddress
                }
            }
        }
    }

    override fun onDestroy() {
        // Cancels any toast from this screen so that it does not stay visible after the fragment
        // is gone.
        CustomToast.cancel()
        super.onDestroy()
    }

    private fun hideKeyboardOfView() {
        // Does nothing when the fragment has no view, before the view is created or after it is
        // destroyed.
        view?.let { it.hideKeyboard() }
    }

    /**
     *  This is used to initialize map in the fragment
     *  it will initialize map fragment to support map fragment in xml
     */
    private fun initMap() {
        // Needs a SupportMapFragment with id map in this layout; any other fragment or none there
        // makes the cast throw.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapView = mapFragment.view
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // Returns at once; the map is delivered later to onMapReady.
        mapFragment.getMapAsync(this)
    }

    /**
     * This is used to initialize  places api
     */
    private fun initPlacesSearch() {
        val apiKey = getPlacesApiKey()

        // Initialize the SDK
        if (!Places.isInitialized()) {
            // Places may be initialized only once per process, so the check lets this screen be
            // opened again without a second initialize call.
            Places.initialize(requireContext(), apiKey)
        }
        // Create a new PlacesClient instance
        val client = Places.createClient(requireContext())

        binding.apply {
            rvLocations.recycledViewPool.clear()
            // The click callback resolves the tapped suggestion to coordinates through the Places
            // client and then moves the map.
            autoCompleteAdapter =
                AddressAutocompleteAdapter(requireContext(), viewModel, true, { place ->
                    val fields = listOf(
                        Place.Field.ID,
                        Place.Field.NAME,
                        Place.Field.LAT_LNG
                    )
                    hideKeyboardOfView()
                    // Only ID, NAME and LAT_LNG are requested, so the returned place carries only
                    // those values for moveToLocation.
                    val request = FetchPlaceRequest.builder(place.placeId, fields).build()
                    val placeResponse = client.fetchPlace(request)
                    placeResponse.addOnSuccessListener { response ->
                        response.place.apply {
                            moveToLocation(
                                latLng,
                                name
                            )
                        }
                    }.addOnFailureListener { exception ->
                        if (exception is ApiException) {
                            val statusCode = exception.statusCode
                                Timber.tag("error").d("value= $statusCode")
                        }
                    }
                    // getPrimaryText(null) returns the text without style spans. Setting it fires
                    // the search watcher, which filters and shows the list again, so the next line
                    // must come after it to keep the list hidden.
                    etSearchQuery.setText(place.getPrimaryText(null).toString())
                    rvLocations.visibility = View.GONE
                })
            rvLocations.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // With item animation turned off, the list redraws at once each time filtering
                // changes it.
                itemAnimator = null
                adapter = autoCompleteAdapter
            }
        }
    }

    /**
     * This is used to filter the address suggestions when the search query changes
     */
    private fun setupSearchWatcher() {
        with(binding) {
            // Needs autoCompleteAdapter, so setUpContent calls initPlacesSearch first; otherwise
            // the lateinit read throws UninitializedPropertyAccessException.
            this.etSearchQuery.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any non-empty text triggers a new filter pass and shows the suggestion list;
                    // empty text hides it.
                    if (s.toString().isNotEmpty()) {
                        autoCompleteAdapter.filter.filter(s.toString())
                        if (rvLocations.visibility == View.GONE)
                            rvLocations.visibility = View.VISIBLE
                    } else {
                        rvLocations.visibility = View.GONE
                        if (rvLocations.visibility == View.VISIBLE)
                            rvLocations.visibility = View.GONE
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }
            })
        }
    }

    /** This is used to navigate to the address screen with the location passed in the arguments */
    private fun navigateToAddressSearch() {
        // Sends back the coordinates this screen was opened with, not the point under the camera,
        // together with the current searchQuery.
        pendingAction = LocationFragmentDirections.actionLocationToSetAddress(
            fromCheckout = navArgs.fromCheckout,
            fromVendor = navArgs.fromVendor,
            addressId = navArgs.addressId,
            vendorId = navArgs.vendorId,
            latitude = navArgs.latitude,
            streetFromMap = searchQuery,
            fromMap = true,
            longitude = navArgs.longitude,
            vendorType = navArgs.vendorType
        )
        navController.navigate(pendingAction)
    }

    /**
     *this function is used to confirm the location using button on  the ui
     */
    private fun confirmLocation() {
        with(addressDraft) {
            // Writes into the activity-scoped draft, so the next screen can read the same point.
            setLatitude(selectedLatLng.latitude)
            setLongitude(selectedLatLng.longitude)
        }

        pendingAction = LocationFragmentDirections.actionLocationToSetAddress(
            fromCheckout = navArgs.fromCheckout,
            fromVendor = navArgs.fromVendor,
            addressId = navArgs.addressId,
            vendorId = navArgs.vendorId,
            latitude = selectedLatLng.latitude.toString(),
            latitudeFromMap = selectedLatLng.latitude.toString(),
            streetFromMap = searchQuery,
            fromMap = true,
            longitude = selectedLatLng.longitude.toString(),
            longitudeFromMap = selectedLatLng.longitude.toString(),
            vendorType = navArgs.vendorType,
            popBack = navArgs.popBack
        )

        navController.apply {
            // Navigates only while this screen is the current destination, so a second tap after
            // navigation has begun does not run the action from another destination.
            if (currentDestination?.id == R.id.select_location) navigate(
                pendingAction
            )
        }
    }

    /**
     * this function will move the map's built-in button and
     * move the camera to the location passed in the arguments
     */
    private fun restoreCamera() {
        map?.let {

            mapView?.let {
                // Moves a map control below the search area by giving it a 100sdp top margin and a
                // 30sdp end margin, but only when the lookup view exists in the map's view.
                if (mapView!!.findViewById<View?>("1".toInt()) != null) {
                    val layoutParams =
                        (mapView!!.findViewById<View>("1".toInt())!!.parent as View)
                            .findViewById<View>("2".toInt())!!
                            .layoutParams as RelativeLayout.LayoutParams


                    layoutParams.setMargins(
                        0,
                        resources.getDimension(R.dimen._100sdp).toInt(),
                        resources.getDimension(R.dimen._30sdp).toInt(),
                        0
                    )
                }
            }
            if (navArgs.latitude != "" && navArgs.longitude != "")
                moveCamera(
                    navArgs.latitude.toDouble(),
                    navArgs.longitude.toDouble()
                )

        }
    }

    /**
     * this function will move camera to given latitude and longitude
     */
    private fun moveCamera(latitude: Double, longitude: Double) {
        val center = LatLng(latitude, longitude)
        // Jumps to the point at zoom level 15.5 without animation.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 15.5f))

        // to get location on idle
        map?.setOnCameraIdleListener {
            binding.apply {
                // The camera target, not the point passed in, becomes the selection, so a pan
                // after a search also changes it.
                selectedLatLng = map?.cameraPosition?.target!!
                viewModel.fetchGeoCode(
                    "${selectedLatLng.latitude},${selectedLatLng.longitude}"
                ).observe(viewLifecycleOwner) {
                    handleGeocodeResponse(it)
                }
                // Geocode data reaches handleGeocodeResponse, which fills the street text, and
                // reverseGeocode, which enables or disables confirm.
                reverseGeocode(selectedLatLng)
                btnSetLocation.visibility = View.VISIBLE
                constraintShowAddress.visibility = View.VISIBLE
            }
        }

        // hide view on camera move
        map?.setOnCameraMoveListener {
            binding.apply {
                if (btnSetLocation.visibility == View.VISIBLE) {
                    btnSetLocation.visibility = View.GONE
                    constraintShowAddress.visibility = View.GONE
                }
            }
        }

    }

    /**
     * This override is used to set up Google maps and enable the my-location layer if permission is granted
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Assigned first, so that restoreCamera's map?.let and the moveCamera calls act on this
        // map.
        map = googleMap
        googleMap.uiSettings.isZoomControlsEnabled = false
        map?.uiSettings?.isMapToolbarEnabled = false
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Enabling the my-location layer without the permission would throw SecurityException,
            // so it is set only after the check.
            map?.isMyLocationEnabled = true
        }
        restoreCamera()
    }

    /**
     * This override is used to check again if location is granted or not
     * in case user granted permission from settings
     */
    override fun onResume() {
        super.onResume()
        // Called after super so that the check runs each time the screen comes back to the front.
        checkLocationPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            container.viewTreeObserver.addOnGlobalLayoutListener {
                // Root height minus container height estimates the space taken by the keyboard;
                // for example, 2000 − 1900 = 100 px.
                val heightDifference =
                    container.rootView.height - container.height.toFloat()

                // A difference below 200 dp, converted by dpToPx, counts as the keyboard being
                // closed, and focus then leaves the search field.
                if (heightDifference <
                    requireContext().dpToPx(200f)
                ) {
                    if (etSearchQuery.text.isEmpty()) etSearchQuery.text.clear()
                    etSearchQuery.clearFocus()
                }
            }
        }

    }


    override fun setUpContent() {
        hideKeyboardOfView()
        (activity as MainActivity).noop()
        // Obtains the instance from the activity's ViewModelProvider under the same class, so all
        // fragments of the activity share one draft.
        addressDraft =
            ViewModelProvider(requireActivity())[addressDraft.javaClass]
        initMap()
        initPlacesSearch()
        setupSearchWatcher()
        binding.apply {

            btnSetLocation.setOnClickListener { confirmLocation() }
            ivCancel.setOnClickListener { navigateToAddressSearch() }
            // Bound to viewLifecycleOwner, so the callback is removed with the view; while it is
            // active, Back opens the address form in place of the usual pop.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigateToAddressSearch()
                    }
                })
        }
    }

}
