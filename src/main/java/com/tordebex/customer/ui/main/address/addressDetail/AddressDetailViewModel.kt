package com.tordebex.customer.ui.main.address.addressDetail

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.address.geoInformation.GeoAddressData
import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The address form's data: the saved address, the area of a map point, a place name's coordinates,
 * and whether the form is coming back from a picker (so the saved address is not loaded again).
 */
@HiltViewModel
class AddressDetailViewModel @Inject constructor(
    private val addressRepository: AddressRepository,
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {
    val loadingState = MutableLiveData(false)

    fun showLoading() {
        loadingState.value = true
    }

    fun fetchAddressDetail(addressId: Int) = addressRepository.getAddressDetail(addressId)

    fun fetchGeoInformation(latitude: Double, longitude: Double) =
        addressRepository.getGeoInformation(latitude, longitude)

    fun fetchGoogleAddress(location: String) =
        addressRepository.getGoogleAddress(location, prefHelper.language.get())

    /** Keeps the point's country, city and district as the current ones. */
    fun saveGeoAddress(data: GeoAddressData?) {
        data ?: return
        data.countryData?.countryId?.let { prefHelper.countryId.set(it) }
        data.cityData?.cityId?.let { prefHelper.cityId.set(it) }
        data.cityData?.cityName?.let { prefHelper.cityName.set(it) }
        data.districtData?.districtId?.let { prefHelper.districtId.set(it) }
        data.districtData?.districtName?.let { prefHelper.districtName.set(it) }
    }
}
