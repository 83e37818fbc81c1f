/*
 * The home screen's view model turns location values kept in SharedPrefHelper into arguments for
 * address and vendor repository calls, and stores new location data back into those preferences.
 * The saved country, city, district and coordinates are read through getters on every access, so
 * searches use whatever setCoordinates or saveGeoAddress wrote last, with no cached copy. Most
 * methods return the repository result directly for the caller to consume. Only loadBanners and
 * loadBuilder launch work in viewModelScope and publish through StateFlows, with loadBuilder also
 * driving the inherited loading and error streams.
 */
package com.tordebex.customer.ui.main.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.address.geoInformation.GeoAddressData
import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.data.uc.BuilderUc
import com.tordebex.core.data.uc.HomeUc
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class HomeFragmentViewModel @Inject constructor(private val prefHelper: SharedPrefHelper, private val addressRepository: AddressRepository,
                                        private val vendorRepository: VendorRepository,
                                        private val builderUc: BuilderUc,
                                        private val homeUc: HomeUc) : BaseViewModel() {

    /**
     * Null means no builder load has finished yet, while an empty list means a load finished with
     * nothing to show, so observers can tell the two apart.
     */
    private val _builders = MutableStateFlow<List<Any>?>(null)
    val buildersState = _builders.asStateFlow()

    /**
     * Stays null until loadBanners emits whatever fetchBanners returns.
     */
    private val _banners = MutableStateFlow<List<Any>?>(null)
    val bannersState = _banners.asStateFlow()

    val resultLiveData = MutableLiveData<Any>()


    // Saves the address details only when they belong to the currently saved country.
    fun updateLocationIfCountryMatches(data: GeoAddressData) {
        // The flag is set before the country check, so it becomes true even when the address is
        // then ignored.
        prefHelper.isLocationSet.set(true)
        val newCountryId = data.countryData?.countryId?.toInt()
        // The safe cast yields null when the stored value is not an Int, so the comparison fails
        // and nothing is saved; e.g. incoming id 5 with stored 5 saves, stored 7 skips.
        val currentCountryId = prefHelper.countryId.get() as? Int

        if (newCountryId != null && newCountryId == currentCountryId) {
            saveGeoAddress(data)
        }
    }

    fun checkFestivalLocation(latitude: Double, longitude: Double) = addressRepository.verifyFestivalLocation(latitude, longitude)


    fun getEvents() = vendorRepository.getAllEvents()

    fun fetchGeoInformation(latitude: Double, longitude: Double) = addressRepository.getGeoInformation(latitude, longitude)


    /**
     * Each preference is written only when its value is present, so a missing city keeps the
     * previous city even while country and district change; ids go through toInt to match the Int
     * casts in the saved getters.
     */
    private fun saveGeoAddress(geoData: GeoAddressData) {
        geoData.countryData?.countryId?.let { prefHelper.countryId.set(it.toInt()) }
        geoData.countryData?.countryName?.let { prefHelper.countryValue.set(it) }
        geoData.districtData?.districtId?.let { prefHelper.districtId.set(it.toInt()) }
        geoData.districtData?.districtName?.let { prefHelper.districtName.set(it) }
        geoData.cityData?.cityId?.let { prefHelper.cityId.set(it.toInt()) }
        geoData.cityData?.cityName?.let { prefHelper.cityName.set(it) }
    }

    fun postDistrictEvent(districtId: Int?) =addressRepository.postSpecificEvent(districtId)


    fun getAddressDistance(latitude: Double, longitude: Double) =
        addressRepository.calculateAddressDistance(prefHelper.shippingId.get() as Int, latitude, longitude)


    fun denyLocationPermission() {
        prefHelper.isLocationPermissionDenied.set(true)
    }

    fun denyCallPermission() {
        prefHelper.isCallPermissionDenied.set(true)
    }

    fun isLoggedIn(): Boolean = prefHelper.accountToken.get() != ""
    fun setCoordinates(latitude: Double, longitude: Double) {
        prefHelper.latitude.set(latitude.toString())
        prefHelper.longitude.set(longitude.toString())

    }

    /**
     * Each of these getters reads the preference anew and casts it, throwing if the stored value
     * has a different type.
     */
    val savedCountryId: Int
        get() = prefHelper.countryId.get() as Int

    val savedCityId: Int
        get() = prefHelper.cityId.get() as Int

    val savedDistrictId: Int
        get() = prefHelper.districtId.get() as Int

    val savedLatitude: String
        get() = prefHelper.latitude.get() as String

    val savedLongitude: String
        get() = prefHelper.longitude.get() as String


    /**
     * Page is declared nullable but asserted with !!, so a null page throws before the repository
     * is called.
     */
    fun searchVendors(
        query: String,
        vendorType: String?,
        page: Int?,
    ) = vendorRepository.searchVendorsData(
        page!!, savedCountryId, savedCityId, query,
        savedDistrictId, null, savedLatitude.toDouble(), savedLongitude.toDouble(), vendorType
    )

    fun searchForTab(
        query: String,
        vendorType: String?,
        page: Int?,
        tabPosition: Int
    ) = vendorRepository.searchForTab(
        page!!, savedCountryId, savedCityId, query,
        savedDistrictId, null, savedLatitude.toDouble(), savedLongitude.toDouble(), vendorType, tabPosition = tabPosition
    )

    fun searchItems(
        query: String,
        vendorType: String?,
        page: Int?,
    ) = vendorRepository.searchItemsData(
        page!!, savedCountryId, savedCityId, query,
        savedDistrictId,
        null,
        savedLatitude.toDouble(),
        savedLongitude.toDouble(),
        vendorType
    )


    fun searchCuisines(
        query: String,
        vendorType: String?,
        page: Int?,
    ) = vendorRepository.searchCuisinesData(
        page!!, savedCountryId, savedCityId, query,
        savedDistrictId,
        null,
        savedLatitude.toDouble(),
        savedLongitude.toDouble(),
        vendorType
    )

    /**
     * Only cityId falls back to the saved city; districtId stays null when omitted, e.g.
     * searchReservations(cuisineId = 3) uses the saved city with no district. Sort arguments are
     * named because the distance position is skipped.
     */
    fun searchReservations(
        cityId: Int? = null,
        districtId: Int? = null,
        cuisineId: Int? = null,
        paymentType: List<String>? = null,
        query: String? = null,
        sortField: String? = null,
        sortBy: String? = null
    ) = vendorRepository.searchAllReservation(
        savedCountryId,
        cityId ?: savedCityId,
        query,
        districtId,
        cuisineId,
        savedLatitude.toDouble(),
        savedLongitude.toDouble(),
        paymentType,
        sortField = sortField,
        sortBy = sortBy
    )

    /**
     * Same call as searchReservations, but passes distance positionally so sortField and sortBy
     * follow it in order.
     */
    fun searchReservationsNearby(
        cityId: Int? = null,
        districtId: Int? = null,
        cuisineId: Int? = null,
        paymentType: List<String>? = null,
        distance: Float? = null,
        query: String? = null,
        sortField: String? = null,
        sortBy: String? = null
    ) = vendorRepository.searchAllReservation(
        savedCountryId,
        cityId ?: savedCityId,
        query,
        districtId,
        cuisineId,
        savedLatitude.toDouble(),
        savedLongitude.toDouble(),
        paymentType,
        distance,
        sortField,
        sortBy
    )

    /**
     * Page defaults to 1 and limit to null; both are passed last, limit before page.
     */
    fun searchVendorsByFilter(
        cityId: Int? = null,
        districtId: Int? = null,
        cuisineId: Int? = null,
        paymentType: List<String>? = null,
        distance: Float? = null,
        query: String? = null,
        vendorType: String? = null,
        sortField: String? = null,
        sortBy: String? = null,
        page: Int? = 1,
        limit: Int?=null
    ) = vendorRepository.getSearchedVendor(
        savedCountryId,
        cityId ?: savedCityId,
        districtId,
        cuisineId,
        savedLatitude.toDouble(),
        savedLongitude.toDouble(),
        vendorType,
        query,
        paymentType,
        distance,
        sortField,
        sortBy,
        limit,
        page
    )

    /**
     * Each call launches a separate coroutine, so repeated calls can emit in any completion order.
     */
    fun loadBanners() {
        viewModelScope.launch {
            val result = homeUc.fetchBanners()
            _banners.emit(result)
        }
    }

    fun loadBuilder(
        slug: String,
        countryId: Int,
        cityId: Int,
        districtId: Int?,
        latitude: Double?,
        longitude: Double?,
        emitLoading: Boolean
    ) {
        viewModelScope.launch {
            try {
                // Loading is raised only when requested, yet always cleared after the fetch, so
                // silent refreshes still reset a spinner left by an earlier call.
                if (emitLoading) _loading.emit(true)
                val result = builderUc.fetchBuilder(
                    slug, countryId, cityId, districtId, latitude, longitude
                )
                _loading.emit(false)

                // The result pairs a builder list with an optional error; an empty or null list
                // publishes the error if present and an empty list instead of null.
                if (!result.first.isNullOrEmpty()) {
                    _builders.emit(result.first)
                } else {
                    result.second?.let { _error.emit(it) }
                    _builders.emit(emptyList())
                }
            } catch (e: Exception) {
                // Any failure only clears loading, leaving the builder and error streams
                // unchanged.
                _loading.emit(false)
            }
        }
    }


}
