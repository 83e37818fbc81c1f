package com.tordebex.customer.ui.main.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel
import com.tordebex.core.data.model.cart.cartResponse.CartResponseModel
import com.tordebex.core.data.repository.cart.CartRepository
import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for the Cart feature.
 * Handles cart data fetching, updating, deleting, cart count, and payment status.
 */
@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartRepository: CartRepository,
    private val prefHelper: SharedPrefHelper,
    private val vendorRepository: VendorRepository
) : BaseViewModel() {

    // LiveData for cart details
    val cartDetailsLiveData = MutableLiveData<CartDetailModel>()

    // LiveData for cart deletion status
    val cartDeleted = MutableLiveData<Boolean>()

    // LiveData for signaling cart data has been updated
    val cartUpdated = MutableLiveData<Boolean>()

    // LiveData for cart count
    val cartCount = MutableLiveData<Any>()

    // LiveData for cart response
    val cartResponse = MutableLiveData<CartResponseModel>()

    // LiveData for payment status check
    val paymentStatus = MutableLiveData<Boolean>()

    // LiveData for vendor open status
    val vendorOpenStatus = MutableLiveData<Boolean>()

    // Set true to keep the checkout button from navigating; the cart rows read enabled.
    val checkoutBlocked = MutableLiveData<Boolean>()
    val enabled = MutableLiveData<Boolean>()
    val cartResponseLiveData: LiveData<CartResponseModel> get() = cartResponse

    /**
     * Fetch cart details from the API.
     */
    fun fetchCartDetails() = cartRepository.getCartDetails(getHashValue())

    /**
     * Update a cart item's quantity.
     * @param cardId The cart item ID
     * @param quantity The new quantity
     */
    fun updateCart(cardId: String, quantity: Int) =
        cartRepository.updateCart(getHashValue(), cardId, quantity)

    /**
     * Delete a cart item.
     * @param cartId The cart item ID to delete
     */
    fun deleteCartItem(cartId: String) = cartRepository.deleteCartItem(getHashValue(), cartId)

    /**
     * Get the cart count using the user's hash.
     */
    fun fetchCartCount() = cartRepository.getCartCount(getHashValue())

    /**
     * Check order payment status.
     * @param orderId The order ID string to check
     */
    fun checkPaymentStatus(orderId: String?) =
        cartRepository.checkPaymentStatus(getHashValue(), orderId)

    /**
     * Delete all cart items.
     */
    fun deleteCart() = cartRepository.deleteCart(getHashValue())

    /**
     * Fetch public vendor detail to get open/closed status.
     * @param vendorId The vendor ID
     */
    fun fetchVendorDetail(vendorId: Int) = vendorRepository.getVendorDetailForOpenStatus(vendorId)

    /**
     * Save hash value to preferences (only if user has account token).
     * @param hash The hash string to save
     */
    fun saveHash(hash: String) {
        // The hash is stored only when an account token exists. Without one, the old stored hash
        // stays, and getHashValue keeps returning it for every cart call.
        if (prefHelper.accountToken.get() != "") {
            prefHelper.hashValue.set(hash)
        }
    }

    /**
     * Get the current hash value from preferences.
     */
    fun getHashValue(): String = prefHelper.hashValue.get() as String

    /**
     * Check if user has an account token (is logged in).
     */
    fun hasAccountToken(): Boolean = prefHelper.accountToken.get() != ""

    /**
     * Post the payment status (safe from background threads).
     */
    fun setPaymentStatus(status: Boolean) {
        // postValue can be called from any thread. If several posts happen before the main thread
        // runs, observers only receive the last one.
        paymentStatus.postValue(status)
    }

    fun setCartUpdated() {
        // This sets true every time. LiveData still notifies observers when the value repeats, so
        // each call is a separate signal. It must be called on the main thread.
        cartUpdated.value = true
    }

    fun setVendorOpenStatus(status: Boolean) {
        vendorOpenStatus.value = status
    }

    /**
     * Like notifyCartUpdated, each call notifies observers even if the value is already true. It
     * needs the main thread.
     */
    fun setCartDeleted() {
        cartDeleted.value = true
    }

    /**
     * The value is replaced, not merged. Observers receive this exact model.
     */
    fun setCartResponse(cartData: CartResponseModel) {
        cartResponse.value = cartData
    }
}
