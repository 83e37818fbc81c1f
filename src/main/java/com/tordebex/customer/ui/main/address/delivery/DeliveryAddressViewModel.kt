/*
 * Serves the delivery address screens by passing every address request (create, update, delete,
 * list, detail, geocode, geo information) straight to AddressRepository and returning its result
 * unchanged. It also holds several MutableLiveData fields that screens set through small setters.
 * The rest of its methods copy address values into SharedPrefHelper entries. Several of these
 * methods write the same entries (coordinates, city, district and country ids and names), so
 * whichever call runs last decides the stored value.
 */
package com.tordebex.customer.ui.main.address.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.address.createAddress.DeliveryAddressModel
import com.tordebex.core.data.model.address.createAddress.DeliveryPayloadModel
import com.tordebex.core.data.model.address.createAddress.NewDeliveryAddressModel
import com.tordebex.core.data.model.address.geoInformation.GeoAddressData
import com.tordebex.core.data.model.geocode.GeocodeResponse
import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeliveryAddressViewModel @Inject constructor(private val sharedPrefHelper: SharedPrefHelper,private val addressRepository: AddressRepository) : BaseViewModel() {

    /**
     * Holds the (id, position) pair of the chosen address; a LiveData value set from the main
     * thread reaches observers even when the same pair is chosen twice.
     */
    var addressSelection = MutableLiveData<Pair<Int, Int>>()

    fun selectAddress(id: Int, position: Int) {
        addressSelection.value = Pair(id, position)
    }

    /**
     * Written only by setDeleteStatus; loadingState only by showLoading, which always writes true;
     * statusLiveData only by setStatus.
     */
    var statusResult = MutableLiveData<Boolean>()
    var loadingState = MutableLiveData<Boolean>()
    var statusLiveData = MutableLiveData<Boolean>()

    /**
     * Each repository call here touches none of this model's LiveData or preferences, so its
     * result reaches the screen only through what the repository returns.
     */
    fun updateAddress(addressId: Int, deliveryAddressModel: DeliveryAddressModel) =
        addressRepository.updateDeliveryAddress(addressId, deliveryAddressModel)

    fun createAddress(deliveryAddressModel: NewDeliveryAddressModel) =
        addressRepository.createNewDeliveryAddress(deliveryAddressModel)

    fun deleteAddress(addressId: Int) =
        addressRepository.deleteUserAddress(addressId)

    fun fetchGeoCode(latLong: String) =
        addressRepository.getGeoCode(latLong)

    fun fetchGeoInformation(latitude: Double, longitude: Double) =
        addressRepository.getGeoInformation(latitude, longitude)




    /**
     * Uses a page size of 20 unless told otherwise, and passes null page and branch through
     * unchanged.
     */
    fun loadUserAddresses(limit: Int? = 20, page: Int? = null, branchId: Int? = null) =
        addressRepository.getUserAddress(limit, page, branchId)

    fun loadAddressDetail(addressId: Int) = addressRepository.getAddressDetail(addressId)

    // --- Geocode & Location Helpers ---
    private var geocodeResponse = MutableLiveData<GeocodeResponse>()
    /**
     * Both fields are private and written only by publishGeocode and publishGeoAddress below.
     */
    private var geoAddressData = MutableLiveData<GeoAddressData>()
    fun showLoading() {
        loadingState.value = true
    }

    fun publishGeocode(geocodeResponse: GeocodeResponse) {
        this.geocodeResponse.value = geocodeResponse
    }

    fun publishGeoAddress(addressData: GeoAddressData) {
        geoAddressData.value = addressData
    }


    // --- SharedPrefs Helpers ---
    fun setStatus(status: Boolean) {
        statusLiveData.value = status
    }
    var inProgressStatus = MutableLiveData<List<AddressData>?>()
    var geoInformationResult = MutableLiveData<Boolean>()
    /**
     * Overwrites all nine draft entries in this order, including coordinates and ids that
     * saveCoordinates, saveLocationIds and saveGeoAddressIds also write.
     */
    fun saveDeliveryAddressDraft(
        latitude: String,
        longitude: String,
        addressName: String,
        streetName: String,
        districtId: Int,
        countryId: Int,
        cityId: Int,
        houseNumber: String,
        extraDirection: String
    ) {
        sharedPrefHelper.latitude.set(latitude)
        sharedPrefHelper.longitude.set(longitude)
        sharedPrefHelper.addressName.set(addressName)
        sharedPrefHelper.streetName.set(streetName)
        sharedPrefHelper.districtId.set(districtId)
        sharedPrefHelper.countryId.set(countryId)
        sharedPrefHelper.cityId.set(cityId)
        sharedPrefHelper.houseNumber.set(houseNumber)
        sharedPrefHelper.extraDirection.set(extraDirection)
    }


    fun saveCheckoutShippingId(id: Int) {
        sharedPrefHelper.checkoutShippingId.set(id)

    }

    fun savePayload(payloadModel: DeliveryPayloadModel) {
        // A null name is stored as an empty string, so an older name is cleared;
        // saveCityAndDistrict instead skips nulls and keeps the old value.
        sharedPrefHelper.districtName.set(payloadModel.districtName ?: "")
        sharedPrefHelper.cityName.set(payloadModel.cityName ?: "")
    }

    fun saveCoordinates(latitude: Double, longitude: Double) {
        // Coordinates are stored as text, for example 41.0 becomes "41.0", matching the string
        // form that saveDeliveryAddressDraft writes.
        sharedPrefHelper.latitude.set(latitude.toString())
        sharedPrefHelper.longitude.set(longitude.toString())
    }

    /**
     * Returns the preference holder itself rather than a read value, so the caller reads or sets
     * it.
     */
    fun isLocationPermissionDenied() = sharedPrefHelper.isLocationPermissionDenied

    fun saveShippingId(id: Int) {
        sharedPrefHelper.shippingId.set(id)
    }
    fun saveCityAndDistrict(data: GeoAddressData) {
        // Each nested field is null-checked, so a missing city or district leaves its stored name
        // untouched.
        data.cityData?.cityName?.let { sharedPrefHelper.cityName.set(it) }
        data.districtData?.districtName?.let { sharedPrefHelper.districtName.set(it) }
    }

    fun saveGeoAddressIds(data: GeoAddressData) {
        // Ids are converted with toInt() because these entries are set with Int values elsewhere
        // here; each entry is written only when its source field is non-null.
        data.countryData?.countryId?.let { sharedPrefHelper.countryId.set(it.toInt()) }
        data.districtData?.districtId?.let { sharedPrefHelper.districtId.set(it.toInt()) }
        // Also writes the district and city names, so this covers what saveCityAndDistrict stores
        // as well as the ids.
        data.districtData?.districtName?.let {sharedPrefHelper.districtName.set(it) }
        data.cityData?.cityId?.let { sharedPrefHelper.cityId.set(it.toInt()) }
        data.cityData?.cityName?.let{ sharedPrefHelper.cityName.set(it) }

    }
    fun setDeleteStatus(status: Boolean) {
        statusResult.value = status
    }
    /**
     * Unlike saveGeoAddressIds, all three ids are written unconditionally.
     */
    fun saveLocationIds(cityId: Int, districtId: Int, countryId: Int) {
        sharedPrefHelper.cityId.set(cityId)
        sharedPrefHelper.districtId.set(districtId)
        sharedPrefHelper.countryId.set(countryId)
    }



}
