/*
 * Holds the state behind the restaurant item detail screen: a quantity that starts at 1, a login
 * flag derived from the stored account token, and a status flag set by the caller. Item detail,
 * cart and favorite requests are passed straight to the vendor and cart repositories, and their
 * results are returned unchanged. Adding to the cart reads a hash value from SharedPrefHelper,
 * which setHashValue writes.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.cart.AddToCartPayLoad
import com.tordebex.core.data.repository.cart.CartRepository
import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RestaurantItemsDetailViewModel @Inject constructor(
    private val prefHelper: SharedPrefHelper,
    private val vendorRepository: VendorRepository,
    private val cartRepository: CartRepository
) : BaseViewModel() {
    private val quantity = MutableLiveData<Int>()
    private val loggedIn = MutableLiveData<Boolean>()
    private val status = MutableLiveData<Boolean>()

    init {
        // postValue delivers asynchronously, so observers receive the first quantity only after
        // the main thread handles it.
        quantity.postValue(1)
        updateLoggedInState()
    }

    fun fetchItemDetail(branchId: Int, itemId: Int?) =
        vendorRepository.fetchItemDetail(branchId, itemId)

    /**
     * Decrementing never goes below 1: (3, false) posts 2, (1, false) posts 1 and (1, true) posts
     * 2; a quantity of 0 or less is reposted unchanged on decrement.
     */
    fun updateQuantity(currentQuantity: Int, increment: Boolean) {
        this.quantity.postValue(
            if (increment) {
                currentQuantity + 1
            } else {
                if (currentQuantity > 1) {
                    currentQuantity - 1
                } else {
                    currentQuantity
                }
            }
        )
    }

    fun updateLoggedInState() {
        loggedIn.value = prefHelper.accountToken.get() != ""

    }

    fun isLoggedIn(): Boolean {
        return prefHelper.accountToken.get() != ""
    }

    fun setStatus(status: Boolean) {
        this.status.value = status
    }

    fun getQuantity() = quantity
    fun getStatus() = status
    fun getLoggedIn(): MutableLiveData<Boolean> = loggedIn

    /**
     * Needs a stored hash value, since the !! throws NullPointerException when none is present.
     */
    fun addToCart(addToCartPayLoad: AddToCartPayLoad) =
        cartRepository.addToCart(prefHelper.hashValue.get()!!, addToCartPayLoad)

    fun addFavorite(itemId: Int) = vendorRepository.addFavoriteItem(itemId)
    fun removeFavorite(itemId: Int) = vendorRepository.deleteFavoriteItem(itemId)
    fun setHashValue(hashValue: String) {
        prefHelper.hashValue.set(hashValue)
    }

    fun getHashValue(): String = prefHelper.hashValue.get()!!

}
