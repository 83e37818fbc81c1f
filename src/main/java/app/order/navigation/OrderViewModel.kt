/*
 * Holds the order flow's state in LiveData fields that observers can watch, with each setter only
 * writing a field's value. Prices start at 0.0f and resetPrices returns them to that value. The
 * processing, failed and success flags change only through their own methods, and only setSuccess
 * clears the other two.
 */
package app.order.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.data.model.order.CreateOrderModel
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.data.model.restaurant_detail.ShippingModel

class OrderViewModel : ViewModel() {
  val createOrder = MutableLiveData<CreateOrderModel>()
  val shipping = MutableLiveData<ShippingModel>()
  val payment = MutableLiveData<PaymentModel>()
  val address = MutableLiveData<AddressData>()
  val card = MutableLiveData<CardModel>()
  /**
   * Private with no getter, so setSaveCard is the only code that touches it.
   */
  private val saveCardFlag = MutableLiveData<Boolean>()
  val processing = MutableLiveData<Boolean>()
  val failed = MutableLiveData<Boolean>()
  val success = MutableLiveData<Boolean>()
  /**
   * Starts false, and showDialog is the only method that changes it.
   */
  val dialogShown = MutableLiveData(false)
  val currency = MutableLiveData<String>()
  val basePrice = MutableLiveData(0.0f)
  val totalPrice = MutableLiveData(0.0f)

  fun showDialog(){
    dialogShown.value = true
  }

  fun setTotalPrice(price: Float) {
    totalPrice.value = price
  }

  fun resetPrices() {
    totalPrice.value = 0.0f
    basePrice.value = 0.0f
  }

  fun setBasePrice(price: Float) {
    basePrice.value = price
  }

  fun startProcessing() {
    processing.value = true
  }

  /**
   * processing is left unchanged, so after startProcessing followed by setFailed, both processing
   * and failed are true.
   */
  fun setFailed() {
    failed.value = true
  }

  /**
   * Also sets processing and failed to false, so a success after an earlier failure leaves only
   * success true.
   */
  fun setSuccess() {
    success.value = true
    processing.value = false
    failed.value = false
  }

  fun setCard(cardModel: CardModel?) {
    card.value = cardModel
  }

  fun setSaveCard(flag: Boolean) {
    saveCardFlag.value = flag
  }

  fun setCurrency(value: String) {
    currency.value = value
  }

  fun setShipping(value: ShippingModel?) {
    shipping.value = value
  }

  fun setCreateOrder(value: CreateOrderModel?) {
    createOrder.value = value
  }

  fun setPayment(value: PaymentModel?) {
    payment.value = value
  }

  fun setAddress(value: AddressData?) {
    address.value = value
  }
}
