/*
 * Fills in and saves a delivery address for a point chosen on the map. setUpContent fills the
 * fields from the navigation arguments. When editing, it also fills them from the loaded address
 * detail. It then asks the view model for the point's geo information and keeps Save disabled
 * until that lookup succeeds. save checks the fields and builds a create or update model that
 * carries the country, city and district ids from that geo data. On success it writes the shipping
 * id, location ids and coordinates to the view model and LocationSession, and leave then navigates
 * by where the form was opened from.
 */
package com.tordebex.customer.ui.main.address.delivery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.address.nav.SetAddressDirections
import app.address.nav.SetAddressFragmentArgs
import app.databinding.SetAddressBinding
import com.tordebex.core.data.model.address.addressDetail.AddressDetailResponse
import com.tordebex.core.data.model.address.createAddress.DeliveryAddressModel
import com.tordebex.core.data.model.address.createAddress.DeliveryAddressResponse
import com.tordebex.core.data.model.address.createAddress.NewDeliveryAddressModel
import com.tordebex.core.data.model.address.geoInformation.AddressGeoResponse
import com.tordebex.core.data.model.address.geoInformation.GeoAddressData
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R

/**
 * The address form: name, house number, address line and extra direction for a point picked on
 * the map; saves a new address or updates the one being edited.
 */
class SetAddressFragment : SetAddressFragmentBase<SetAddressBinding>(SetAddressBindingInflater, false) {

    private val viewModel: DeliveryAddressViewModel by viewModels()
    private val args by lazy { SetAddressFragmentArgs.fromBundle(requireArguments()) }
    /**
     * Set only by a successful geo lookup. save returns without a message while it is null, so
     * nothing can be saved before the lookup has answered.
     */
    private var geoData: GeoAddressData? = null
    private val latitude get() = args.latitudeFromMap.takeIf { it != "0.0" } ?: args.latitude
    private val longitude get() = args.longitudeFromMap.takeIf { it != "0.0" } ?: args.longitude

    override fun setUpContent() {
        binding.toolbar.backIcon.setOnClickListener { controller.popBackStack() }
        binding.etEditAddressName.setText(args.addressName)
        binding.etEditAddressLine.setText(args.streetFromMap)
        binding.tvYourLocation.text = args.streetFromMap
        // Passes the resolved coordinates, not the raw map ones, together with the origin flags
        // that leave checks.
        binding.tvChangeLocation.setOnClickListener {
            controller.navigate(
                SetAddressDirections.actionToLocation(
                    args.addressId, latitude, longitude, args.fromCheckout, args.fromVendor,
                    args.popBack, args.vendorId, args.vendorType
                )
            )
        }
        binding.btnSave.setOnClickListener { save() }
        if (args.isUpdate) {
            // The loaded name overwrites the prefilled one. The stored street is skipped when the
            // form came from the map, so a freshly picked street is not replaced.
            viewModel.loadAddressDetail(args.addressId).observe(viewLifecycleOwner) { resource ->
                if (resource.status == Resource.Status.SUCCESS) {
                    (resource.data as AddressDetailResponse?)?.addressData?.let {
                        binding.etEditAddressName.setText(it.addressName)
                        if (!args.fromMap) binding.etEditAddressLine.setText(it.street)
                        binding.etEditHouseNumber.setText(it.houseNumber)
                        binding.etEditExtraDirection.setText(it.extraDirection)
                    }
                }
            }
        }
        // Save stays off until the geo lookup answers, and a failed lookup turns it off again.
        binding.btnSave.isEnabled = false
        viewModel.fetchGeoInformation(latitude.toDouble(), longitude.toDouble()).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    geoData = (resource.data as AddressGeoResponse?)?.payload
                    binding.tvMessage.text = ""
                    binding.btnSave.isEnabled = true
                    // The geo street fills the line only when it is empty, so a street already
                    // taken from the map or the loaded address is kept.
                    if (binding.etEditAddressLine.text.isNullOrEmpty()) binding.etEditAddressLine.setText(geoData?.street)
                }
                Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                    binding.tvMessage.text = resource.message ?: getString(R.string.msg_delivery_address_unreachable)
                    binding.btnSave.isEnabled = false
                }
                else -> {}
            }
        }
    }

    private fun save() {
        val name = binding.etEditAddressName.text.toString().trim()
        val street = binding.etEditAddressLine.text.toString().trim()
        if (name.isEmpty() || street.isEmpty()) {
            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, getString(R.string.error_empty_address))
            return
        }
        // Checked after the empty-field toast, so missing geo data silently sends nothing.
        val geo = geoData ?: return
        val houseNumber = binding.etEditHouseNumber.text.toString().trim().takeIf { it.isNotEmpty() }
        val extraDirection = binding.etEditExtraDirection.text.toString().trim().takeIf { it.isNotEmpty() }
        // Missing parts of the geo data become -1. For example, a point with no district sends
        // districtId -1, and the checkout screen later turns a district of -1 into null.
        val countryId = geo.countryData?.countryId ?: -1
        val cityId = geo.cityData?.cityId ?: -1
        val districtId = geo.districtData?.districtId ?: -1
        // The update and create models take the same leading fields. Create also sets isEvent,
        // which is true only when festivalSelected is exactly true, so null counts as false.
        val result = if (args.isUpdate) {
            viewModel.updateAddress(
                args.addressId,
                DeliveryAddressModel(name, street, districtId, null, countryId, cityId, longitude, latitude, houseNumber, null, extraDirection)
            )
        } else {
            viewModel.createAddress(
                NewDeliveryAddressModel(
                    name, street, districtId, null, countryId, cityId, longitude, latitude, houseNumber,
                    addressDirection = extraDirection, isEvent = LocationSession.festivalSelected == true
                )
            )
        }
        result.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> loadingDialog.show()
                Resource.Status.SUCCESS -> {
                    loadingDialog.dismiss()
                    val payload = (resource.data as DeliveryAddressResponse?)?.deliveryPayloadModel
                    // Create answers with newAddressId, and otherwise the edited addressId is
                    // used. For example, a create whose response lacks newAddressId while
                    // addressId is -1 skips the three shipping-id writes and leaves the previous
                    // shipping id in place.
                    val id = payload?.newAddressId ?: args.addressId
                    payload?.let { viewModel.savePayload(it) }
                    if (id != -1) {
                        viewModel.saveShippingId(id)
                        viewModel.saveCheckoutShippingId(id)
                        LocationSession.shippingId = id
                    }
                    // Written even when the shipping id was skipped. Any -1 fallback from above is
                    // stored as it is.
                    viewModel.saveLocationIds(cityId, districtId, countryId)
                    viewModel.saveCoordinates(latitude.toDouble(), longitude.toDouble())
                    LocationSession.setLatitude(latitude.toDouble())
                    LocationSession.setLongitude(longitude.toDouble())
                    LocationSession.cityId = cityId
                    LocationSession.districtId = districtId
                    LocationSession.selectedAddressName = name
                    // A missing server message shows an empty success toast.
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, (resource.data as DeliveryAddressResponse?)?.message ?: "")
                    leave()
                }
                Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                    loadingDialog.dismiss()
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resource.message ?: "")
                }
                else -> {}
            }
        }
    }

    /** Back to checkout, the vendor, the previous screen, or home, by where the form was opened from. */
    private fun leave() {
        // The cases are checked in order, so an update opened from checkout returns to checkout
        // rather than doing a plain pop.
        when {
            // popBackStack to the checkout destination returns false when checkout is not on the
            // back stack. In that case one screen is popped instead.
            args.fromCheckout -> if (!controller.popBackStack(R.id.checkoutFragmentV2, false)) controller.popBackStack()
            args.fromVendor -> controller.navigate(SetAddressDirections.actionToVendor(args.vendorType, vendorId = args.vendorId, isFromSetAddress = true))
            args.popBack || args.isFromMyAddressAddNewAddress || args.isUpdate -> controller.popBackStack()
            else -> controller.navigate(SetAddressDirections.actionToHome(vendorType = args.vendorType, vendorId = args.vendorId))
        }
    }
}

/** Inflates the address form's view binding. */
internal object SetAddressBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, SetAddressBinding> {
    /**
     * Matches the (inflater, parent, attach) function shape that the base class constructor takes,
     * and hands the call to the generated inflate.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SetAddressBinding =
        SetAddressBinding.inflate(inflater, parent, attachToParent)
}
