/*
 * Holds cart screen state as LiveData values that the UI reads through getters and changes through
 * setters. The getters return the MutableLiveData itself, so an observer can write to it as well.
 * Setters use setValue and must run on the main thread; postPendingCount is the exception and can
 * be called from any thread. The step starts at 0 when the model is created.
 */
package app.session

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tordebex.core.R
import com.tordebex.core.ext.Resource

class CartViewModel2 : ViewModel() {

    private val dialogVisible = MutableLiveData<Boolean>()
    /**
     * itemCount is the only LiveData that starts with a value (0). The others hold null until they
     * are first set.
     */
    private val itemCount = MutableLiveData(0)
    private val checkoutEnabled = MutableLiveData<Boolean>()
    private var enabled: Boolean = false
    private val badgeCount = MutableLiveData<Int>()
    private val taxAmount = MutableLiveData<Float>()
    private val tabIndex = MutableLiveData<Int>()
    private val summaryVisible = MutableLiveData<Boolean>()
    private val messageEvent = MutableLiveData<Any>()
    private val retryEvent = MutableLiveData<Any>()
    private val processing = MutableLiveData<Boolean>()
    private val resourceState = MutableLiveData<Resource<*>>()
    private val step = MutableLiveData<Int>()
    private val pendingCount = MutableLiveData<Int>()
    private val validated = MutableLiveData<Boolean>()
    private val tipVisible = MutableLiveData<Boolean>()

    /**
     * Seeding the step at 0 means observers of getStep get a value as soon as they subscribe.
     */
    init {
        setStep(0)
    }

    /**
     * This only ever sets true. This class has no method that sets it back to false.
     */
    fun showDialog() {
        dialogVisible.value = true
    }


    fun getDialogVisible(): MutableLiveData<Boolean> = dialogVisible

    fun getItemCount(): MutableLiveData<Int> = itemCount

    fun getCheckoutEnabled(): MutableLiveData<Boolean> = checkoutEnabled

    /**
     * Returns the current value rather than the LiveData. It is null until setValidated has been
     * called.
     */
    fun getValidated(): Boolean? = validated.value


    fun getBadgeCount(): MutableLiveData<Int> = badgeCount

    fun getResourceState(): MutableLiveData<Resource<*>> = resourceState

    /**
     * Maps a vendor type to a pair of localized labels, subtotal first and tax second. The match
     * is exact and case-sensitive. For example, "grocery" gives items_total_with_vat and
     * item_total_vat, while "Grocery" or an unknown type falls back to sub_total and item_tax.
     */
    fun getTotalLabels(resource: Resources, value: String): Pair<String, String> {
        val subTotalKey: String
        val taxKey: String
        when (value) {
            "restaurant" -> {
                subTotalKey = resource.getString(com.tordebex.core.R.string.food_total_with_vat)
                taxKey = resource.getString(com.tordebex.core.R.string.food_total_vat)
            }

            "pharmacy", "grocery" -> {
                subTotalKey = resource.getString(com.tordebex.core.R.string.items_total_with_vat)
                taxKey = resource.getString(com.tordebex.core.R.string.item_total_vat)
            }

            "reservation" -> {
                subTotalKey = resource.getString(com.tordebex.core.R.string.reservation_total)
                taxKey = resource.getString(com.tordebex.core.R.string.reservation_total_vat)
            }

            else -> {
                subTotalKey = resource.getString(com.tordebex.core.R.string.sub_total)
                taxKey = resource.getString(com.tordebex.core.R.string.item_tax)
            }
        }
        return subTotalKey to taxKey
    }

    fun getStep(): MutableLiveData<Int> = step
    fun getPendingCount(): MutableLiveData<Int> = pendingCount
    fun getSummaryVisible(): MutableLiveData<Boolean> = summaryVisible

    fun getTipVisible(): MutableLiveData<Boolean> = tipVisible

    fun getProcessing(): MutableLiveData<Boolean> = processing

    /**
     * Pairs with showProcessing. Each call replaces the value outright and keeps no count of
     * nested calls.
     */
    fun hideProcessing() {
        processing.value = false
    }

    fun setTabIndex(index: Int) {
        tabIndex.value = index
    }

    fun setTaxAmount(amount: Float) {
        taxAmount.value = amount
    }

    fun showProcessing() {
        processing.value = true
    }

    fun enableCheckout() {
        checkoutEnabled.value = true
    }

    fun setTipVisible(value: Boolean) {
        tipVisible.value = value
    }

    fun setValidated(success: Boolean) {
        this.validated.value = success
    }

    fun setBadgeCount(count: Int) {
        badgeCount.value = count
    }

    fun setResourceState(data: Resource<*>) {
        resourceState.value = data
    }

    /**
     * This is also called from init, so the step is at 0 before any UI observes it.
     */
    fun setStep(value: Int) {
        step.value = value
    }

    /**
     * postValue delivers the value on the main thread later. If several posts arrive before
     * delivery, observers see only the last one.
     */
    fun postPendingCount(count: Int) {
        pendingCount.postValue(count)
    }

    /**
     * Updates a plain field rather than LiveData, so nothing is notified of the change.
     */
    fun setEnabled(value: Boolean) {
        this.enabled = value
    }

    fun showSummary() {
        summaryVisible.value = true
    }

}
