/*
 * Backs the checkout screen by loading checkout methods, shipping details, coupon results and
 * credit results from the repositories into state flows, each of which starts from a
 * default-constructed model. Each call runs in viewModelScope, sets the inherited _loading flow to
 * true first and back to false once a result or error arrives, and routes failures to the
 * inherited _error flow. Order and vendor ids, the hash value, the shipping ids and the wallet
 * balance are read from and written to SharedPrefHelper, so they are shared with other screens.
 * Several order calls pass straight through to OrderRepository.
 */
package com.tordebex.customer.ui.main.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.data.model.cart.LugCreditApplyRemoveResponse
import com.tordebex.core.data.model.cart.OrderSummaryRequest
import com.tordebex.core.data.model.checkout.AddressWithShipping
import com.tordebex.core.data.model.checkout.ApplyCoupon
import com.tordebex.core.data.model.checkout.Checkout
import com.tordebex.core.data.model.checkout.CouponResponseWithCart
import com.tordebex.core.data.model.mpos_order_status.MposOrderStatusReport
import com.tordebex.core.data.model.order.CreateOrderModel
import com.tordebex.core.data.model.user_detail.CheckoutUserModel
import com.tordebex.core.data.repository.checkout.CheckoutRepo
import com.tordebex.core.data.repository.order.OrderRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val prefHelper: SharedPrefHelper,
    private val checkoutRepo: CheckoutRepo,
) : BaseViewModel() {
    private val statusLiveData = MutableLiveData<Any>()
    private val selectedIdLiveData = MutableLiveData<Int?>()
    val couponLiveData = MutableLiveData<Any>()
    private val messageLiveData = MutableLiveData<Any>()
    val cardDataLiveData = MutableLiveData<List<CardModel>>()

    val userModelLiveData = MutableLiveData<CheckoutUserModel>()
    /**
     * Collectors see an empty Checkout until fetchCheckoutMethods emits, and the other state flows
     * below start empty in the same way.
     */
    private val _checkoutState = MutableStateFlow(Checkout())
    val checkoutState: StateFlow<Checkout> = _checkoutState.asStateFlow()
    private val _shippingState = MutableStateFlow(AddressWithShipping())
    val shippingState: StateFlow<AddressWithShipping> = _shippingState.asStateFlow()
    private val _couponState = MutableStateFlow(CouponResponseWithCart())
    val couponState: StateFlow<CouponResponseWithCart> = _couponState.asStateFlow()
    private val _lugCreditState = MutableStateFlow(LugCreditApplyRemoveResponse())
    val lugCreditState: StateFlow<LugCreditApplyRemoveResponse> = _lugCreditState.asStateFlow()
    /**
     * The user model is filled once, when the view model is created, from the stored preferences.
     */
    init {
        getUserModel()
    }

    private fun getUserModel() {
        // All three preferences must hold String values, or the casts throw.
        val result = CheckoutUserModel(
            prefHelper.mobileNumber.get() as String,
            prefHelper.countryCode.get() as String,
            prefHelper.userName.get() as String
        )
        userModelLiveData.value = result
    }


    /**
     * Passes its result straight through, with the arguments in the repository's order (orderId
     * first). orderStatus, storeOrder and fetchOrderSummary below pass through the same way.
     */
    fun mposOrderStatus(mposOrderStatusReport: MposOrderStatusReport, orderId: Int) =
        orderRepository.mposOrderStatus(
            orderId, mposOrderStatusReport
        )


    val walletBalance: String?
        get() {
            val balance = prefHelper.walletBalance.get() as String

            // Negative balances map to null: "25.5" returns "25.5", while "-1" or "-3" return
            // null.
            return if (balance.toDouble() > -1) {
                prefHelper.walletBalance.get()
            } else {
                null
            }
        }

    val shippingId: Int
        get() = prefHelper.shippingId.get() as Int

    val hashValue: String
        get() = prefHelper.hashValue.get() as String

    /**
     * Loading is cleared inside each callback, so it stays true until the repository answers
     * through one of them.
     */
    fun fetchCheckoutDetails(vendorId: Int, shippingType: String?) {
        viewModelScope.launch {
            _loading.emit(true)
            checkoutRepo.fetchCheckoutDetails(
                vendorId,
                prefHelper.checkoutShippingId.get() as Int?,
                shippingType,
                {
                    _loading.emit(false)
                    _shippingState.emit(it)
                },
                {
                    _loading.emit(false)
                    _error.emit(it)
                }
            )
        }
    }


    /**
     * Gives the live data's current value, which is null until a value is set.
     */
    val selectedId: Int?
        get() = selectedIdLiveData.value

    val orderId: String
        get() = prefHelper.orderId.get() as String

    fun setCardData(cardData: List<CardModel>) {
        cardDataLiveData.value = cardData
    }

    /**
     * Stored as a string, which the orderId getter reads back with a String cast.
     */
    fun setOrderId(orderId: Int) {
        prefHelper.orderId.set(orderId.toString())
    }

    fun setOrderedVendorId(vendorId: Int) {
        prefHelper.orderedVendorId.set(vendorId.toString())
    }
    /**
     * The response replaces lugCreditState only on success, and loading is cleared after the try
     * block on both paths.
     */
    fun applyLugCredit(hash: String, isApply: Boolean, shippingType: String?) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val response = checkoutRepo.applyLugCredit(hash, isApply, shippingType)
                _lugCreditState.emit(response)
            } catch (e: Exception) {
                // When the exception has no localized message, its toString text is used.
                _error.emit(e.localizedMessage ?: e.toString())
            }
            _loading.emit(false)
        }
    }
    fun applyCoupon(applyCoupon: ApplyCoupon, isApplyCoupon: Boolean, shippingType: String?) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                val response = checkoutRepo.applyCoupon(applyCoupon, isApplyCoupon, shippingType)
                // A response that carries an error goes only to _error, so couponState keeps its
                // last value. Only an error-free response is emitted as the new coupon state.
                response.error?.let {
                    _error.emit(it)
                } ?: _couponState.emit(response)
            } catch (e: Exception) {
                _error.emit(e.localizedMessage ?: e.toString())
            }
            _loading.emit(false)
        }
    }

    fun orderStatus(uniqueAppHashKey: String) =
        orderRepository.orderStatus(uniqueAppHashKey)

    fun fetchCheckoutMethods(vendorId: Int) {
        viewModelScope.launch {
            try {
                _loading.emit(true)
                // This call uses the shippingId preference, while fetchCheckoutDetails uses
                // checkoutShippingId.
                checkoutRepo.fetchCheckoutMethods(
                    vendorId,
                    shippingId,
                    {
                        _loading.emit(false)
                        _checkoutState.emit(it)
                    },
                    {
                        _loading.emit(false)
                        _error.emit(it) // Emit the error
                    }
                )

            } catch (e: Exception) {
                // Clears loading here as well, in case the repository throws before either
                // callback runs.
                _loading.emit(false)
                _error.emit(e.localizedMessage ?: e.toString())
            }
        }
    }

    fun clearHashValue() {
        // Stores an empty string rather than removing the value, so the String cast in hashValue
        // still succeeds.
        prefHelper.hashValue.set("")
    }

    fun storeOrder(createOrderModel: CreateOrderModel) =
        orderRepository.storeOrder(createOrderModel)

    fun fetchOrderSummary(orderSummaryRequest: OrderSummaryRequest) =
        orderRepository.fetchOrderSummary(orderSummaryRequest)

}
