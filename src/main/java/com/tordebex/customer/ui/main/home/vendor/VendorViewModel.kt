/*
 * Holds vendor-search state for a screen. It reads coordinates and region ids from
 * SharedPrefHelper and passes them with caller options to VendorRepository or VendorUc.
 * searchVendors and searchReservations return the repository result directly. loadVendorBuilder
 * runs in viewModelScope and publishes to searchFlow, toggling the inherited loading and error
 * streams. Setters replace LiveData values outright and merge nothing.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.VendorBuilder
import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.data.uc.VendorUc
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class VendorViewModel @Inject constructor(
    private val prefHelper: SharedPrefHelper,
    private val vendorRepository: VendorRepository,
    private val vendorUc: VendorUc
) : BaseViewModel() {

    private val _currentPage = MutableLiveData<Int?>()
    private val _vendorLiveData = MutableLiveData<Any?>()
    private val _vendorSearchLiveData = MutableLiveData<Any?>()
    val vendorSearchLiveData get() = _vendorSearchLiveData
    private val _vendorData = MutableLiveData<List<*>?>()
    private val _filter = MutableLiveData<Any?>()
    private val _selected = MutableLiveData<Any?>()


    private val _vendorDatad = MutableLiveData<List<*>?>()
    private val _vendorType = MutableLiveData<String?>()
    private val _currentPageNumber = MutableLiveData<Int?>()
    /**
     * Null until the first loadVendorBuilder call that completes without an exception.
     */
    private val _searchFlow = MutableStateFlow<VendorBuilder?>(null)
    val searchFlow: StateFlow<VendorBuilder?> = _searchFlow.asStateFlow()


    /**
     * When isEventUser is set, the stored district is ignored: a stored district of 7 with the
     * flag on yields 1. resolveCityId and resolveCountryId follow the same rule.
     */
    fun resolveDistrictId() = if (prefHelper.isEventUser.get()) 1
    else prefHelper.districtId.get()
    private fun resolveLatitude() = prefHelper.latitude.get()
    private fun resolveLongitude() = prefHelper.longitude.get()

    fun setVendorData(vendorData: List<*>) {
        _vendorData.value = vendorData
    }

    /**
     * Region ids come from the caller, not the resolve functions, so event users get no override
     * here. Coordinates come from prefs, the limit is fixed at 100, and the remaining filters are
     * sent as null.
     */
    fun searchReservations(
        cityId: Int,
        districtId: Int?,
        countryId: Int,
        page: Int?
    ) = vendorRepository.searchAllReservation(
        countryId,
        cityId,
        null,
        districtId,
        null,
        resolveLatitude().toDouble(),
        resolveLongitude().toDouble(),
        null,
        null,
        null,
        null,
        100,
        page
    )

    /**
     * Unlike searchReservations, the region ids come from the resolve functions, so an event user
     * always searches region 1. Only type, distance, sorting, limit and page vary per call.
     */
    fun searchVendors(
        vendorType: String,
        limit: Int,
        page: Int? = null,
        sortField: String? = null,
        sortBy: String? = null,
        distance: Float? = null
    ) = vendorRepository.getSearchedVendor(
        resolveCountryId(),
        resolveCityId(),
        resolveDistrictId(),
        null,
        resolveLatitude().toDouble(),
        resolveLongitude().toDouble(),
        vendorType, null, null, distance,
        sortField,
        sortBy,
        limit, page
    )

    fun resolveCityId() = if (prefHelper.isEventUser.get()) 1
    else prefHelper.cityId.get()

    fun resolveCountryId() = if (prefHelper.isEventUser.get()) 1
    else prefHelper.countryId.get()

    val pageNumGetVar get() = _currentPage.value
    val FilterLiveData get() = _filter
    fun SelectedLiveData() = _selected
    fun setVendorTypeData(vendorType: String) {
        _vendorType.value = vendorType
    }

    val vendorListLiveData get() = _vendorData
    val VendorTypeLiveData get() = _vendorType

    /**
     * Stores the next page number: passing 2 stores 3. postValue lets background threads call
     * this, and the value lands on the main thread later.
     */
    fun setCurrentPageF(pageNumber: Int) {
        _currentPageNumber.postValue(pageNumber + 1) // Increment the page value
    }

    /**
     * With postValue, several posts made before the main thread runs deliver only the last list to
     * observers.
     */
    fun updateVendorData(data: List<*>) {
        _vendorDatad.postValue(data)
    }

    fun loadVendorBuilder(
        cityId: Int,
        districtId: Int?,
        countryId: Int,
        vendorType: String? = null,
        distance: Float? = null,
        sortField: String? = null,
        sortBy: String? = null,
        limit: Int? = null,
        page: Int? = null
    ) {

        // Loading is cleared before the result is emitted, and also on failure so the indicator
        // never stays on. A failed call reports its message on error; searchFlow keeps its last
        // value.
        viewModelScope.launch {
            try {
                _loading.emit(true)
                // districtId is passed as the caller gave it, with no event-user override, and the
                // same holds for city and country.
                val vendorBuilder = vendorUc.getVendorBuilderData(
                    countryId,
                    cityId,
                    districtId,
                    null,
                    resolveLatitude().toDouble(),
                    resolveLongitude().toDouble(),
                    vendorType, null, null, distance, sortField, sortBy, limit, page
                )
                _loading.emit(false)
                _searchFlow.emit(vendorBuilder)
            } catch (e: Exception) {
                _loading.emit(false)
                // Rethrowing keeps a cancelled job from being reported through _error and lets the
                // coroutine end as cancelled.
                if (e is CancellationException) throw e
                _error.emit(e.localizedMessage ?: e.toString())
            }
        }

    }

    /**
     * Any stored token that differs from the empty string counts as present; its content is not
     * checked.
     */
    fun hasAccountToken() = prefHelper.accountToken.get() != ""
}
