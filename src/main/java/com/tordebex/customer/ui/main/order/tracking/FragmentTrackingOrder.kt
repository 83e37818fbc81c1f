/*
 * Shows the tracking screen for one order, whose id comes from the navigation arguments. On setup
 * it requests the order-track record, the shipping address and the map. When the track request
 * settles it requests the order-history detail, which fills in the date, the support number, the
 * delivered step of the progress layout, and the vendor card and map position. The map and the
 * vendor data can arrive in either order, so the vendor coordinates are kept in fields and applied
 * by whichever comes last. A notification event received while the fragment is started reruns the
 * whole setup.
 */
package com.tordebex.customer.ui.main.order.tracking

import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.orderhistory.BooleanFlagHolder
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.tordebex.core.data.event.NotificationEvent
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderHistoryDetailResponse
import com.tordebex.core.data.model.order_history.orderHistoryDetail.VendorInformation
import com.tordebex.core.data.model.order_track.OrderTrackDetailResponse
import com.tordebex.core.data.model.order_track.TrackOrderDetailModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.Common
import com.tordebex.customer.R
import app.databinding.TrackOrderBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import tracking.TrackingDirections
import tracking.TrackingOrderArgs

@AndroidEntryPoint
class FragmentTrackingOrder : TrackingOrderHiltFragment<TrackOrderBinding>(TrackOrderBinding::inflate, false), CoroutineScope, OnMapReadyCallback {

    private val navArgs by navArgs<TrackingOrderArgs>()
    private var googleMap: GoogleMap? = null
    /**
     * Last vendor coordinates, 0.0 until vendor data arrives; onMapReady reads them if the map
     * becomes ready after the vendor data was bound.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private val viewModel: FragmentTrackingOrderViewModel by viewModels()
    /**
     * Anything launched from this scope runs on the main thread, like the view updates in this
     * class.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main
    private lateinit var googleMapsFragment: SupportMapFragment
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * The single live estimated-time timer, kept so a new one can replace it.
     */
    private var countdown: CountDownTimer? = null

//----------------API Observers----------------------------------

    private fun observeOrderTrack() {
        // Observers are tied to viewLifecycleOwner, so emissions stop reaching the handlers once
        // the view is destroyed; null emissions are dropped.
        viewModel.trackOrder(navArgs.orderId).observe(viewLifecycleOwner) {
            if (it != null) {
                handleOrderTrack(it)
            }
        }
    }

    private fun observeOrderHistory() {
        viewModel.getOrderHistoryDetail(navArgs.orderId).observe(viewLifecycleOwner) {
            if (it != null) {
                handleOrderHistory(it)
            }
        }
    }

    private fun observeAddressDetail(id: Int) {
        viewModel.getAddressDetail(id).observe(viewLifecycleOwner) {
            if (it != null) {
                handleAddressDetail(it)
            }
        }
    }

//--------------API Handler ------------------------------------

    private fun loadShippingAddress() {
        binding.tvUserName.text = sharedPrefHelper.userName.get()
        // The address shown is the saved shipping id from shared preferences, not one taken from
        // the order.
        observeAddressDetail(sharedPrefHelper.shippingId.get())
    }

    private fun bindAddress(data: AddressData) {
        binding.tvUserAddress1.text = data.addressName
        binding.tvUserStreet.text = data.street
    }

    private fun bindDriverInfo() {
        // The card is only hidden here, never shown again, because the driver info comes from the
        // fixed navigation arguments.
        if (navArgs.driverInfo == null) {
            binding.ccDriverInfo.visibility = View.GONE
        }

        navArgs.driverInfo?.let {
            binding.tvDriverName.text = it.name
            binding.tvDriverVehicleModel.text = it.modelName
            binding.tvDriverNumberPlate.text = it.vehicleNumber
        }
    }

    private fun bindVendorInfo(it: VendorInformation) {
        binding.driverName.text = it.name
        binding.tvDriverAddress1.text = it.address
    }

    private fun handleAddressDetail(it: Resource<*>) {
        // Every emission first hides the dialog, and a LOADING status shows it again, so it stays
        // up only while some request reports loading.
        if (loadingDialog.isShowing()) {
            loadingDialog.hide()
        }
        when (it.status) {
            Resource.Status.SUCCESS -> {
                val response = it.data as AddressDetailResponse?

                response?.addressData?.let {
                    bindAddress(it)
                }

            }
            // Failures of the address request are ignored; the address fields keep their previous
            // text.
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {
            }
        }
    }

    private fun handleOrderHistory(it: Resource<*>) {
        if (loadingDialog.isShowing()) {
            loadingDialog.hide()
        }

        when (it.status) {
            Resource.Status.SUCCESS -> {
                val response = it.data as OrderHistoryDetailResponse?
                response?.data?.let {
                    binding.tvOrderDate.setText(it.createdDate)
                    binding.tvDriverNumber.text = it.supportNumber
                    // The compare ignores case, so "Delivered" and "DELIVERED" both light the
                    // final step; any other status leaves the layout as inflated.
                    if (it.deliveryStatus.equals("delivered", ignoreCase = true)) {
                        binding.orderTrackStatusLayout.deliveredView.setBackgroundResource(R.color.brand_gold)
                        binding.orderTrackStatusLayout.stepIcon7.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_circle_gold)
                        binding.orderTrackStatusLayout.stepIcon7.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
                        binding.orderTrackStatusLayout.deliveredText.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                        binding.orderTrackStatusLayout.deliveredText.typeface = Typeface.DEFAULT_BOLD
                        binding.orderTrackStatusLayout.onItsWayText.typeface = Typeface.DEFAULT

                        // The final step swaps the plain icons for the brand and white variants,
                        // and the delivered label grows to _14sdp while the on-its-way label
                        // shrinks to _12sdp.
                        binding.orderTrackStatusLayout.apply {
                            stepIcon7Brand.visibility = View.VISIBLE
                            stepIcon6White.visibility = View.VISIBLE
                            stepIcon6.visibility = View.GONE
                            stepIcon7.visibility = View.GONE

                            onItsWayText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12sdp))
                            deliveredText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._14sdp))

                        }

                    }
                }

                // Vendor data is bound whether or not the order is delivered.
                response?.data?.vendorInformation?.let {
                    bindVendorLocation(it)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            // Only history failures show an error toast, and only when the resource carries a
            // message.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                it.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            else -> {
            }
        }
    }

    private fun handleOrderTrack(it: Resource<*>) {
        if (loadingDialog.isShowing()) {
            loadingDialog.hide()
        }
        when (it.status) {
            Resource.Status.SUCCESS -> {
                val response = it.data as OrderTrackDetailResponse?
                response?.orderDetailData?.let {
                    // The history request starts either when the track data is present or when the
                    // track request fails, so the date and vendor details can still appear without
                    // a track record. A SUCCESS with no orderDetailData starts nothing.
                    observeOrderHistory()
                    bindOrderTrack(it)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> observeOrderHistory()
            else -> {
            }
        }
    }

    private fun setupMap() {
        // The map fragment must already be in the child fragment manager under fc_map, or the cast
        // fails.
        googleMapsFragment = childFragmentManager.findFragmentById(R.id.fc_map) as SupportMapFragment
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        googleMapsFragment.getMapAsync(this)
    }

    private fun setupToolbar() {
        binding.toolbarConstraint.toolbarTitle.text = resources.getString(R.string.track_order)
    }

    private fun setupClickListeners() {
        binding.apply {
            tvChangeLocation.setOnClickListener(::onTrackOrderClick)
            toolbarConstraint.backIcon.setOnClickListener(::onBackClick)
        }
    }

////--------------------Helper Function----------------------------------

    private fun bindOrderTrack(it: TrackOrderDetailModel) {
        // Cancelling first keeps a timer from an earlier result from writing into tvEstimatedTime
        // beside the new one.
        countdown?.cancel()
        countdown = Common.countDownTimer(
            binding.tvEstimatedTime,
            it.estimatedDeliveryTime.toString()
        )
        binding.tvOrderId.text = resources.getString(R.string.order_id, navArgs.orderId)
    }

    private fun bindVendorLocation(data: VendorInformation) {
        // A missing coordinate becomes 0.0.
        latitude = data.latitude ?: 0.0
        longitude = data.longitude ?: 0.0
        val latLng = LatLng(latitude, longitude)
        // The call is skipped while the map is not ready; onMapReady then moves to the stored
        // coordinates instead.
        googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                15.5.toFloat()
            )
        )

        bindVendorInfo(data)
    }

    /**
     * If vendor data has not arrived yet, the camera starts at 0.0, 0.0 and is moved later by
     * bindVendorLocation.
     */
    override fun onMapReady(gmap: GoogleMap) {
        googleMap = gmap
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        // Scrolling is off, so the camera stays on the vendor position at zoom 15.5.
        googleMap?.uiSettings?.isScrollGesturesEnabled = false
        val latLng = LatLng(latitude, longitude)
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.5.toFloat()))

    }

    private fun onBackClick(v: View) {
        navController.popBackStack()
    }

    private fun onTrackOrderClick(v: View) {
        // Navigating only while this fragment is the current destination keeps a repeated tap,
        // after the map detail screen has been opened, from navigating again.
        if (findNavController().currentDestination?.id == R.id.fragmentTrackingOrder)
            navController.navigate(TrackingDirections.actionToTrackingMapDetail(navArgs.orderId))
    }

    /**
     * Runs in this order: the map request starts before the data requests, and the order id text
     * is shown right away, before any track data arrives.
     */
    override fun setUpContent() {
        setupToolbar()
        setupMap()
        observeOrderTrack()
        loadShippingAddress()
        bindDriverInfo()
        setupClickListeners()
        binding.tvOrderId.text = resources.getString(R.string.order_id, navArgs.orderId)
    }


    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so notification events reach this screen
        // only while it is started.
        EventBus.getDefault().register(this)
    }





    /**
     * MAIN delivery lets the handler touch views and rerun setup directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationEvent(event: NotificationEvent) {
        if (event.isUpdate) {
            // The shared flag is set before setup reruns; setup again looks up the map, restarts
            // all requests and replaces the countdown.
            BooleanFlagHolder.INSTANCE.setFirstFlag(true)
            setUpContent()
        }
    }


    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        // The view is kept while the fragment lives (setUpContent runs once), so the countdown
        // stops only with the fragment.
        countdown?.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs here only when the base class reports isSetupDone.
        if (isSetupDone) setUpContent()

    }

}
