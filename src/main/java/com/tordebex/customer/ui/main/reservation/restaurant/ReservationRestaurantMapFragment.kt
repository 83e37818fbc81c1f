/*
 * Shows reservation restaurants as markers on a Google map, and opens a restaurant's detail screen
 * from the snackbar of a tapped marker. The device location starts a fetch. Later fetches come
 * from the camera target whenever the camera settles more than 10 km from the first marker. Each
 * fetch's LiveData result flows through handleResource and collectMarkerPositions into
 * showMarkers. The latitude, longitude and firstPosition fields are shared by the location
 * callback, the camera listener and the marker code, and results are drawn only after onMapReady
 * has stored the map.
 */
package com.tordebex.customer.ui.main.reservation.restaurant

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import app.location.LocationHelper
import app.reservation2.ReservationMapDirections
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil
import com.tordebex.core.data.model.restaurant.map.RestaurantMapModel
import com.tordebex.core.data.model.restaurant.map.RestaurantMapResponse
import com.tordebex.core.ext.CustomSnackbar
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.reservation.ReservationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationRestaurantMapFragment :
    HiltReservationRestaurantFragment(R.layout.fragment_reservation_map, false),
    OnMapReadyCallback {

    @SuppressLint("MissingPermission")
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var googleMap: GoogleMap? = null
    private lateinit var googleMapsFragment: SupportMapFragment
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationHelper: LocationHelper? = null
    private val viewModel by viewModels<ReservationViewModel>()
    private var selectedPosition: Int? = -1
    private val markerPositions = ArrayList<LatLng>()
    private var firstLoad = true
    private var firstPosition = LatLng(0.0, 0.0)
    private var lastPosition = LatLng(0.0, 0.0)
    private var snackbar: CustomSnackbar? = null
    private var restaurantMapLiveData: LiveData<*>? = null

    override fun setupOnFirstLoad() {
        observeSelectedPosition()
        setupMap()
        requestCurrentLocation()
        // Builds a snackbar with empty content and branch id -1 but does not show it; a marker tap
        // replaces it with a filled one.
        snackbar = view?.let { view ->
            CustomSnackbar.make(view, "", "", 0f, "", arrayListOf(""), 10000,-1)
        }

    }

    private fun observeSelectedPosition() {
        viewModel.reservationState.observe(this) { position ->
            selectedPosition = position
        }
    }

    private fun setupMap() {
        // The cast throws if the layout's map child is missing or is not a SupportMapFragment.
        googleMapsFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(requireContext())
        // The map arrives later through onMapReady, so a fetch answered before then is ignored by
        // the null check in fetchRestaurants.
        googleMapsFragment.getMapAsync(this)
    }

    private fun requestCurrentLocation() {
        locationHelper = LocationHelper()
        // The callback overwrites the shared coordinates and starts the first fetch around the
        // device.
        locationHelper?.fetchCurrentLocation(requireContext()) { location ->
            latitude = location.latitude
            longitude = location.longitude
            fetchRestaurants(latitude, longitude)
        }
    }
    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        this.googleMap?.uiSettings?.isMapToolbarEnabled = false

        googleMap.setOnCameraIdleListener {
            // The camera target replaces the device coordinates, so later fetches centre on where
            // the user has panned.
            latitude = this.googleMap?.cameraPosition?.target!!.latitude
            longitude = this.googleMap?.cameraPosition?.target!!.longitude

            // Calculate the distance between the camera target and the first marker
            val newPosition = LatLng(latitude, longitude)
            // The distance is in metres. firstPosition stays at (0,0) until markers are drawn.
            // Example: the camera settling 12 km from the first marker gives 12000 > 10000, so
            // restaurants are fetched around the new target.
            val distance = SphericalUtil.computeDistanceBetween(firstPosition, newPosition)

            // Reload restaurants once the camera is more than 10 kilometers away
            if (distance > 10000) {
                fetchRestaurants(latitude, longitude)
            }
        }
    }

    private fun showMarkers(
        latLng: List<LatLng>,
        data: List<RestaurantMapModel>,
    ) {
        // Clearing also removes any highlighted marker. markersList holds only the markers created
        // in this call.
        googleMap?.clear()
        val markersList = ArrayList<Marker>()
        for (i in latLng) {
            val marker = googleMap?.addMarker(
                MarkerOptions()
                    .position(i)
                    .icon(getMarkerIcon(R.drawable.ic_marker))
            )
            marker?.let { markersList.add(it) }
        }
        // Each pass sets firstPosition and lastPosition from the list's ends and animates to the
        // first position at zoom 12. With an empty list the body never runs, so latLng[0] is not
        // read and firstPosition keeps its old value.
        for (i in latLng) {
            MarkerOptions().icon(getMarkerIcon(R.drawable.ic_marker))
            firstPosition = LatLng(latLng[0].latitude, latLng[0].longitude)
            lastPosition = LatLng(
                latLng[latLng.size - 1].latitude,
                latLng[latLng.size - 1].longitude
            )

            googleMap?.animateCamera( CameraUpdateFactory.newLatLngZoom(
                latLng[0],
                12f
            ))
            firstLoad = false
        }

        // Set marker click listener to change icon color
        googleMap?.setOnMarkerClickListener { clickedMarker ->
            // Reset the icon for all markers
            for (marker in markersList) {
                marker.setIcon(getMarkerIcon(R.drawable.ic_marker))
            }
            // Change the color of the clicked marker
            clickedMarker?.setIcon(getMarkerIcon(R.drawable.ic_marker_black))

            clickedMarker?.position?.let { showRestaurantSnackbar(it,data) }
            false // Allow default behavior
        }
    }

    private lateinit var action: NavDirections
    override fun onResume() {
        super.onResume()
        checkGpsEnabled()
    }

    private fun checkGpsEnabled() {
        // The GPS check runs on every resume, so turning GPS off while away is recorded on return.
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // Only the disabled state is written; an enabled provider leaves the stored value
        // unchanged.
        if (!isGpsEnabled) {
            sharedPrefHelper.isGpsEnabled.set("no")
        }
    }

    private fun showRestaurantSnackbar(
        latLng: LatLng,
        data: List<RestaurantMapModel>
    ) {
        // The marker is matched back to its restaurant by coordinates, not by marker order,
        // because entries without coordinates got no marker.
        val mutableList = data as ArrayList<RestaurantMapModel>
        if(data.size < 0){
            mutableList.clear()
        }
        var index = 0
        var position = 0
        for (resto in mutableList) {
            // Entries without coordinates had no marker, so they are skipped.
            // The exact equality holds because markers were built from these same values.
            val restoLatitude = resto.latitude
            val restoLongitude = resto.longitude
            if (restoLatitude == null || restoLongitude == null) {
                // The skipped entry still advances position, so index keeps pointing into the full
                // data list.
                position++
                continue
            }
            val markerLatLng = LatLng(
                restoLatitude,
                restoLongitude
            ) // LatLng for the marker
            // If no entry matches, index stays 0 and the first restaurant's details are shown.
            if (latLng == markerLatLng) {
                index = position
                break
            }
            position++
        }

        view?.let {
            snackbar = CustomSnackbar.make(
                it,
                data[index].restaurantName,
                data[index].restaurantAddress.orEmpty(),
                data[index].averageRating ?: 0f,
                data[index].coverImage.orEmpty(),
                data[index].cuisineList ?: arrayListOf(""),
                duration = 10000,
                data[index].branchId,
            )?.apply {

                show()
            }

            // The click handler receives the branch id that was passed to the snackbar when it was
            // made.
            CustomSnackbar.setOnItemClickListener { branchId ->
                snackbar?.dismiss()
                action =
                    ReservationMapDirections.actionToRestaurantDetail(
                        branchId = branchId
                    )
                val destination = controller.currentDestination
                // Navigating only while the map is the current destination keeps a repeated tap
                // from running the action after the screen has already moved on.
                if (destination != null && destination.id == R.id.reservationMapView) {
                    controller.navigate(action)
                }
            }
        }
    }

    private fun getMarkerIcon(drawableValue: Int): BitmapDescriptor {
        // The !! throws if the resource id does not resolve to a drawable.
        val drawable = ContextCompat.getDrawable(requireContext(), drawableValue)
        return drawableToBitmapDescriptor(drawable!!)
    }

    private fun drawableToBitmapDescriptor(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        // Bitmap.createBitmap rejects a width or height of zero or less, so the drawable must
        // report a positive intrinsic size.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun fetchRestaurants(latitude: Double?, longitude: Double?) {
        // Exactly 0.0 is treated as an unknown coordinate, which also skips the fields' initial
        // values.
        if (latitude != 0.0 && longitude != 0.0) {
            // Dropping the previous request's observers keeps an older response from redrawing
            // markers over a newer one.
            restaurantMapLiveData?.removeObservers(this)
            val liveData = viewModel.getRestaurantMap(latitude, longitude)
            restaurantMapLiveData = liveData
            liveData
                .observe(this) { resource ->
                    if (resource != null && googleMap != null) {
                        handleResource(resource)
                    }
                }
        }
    }

    override fun setupOnReload() {
    }

    private fun handleResource(resource: Resource<*>) {

        // The dialog is dismissed for every status, and LOADING shows it again right after.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                (resource.data as RestaurantMapResponse?)?.data?.let { data ->
                    markerPositions.clear()
                    collectMarkerPositions(data)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { message ->
                    if (message.equals("restaurant reservation not found", ignoreCase = true)) {
                        markerPositions.clear()
                        googleMap?.clear()
                    }
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {
            }
        }
    }

    private fun collectMarkerPositions(data: List<RestaurantMapModel>) {
        for (location in data) {
            // Entries missing either coordinate are left out, so markerPositions can be shorter
            // than data.
            val latitude = location.latitude?.toDouble()
            val longitude = location.longitude?.toDouble()
            if (latitude != null && longitude != null) {
                markerPositions.add(LatLng(latitude, longitude))
            }
        }
        // The full data list is passed on with the positions so that a tapped marker can be looked
        // up against every entry.
        showMarkers(markerPositions,data)
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here keeps a restaurant snackbar from staying on screen after the fragment
        // leaves the foreground.
        snackbar?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        snackbar?.dismiss()
    }
}
