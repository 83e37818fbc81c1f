/*
 * Keeps shipping and payment models and the chosen delivery and payment options for a checkout
 * screen as LiveData written with setValue, which must be called on the main thread.
 */
package app.order.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.data.model.restaurant_detail.ShippingModel

class CheckoutViewModel2: ViewModel() {
    private val deliveryData = MutableLiveData<ShippingModel?>()
    private val paymentData = MutableLiveData<PaymentModel?>()
    private val deliveryOption = MutableLiveData<Int?>()
    private val paymentOption = MutableLiveData<Int?>()

    /**
     * Returns the mutable instance itself, so callers can observe it and also write to it.
     */
    fun getDeliveryData() = deliveryData
    fun setDeliveryOption(option: Int) = deliveryOption.setValue(option)
    fun setPaymentOption(option: Int) = paymentOption.setValue(option)
    fun setDeliveryData(deliveryData: ShippingModel) {
        this.deliveryData.value = deliveryData
    }
    fun setPaymentData(paymentData: PaymentModel){
        this.paymentData.value  = paymentData
    }
}
