/*
 * Runs the screen for adding a new delivery address or editing an existing one, using a Google
 * map, reverse geocoding and an activity-scoped LocationViewModel shared with the country, city
 * and district picker screens. The fields latitude, longitude and the three location ids form the
 * shared state: the map camera, geocoding results, picker selections and a loaded address all
 * write to them, and the camera and the save path read them. Geocoding results fill the text
 * fields, and forward-geocoded place names move the map. On first load the LocationViewModel must
 * be fetched before the map and observers are set up, and onDestroy clears its flags so the next
 * visit starts fresh.
 */
package com.tordebex.customer.ui.main.address.addressDetail

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.data.model.address.google_coordinates.GoogleGeoResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.toEditable
import com.tordebex.customer.R
import app.databinding.FragmentAddAddressBinding
import app.location.LocationHelper
import addressdetail.AddressDetailArgs
import addressdetail.AddressDetailDirections
import addressdetail.LocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class AddressDetailFragment :
    AddressDetailFragmentBase(R.layout.fragment_add_address, false), OnMapReadyCallback {
    /**
     * Stays 0.0 until the device location, a geocode result, a loaded address or a camera move
     * sets it; the camera idle listener treats 0.0 as "no position".
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    private var isNewAddress: Boolean = false
    private var googleMap: GoogleMap? = null
    private lateinit var googleMapsFragment: SupportMapFragment
    private lateinit var action: NavDirections
    private val viewModel: AddressDetailViewModel by viewModels()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private val args: AddressDetailArgs by navArgs()
    private lateinit var binding: FragmentAddAddressBinding
    /**
     * Kept in step with the radio group; only "house" and "building" are ever assigned.
     */
    private var addressType = "house"
    /**
     * -1 means "not chosen"; setupFieldClicks checks this before it opens the city and district
     * pickers.
     */
    private var countryId = -1
    private var cityId = -1
    private var districtId = -1
    /**
     * Replaced with the activity-scoped instance in setupLocationViewModel, so observers must be
     * registered only after that call.
     */
    private var locationViewModel = LocationViewModel()
    private lateinit var locationHelper: LocationHelper

    private fun setupAddButton() {
        if (args.addressId != -1) {
            // The current loading state is passed as the recreate flag, so the address detail is
            // fetched only when that value is false.
            fetchAddressDetailIfNeeded(viewModel.loadingState.value!!)
            binding.btnAddNewAddress.text =
                resources.getString(R.string.update)
        } else {
            binding.btnAddNewAddress.setOnClickListener {
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resources.getString(R.string.error_empty_zip))
            }
            isNewAddress = true
        }
        // Runs for both new and existing addresses, so the building and floor fields follow the
        // radio choice in either case.
        setupAddressTypeListener()
    }

    private fun moveMapToNavArgs() {
        latitude = args.latitude.toDouble()
        longitude = args.longitude.toDouble()
        googleMap?.let {
            it.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latitude,
                        longitude
                    ),
                    5f
                )
            )
            // Reverse geocodes with changeMap true, so the result is saved and the camera is moved
            // again through updateMapCamera.
            observeReverseGeocode(LatLng(latitude, longitude))
        }
    }

    private fun setupAddressTypeListener() {
        // Matches on the localized button text, not on the view id, so the strings compared here
        // must match the radio button labels.
        binding.rdAddressType.setOnCheckedChangeListener { rg, _ ->
            val selectedId: Int = rg.checkedRadioButtonId
            val radioButton: RadioButton = requireView().findViewById<RadioButton>(selectedId)!!
            val selectedContent: String = radioButton.text.toString()
            if (selectedContent == requireContext().resources.getString(R.string.home)) {
                addressType = "house"
                // A house needs no building name or floor, so those fields are hidden and the
                // number field is labelled as a house number.
                binding.etBuildingName.visibility = View.GONE
                binding.etFloorNumber.visibility = View.GONE
                binding.etHouseNumber.hint = resources.getString(R.string.house_number)
            } else if (selectedContent == requireContext().resources.getString(R.string.building)) {
                addressType = "building"
                binding.etBuildingName.visibility = View.VISIBLE
                binding.etFloorNumber.visibility = View.VISIBLE
                binding.etHouseNumber.hint = resources.getString(R.string.apartment_number)
            }
        }
    }

    private fun checkGpsEnabled() {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the "no" case is written here; this code never sets the flag back when GPS is
        // turned on again.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            sharedPrefHelper.isGpsEnabled.set("no")
        }
    }

    private fun setupHideKeyboard() {
        binding.llInner.setOnClickListener {
            hideKeyboard(it, 0)
        }
    }

    private fun setDefaultLabels() {
        // Writing these values fires the name observers set in observeLocationViewModel, which
        // copy the placeholder labels into the text fields.
        with(locationViewModel) {
            getCountryName().value = requireContext().resources.getString(R.string.country)
            getCityName().value = requireContext().resources.getString(R.string.city)
            getProvinceName().value = requireContext().resources.getString(R.string.district)
        }
    }

    private fun observeGoogleAddress(
        location: String,
        isAddress: Boolean = false,
        isDistrict: Boolean = false
    ) {
        // A fresh LiveData is observed on every call, so each name change starts its own
        // forward-geocode request.
        viewModel.fetchGoogleAddress(location).observe(this) {
            if (it != null) {
                handleGoogleAddress(it, isAddress, isDistrict)
            }
        }
    }

    private fun observeReverseGeocode(location: LatLng) {
        viewModel.fetchGeoInformation(location.latitude, location.longitude)
            .observe(this) {
                if (it != null) {
                    handleGeoInformation(resource = it, changeMap = true)
                }
            }
    }

    /**
     * changeMap defaults to true; callers pass false when the request comes from a camera move, so
     * that a result does not move the camera again.
     */
    private fun observeGeoInformation(
        latitude: Double,
        longitude: Double,
        changeMap: Boolean = true
    ) {
        viewModel.fetchGeoInformation(latitude, longitude).observe(this) {
            if (it != null) {
                handleGeoInformation(it, changeMap)
            }
        }
    }

    private fun handleAddressDetail(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                (resource.data as AddressDetailResponse?)?.addressData?.let {
                    applyGeoLocation(
                        it
                    )
                }
                (resource.data as AddressDetailResponse?)?.addressData?.let {
                    bindAddressData(
                        it
                    )
                }
            }
            Resource.Status.ERROR -> {
                (resource.data as AddressDetailResponse?)?.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, it
                    )
                }
            }
            Resource.Status.LOADING -> {
                Timber.d("loading")
            }
            Resource.Status.NO_INTERNET -> {
                (resource.data as AddressDetailResponse?)?.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, it
                    )
                }
            }
            else -> {}
        }
    }

    private fun handleGeoInformation(resource: Resource<*>, changeMap: Boolean) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val response = (resource.data as AddressGeoResponse?)?.payload
                if (response != null) {
                    // A missing part falls back to -1, which marks that level as not chosen for
                    // the picker checks.
                    districtId = response.districtData?.districtId ?: -1
                    countryId = response.countryData?.countryId ?: -1
                    cityId = (response.cityData?.cityId ?: -1)
                    with(binding) {
                        etCountryName.text = response.countryData?.countryName?.toEditable()
                        etDistrictName.text = response.districtData?.districtName?.toEditable()
                        etCityName.text = response.cityData?.cityName?.toEditable()
                        etStreetName.text = response.street?.toEditable()
                    }
                    // Only results requested with changeMap true are saved and move the camera;
                    // camera-idle requests skip this, which stops a camera move from starting
                    // another geocode and another camera move.
                    if (changeMap) {
                        viewModel.saveGeoAddress(response)
                        updateMapCamera()
                    }
                }
            }
            Resource.Status.ERROR -> {
                resource.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, it
                    )
                }
            }
            Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, it
                    )
                }
            }
            else -> {}
        }
    }

    private fun handleGoogleAddress(resource: Resource<*>, isAddress: Boolean, isDistrict: Boolean) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val response = (resource.data as GoogleGeoResponse?)?.payload
                if (response != null) {
                    // A missing coordinate becomes 0.00, which the camera idle listener later
                    // ignores.
                    latitude = response.googleLatitude ?: 0.00
                    longitude = response.googleLongitude ?: 0.00
                    // Without isAddress only the stored coordinates change and the map stays where
                    // it is.
                    if (isAddress) {
                        updateMapCamera(isDistrict)
                    }
                }
            }
            Resource.Status.ERROR -> {
                Timber.d("error fetching location")
            }
            Resource.Status.NO_INTERNET -> {
                Timber.d("error fetching location")
            }
            else -> {}
        }
    }

    private fun setupMap() {
        googleMapsFragment =
            childFragmentManager.findFragmentById(R.id.fc_map) as SupportMapFragment
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        googleMapsFragment.getMapAsync(this)
    }

    private fun setupLocationViewModel() {
        // Scoped to the activity, so the picker screens and this fragment read and write the same
        // LiveData values.
        locationViewModel = ViewModelProvider(requireActivity()).get(locationViewModel.javaClass)
    }

    private fun setupFieldClicks() {
        binding.etCityName.setOnClickListener {
            // City needs a country first; district needs both country and city.
            if (countryId == -1) {
                CustomToast.showCustomToast(
                    requireContext(), CustomToast.typeError, resources.getString(R.string.country_not_selected)
                )
            } else {
                viewModel.showLoading()
                action = AddressDetailDirections.toFilter("city", 1)
                // Navigates only while this screen is the current destination, so a second quick
                // tap after navigation has started does not fire the action from another
                // destination.
                if (controller.currentDestination?.id == R.id.address_detail) {
                    findNavController().navigate(action)
                }
            }
        }
        binding.etCountryName.setOnClickListener {
            viewModel.showLoading()
            action = AddressDetailDirections.toFilter("country", 1)
            if (controller.currentDestination?.id == R.id.address_detail) {
                findNavController().navigate(action)
            }
        }
        binding.etDistrictName.setOnClickListener {
            if (countryId == -1) {
                CustomToast.showCustomToast(
                    requireContext(), CustomToast.typeError, resources.getString(R.string.country_not_selected)
                )
            } else if (cityId == -1) {
                CustomToast.showCustomToast(
                    requireContext(), CustomToast.typeError, resources.getString(R.string.city_not_selected)
                )
            } else {
                viewModel.showLoading()
                action = AddressDetailDirections.toFilter("district", 1)
                if (controller.currentDestination?.id == R.id.address_detail) {
                    findNavController().navigate(action)
                }
            }
        }
    }

    private fun disableFieldFocus() {
        // Not focusable, so a tap runs the click listener and opens the picker instead of the
        // keyboard.
        binding.etDistrictName.isFocusable = false
        binding.etCountryName.isFocusable = false
        binding.etCityName.isFocusable = false
    }

    private fun observeLocationViewModel() {
        locationViewModel.getLatitude().observe(viewLifecycleOwner) {
            // Coordinates from the view model are taken only when its coordinatesSet flag is true.
            if (locationViewModel.getCoordinatesSet().value == true) {
                latitude = it
            }
        }
        locationViewModel.getLongitude().observe(viewLifecycleOwner) {
            if (locationViewModel.getCoordinatesSet().value == true) {
                longitude = it
            }
        }
        locationViewModel.getCityId().observe(viewLifecycleOwner) {
            if (it != null) {
                // Only -1 is handled here: it clears the city and shows the placeholder label. The
                // observer at the getCityId call further down copies every value, -1 included,
                // into cityId.
                if (it == -1) {
                    cityId = -1
                    binding.etCityName.text =
                        requireContext().resources.getString(R.string.city).toEditable()
                }
            }
        }
        locationViewModel.getCityName().observe(viewLifecycleOwner) {
            if (locationViewModel.getLocationSet().value == true) {
                // With a country known and no district, the geocode query is "city,country", for
                // example "C,K", and the camera moves to the result. Otherwise only the city name
                // is geocoded and the map stays where it is.
                if (locationViewModel.getCountryName().value != null && locationViewModel.getProvinceName().value == null) {
                    observeGoogleAddress(
                        location = it + "," + locationViewModel.getCountryName().value,
                        isAddress = true
                    )
                } else {
                    observeGoogleAddress(location = it)
                }
            }
            // The field is updated whether or not a geocode is started.
            binding.etCityName.text = it.toEditable()
        }
        locationViewModel.getProvinceName().observe(viewLifecycleOwner) {
            // Moves the camera at zoom 14 to the current coordinates right away; the geocode
            // result below then moves it again to the district.
            updateMapCamera(districtSelected = true)
            if (locationViewModel.getLocationSet().value == true) {
                if (locationViewModel.getCityName().value != null && locationViewModel.getCountryName().value != null) {
                    // The query joins district, city and country, for example "D,C,K"; isDistrict
                    // makes the result zoom in to 14.
                    observeGoogleAddress(
                        location = it + "," + (locationViewModel.getCityName().value) + "," + locationViewModel.getCountryName().value,
                        isAddress = true,
                        isDistrict = true
                    )
                } else {
                    observeGoogleAddress(location = it)
                }
            }
            binding.etDistrictName.text = it.toEditable()
        }
        locationViewModel.getCountryName().observe(viewLifecycleOwner) {
            if (locationViewModel.getLocationSet().value == true) {
                // The country alone is geocoded only when neither a city nor a district is set, so
                // a later country change does not undo a finer location.
                if (locationViewModel.getCountryName().value != null && locationViewModel.getCityName().value == null && locationViewModel.getProvinceName().value == null) {
                    observeGoogleAddress(
                        location = locationViewModel.getCountryName().value!!,
                        isAddress = true
                    )
                }
            }
            binding.etCountryName.text = it.toEditable()
        }
        locationViewModel.getCityId().observe(viewLifecycleOwner) {
            cityId = it
        }
        locationViewModel.getCountryId().observe(viewLifecycleOwner) {
            countryId = it
        }
        // The selected index from the picker is stored as the district id.
        locationViewModel.getSelectedIndex().observe(viewLifecycleOwner) {
            districtId = it
        }
    }

    private fun applyGeoLocation(data: AddressData) {
        // Both coordinates must be present in the loaded address; a null throws here.
        longitude = data.longitude!!
        latitude = data.latitude!!
        updateMapCamera()
    }

    private fun fetchAddressDetailIfNeeded(isRecreate: Boolean) {
        if (!isRecreate) {
            viewModel.fetchAddressDetail(args.addressId).observe(this) {
                if (it != null) {
                    handleAddressDetail(it)
                }
            }
        }
    }

    private fun bindAddressData(data: AddressData) {
        binding.etAddressName.text = data.addressName?.toEditable()
        binding.etHouseNumber.text = data.houseNumber?.toEditable()
        binding.etStreetName.text = data.street?.toEditable()
        binding.etCountryName.text = data.countryName?.toEditable()
        binding.etZipCode.text = data.zipCode?.toString()?.toEditable()
        // City and district names come from the navigation args, not from the loaded address.
        binding.etCityName.text = args.cityName.toEditable()
        binding.etDistrictName.text = args.districtName.toEditable()
        binding.etBuildingName.text = data.buildingName?.toEditable()
        binding.etFloorNumber.text = data.floorNumber?.toEditable()
        binding.etInstruction.text = data.extraDirection?.toEditable()
        // Each id must be present in the response; a null throws.
        cityId = data.cityId!!
        districtId = data.districtId!!
        countryId = data.countryId!!
        // Any address type other than "house" selects the building option.
        if (data.addressType == "house") {
            binding.rbHome.isChecked = true
        } else {
            binding.rbBuilding.isChecked = true
        }
    }

    private fun updateMapCamera(districtSelected: Boolean = false) {
        // Does nothing when coordinates came from the set-location flow (coordinatesSet true) or
        // when the map is not ready yet.
        if (locationViewModel.getCoordinatesSet().value != true && googleMap != null) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap?.isMyLocationEnabled = true
            }
            // Clears markers and overlays left by earlier updates before the camera moves.
            googleMap?.clear()
            // Replaces the plain listener set in onMapReady. Each camera stop now also reverse
            // geocodes the centre with changeMap false, which fills the fields without saving and
            // without another camera move.
            googleMap?.setOnCameraIdleListener {
                this@AddressDetailFragment.latitude = googleMap?.cameraPosition?.target!!.latitude
                this@AddressDetailFragment.longitude = googleMap?.cameraPosition?.target!!.longitude
                // Skips the request while either coordinate is still the 0.0 default.
                if (latitude != 0.0 && longitude != 0.0) {
                    observeGeoInformation(
                        latitude = latitude,
                        longitude = longitude,
                        changeMap = false
                    )
                }
            }
            googleMap?.let {
                // Zoom 14 shows street level for a chosen district or an existing address; a new
                // address without a district uses zoom 5 for a wide view.
                if (districtSelected) {
                    it.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                latitude,
                                longitude
                            ), 14f
                        )
                    )
                } else {
                    if (args.addressId != -1) {
                        it.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    latitude, longitude
                                ), 14f
                            )
                        )
                    } else {
                        it.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(
                                    latitude,
                                    longitude
                                ), 5f
                            )
                        )
                    }
                }
            }
        }
    }

    override fun setupOnFirstLoad() {
        // The shared view model is fetched before the map and the observers, because they read
        // from it.
        setupLocationViewModel()
        setupMap()
        disableFieldFocus()
        setupFieldClicks()
        observeLocationViewModel()
        setupAddButton()
        setupHideKeyboard()
        locationHelper = LocationHelper()
        // The device location is used only for a new address. The reverse geocode uses the default
        // changeMap true, so it fills the fields, saves the result and moves the camera.
        locationHelper.requestLocation(requireContext()) {
            if (args.addressId == -1) {
                observeGeoInformation(longitude = it.longitude, latitude = it.latitude)
                latitude = it.latitude
                longitude = it.longitude
            }
        }
        // Placeholder labels are shown only for a new address; an existing one gets its names from
        // bindAddressData.
        if (args.addressId == -1) {
            setDefaultLabels()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared flags so a later visit does not reuse coordinates or the location
        // choice from this one.
        locationViewModel.getCoordinatesSet().value = false
        locationViewModel.getLocationSet().value = false
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Until updateMapCamera replaces it, this listener only tracks the camera centre and sends
        // no geocode request.
        this.googleMap?.setOnCameraIdleListener {
            latitude = this.googleMap?.cameraPosition?.target!!.latitude
            longitude = this.googleMap?.cameraPosition?.target!!.longitude
        }
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.fc_map) as CustomMapFragment?

        // Keep the scroll container from taking over touches meant for the map
        mapFragment?.setTouchListener(object : CustomMapFragment.TouchListener {
            override fun onTouch() {
                binding.nscMainDeliveryAddress.requestDisallowInterceptTouchEvent(true)
            }
        })
        // Uses whatever coordinates are held at this point, which can still be 0.0 before any
        // location arrives.
        googleMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    latitude,
                    longitude
                ), 14f
            )
        )
        // A map tap opens the set-location screen with the address id and the tapped point as
        // strings; moveMapToNavArgs parses them back on reload.
        googleMap.setOnMapClickListener {
            action = AddressDetailDirections.toSetLocation(
                args.addressId, it.latitude.toString(), it.longitude.toString()
            )
            // Guards against navigating when the current destination is unknown or another screen
            // is already showing.
            if (controller.currentDestination != null && controller.currentDestination?.id == R.id.address_detail) {
                controller.navigate(
                    action
                )
            }
        }
        // Runs after the map is stored, so the camera and idle-listener setup apply now that
        // googleMap is not null.
        updateMapCamera()
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, because the user may turn GPS off while away from the screen.
        checkGpsEnabled()
    }

    override fun setupOnReload() {
        // Repeats the first-load setup except the keyboard handler, the device location request
        // and the default labels, so the fields chosen before keep their values.
        setupLocationViewModel()
        setupMap()
        disableFieldFocus()
        setupFieldClicks()
        observeLocationViewModel()
        setupAddButton()
        // Coordinates chosen on the set-location screen are applied only when the shared flag says
        // they were set.
        if (locationViewModel.getCoordinatesSet().value == true) {
            moveMapToNavArgs()
        }
    }
}
