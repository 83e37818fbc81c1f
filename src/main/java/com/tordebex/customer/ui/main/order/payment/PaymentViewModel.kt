/*
 * Keeps the payment screen's state in LiveData: the chosen payment model, card type, list items,
 * selected position and bill change amount, plus flags for loading, payment done, dialog
 * visibility and change visibility. Apart from loading, which hideLoading clears, every flag is
 * only ever set to true here. The getters return the mutable objects, and writes go through value,
 * so callers must be on the main thread.
 */
package com.tordebex.customer.ui.main.order.payment

import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.data.repository.order.OrderRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentViewModel @Inject constructor(private val orderRepository: OrderRepository) : BaseViewModel() {
    private val paymentModel = MutableLiveData<PaymentModel>()
    val loading2 = MutableLiveData<Boolean>()
    private val items = MutableLiveData<List<*>>()
    private val selectedPosition = MutableLiveData<Int>()
    private val cardType = MutableLiveData<String>()
    private val paymentDone = MutableLiveData<Boolean>()
    private val billChange = MutableLiveData<Int>()
    private val dialogVisible = MutableLiveData<Boolean>()
    private val changesVisible = MutableLiveData<Boolean>()

    fun getPaymentModel() = paymentModel
    fun setPaymentModel(paymentField: PaymentModel) {
        paymentModel.value = paymentField
    }

    /**
     * Passes the repository result straight through without updating billChange, which callers
     * fill with setBillChange.
     */
    fun observeChangesForBill() = orderRepository.getChangesForBill()
    fun getPaymentDone() = paymentDone
    fun completePayment() {
        paymentDone.value = true
    }

    fun getCardType() = cardType
    /**
     * The parameter shadows the field, so this.cardType is needed to reach the LiveData.
     */
    fun setCardType(cardType: String) {
        this.cardType.value = cardType
    }

    fun getBillChange() = billChange
    /**
     * This only flips changesVisible and leaves billChange untouched.
     */
    fun showChanges() {
        changesVisible.value = true
    }

    fun setBillChange(billChange: Int) {
        this.billChange.value = billChange
    }

    fun getSelectedPosition() = selectedPosition
    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }

    fun getItems() = items
    fun setItems(data: List<*>) {
        items.value = data
    }

    fun showLoading() {
        loading2.value = true
    }

    fun hideLoading() {
        loading2.value = false
    }
    fun getChangesVisible() = changesVisible
    fun getDialogVisible() = dialogVisible
    fun showDialog() {
        dialogVisible.value = true
    }
}
