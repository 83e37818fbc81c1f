/*
 * Holds the For You screen's component list and exposes it read-only as a StateFlow, filled by
 * loadForYou through forYouUc inside viewModelScope. Progress and failures go out through the
 * inherited _loading and _error flows. Hash and location values are read from or written to
 * prefHelper on every access, and the hash is passed to each cart call.
 */
package com.tordebex.customer.ui.main.foryou

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.Component
import com.tordebex.core.data.model.cart.AddToCartPayLoad
import com.tordebex.core.data.repository.cart.CartRepository
import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.data.uc.ForYouUc
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ForYouViewModel @Inject constructor(
    private val prefHelper: SharedPrefHelper,
    private val vendorRepository: VendorRepository,
    private val cartRepository: CartRepository,
    private val forYouUc: ForYouUc
) : BaseViewModel() {

    /**
     * Null until the first load finishes; after any load it holds a list, which may be empty.
     */
    private val results = MutableStateFlow<List<Component>?>(null)
    val resultsFlow: StateFlow<List<Component>?> = results.asStateFlow()

    fun getVendorOpenStatus(vendorId: Int) = vendorRepository.getVendorDetailForOpenStatus(vendorId)

    /**
     * Nothing is cached here; the getter throws a NullPointerException through !! when the stored
     * value is null.
     */
    var hashValue: String
        set(value) {
            prefHelper.hashValue.set(value)
        }
        get() = prefHelper.hashValue.get()!!

    val latitude: Double?
        get() = prefHelper.latitude.get()!!.let {
            if (it.isBlank()) {
                null
            } else {
                it.toDouble()
            }
        }

    val longitude: Double?
        get() = prefHelper.longitude.get()!!.let {
            if (it.isBlank()) {
                null
            } else {
                it.toDouble()
            }
        }

    val countryId: Int
        get() = prefHelper.countryId.get()!!

    val cityId: Int
        get() = prefHelper.cityId.get()!!

    val districtId: Int
        get() = prefHelper.districtId.get()!!

    /**
     * Both cart calls read hashValue at call time, so a hash must already be stored.
     */
    fun getCartCount() = cartRepository.getCartCount(hashValue)

    fun addItemToCart(addToCartPayLoad: AddToCartPayLoad) =
        cartRepository.addToCart(hashValue, addToCartPayLoad)

    // Falls back to an empty list (after reporting any error) when nothing is returned.
    fun loadForYou(
        slug: String,
        countryId: Int,
        cityId: Int,
        districtId: Int?,
        lat: Double?,
        lng: Double?
    ) {
        viewModelScope.launch {
            // Loading is turned on before the use-case call and off once it returns, whatever the
            // result.
            _loading.emit(true)
            val (list, error) = forYouUc.fetchBuilder(
                slug,
                countryId,
                cityId,
                districtId,
                lat,
                lng
            )
            _loading.emit(false)
            // A non-empty list is published even when an error also came back, and that error is
            // then not emitted.
            if (!list.isNullOrEmpty()) {
                results.emit(list)
            } else {
                if (error != null) {
                    _error.emit(error)
                }
                results.emit(listOf())
            }
        }
    }
}
