/*
 * Forwards each load, search, cart and builder-tag call to one of three repositories and returns
 * what the repository gives back. Values the caller does not pass, such as the country in the
 * query searches or a null cityId in the filtered ones, come from the stored preferences. For
 * example, searchReservationsFiltered with a null cityId sends selectedCityId, while a cityId of 5
 * goes through unchanged. setHashValue and addToCart share one preference, so a saved hash goes
 * with the next cart addition.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.cart.AddToCartPayLoad
import com.tordebex.core.data.model.vendor.VendorModel
import com.tordebex.core.data.repository.app_builder.AppBuilderRepository
import com.tordebex.core.data.repository.cart.CartRepository
import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Backs the see-all screen. Load and search calls return the repository result as is, and the only
 * state held here is the LiveData fields. Filtered searches use the stored city when cityId
 * is null. searchVendors and searchAllReservations ask for 20 results per page unless told
 * otherwise.
 */
@HiltViewModel
class SeeAllViewModel @Inject constructor(
    private val prefHelper: SharedPrefHelper,
    private val appBuilderRepository: AppBuilderRepository,
    private val vendorRepository: VendorRepository,
    private val cartRepository: CartRepository
) : BaseViewModel() {

    /**
     * private set only stops these three fields from being reassigned from outside; callers still
     * receive MutableLiveData and can change its value.
     */
    var branchesData = MutableLiveData<Any?>()
        private set
    var itemsData = MutableLiveData<Any?>()
        private set
    /**
     * Holds the last slug passed to setSlugData.
     */
    var slugData = MutableLiveData<Any?>()
        private set
    /** The vendors loaded so far, so later pages append to them and a return shows them again. */
    private val vendorList = MutableLiveData<List<VendorModel>?>()
    /** True while a page request runs, which holds back further page requests. */
    private val pageLoading = MutableLiveData(false)

    /**
     * Returns the mutable LiveData itself rather than a read-only view, so the caller can observe
     * the vendors and also replace them.
     */
    fun vendorList() = vendorList
    /**
     * Returns the same mutable flag, which holds false until something sets it.
     */
    fun loading() = pageLoading

    /**
     * Each of these getters reads its preference on every access and caches nothing, so a value
     * saved elsewhere is seen on the next call.
     */
    val selectedCountryId: Int get() = prefHelper.countryId.get()
    /**
     * selectedCityId is also the fallback for a null cityId in searchVendorsFiltered,
     * searchReservations and searchReservationsFiltered.
     */
    val selectedCityId: Int get() = prefHelper.cityId.get()
    val selectedDistrictId: Int get() = prefHelper.districtId.get()
    val hashValue: String get() = prefHelper.hashValue.get()
    val currentLatitude: String get() = prefHelper.latitude.get()
    val currentLongitude: String get() = prefHelper.longitude.get()

    /**
     * Load favorite items
     */
    fun loadFavoriteItems(url: String) = vendorRepository.getFavoriteItems(url)

    /**
     * Load order again branches
     */
    fun loadOrderAgainBranches() = vendorRepository.getOrderAgainBranches(
        selectedCountryId,
        selectedCityId,
        selectedDistrictId
    )

    /**
     * Load reservation again branches
     */
    fun loadReservationAgainBranches() = vendorRepository.getReservationAgainBranches(
        selectedCountryId,
        selectedCityId
    )

    /**
     * Load favorite branches/vendors
     */
    fun loadFavoriteBranches(url: String) = vendorRepository.getFavoriteBranches(url)

    /**
     * Search vendors with all parameters
     */
    fun searchVendors(
        countryId: Int,
        cityId: Int,
        districtId: Int?,
        cuisineId: Int? = null,
        latitude: Double?,
        longitude: Double?,
        vendorType: String?,
        limit: Int? = 20,
        page: Int? = null
    ) = vendorRepository.getSearchedVendor(
        countryId,
        cityId,
        districtId,
        cuisineId,
        latitude,
        longitude,
        vendorType,
        limit = limit,
        page = page
    )

    /**
     * Search vendors with filters
     */
    fun searchVendorsFiltered(
        countryId: Int,
        cityId: Int? = null,
        districtId: Int? = null,
        cuisineId: Int? = null,
        latitude: Double?,
        longitude: Double?,
        vendorType: String?,
        paymentType: List<String>? = null,
        distance: Float? = null,
        sortField: String? = null,
        sortBy: String? = null
    ) = vendorRepository.getSearchedVendor(
        countryId,
        cityId ?: selectedCityId,
        districtId,
        cuisineId,
        latitude,
        longitude,
        vendorType,
        paymentMethod = paymentType,
        distance = distance,
        sortField = sortField,
        sortBy = sortBy
    )

    /**
     * Search reservations with all parameters
     */
    fun searchReservations(
        countryId: Int,
        cityId: Int? = null,
        districtId: Int? = null,
        cuisineId: Int? = null,
        latitude: Double?,
        longitude: Double?,
        paymentType: List<String>? = null,
        sortField: String? = null,
        sortBy: String? = null
    ) = vendorRepository.searchAllReservation(
        countryId,
        cityId ?: selectedCityId,
        districtId = districtId,
        cuisineId = cuisineId,
        latitude = latitude,
        longitude = longitude,
        paymentMethod = paymentType,
        sortField = sortField,
        sortBy = sortBy
    )

    /**
     * Search all reservations
     */
    fun searchAllReservations(
        countryId: Int,
        cityId: Int,
        districtId: Int?,
        cuisineId: Int? = null,
        latitude: Double?,
        longitude: Double?,
        limit: Int? = 20,
        page: Int? = null
    ) = vendorRepository.searchAllReservation(
        countryId,
        cityId,
        districtId = districtId,
        cuisineId = cuisineId,
        latitude = latitude,
        longitude = longitude,
        limit = limit,
        page = page
    )

    /**
     * Search reservations by query
     */
    fun searchReservationsByQuery(query: String) = vendorRepository.searchAllReservation(
        selectedCountryId,
        selectedCityId,
        query,
        selectedDistrictId,
        null,
        currentLatitude.toDouble(),
        currentLongitude.toDouble()
    )

    /**
     * Search reservations with filters and query
     */
    fun searchReservationsFiltered(
        cityId: Int?,
        districtId: Int?,
        cuisineId: Int?,
        paymentType: List<String>?,
        query: String,
        sortField: String?,
        sortBy: String?
    ) = vendorRepository.searchAllReservation(
        selectedCountryId,
        cityId ?: selectedCityId,
        query,
        districtId,
        cuisineId,
        currentLatitude.toDouble(),
        currentLongitude.toDouble(),
        paymentType,
        sortField = sortField,
        sortBy = sortBy
    )

    /**
     * Load vendor detail for open/closed status
     */
    fun loadVendorDetailForOpenStatus(vendorId: Int) =
        vendorRepository.getVendorDetailForOpenStatus(vendorId)

    /**
     * Add item to cart
     */
    fun addToCart(addToCartPayLoad: AddToCartPayLoad) =
        cartRepository.addToCart(hashValue, addToCartPayLoad)

    /**
     * Load builder tag
     */
    fun loadBuilderTag(
        slug: String,
        countryId: Int,
        cityId: Int,
        districtId: Int?,
        latitude: Double?,
        longitude: Double?,
        vendorType: String?
    ) = appBuilderRepository.getBuilderTag(
        slug,
        countryId,
        cityId,
        districtId,
        latitude,
        longitude,
        vendorType
    )

    /**
     * Uses setValue, so this must run on the main thread, and active observers get the slug before
     * this returns.
     */
    fun setSlugData(slug: String) {
        slugData.value = slug
    }

    /**
     * Writes to the preference that the hashValue getter reads, so addToCart uses this value from
     * its next call on.
     */
    fun setHashValue(hashValue: String) {
        prefHelper.hashValue.set(hashValue)
    }
}
