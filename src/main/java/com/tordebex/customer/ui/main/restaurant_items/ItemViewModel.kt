/*
 * Keeps screen state for a vendor's item list in LiveData fields and passes item, favourite and
 * cart calls through to the vendor and cart repositories. Session hash and location are read from
 * and written to shared preferences; addToCart reads the hash saved by setHashValue.
 */
package com.tordebex.customer.ui.main.restaurant_items

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.cart.AddToCartPayLoad
import com.tordebex.core.data.repository.cart.CartRepository
import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ItemViewModel @Inject constructor(
    private val prefHelper: SharedPrefHelper,
    private val vendorRepository: VendorRepository,
    private val cartRepository: CartRepository
): BaseViewModel(){

    private val itemData = MutableLiveData<Any>()
    private val statusData = MutableLiveData<Boolean>()
    private val listData = MutableLiveData<Any>()
    private val booleanData = MutableLiveData<Boolean>()
    private val intData = MutableLiveData<Int>()
    private val countData = MutableLiveData<Int>()
    private val resultData = MutableLiveData<Any>()

    /**
     * The hash comes from preferences at call time, not from the caller.
     */
    fun addToCart(addToCartPayLoad: AddToCartPayLoad) = cartRepository.addToCart(getHashValue(),addToCartPayLoad)

    fun addFavoriteBranch(vendorId: Int) = vendorRepository.addFavoriteBranch(vendorId)

    /**
     * setValue must run on the main thread; only postBoolean uses postValue.
     */
    fun setStatus(status: Boolean){
        statusData.value = status
    }

    fun fetchItem(vendorId: Int,hash:String,latitude: Double?, longitude: Double?) =
        vendorRepository.fetchItem(vendorId,hash,latitude, longitude)

    fun fetchItemByQuery(vendorId: Int,hash:String,query:String,latitude: Double?, longitude: Double?) = vendorRepository.fetchItemByQuery(vendorId,hash,query,latitude,longitude)

    fun getResultDataLiveData() = resultData

    /**
     * Throws if the stored value is null or not a String.
     */
    fun getHashValue() = prefHelper.hashValue.get() as String

    /**
     * Returns the current value, not the LiveData, falling back to true when nothing is set. A
     * read just after postBoolean may still see the old value, since postValue is applied later on
     * the main thread.
     */
    fun getBooleanLiveData() = booleanData.value ?: true

    /**
     * A blank string gives null; "12.5" gives 12.5; non-numeric text throws NumberFormatException.
     */
    fun getLatitudeValue() = prefHelper.latitude.get().let {
        if (it.isNotBlank()) it.toDouble() else null
    }

    fun getLongitudeValue() =  prefHelper.longitude.get().let {
        if (it.isNotBlank()) it.toDouble() else null
    }

    fun getListLiveData() = listData

    /**
     * Falls back to 0 when no value has been set.
     */
    fun getIntValue() = intData.value ?: 0


    fun hasAccountToken() = prefHelper.accountToken.get() != ""

    fun getStatusLiveData() = statusData

    fun getItemLiveData() = itemData

    fun deleteFavoriteBranch(vendorId: Int) = vendorRepository.deleteFavoriteBranch(vendorId)

    fun setHashValue(hashValue: String){
        prefHelper.hashValue.set(hashValue)
    }

    fun setCount(value: Int){
        countData.value = value
    }

    fun postBoolean(value: Boolean){
        booleanData.postValue(value)
    }

    fun setIntValue(value: Int){
        intData.value = value
    }

}
