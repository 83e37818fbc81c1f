/*
 * Keeps the state of a vendor filter screen in LiveData: the applied-filter count, whether the
 * panel shows, the chosen city, the sort order and the distance. City and district names come from
 * shared preferences, and the distance limit comes from the vendor repository. Setters write
 * LiveData values directly, so they must run on the main thread.
 */
package com.tordebex.customer.ui.main.home.filter

import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VendorFilterViewModel @Inject constructor(
    private val prefHelper: SharedPrefHelper,
    private val vendorRepository: VendorRepository,
) : BaseViewModel() {

    private var categoryId = MutableLiveData<Int?>()
    private var vendorsLiveData = MutableLiveData<Any?>()
    /**
     * Starts at 0 so that the safe-call increment yields a number rather than staying null.
     */
    private val filterCount = MutableLiveData(0)
    private var filterVisible = MutableLiveData<Boolean>()
    private var priceRange = MutableLiveData<String?>()
    private var distance = MutableLiveData<Float?>()
    private val resultLiveData = MutableLiveData<Any?>()
    private var selectedCityIdLiveData = MutableLiveData<Int?>()
    private var sortTypeLiveData = MutableLiveData<SortType?>()


    enum class SortType {
        ASCENDING, DESCENDING, RATING
    }

    fun incrementFilterCount() {
        filterCount.value = filterCount.value?.plus(1)
    }


    fun getFilterCount() = filterCount.value ?: 0

    fun getCityId(): Int {
        return prefHelper.cityId.get()
    }

    fun getCityName(): String {
        return prefHelper.cityName.get()
    }

    fun getDistrictName(): String {
        return prefHelper.districtName.get()
    }

    /**
     * Holds null until setSelectedCityId runs, and it is separate from the preference city that
     * getCityId returns.
     */
    fun getSelectedCityId(): Int? {
        return selectedCityIdLiveData.value
    }

    fun getSortType(): SortType? {
        return sortTypeLiveData.value
    }

    /**
     * The custom getter calls the repository again on every read instead of caching the result.
     */
    val maxDistanceLiveData
        get() = vendorRepository.getMaxValueForDistance()

    /**
     * Returns the mutable LiveData itself so the UI can observe showFilter and hideFilter; its
     * value is null until one of them runs.
     */
    fun getFilterVisible() = filterVisible

    fun resetFilterCount() {
        filterCount.value = 0
    }

    fun hideFilter() {
        filterVisible.value = false
    }

    fun setSelectedCityId(cityId: Int) {
        selectedCityIdLiveData.value = cityId
    }

    fun setSortType(value: SortType?) {
        sortTypeLiveData.value = value
    }

    fun showFilter() {
        filterVisible.value = true
    }

    fun setDistance(distance: Float) {
        this.distance.value = distance
    }

}
