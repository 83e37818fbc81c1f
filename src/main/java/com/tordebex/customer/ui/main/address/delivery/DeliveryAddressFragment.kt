/*
 * Saved addresses load page by page: loadPage marks a load as running and observes the repository
 * call, and dispatchAddressPage replaces or extends the adapter list and moves page on until
 * nextPageUrl is null. Taps, deletions, search picks and the device location each start a request
 * whose results go to small handler objects built around this fragment; the public dispatch and
 * fetch methods act on such results. Choosing a saved address stores its area ids, coordinates and
 * shipping id through the view model and in LocationSession, then leaves by one of three routes
 * set by the navigation arguments. Every way into the address form goes through openSetAddress.
 */
package com.tordebex.customer.ui.main.address.delivery

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import address.autocomplete.AddressAutocompleteAdapter
import address.autocomplete.SavedAddressAdapter
import app.address.nav.AddressNavDirections
import app.address.nav.DeliveryAddressFragmentArgs
import app.databinding.DeliveryAddressBinding
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.address.AddressResponse
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession

/**
 * The user's delivery addresses: the saved list (paged, swipe to delete, tap to select, edit),
 * place search, the current location, and adding a new address.
 */
class DeliveryAddressFragment : DeliveryAddressFragmentBase<DeliveryAddressBinding>(BindingInflater, false) {

    private val deliveryAddressViewModel: DeliveryAddressViewModel by viewModels()
    /**
     * Falls back to an empty Bundle when the fragment was given no arguments.
     */
    private val args by lazy { DeliveryAddressFragmentArgs.fromBundle(arguments ?: Bundle()) }
    private lateinit var addressAdapter: SavedAddressAdapter
    /**
     * The page to request next; it rises only after a page that reports more to come.
     */
    private var page = 1
    /**
     * Set once a page arrives with no next link; it stops the scroll listener from asking for
     * more.
     */
    private var isLastPage = false
    /**
     * True from a request until its success or failure, so repeated bottom-of-list scrolls cannot
     * start a second request for the same page.
     */
    private var isLoading = false

    /**
     * Registered as a field because activity-result launchers must be registered before the
     * fragment is started; a grant goes straight to the location request, and a refusal goes to
     * PermissionResultHandler with "cancel".
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) dispatchRequestLocation() else PermissionResultHandler(this)("cancel")
    }

    /**
     * Lets code holding the fragment reach the same view model instance the fragment uses.
     */
    fun viewModel(): DeliveryAddressViewModel = deliveryAddressViewModel

    override fun setUpContent() {
        binding.backIcon.setOnClickListener { controller.popBackStack() }
        // The adapter's constructor callback opens the form in update mode for that address;
        // missing coordinates become 0.0.
        addressAdapter = SavedAddressAdapter(deliveryAddressViewModel, isMap = false, isTwoLine = true) { data ->
            openSetAddress(data, LatLng(data.latitude ?: 0.0, data.longitude ?: 0.0), "")
        }
        // A tap first resolves the address's area from its coordinates; each result goes, with the
        // tapped address, to AddressResourceObserver.
        addressAdapter.setOnAddressClickListener { data ->
            deliveryAddressViewModel.fetchGeoInformation(data.latitude ?: 0.0, data.longitude ?: 0.0)
                .observe(viewLifecycleOwner) { AddressResourceObserver(this, data)(it) }
        }
        binding.savedAddressesList.layoutManager = LinearLayoutManager(requireContext())
        binding.savedAddressesList.adapter = addressAdapter
        binding.savedAddressesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom of the list. RecyclerView also
                // calls onScrolled with zero deltas after a layout pass, so a first page too short
                // to fill the screen can start the next load without any scroll.
                if (!recyclerView.canScrollVertically(1) && !isLoading && !isLastPage) loadPage()
            }
        })
        // Each selection emits a pair; its first element is passed to deleteAddress, and the whole
        // pair travels with each delete result to PairedResourceObserver.
        deliveryAddressViewModel.addressSelection.observe(viewLifecycleOwner) { pair ->
            deliveryAddressViewModel.deleteAddress(pair.first)
                .observe(viewLifecycleOwner) { PairedResourceObserver(this, pair)(it) }
        }
        binding.addNewAddressLayout.setOnClickListener {
            // A new address starts at the session's coordinates, or at 0.0 for any that is unset.
            openSetAddress(null, LatLng(LocationSession.latitude ?: 0.0, LocationSession.longitude ?: 0.0), "")
        }
        binding.currentLocationLayout.setOnClickListener {
            // With the permission already held, the location is requested at once; otherwise the
            // launcher asks, and its callback continues.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                dispatchRequestLocation()
            } else {
                permissionRequest.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
        // Search is wired only when the Places SDK is initialized.
        setUpSearch()
        // Paging restarts here, so the first response replaces the adapter list instead of
        // appending to it.
        page = 1
        isLastPage = false
        isLoading = false
        loadPage()
    }

    private fun setUpSearch() {
        // Without an initialized Places SDK no text watcher is attached, so typing never shows the
        // suggestion list.
        if (!Places.isInitialized()) return
        // A Places client is created for each chosen prediction, and the choice goes to
        // AutocompleteSelectionHandler with this fragment.
        val suggestions = AddressAutocompleteAdapter(requireContext(), deliveryAddressViewModel) { prediction ->
            AutocompleteSelectionHandler(Places.createClient(requireContext()), this)(prediction)
        }
        binding.locationsList.layoutManager = LinearLayoutManager(requireContext())
        binding.locationsList.adapter = suggestions
        // Clearing the text runs afterTextChanged, which hides the suggestions and shows the main
        // layout again.
        binding.cancelIcon.setOnClickListener { binding.searchQueryInput.setText("") }
        binding.searchQueryInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s?.toString().orEmpty()
                // A non-empty query shows only the suggestions and filters them. An empty one
                // restores the main layout without filtering, so old suggestions stay in the
                // hidden list. For example, typing "ri" filters on "ri", and deleting both letters
                // hides the list.
                binding.locationsList.isVisible = query.isNotEmpty()
                binding.childLayout.isVisible = query.isEmpty()
                if (query.isNotEmpty()) suggestions.filter.filter(query)
            }
        })
    }

    private fun loadPage() {
        isLoading = true
        // A vendorId of -1 means no vendor and is sent as a null branchId; for example, 12 goes
        // through as 12 and -1 as null.
        deliveryAddressViewModel.loadUserAddresses(page = page, branchId = args.vendorId.takeIf { it != -1 })
            .observe(viewLifecycleOwner) { ResourceUpdateObserver(this)(it) }
    }

    /** One page of saved addresses; the next page is asked for while there is one. */
    fun dispatchAddressPage(resource: Resource<*>) {
        // page still holds the page being loaded, so the bottom bar shows only from page 2 onward,
        // while page 1 uses the dialog.
        binding.paginationBar.isVisible = resource.status == Resource.Status.LOADING && page > 1
        when (resource.status) {
            Resource.Status.LOADING -> if (page == 1) loadingDialog.show()
            Resource.Status.SUCCESS -> {
                loadingDialog.dismiss()
                isLoading = false
                // data must be an AddressResponse or null; any other type makes the cast throw
                // ClassCastException.
                val payload = (resource.data as AddressResponse?)?.addressData
                val list = payload?.addressList.orEmpty()
                // A null nextPageUrl marks the last page.
                isLastPage = payload?.nextPageUrl == null
                // Page 1 replaces the list and later pages append: 10 rows shown plus a second
                // page of 10 gives 20.
                addressAdapter.differ.submitList(if (page == 1) list else addressAdapter.differ.currentList + list)
                // With two pages, where page 2 has no next link, page goes from 1 to 2 and then
                // stays at 2.
                if (!isLastPage) page++
                val empty = addressAdapter.differ.currentList.isEmpty() && list.isEmpty()
                // The header shows when there are addresses, and the not-found text shows when
                // there are none.
                binding.savedAddressHeaderText.isVisible = !empty
                binding.locationNotFoundText.isVisible = empty
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                loadingDialog.dismiss()
                // isLoading clears on failure too, and page was not advanced, so the next scroll
                // to the bottom asks for the same page again.
                isLoading = false
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resource.message ?: "")
            }
            else -> {}
        }
    }

    /** An address was deleted: its row goes. */
    fun dispatchSelectResult(resource: Resource<*>, position: Int) {
        when (resource.status) {
            Resource.Status.LOADING -> loadingDialog.show()
            Resource.Status.SUCCESS -> {
                loadingDialog.dismiss()
                // The view model is told of the deletion before the row leaves the list.
                deliveryAddressViewModel.setDeleteStatus(true)
                // Removes by index: deleting position 1 from [A, B, C] leaves [A, C].
                addressAdapter.differ.submitList(addressAdapter.differ.currentList.filterIndexed { i, _ -> i != position })
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                loadingDialog.dismiss()
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resource.message ?: "")
            }
            else -> {}
        }
    }

    /** A saved address was chosen: its area ids and coordinates become the current location. */
    fun dispatchAddressDetailResult(resource: Resource<*>, data: AddressData) {
        when (resource.status) {
            Resource.Status.LOADING -> loadingDialog.show()
            Resource.Status.SUCCESS -> {
                loadingDialog.dismiss()
                (resource.data as AddressGeoResponse?)?.payload?.let {
                    deliveryAddressViewModel.saveGeoAddressIds(it)
                    LocationSession.cityId = it.cityData?.cityId ?: -1
                    LocationSession.districtId = it.districtData?.districtId ?: -1
                }
                // Coordinates are saved even without a geo payload, as 0.0 when absent;
                // LocationSession takes only those that exist.
                deliveryAddressViewModel.saveCoordinates(data.latitude ?: 0.0, data.longitude ?: 0.0)
                data.latitude?.let { LocationSession.setLatitude(it) }
                data.longitude?.let { LocationSession.setLongitude(it) }
                // The name falls back to the street, then to an empty string.
                LocationSession.selectedAddressName = data.addressName ?: data.street ?: ""
                // The address id becomes the shipping id for both the session and checkout; a null
                // id leaves them as they were.
                data.addressId?.let {
                    deliveryAddressViewModel.saveShippingId(it)
                    deliveryAddressViewModel.saveCheckoutShippingId(it)
                    LocationSession.shippingId = it
                }
                // fromVendor wins; fromNavBar leads home only when fromCheckout is false; every
                // other case pops back, so fromNavBar together with fromCheckout pops back.
                if (args.fromVendor) {
                    controller.navigate(AddressNavDirections.toVendor(vendorType = args.vendorType, vendorId = args.vendorId))
                } else if (args.fromNavBar && !args.fromCheckout) {
                    controller.navigate(AddressNavDirections.toHome(vendorType = args.vendorType, vendorId = args.vendorId))
                } else {
                    controller.popBackStack()
                }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                loadingDialog.dismiss()
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resource.message ?: "")
            }
            else -> {}
        }
    }

    /** Asks for the device's last known location and resolves its address. */
    fun dispatchRequestLocation() {
        // lastLocation yields null when the device has no recent fix, and then nothing happens.
        LocationServices.getFusedLocationProviderClient(requireActivity()).lastLocation
            .addOnSuccessListener { location -> location?.let { CurrentLocationHandler(this)(it) } }
    }

    /** A searched place or the current location: the address form opens at that point. */
    fun fetchLocationAddress(latLng: LatLng, name: String, currentLocation: Boolean = false) {
        // Opens the form for a new address at the given point.
        openSetAddress(null, latLng, name, currentLocation)
    }

    /**
     * data decides the mode: non-null opens an update with its id, and null adds a new address
     * with addressId -1. The given point fills both the latitude/longitude and the FromMap
     * arguments, and the street is the address's own or else the passed name.
     */
    private fun openSetAddress(data: AddressData?, latLng: LatLng, name: String, currentLocation: Boolean = false) {
        controller.navigate(
            AddressNavDirections.toSetAddress(
                isUpdate = data != null,
                fromNavBar = args.fromNavBar,
                fromCheckout = args.fromCheckout,
                fromVendor = args.fromVendor,
                addressId = data?.addressId ?: -1,
                vendorId = args.vendorId,
                latitude = latLng.latitude.toString(),
                longitude = latLng.longitude.toString(),
                latitudeFromMap = latLng.latitude.toString(),
                longitudeFromMap = latLng.longitude.toString(),
                streetFromMap = data?.street ?: name,
                fromMap = false,
                currentLocation = currentLocation,
                isLoggedIn = true,
                addressName = data?.addressName ?: "",
                vendorType = args.vendorType,
                popBack = args.popBack,
                isFromMyAddressAddNewAddress = data == null
            )
        )
    }
}
