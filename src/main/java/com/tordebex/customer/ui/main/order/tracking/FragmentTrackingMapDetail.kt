/*
 * Shows a delivery order on a Google map, with markers for the driver, the vendor and the
 * customer, a driving route from driver to customer, and a countdown to the estimated delivery
 * time. setUpContent starts a chain: the order detail gives the vendor position and the driver and
 * vendor info, then the shipping address gives the customer position, which starts the first
 * driver-location request. Each driver-location response asks the directions service for a route
 * and then redraws the markers, the pulsing accuracy circle and the route line. A main-thread
 * handler repeats the driver request every ten seconds. A separate track-order request starts the
 * countdown, which the lifecycle callbacks pause and resume.
 */
package com.tordebex.customer.ui.main.order.tracking

import android.Manifest
import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.data.model.direction.DirectionResponse
import com.tordebex.core.data.model.order_history.orderHistoryDetail.DriverInformation
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderHistoryDetailResponse
import com.tordebex.core.data.model.order_history.orderHistoryDetail.VendorInformation
import com.tordebex.core.data.model.order_track.OrderTrackDetailResponse
import com.tordebex.core.ext.CountDownTimerExt
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import app.databinding.FragmentOrderTrackingMapDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import tracking.DriverVendorInfoDialog
import tracking.TrackingMapDetailArgs
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class FragmentTrackingMapDetail : TrackingMapHiltFragment<FragmentOrderTrackingMapDetailBinding>(FragmentOrderTrackingMapDetailBinding::inflate, false), CoroutineScope, OnMapReadyCallback {
    override val coroutineContext: CoroutineContext = Dispatchers.Main
    private lateinit var locationClient: FusedLocationProviderClient
    /**
     * Delivery address position; it stays (0,0) until the address loads, and
     * handleDriverLocationUpdate treats a latitude of exactly 0.0 as not loaded yet.
     */
    private var userLatLng=LatLng(0.0,0.0)
    /**
     * Last driver position from the track-order response; a null coordinate becomes 0.0.
     */
    private var driverLatLng=LatLng(0.0,0.0)
    /**
     * The three markers and the circle are kept so that drawRoute can remove the previous ones
     * before adding new ones on each refresh.
     */
    private var driverMarker: Marker? = null
    private var accuracyCircle: Circle? = null
    private var userMarker: Marker? = null
    private val viewModel: FragmentTrackingOrderViewModel by viewModels()
    /**
     * Implemented in native code through JNI; its result is sent as the key of each directions
     * request.
     */
    private external fun getPlacesApiKey(): String
   private var hasRoute = false
    private lateinit var map: GoogleMap
    private lateinit var mapFragment: SupportMapFragment
    private var routeLine: Polyline? = null
    private var restaurantMarker: Marker? = null
    private var timerExt: CountDownTimerExt? = null
    /**
     * Set from the vendor information in the order detail; used for the first camera position and
     * for the restaurant marker.
     */
    private var vendorLatLng=LatLng(0.0,0.0)
    /**
     * Posts to the main looper, so refresh ticks run on the UI thread and can touch views and the
     * map directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Refreshes the driver location on every tick from the second one on
    private val refreshRunnable = object : Runnable {
        // Counts every run, skipped ones included; since the first post is made 10 s after the map
        // is ready, the first request goes out at about 20 s and then every 10 s.
        private var ticks = 0
        override fun run() {
            ticks++

            // While the view is gone (the screen waits on the back stack) a tick does nothing.
            if (ticks >= 2 && view != null) {
                observeDriverLocation()
            }
            // Re-posts itself on every run, so the loop keeps going until onDestroy removes the
            // callback.
            handler.postDelayed(this, 10000) // 10 seconds
        }
    }

    /**
     * Cleared by the first route drawn, so the camera is fitted to the route once and later
     * refreshes leave the user's zoom and pan alone.
     */
    private var cameraPending: Boolean = true
    /**
     * Both hold the LiveData last observed so its observers can be removed before a new request;
     * otherwise every older request would keep delivering results and redrawing the map.
     */
    private var driverLocationLiveData: LiveData<*>? = null
    private var directionsLiveData: LiveData<*>? = null


    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        ContextCompat.checkSelfPermission(
            requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
        )
        // If the order detail has not arrived yet, vendorLatLng is still (0,0) and the camera
        // centres there.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(vendorLatLng, 12f))
        // Marker tags are set in drawRoute: 4 is the customer, 2 the driver and 3 the vendor; a
        // marker with no tag opens nothing.
        map.setOnMarkerClickListener { marker ->
           when{
               marker.tag == 4->{
                   showInfoSheet(false,true)
               }
               marker.tag == 2->{
                   showInfoSheet(true,false)
               }
               marker.tag == 3->{
                   showInfoSheet(false,false)
               }
           }
            // Returning false keeps the map's default click behaviour, which centres the marker
            // and opens its info window.
            return@setOnMarkerClickListener false

        }
    }

    private val args: TrackingMapDetailArgs by navArgs()




    override fun onPause() {
        super.onPause()

        // timerExt is null until the first estimated time arrives, so these lifecycle calls do
        // nothing before then.
        timerExt?.pause()
    }

    override fun onResume() {
        super.onResume()
        timerExt?.start()
    }

    override fun onStop() {
        super.onStop()
        timerExt?.pause()
    }

    override fun onDestroy() {
        timerExt?.restart()
        super.onDestroy()
        // Stops the refresh loop, which kept running up to this point even while the view was
        // destroyed.
        handler.removeCallbacks(refreshRunnable)
    }

    private fun initMap() {
        mapFragment= childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // The map is requested twice: this call registers onMapReady, which sets up the UI and the
        // marker click listener, and the request below assigns map again and starts the refresh
        // loop.
        mapFragment.getMapAsync(this)
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            onGoogleMapReady(googleMap)
        }
    }

    private fun onGoogleMapReady(googleMap: GoogleMap) {
        map = googleMap
        scheduleRefresh()
    }

    private fun scheduleRefresh() {

        handler.postDelayed(refreshRunnable, 10000)
    }




    private fun observeOrderDetail() {
        viewModel.getOrderHistoryDetail(args.orderId).observe(viewLifecycleOwner) { it?.handleOrderDetailUpdate() }
    }

    private fun observeEstimatedTime() {
        // Observed once; each successful response builds a new countdown from its estimated time.
        viewModel.trackOrder(args.orderId).observe(viewLifecycleOwner) { it?.handleTrackOrderUpdate() }
    }

    private fun bindClickListeners() {
        binding.run {
            ivDriverInfo.setOnClickListener(::onDriverClick)
            ivVendorInfo.setOnClickListener(::onVendorClick)
            ivBack.setOnClickListener(::onBackClick)
        }
    }

    private fun onDriverClick(view: View) {
        showInfoSheet(true,false)

    }

    private fun onVendorClick(view: View) {
        showInfoSheet(false,false)


    }

    private fun onBackClick(view: View) {
       navController.popBackStack()
    }

    private fun setDriverInfo(data: DriverInformation) {
        viewModel.setDriverInformation(data)
    }

    private fun setVendorInfo(data: VendorInformation) {
       viewModel.setVendorInformation(data)
        // A missing coordinate becomes 0.0, which places the restaurant marker on that axis at
        // zero.
        vendorLatLng= LatLng(data.latitude?:0.0,data.longitude?:0.0)

    }

    private fun Resource<*>.handleOrderDetailUpdate() {
        // Every update dismisses the dialog first, so the dialog stays shown only while the status
        // is LOADING.
        if (loadingDialog.isLoading()){
            loadingDialog.dismiss()
        }
        when (status) {
            Resource.Status.LOADING -> loadingDialog.show()
            Resource.Status.SUCCESS -> {
                // A null shipping id makes loadAddress fall back to the id stored in shared
                // preferences.
                loadAddress((data as? OrderHistoryDetailResponse)?.data?.shippingId)

                (data as? OrderHistoryDetailResponse)?.data?.vendorInformation?.let {
                    setVendorInfo(it)
                }
                (data as? OrderHistoryDetailResponse)?.data?.driverInformation?.let {
                    setDriverInfo(it)
                }
            }
            Resource.Status.ERROR->{
                // ERROR and NO_INTERNET both show the message as an error toast; a null message
                // shows nothing.
                message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }

            }
            Resource.Status.NO_INTERNET -> {
                message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            else -> Unit
        }
    }

    private fun loadAddress(shippingId: Int?) {
        viewModel.getAddressDetail(shippingId ?: sharedPrefHelper.shippingId.get()).observe(viewLifecycleOwner){
            it?.handleAddressUpdate()
        }
    }


    private fun Resource<*>.handleTrackOrderUpdate() {

        if (loadingDialog.isLoading()){
            loadingDialog.dismiss()
        }
       when(status){
          Resource.Status.SUCCESS->{
              (data as? OrderTrackDetailResponse)?.let { it ->
                  it.orderDetailData?.estimatedDeliveryTime?.let { it1 ->
                      viewModel.setTrackingTime(it1)
                      // The time is stored in the view model first because startCountdown reads it
                      // back from trackingTime.
                      startCountdown()
                  }
              }
          }
          // Any status other than SUCCESS leaves the timer as it is.
          Resource.Status.ERROR->Unit
          Resource.Status.NO_INTERNET->Unit
          Resource.Status.LOADING->Unit
          Resource.Status.INITIALIZE->Unit
       }
    }

    private fun startCountdown()
    {

        // The time of day counts as the countdown length, e.g. "00:25:00" is 1,500,000 ms after
        // midnight; a string LocalTime cannot parse throws here.
        val localTime = LocalTime.parse(viewModel.trackingTime.value)
        val minute = ChronoUnit.MILLIS.between(LocalTime.MIDNIGHT, localTime).toString()
            .replace("-", "").toLong()
        timerExt=object : CountDownTimerExt(minute, 1000) {
            override fun onTimerTick(millisUntilFinished: Long) {

                // The modulo drops hours: 3,900,000 ms left (1 h 5 min) shows as 05:00, and 90,000
                // ms shows as 01:30.
                val minutes =
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                val formattedTime = String.format("%02d:%02d", minutes, seconds)
                binding.tvEstimatedTime.text = formattedTime
            }
            override fun onTimerFinish() {
                // Shown once the countdown reaches zero.
                binding.tvEstimatedTime.text = "00:00"
            }
        }.apply {
            start()
        }
    }

    private fun Resource<*>.handleDriverLocationUpdate() {

        if (loadingDialog.isLoading()){
            loadingDialog.dismiss()
        }
        when(status){
            Resource.Status.SUCCESS->{
                (data as? OrderTrackDetailResponse)?.let { it ->
                    it.orderDetailData?.let {
                        // Null coordinates become 0.0, so the route would start on that axis at
                        // zero.
                        driverLatLng=LatLng(it.latitude?:0.0,it.longitude?:0.0)


                    }
                }

                // A route is requested only after the address has set userLatLng; before that,
                // only driverLatLng is updated and nothing is drawn.
                if (userLatLng.latitude!=0.0) {
                    directionsLiveData?.removeObservers(viewLifecycleOwner)
                    // Origin and destination are sent as "lat,lng" strings built from the stored
                    // positions.
                    directionsLiveData = viewModel.getDirections(
                        origin = "${driverLatLng.latitude},${driverLatLng.longitude}",
                        destination = "${userLatLng.latitude},${userLatLng.longitude}",
                        mode = "driving",
                        key = getPlacesApiKey()
                    ).also { it.observe(viewLifecycleOwner) {
                        if (it != null) {
                            // The track-order resource is passed along so that drawRoute can read
                            // the estimated time from the same response.
                            handleRouteUpdate(it,this)
                        }
                    } }
                }
            }
            Resource.Status.ERROR->Unit
            Resource.Status.NO_INTERNET->Unit
            Resource.Status.INITIALIZE->Unit
            Resource.Status.LOADING->Unit
        }
    }
    private fun observeDriverLocation() {
        driverLocationLiveData?.removeObservers(viewLifecycleOwner)
        // Each call makes a new track-order request, and removing the previous observers first
        // leaves a single active driver-location stream.
        driverLocationLiveData = viewModel.trackOrder(args.orderId).also { it.observe(viewLifecycleOwner) { it?.handleDriverLocationUpdate() } }
    }
    private fun handleRouteUpdate(it: Resource<*>, apiResponse: Resource<*>) {
        when(it.status){
            // Only a successful DirectionResponse is drawn; any other status keeps the current map
            // contents.
            Resource.Status.SUCCESS->{
                (it.data as? DirectionResponse)?.let { data ->

                    drawRoute(data,apiResponse)
                }
            }
            Resource.Status.ERROR->Unit
            Resource.Status.NO_INTERNET->Unit
            Resource.Status.INITIALIZE->Unit
            Resource.Status.LOADING->Unit
        }
    }

    private fun drawRoute(data: DirectionResponse, it: Resource<*>) {
        // Returns before touching the map if the track-order response has no detail data.
        val orderDetailData = (it.data as OrderTrackDetailResponse?)?.orderDetailData ?: return
        // This only stores the new time: the running countdown is not rebuilt, because
        // startCountdown reads trackingTime only when it is called.
        orderDetailData.estimatedDeliveryTime?.let { it1 ->
            viewModel.setTrackingTime(it1)
        }
        hasRoute = true
        // With no routes, the previous markers and line stay on the map.
        if (data.routes.isEmpty()) return

        // All three markers are rebuilt on each refresh, so their positions match the latest
        // driver, vendor and address data.
        driverMarker?.remove()

        userMarker?.remove()

        restaurantMarker?.remove()
        // Driver
        driverMarker = map.addMarker(
            MarkerOptions()
                .position(driverLatLng)
                .icon(bitmapDescriptorFromResource(R.drawable.ic_map_driver))
        )
        // Tag 2 marks the driver for the marker click listener.
        driverMarker?.tag=2

        // Driver accuracy
        accuracyCircle?.remove()
        // The old line is removed before the new polyline is checked, so an empty polyline leaves
        // the map with no route line.
        routeLine?.remove()
        // Starts at 10 m, but the animator below overwrites the radius on its first frame.
        accuracyCircle = map.addCircle(
            CircleOptions()
                .center(driverMarker?.position ?:LatLng(0.0,0.0))
                .radius(10.0)
                .strokeColor(ContextCompat.getColor(requireContext(), R.color.black))
                .strokeWidth(8f)
        )
        // A new animator is made on each refresh; repeatCount 2 with REVERSE plays forward, back
        // and forward again, about 9 s in all.
        val valueAnimator = ValueAnimator()
        if (valueAnimator.isRunning) {
            valueAnimator.end()
        }
        valueAnimator.repeatCount = 2
        valueAnimator.repeatMode = ValueAnimator.REVERSE
        valueAnimator.setIntValues(0, 100)
        valueAnimator.duration = 3000
        valueAnimator.setEvaluator(IntEvaluator())
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        // updateRadius uses the animated fraction, not the 0 to 100 int value.
        valueAnimator.addUpdateListener { animator -> updateRadius(animator) }
        valueAnimator.start()

        // Restaurant
        restaurantMarker = map.addMarker(
            MarkerOptions()
                .position(vendorLatLng)
                .icon(bitmapDescriptorFromResource(R.drawable.ic_map_restaurant))
        )
        restaurantMarker?.tag=3
        userMarker = map.addMarker(
            MarkerOptions()
                .position(userLatLng)
                .icon(bitmapDescriptorFromResource(R.drawable.ic_map_user))
        )

        userMarker?.showInfoWindow()
        // Tag 4 marks the customer, and tag 3 above marks the vendor.
        userMarker?.tag=4

        val boundsBuilder = LatLngBounds.Builder()
        // The last route's overview polyline is the one drawn
        var encodedPolyline = ""
        for (route in data.routes) {
            encodedPolyline = route.overviewPolyline.points
        }

        if (encodedPolyline.isEmpty()) return

        val points = decodePolyline(encodedPolyline)

        val polylineOptions = PolylineOptions()
            .color(android.graphics.Color.BLACK)
            .width(10f)

        for (point in points) {
            polylineOptions.add(point)
            // Each decoded point also grows the bounds used for the first camera fit.
            boundsBuilder.include(point)
        }

        // build() needs at least one point, and a non-empty string always decodes to at least one,
        // which the empty check above guarantees.
        val bounds = boundsBuilder.build()
        routeLine = map.addPolyline(polylineOptions)
        if (cameraPending) {
            cameraPending = false
            // 50 is the padding in pixels around the route bounds.
            map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, 50)
            )
        }

    }

    // Decodes an encoded polyline string into its points
    private fun decodePolyline(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        // Each point is two values, latitude then longitude, each stored as the difference from
        // the previous point.
        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0

            do {
                // Subtracting 63 leaves a value whose low 5 bits are data and whose 0x20 bit means
                // more chunks follow; chunks are joined lowest first. For example, 'A' (65) gives
                // 2 with no continuation, and '_' (95) gives 32, a zero chunk that continues.
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)

            // The lowest bit is the sign: an even v means v shr 1, and an odd v means the bitwise
            // inverse of v shr 1. So 'A' (2) decodes to +1 and '@' (1) to -1.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
            lat += dlat

            shift = 0
            result = 0

            do {
                b = encoded[index++].code - 63
                result = result or ((b and 0x1f) shl shift)
                shift += 5
            } while (b >= 0x20)

            val dlng = if (result and 1 != 0) (result shr 1).inv() else (result shr 1)
            lng += dlng

            // Running totals are in units of 1e-5 degrees, so a total of 1 becomes 0.00001.
            poly.add(
                LatLng(
                    lat / 1E5,
                    lng / 1E5
                )
            )
        }
        return poly
    }


    private fun bitmapDescriptorFromResource(drawableValue: Int): BitmapDescriptor {
        // The drawable must exist; a missing resource throws here.
        val drawable = ContextCompat.getDrawable(requireContext(), drawableValue)!!
        return drawableToBitmapDescriptor(drawable)
    }
    /**
     * isUser wins over isDriver, and (false, false) shows the vendor. Missing driver or vendor
     * fields become empty strings, and the customer entry has no phone number.
     */
    private fun showInfoSheet(isDriver: Boolean,isUser: Boolean) {
        val driverVendorInfoDialog = DriverVendorInfoDialog.newInstance()
        driverVendorInfoDialog.arguments = bundleOf(
            DriverVendorInfoDialog.getTitleKey() to if (isUser)resources.getString(R.string.user_information) else if (isDriver) resources.getString(R.string.driver_information) else resources.getString(
                R.string.vendor_information
            ),
            DriverVendorInfoDialog.getNameKey() to if (isUser)sharedPrefHelper.userName.get() else if (isDriver) viewModel.driverInformation.value?.name?.toString().orEmpty() else viewModel.vendorInformation.value?.name?.toString().orEmpty(),
            DriverVendorInfoDialog.getAddress1Key() to if (isUser)LocationSession.userAddress else if (isDriver) viewModel.driverInformation.value?.addressLine?.toString().orEmpty() else viewModel.vendorInformation.value?.address?.toString().orEmpty(),
            DriverVendorInfoDialog.getPhoneNumberKey() to if (isUser) "" else if (isDriver) viewModel.driverInformation.value?.mobileNumber?.toString().orEmpty() else viewModel.vendorInformation.value?.phone_no?.toString().orEmpty()
        )
        driverVendorInfoDialog.show(childFragmentManager, "")
    }


    private fun Resource<*>.handleAddressUpdate() {
        if (loadingDialog.isLoading()) {
            loadingDialog.dismiss()
        }
        when (status) {
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }
            Resource.Status.SUCCESS -> {
                (data as? AddressDetailResponse)?.addressData?.let {address->
                     userLatLng=LatLng(address.latitude?:0.0,address.longitude?:0.0)

                // Each loaded address starts a driver-location request at once, so the first route
                // does not wait for the refresh loop.
                observeDriverLocation()
                }
            }
            Resource.Status.ERROR -> Unit
            Resource.Status.NO_INTERNET -> Unit
            Resource.Status.INITIALIZE -> {}
        }
    }


    private fun drawableToBitmapDescriptor(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        // Rendered at the drawable's intrinsic size with an alpha channel, so transparent parts of
        // the icon stay transparent on the map.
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
    private fun updateRadius(valueAnimator: ValueAnimator) {
        val animatedFraction = valueAnimator.animatedFraction
        // The radius in metres follows the fraction, so 0.5 gives 15 m and the peak gives 30 m.
        accuracyCircle?.radius = (animatedFraction * 30).toDouble()
    }

    override fun setUpContent() {
        // The map is requested before the order detail, whose response leads to the address and
        // then to the first route.
        observeEstimatedTime()
        bindClickListeners()
        initMap()
        observeOrderDetail()
    }
}
