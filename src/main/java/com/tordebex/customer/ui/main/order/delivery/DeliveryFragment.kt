/*
 * Shows a restaurant's shipping options in a list, a map with a marker for the delivery address,
 * and a next button that passes the choice on to the activity-scoped order view model. On first
 * load it swaps in the activity's address and city view models, registers its observers, hides the
 * map, requests the map asynchronously and loads the restaurant detail whose shipping data fills
 * the list. When an address is saved, it asks for the shipping cost and pushes the amount, tax and
 * currency to the shared model. On reload it re-registers the observers and rebuilds the list from
 * the items cached in the delivery view model.
 */
package com.tordebex.customer.ui.main.order.delivery

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.order.CreateOrderModel
import com.tordebex.core.data.model.order.OrderShippingResponse
import com.tordebex.core.data.model.order.ShippingCostModel
import com.tordebex.core.data.model.restaurant_detail.RestaurantDetailResponse
import com.tordebex.core.data.model.restaurant_detail.ShippingModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.drawBitmapFromVector
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.order.PlaceOrderFragment
import com.tordebex.customer.ui.main.order.PlaceOrderViewModel
import addressdetail.LocationViewModel
import app.databinding.PlaceOrderPaymentDeliveryBinding
import app.order.navigation.CheckoutViewModel2
import app.order.navigation.OrderViewModel
import delivery.hilt.DeliveryOptionAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The fragment manager re-creates this page with the no-argument constructor. The restaurant id
 * is kept in the arguments; the shared view model is the activity's and the order model is the
 * one of the place-order screen that holds the page.
 */
@AndroidEntryPoint
class DeliveryFragment() : DeliveryHiltFragment(
    R.layout.tab_place_order_payment_delivery,
    false

), OnMapReadyCallback {

    /**
     * Writes the id under the same key that restaurantId reads, so both constructors lead to one
     * value in the arguments.
     */
    constructor(restaurantId: Int) : this() {
        arguments = bundleOf("restaurantId" to restaurantId)
    }

    /**
     * requireArguments throws if no arguments were set, and getInt returns 0 when the key is
     * absent.
     */
    private val restaurantId get() = requireArguments().getInt("restaurantId")
    private val placeOrderSharedViewModel: OrderViewModel? by activityViewModels<OrderViewModel>()
    /**
     * Read on every access, so changes the parent makes to its model are seen here; the cast
     * throws if the parent fragment is not a PlaceOrderFragment.
     */
    private val createOrderModel: CreateOrderModel? get() = (requireParentFragment() as PlaceOrderFragment).createOrderModel

    /**
     * False on first load and set to true by setupOnReload before the list is rebuilt; the adapter
     * receives it.
     */
    private var isStarted = false
    /**
     * This instance only supplies its class to initViewModels, which replaces it with the
     * activity's instance; any observer registered before that would watch a separate object.
     */
    private var addressViewModel = LocationViewModel()
    private lateinit var binding: PlaceOrderPaymentDeliveryBinding
    private lateinit var mapFragment: SupportMapFragment
    private lateinit var locationClient: FusedLocationProviderClient
    private var googleMap: GoogleMap? = null
    private var adapter: DeliveryOptionAdapter? = null
    private val placeOrderViewModel: PlaceOrderViewModel by viewModels()
    /**
     * Latitude and longitude start at 0.0, so the map opens at 0,0 until applyAddressLocation
     * receives coordinates.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Set by the lastSearch observers and cleared when the shipping cost request fails; the next
     * button branches on it.
     */
    private var addressSelected: Boolean = false
    /**
     * -1 means no option chosen; it mirrors the view model so a rebuilt adapter can restore the
     * selection.
     */
    private var selectedPosition = -1
    /**
     * Replaced by the activity-scoped instance in initViewModels, like addressViewModel.
     */
    private var cityStore: CheckoutViewModel2 = CheckoutViewModel2()
    private val deliveryViewModel: DeliveryViewModel by viewModels()

    /**
     * Called with (amountWithoutTax, tax), so the tax goes to setTotalPrice and the amount without
     * tax to setBasePrice.
     */
    private fun applyCharges(serviceCharge: Float, taxPrice: Float) {
        placeOrderSharedViewModel?.setTotalPrice(taxPrice)
        placeOrderSharedViewModel?.setBasePrice(serviceCharge)
    }

    private fun fetchShippingCost(shippingId: Int?, restaurantId: Int) {
        val model = ShippingCostModel(shippingId, restaurantId)
        // Each call returns a new LiveData observed with the fragment's own lifecycle rather than
        // the view's, so every address save adds one observer.
        deliveryViewModel.checkShippingCost(model).observe(this) { res ->
            res?.let { handleOrderShippingResult(it) }
        }
    }

    private fun handleShippingResult(result: Resource<*>) {
        // The dialog is hidden on any status first; a LOADING result then shows it again.
        if (loadingDialog.isShowing()) loadingDialog.hide()
        when (result.status) {

            Resource.Status.SUCCESS -> {
                (result.data as RestaurantDetailResponse?)?.data?.let {
                    // The city id goes to cityStore before showShippingMethods builds the adapter
                    // that receives cityStore.
                    cityStore.setDeliveryOption(it.cityId)
                }
                val list = (result.data as RestaurantDetailResponse?)?.data?.shippingData
                // A null list leaves the list's visibility unchanged, an empty one hides it, and a
                // non-empty one is cached in the view model for setupOnReload and then shown.
                if (list != null) {
                    if (list.isEmpty()) {
                        binding.deliveryOptionsList.visibility = View.GONE
                    } else {
                        deliveryViewModel.setItems(list)
                        showShippingMethods(list)
                    }
                }
            }
            Resource.Status.ERROR -> result.message?.let {
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    it
                )
            }
            Resource.Status.NO_INTERNET -> result.message?.let {
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    it
                )
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun handleOrderShippingResult(result: Resource<*>) {
        when (result.status) {
            // A null response or null shipping data leaves the prices and currency unchanged.
            Resource.Status.SUCCESS -> (result.data as OrderShippingResponse?)?.orderShippingData?.let {
                applyCharges(it.amountWithoutTax, it.tax)
                placeOrderSharedViewModel?.setCurrency(it.currency)
            }
            Resource.Status.ERROR -> {
                // Clearing the flag makes the next button treat the address as not chosen.
                addressSelected = false
                result.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        it
                    )
                    // Inside the let, so the label is reset only when the failure carries a
                    // message.
                    binding.cityNameText.text = getString(R.string.select_address)
                }
            }
            Resource.Status.NO_INTERNET -> {
                addressSelected = false
                result.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        it
                    )
                    binding.cityNameText.text = getString(R.string.select_address)
                }
            }
            else -> {}
        }
    }

    private fun hideAddressViews() {
        binding.addressHeaderText.visibility = View.GONE
        binding.placeOrderAddressLayout.visibility = View.GONE
        binding.mapFrameLayout.visibility = View.GONE
    }

    private fun updateMapMarker(lat: Double, lon: Double) {
        // Returns until onMapReady has stored the map.
        val map = googleMap ?: return
        // The my-location layer may only be set once the permission is granted, so it is turned
        // off only in that case.
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map.isMyLocationEnabled = false
        }
        // Clearing removes every marker, including the one onMapReady added, so only one marker
        // stays on the map.
        map.clear()
        val pos = LatLng(lat, lon)
        map.addMarker(
            MarkerOptions()
                .icon(drawBitmapFromVector(requireContext(), R.drawable.ic_marker))
                .position(pos)
                .draggable(true)
        )
        // Zoom level 12 is used each time the marker moves.
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lon),
                12f
            )
        )
    }

    private fun initMap() {
        // The cast throws if R.id.map is not a SupportMapFragment; getMapAsync later calls
        // onMapReady on this fragment.
        mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        locationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        mapFragment.getMapAsync(this)
    }

    private fun applyAddressLocation(address: AddressData) {
        // A null coordinate keeps the previous value, so a half-filled address can mix an old and
        // a new point.
        address.latitude?.let { latitude = it }
        address.longitude?.let { longitude = it }
    }

    private fun setupAddressSelection() {
        // Each true emission of loading2 registers one more lastSearch observer, and each of these
        // runs on every save.
        deliveryViewModel.loading2.observe(viewLifecycleOwner) { show ->
            if (show) {
                addressViewModel.lastSearch.observe(viewLifecycleOwner) { saved ->
                    if (saved) {
                        binding.mapFrameLayout.visibility = View.VISIBLE
                        // The shipping id is the saved address's id, or null when there is no
                        // suggestion value.
                        createOrderModel?.shippingId = addressViewModel.suggestions.value?.addressId
                        placeOrderSharedViewModel?.setCreateOrder(createOrderModel)
                        // The result comes back through handleOrderShippingResult, which sets the
                        // prices or clears addressSelected.
                        fetchShippingCost(createOrderModel?.shippingId, restaurantId)
                        addressSelected = true
                    } else addressSelected = false
                }
            }
        }

        // Delivery with an address starts processing. Without one, the address error shows if the
        // dialog is visible and the method error shows otherwise. Pickup starts processing in its
        // first branch, and the last branch skips its error.
        binding.nextButton.setOnClickListener {
            val shippingModel = deliveryViewModel.getShippingModel().value
           // Pickup moves on to the payment page without an address, but the checks below still run.
           if (shippingModel?.slugName == "pickup") {
                placeOrderSharedViewModel?.setShipping(shippingModel)
                placeOrderSharedViewModel?.startProcessing()
            }
            if (addressSelected) {
                // The toast does not stop the processing started on the next lines.
                if (deliveryViewModel.loading2.value == true && addressViewModel.lastSearch.value == false) {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        getString(R.string.msg_error_delivery_address_not_selected)
                    )
                }
                // Publishes the shared model's current address again through setAddress.
                placeOrderSharedViewModel?.setAddress(placeOrderSharedViewModel?.address?.value)
                placeOrderSharedViewModel?.startProcessing()
            } else if (deliveryViewModel.getDialogVisible().value == true) {
                // addressSelected is always false in this branch, so only the pickup slug decides
                // between the error and moving on.
                if (!addressSelected && deliveryViewModel.getShippingModel().value?.slugName != "pickup") CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    getString(R.string.msg_error_delivery_address_not_selected)
                )
                else {
                    placeOrderSharedViewModel?.setAddress(placeOrderSharedViewModel?.address?.value)
                    placeOrderSharedViewModel?.startProcessing()
                }
            } else if (deliveryViewModel.getShippingModel().value?.slugName != "pickup") CustomToast.showCustomToast(
                requireContext(),
                CustomToast.typeError,
                getString(R.string.msg_error_delivery_method_not_selected)
            )
        }
    }

    private fun observeRestaurantDetail() {
        // Observed with the fragment's lifecycle; the result goes to handleShippingResult.
        placeOrderViewModel.loadRestaurantDetail(restaurantId, "v2").observe(this) { res ->
            res?.let { handleShippingResult(it) }
        }
    }

    /**
     * Called from both setupOnFirstLoad and setupOnReload, so a reload adds these observers again
     * on the same view lifecycle owner.
     */
    private fun observeViewModels() {
        deliveryViewModel.getSelectedPosition().observe(viewLifecycleOwner) {
            selectedPosition = it
        }
        // Each new location moves the single map marker.
        deliveryViewModel.getLocation().observe(viewLifecycleOwner) { loc ->
            updateMapMarker(loc.latitude, loc.longitude)
        }
        addressViewModel.lastSearch.observe(viewLifecycleOwner) {
            if (it) {
                // A new suggestions observer is added each time lastSearch becomes true.
                addressViewModel.suggestions.observe(viewLifecycleOwner) { addressData ->
                    addressData.latitude?.let { lat ->
                        addressData.longitude?.let { lon ->
                            deliveryViewModel.setLocation(lat, lon)
                        }
                    }
                    applyAddressLocation(addressData)
                    // The value is assigned directly and then passed to setAddress as well.
                    placeOrderSharedViewModel?.address?.value = addressData
                    placeOrderSharedViewModel?.setAddress(addressData)
                    binding.cityNameText.text = addressData.addressName
                }
            }
        }
        // False hides the header, the address layout and the map. True shows only the header and
        // the layout; the map appears once an address is saved.
        deliveryViewModel.loading2.observe(viewLifecycleOwner) {
            if (!it) {
                hideAddressViews()
            } else {
                showAddressViews()
                addressViewModel.lastSearch.observe(viewLifecycleOwner) {
                    addressSelected = it
                }
            }
        }
        // Each chosen option copies its slug and name into the parent's order model and publishes
        // both the shipping model and the order.
        deliveryViewModel.getShippingModel().observe(viewLifecycleOwner) { model ->
            createOrderModel?.deliveryType = model.slugName
            createOrderModel?.deliveryMethodName = model.shippingName
            placeOrderSharedViewModel?.setShipping(model)
            placeOrderSharedViewModel?.setCreateOrder(createOrderModel)
        }
    }

    /**
     * A new adapter is built on every call, passing isStarted and selectedPosition so a rebuilt
     * list can restore its state.
     */
    private fun showShippingMethods(restaurantData: List<ShippingModel>) {

        binding.deliveryOptionsList.visibility = View.VISIBLE
        binding.deliveryOptionsList.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            DeliveryOptionAdapter(restaurantData, deliveryViewModel, isStarted, selectedPosition, cityStore)
        binding.deliveryOptionsList.adapter = adapter
    }

    private fun initAddressFlow() {
        // The map stays hidden until an address save makes it visible.
        binding.mapFrameLayout.visibility = View.GONE
        setupAddressSelection()
    }

    private fun initViewModels() {
        // Both come from the activity's store, so other screens of the same activity share their
        // state.
        addressViewModel = ViewModelProvider(requireActivity())[addressViewModel.javaClass]
        cityStore = ViewModelProvider(requireActivity())[cityStore.javaClass]

    }

    private fun showAddressViews() {
        binding.addressHeaderText.visibility = View.VISIBLE
        binding.placeOrderAddressLayout.visibility = View.VISIBLE
    }

    /**
     * The view models must be replaced before observers are registered, or the observers would
     * attach to the instances made at construction.
     */
    override fun setupOnFirstLoad() {
        initViewModels()
        observeViewModels()
        initAddressFlow()
        initMap()
        observeRestaurantDetail()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and used by every handler, so reaching it before this runs throws.
        binding = PlaceOrderPaymentDeliveryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Before any address is applied this is 0,0.
        val initialPos = LatLng(latitude, longitude)
        googleMap.animateCamera(CameraUpdateFactory.newLatLng(initialPos))
        googleMap.addMarker(
            MarkerOptions().position(initialPos)
                .icon(drawBitmapFromVector(requireContext(), R.drawable.ic_marker))
                .draggable(true)
        )
        // Redraws at the same point with zoom 12, replacing the marker added just above.
        updateMapMarker(latitude, longitude)
    }

    override fun onResume() {
        super.onResume()
        // Publishes the current suggestion, which may be null if no address has been saved.
        placeOrderSharedViewModel?.setAddress(addressViewModel.suggestions.value)
    }

    override fun setupOnReload() {
        // Resetting processing lets the next button start processing again after a return to this
        // page.
        placeOrderSharedViewModel?.processing?.value = false
        isStarted = true
        initAddressFlow()
        observeViewModels()
        // Rebuilds the list from the cached items, keeping only ShippingModel entries.
        deliveryViewModel.getItems().observe(viewLifecycleOwner) { items -> showShippingMethods(items.filterIsInstance<ShippingModel>()) }
    }

}
