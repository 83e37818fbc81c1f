/*
 * Shows one order's delivery route on a map and keeps the driver's position current. When the map
 * is ready, startTracking loads the order track once and schedules refreshRunnable to repeat every
 * 30 seconds until onDestroy. The first response goes through applyOrderData to drawRoute, which
 * draws restaurant to shipping address, via the driver when one is known. Later responses go
 * through updateDriver, which only moves the driver icon while the driver stays near the drawn
 * route and asks for a new route otherwise. The routing callbacks clear the map and redraw the
 * markers, plus the route line on success, from the shared startPoint, endPoint and wayPoint
 * fields.
 */
package com.tordebex.customer.ui.main.order_history.orderTrack

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.directions.route.AbstractRouting
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.tordebex.core.data.model.order_history.orderTrack.OrderTrackModel
import com.tordebex.core.data.model.order_history.orderTrack.OrderTrackResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import dagger.hilt.android.AndroidEntryPoint
import app.order.track.OrderTrackFragmentArgs
import timber.log.Timber

@AndroidEntryPoint
class OrderTrackFragment : OrderTrackHiltBase(R.layout.fragment_order_track, false),
    RoutingListener,
    OnMapReadyCallback {

    /**
     * Assigned in onMapReady, and tracking starts only from there, so every later map access finds
     * it set.
     */
    private lateinit var map: GoogleMap
    /**
     * Restaurant position; applyOrderData and updateDriverLocation set it only when both
     * restaurant coordinates are non-null.
     */
    private lateinit var startPoint: LatLng
    /**
     * Shipping position, set under the same both-non-null rule as startPoint.
     */
    private lateinit var endPoint: LatLng
    /**
     * Driver position, read by the routing callbacks only when driverLocated is true.
     */
    private lateinit var wayPoint: LatLng
    /**
     * Becomes true on the first response that reports a driver location and is never reset, so the
     * three-marker layout is used from then on.
     */
    private var driverLocated = false
    /**
     * Kept so updateDriverLocation can remove the previous driver icon before adding the next one.
     */
    private var driverMarker: Marker? = null
    /**
     * Distance of the last route drawn by onRoutingSuccess.
     */
    private var distanceValue = 0
    /**
     * While false, the loading dialog is shown for the first load and dismissed when the load
     * fails or routing finishes.
     */
    private var loadingShown = false
    /**
     * Set by the first driver update; after that, onRoutingSuccess and the driver branch of
     * onRoutingFailure stop animating the camera to the restaurant.
     */
    private var cameraMoved = false

    private val args: OrderTrackFragmentArgs by navArgs()
    private val viewModel: OrderTrackViewModel by viewModels()
    private val handler = Handler()

    /**
     * Loads the native library that provides getRouteApiKey; it must be loaded before drawRoute
     * calls that method.
     */
    init {
        System.loadLibrary("keys")
    }

    /**
     * Stays true until the first refresh succeeds; after that, failed re-routing redraws the
     * markers without an error toast.
     */
    private var showRoutingError = true
    private var polylines = ArrayList<Polyline>()
    /**
     * Points of the last drawn route, used by updateDriverLocation for its on-path test; it is
     * empty until the first successful route, so the test fails and a route is requested.
     */
    private val routePoints = ArrayList<LatLng>()
    /**
     * These coordinate copies start at 0.0 and take the response's values, which may be null.
     */
    private var shippingLatitude: Double? = 0.0
    private var shippingLongitude: Double? = 0.0
    private var restaurantLatitude: Double? = 0.0
    private var restaurantLongitude: Double? = 0.0
    private var driverLatitude: Double? = 0.0
    private var driverLongitude: Double? = 0.0

    /**
     * Each run requests a silent update and then re-posts itself 30,000 ms later, so refreshes
     * continue until onDestroy removes the callback.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            loadOrderTrack(args.orderId, true)
            handler.postDelayed(this, 30 * 1000L)
        }
    }

    /**
     * Requests the GoogleMap from the child map fragment; onMapReady receives it and starts
     * tracking.
     */
    override fun setupOnFirstLoad() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    override fun setupOnReload() {

    }

    /**
     * Rasterizes a drawable resource into a marker icon; the !! throws if the resource cannot be
     * loaded.
     */
    private fun getMarkerIcon(drawableValue: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(requireContext(),drawableValue)
        return drawableToDescriptor(vectorDrawable!!)
    }

    /**
     * Function to convert drawable into descriptor to create marker with custom icon
     */
    private fun drawableToDescriptor(
        drawable: Drawable
    ): BitmapDescriptor {
        // The bitmap takes the drawable's intrinsic size, so a 48×48 drawable gives a 48×48
        // ARGB_8888 icon.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas()
        canvas.setBitmap(bitmap)
        // The bounds must match the bitmap before drawing, or the drawable would draw into an
        // empty rectangle.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Function to load order track
     */
    private fun loadOrderTrack(orderId: Int, isUpdate: Boolean) {
        // Only the initial load shows the dialog; refreshes run without it.
        if (!loadingShown && (!isUpdate))
            loadingDialog.show()
        // Observes the view model's LiveData with the fragment as lifecycle owner; null emissions
        // are skipped.
        viewModel.fetchOrderTrack(orderId).observe(this) {
            it?.let {
                handleTrackResource(it,isUpdate)
            }

        }
    }

    /**
     * Function to handle resource
     */
    private fun handleTrackResource(it: Resource<Any>, isUpdate: Boolean) {
        // A null response or null data is ignored without feedback.
        when (it.status) {
            Resource.Status.SUCCESS -> {
                val response = it.data as OrderTrackResponse?
                response?.let { it1 ->
                    it1.data?.let { it2->
                        if (isUpdate.not())
                            // The first load sets up points and the route; refreshes only move the
                            // driver and suppress further routing toasts.
                            applyOrderData(it2)
                        else{
                            showRoutingError = false
                            updateDriver(it2)
                        }


                    }


                }
            }
            // Errors from refreshes also show the toast and leave the screen.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                if (!loadingShown)
                    if (!isUpdate)
                        loadingDialog.dismiss()
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    resources.getString(R.string.msg_could_not_load_direction)
                )

                navigateBack()
            }
            Resource.Status.LOADING -> {
                Timber.d("loading")
            }
            else -> {}
        }
    }

    private fun navigateBack() {
        controller.popBackStack()
    }

    /**
     * Function to apply fetched order track location
     */
    private fun applyOrderData(orderTrackModel: OrderTrackModel) {
        // Inside apply, unqualified names resolve to the model's properties, so the this@ prefix
        // is needed to write the fragment's fields.
        orderTrackModel.apply {
            this@OrderTrackFragment.shippingLatitude = shippingLatitude
            this@OrderTrackFragment.shippingLongitude = shippingLongitude
            this@OrderTrackFragment.restaurantLatitude = restaurantLatitude
            this@OrderTrackFragment.restaurantLongitude = restaurantLongitude
            if (restaurantLatitude != null && restaurantLongitude != null)
                startPoint = LatLng(restaurantLatitude!!, restaurantLongitude!!)
            if (shippingLatitude != null && shippingLongitude != null)
                endPoint = LatLng(shippingLatitude!!, shippingLongitude!!)
            // If either point has never been set, no route can be drawn, so the screen shows an
            // error and closes.
            if (!this@OrderTrackFragment::startPoint.isInitialized || !this@OrderTrackFragment::endPoint.isInitialized) {
                if (!loadingShown)
                    loadingDialog.dismiss()
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    resources.getString(R.string.msg_could_not_load_direction)
                )
                navigateBack()
                return
            }
            // With a driver, the route passes through the driver's position; if the driver
            // coordinates are null, no route is requested.
            if (hasDriverLocation) {
                driverLocated = true
                this@OrderTrackFragment.driverLatitude = driverLatitude
                this@OrderTrackFragment.driverLongitude = driverLongitude
                if (driverLatitude != null && driverLongitude != null) {
                    wayPoint = LatLng(driverLatitude!!, driverLongitude!!)
                }
                if (driverLatitude != null && driverLongitude != null)
                    drawRoute(startPoint, endPoint, wayPoint)


            } else {

                drawRoute(startPoint, endPoint, null)

            }
        }

    }

    /**
     * Function to start tracking
     */
    private fun startTracking() {

        // The first refresh fires 30 s after the map is ready; the initial load runs immediately.
        handler.postDelayed(refreshRunnable, 30 * 1000L)
        loadOrderTrack(args.orderId, false)

    }

    /**
     * The driver counts as on the route within 25 m, measured geodesically: at 10 m only the icon
     * moves, while at 40 m a new route through the driver is requested and its callback redraws
     * every marker.
     */
    private fun updateDriverLocation(driverLatLng: LatLng) {
        cameraMoved = true
        // The old icon is removed first in both branches, so no stale driver marker is left
        // behind.
        driverMarker?.remove()
        if (!PolyUtil.isLocationOnPath(driverLatLng, routePoints, true, 25.0)) {
            wayPoint = driverLatLng

            // Start and end are rebuilt from the stored coordinates before re-routing.
            if (restaurantLatitude != null && restaurantLongitude != null)
                startPoint = LatLng(restaurantLatitude!!, restaurantLongitude!!)
            if (shippingLatitude != null && shippingLongitude != null)
                endPoint = LatLng(shippingLatitude!!, shippingLongitude!!)

            drawRoute(startPoint, endPoint, wayPoint)
        } else {
            val markerOptions = MarkerOptions()
            markerOptions.position(driverLatLng)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_driver))
            driverMarker = map.addMarker(markerOptions)
            // Tag 2 is the same tag the routing callbacks give the driver marker.
            driverMarker?.tag = 2
        }

    }

    /**
     * Function to update driver location
     */
    private fun updateDriver(orderTrackModel: OrderTrackModel) {


        // Responses without a driver location leave the map unchanged.
        orderTrackModel.apply {
            if (hasDriverLocation) {
                driverLocated = true
                this@OrderTrackFragment.driverLatitude = driverLatitude
                this@OrderTrackFragment.driverLongitude = driverLongitude
                if (this@OrderTrackFragment.driverLatitude != null && this@OrderTrackFragment.driverLongitude != null)
                    updateDriverLocation(
                        LatLng(
                            this@OrderTrackFragment.driverLatitude!!,
                            this@OrderTrackFragment.driverLongitude!!
                        )
                    )
            }
        }

    }

    /**
     * Requests a driving route from the start to the end point,
     * passing through the way point when one is given.
     */
    private fun drawRoute(startPoint: LatLng?, endPoint: LatLng?, wayPoint: LatLng?) {

        // With a way point, the route goes start, driver, end; otherwise both ends must be
        // non-null, or no request is made and no callback follows.
        if (wayPoint!=null){
            Routing.Builder()
                .key(getRouteApiKey())
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(startPoint, wayPoint,endPoint)
                .build()
                .execute()
        }else if (startPoint!=null && endPoint!=null){
            Routing.Builder()
                .key(getRouteApiKey())
                .travelMode(AbstractRouting.TravelMode.DRIVING)
                .withListener(this)
                .waypoints(startPoint, endPoint)
                .build()
                .execute()
        }

    }



    private external fun getRouteApiKey() :String


    /**
     * Stops the 30-second refresh loop; without this, the runnable would keep posting after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(refreshRunnable)
    }
    /**
     * Hides the map toolbar, then starts tracking, so map is set before any routing callback can
     * use it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map.uiSettings.isMapToolbarEnabled = false
        startTracking()
    }

    /**
     * Shows the markers without a route when routing fails
     */
    override fun onRoutingFailure(e: RouteException?) {
        // Callbacks that arrive after the fragment is detached are dropped, since requireContext
        // and resources need an attached fragment.
        if (!isAdded) return
        if (showRoutingError)
            CustomToast.showCustomToast(
                requireContext(),
                CustomToast.typeError,
                resources.getString(R.string.msg_could_not_load_direction)
            )
        if (!loadingShown)
            if (loadingDialog.isShowing())
                loadingDialog.dismiss()
        var startMarker: Marker?
        var endMarker: Marker?
        map.clear()
        val markerOptions = MarkerOptions()
        // One MarkerOptions is reused; each addMarker takes the position and icon set just before
        // it. With a driver, the tags are restaurant 0, customer 1 and driver 2.
        if (driverLocated) {
            markerOptions.position(startPoint)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_restaurant))
            startMarker= map.addMarker(markerOptions)
            startMarker!!.tag = 0
            markerOptions.position(wayPoint)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_driver))
            driverMarker = map.addMarker(markerOptions)
            driverMarker?.tag=2
            markerOptions.position(endPoint)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_user))
            endMarker= map.addMarker(markerOptions)
            endMarker?.tag = 1
            if (!cameraMoved)
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(startPoint,12.0f))

        }
        else {
            // Without a driver, the customer marker gets tag 2 and the restaurant tag 0, and the
            // camera always zooms to the restaurant at level 12.
            markerOptions.position(endPoint)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_user))
            endMarker= map.addMarker(markerOptions)
            endMarker?.tag = 2
            markerOptions.position(startPoint)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_restaurant))
            startMarker= map.addMarker(markerOptions)
            startMarker?.tag = 0
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(startPoint,12.0f))
        }

    }


    override fun onRoutingStart() {

    }

    /**
     * Draws the found route and the markers on the map.
     */
    override fun onRoutingSuccess(route: ArrayList<Route>?, shortestRouteIndex: Int) {
        // Dropped after detach for the same reason as in onRoutingFailure.
        if (!isAdded) return
        val center: CameraUpdate = CameraUpdateFactory.newLatLng(startPoint)
        if (!loadingShown)
            if (loadingDialog.isShowing())
                loadingDialog.dismiss()
        var startMarker: Marker?
        var endMarker: Marker?

        map.clear()

        // Jumps to the restaurant first; a zoom animation may follow below.
        map.moveCamera(center)
        // Old lines are removed and routePoints is reset, so the on-path test uses only the new
        // route.
        if (polylines.size > 0) {
            for (poly in polylines) {
                poly.remove()
            }
        }

        polylines = ArrayList()
        routePoints.clear()
        for (i in route!!.indices) {

            val polyOptions = PolylineOptions()
            polyOptions.color( ContextCompat.getColor(requireContext(),R.color.black))
            // Width grows with the chosen index: index 0 gives 10 px, index 2 gives 16 px.
            polyOptions.width((10 + shortestRouteIndex * 3).toFloat())
            polyOptions.addAll(route[shortestRouteIndex].points)
            val polyline = map.addPolyline(polyOptions)
            polylines.add(polyline)
            routePoints.addAll(route[shortestRouteIndex].points)
            // Keeps the road distance reported for the chosen route.
            distanceValue = route[shortestRouteIndex].distanceValue
        }
        val markerOptions = MarkerOptions()
        // Same marker layout and tags as in onRoutingFailure.
        if (driverLocated) {
            markerOptions.position(startPoint)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_restaurant))
            startMarker= map.addMarker(markerOptions)
            startMarker?.tag = 0
            markerOptions.position(wayPoint)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_driver))
            driverMarker = map.addMarker(markerOptions)
            driverMarker?.tag=2
            markerOptions.position(endPoint)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_user))
            endMarker= map.addMarker(markerOptions)
            endMarker!!.tag = 1
        }
        else {
            markerOptions.position(endPoint)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_user))
            endMarker= map.addMarker(markerOptions)
            endMarker!!.tag = 2
            markerOptions.position(startPoint)
            markerOptions.icon(getMarkerIcon(R.drawable.ic_map_restaurant))
            startMarker= map.addMarker(markerOptions)
            startMarker!!.tag = 0

        }
        // Zooms to level 14 on the restaurant over 4000 ms, until the first driver update sets
        // cameraMoved.
        if (!loadingShown) {
            if (!cameraMoved)
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(startPoint,14.0f),4000,null)

        }


    }

    override fun onRoutingCancelled() {

    }


}
