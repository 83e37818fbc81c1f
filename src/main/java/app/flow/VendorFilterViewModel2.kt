/*
 * Keeps the vendor filter choices in LiveData, so screens that share this view model can read and
 * observe them. Most fields have a setter plus a getter that returns the current value, and an
 * Observer variant that returns the LiveData itself. Some getters without that suffix, such as
 * returnSearchText, returnMinDeliveryFee, returnSortBy and returnGuestCount, also return the
 * LiveData. The setters assign .value, which LiveData allows only on the main thread. Each reset
 * method clears only its own group of fields.
 */
package app.flow

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.model.city.CityResponseModel
import com.tordebex.core.data.model.cuisine.CuisineResponseModel
import com.tordebex.core.data.model.district.DistrictResponseModel
import com.tordebex.core.data.model.vendor.payment_method.PaymentMethodModel
import com.tordebex.core.ui.base.BaseViewModel

class VendorFilterViewModel2 : BaseViewModel() {
    /**
     * Ids of selected filter entries that have restaurants, stored and read as a whole list.
     */
    private val selectedIdsHavingRes = MutableLiveData<List<Int>?>()

    /**
     * Holds the selected list positions. onResetBtnClicked puts a list with the single value -1
     * here.
     */
    private val positionList = MutableLiveData<List<Int>?>()

    private var filterKey = MutableLiveData<String?>()
    private var filterValue = MutableLiveData<String?>()
    private var filterLabel = MutableLiveData<String?>()

    private var applyBtnClicked = MutableLiveData<Boolean?>()
    private var resetBtnClicked = MutableLiveData<Boolean?>()

    private var searchText = MutableLiveData<String?>()
    private var deliveryFee = MutableLiveData<Float?>()
    private var sortBy = MutableLiveData<String?>()

    private var cityResponseModel = MutableLiveData<CityResponseModel?>()
    private var selectedAreaModel = MutableLiveData<DistrictResponseModel?>()
    private var isWithInDeliveryZoneEnabled = MutableLiveData<Boolean?>()

    private var capacity = MutableLiveData<Int?>()
    private var categoryResponseModel = MutableLiveData<CuisineResponseModel?>()
    /**
     * These are plain lists, not LiveData. returnSelectedItems and returnSelectedIds return these
     * same instances, so callers change them in place and no observer is notified.
     */
    private val selectedItems = arrayListOf<Int>()
    private val selectedIds = arrayListOf<Int>()
    private var selectedPaymentMethodResponseModel = MutableLiveData<PaymentMethodModel?>()
    private var selectedIdsPaymentMethod = MutableLiveData<List<String?>?>()

    fun setIsWithInDeliveryZoneEnabled(isEnabled: Boolean) {
        isWithInDeliveryZoneEnabled.value = isEnabled
    }

    fun returnIsWithInDeliveryZoneEnabled(): Boolean? {
        return isWithInDeliveryZoneEnabled.value
    }

    fun setSelectedPaymentMethodResponseModel(paymentMethod: PaymentMethodModel?) {
        selectedPaymentMethodResponseModel.value = paymentMethod
    }


    fun setFilterKey(key: String?) { filterKey.value = key }
    fun setFilterValue(filter: String) { filterValue.value = filter }
    fun setFilterLabel(label: String?) { filterLabel.value = label }

    fun returnFilterKey(): String? { return filterKey.value }
    fun returnFilterValue(): String? { return filterValue.value }
    fun returnFilterValueObserver(): MutableLiveData<String?> { return filterValue }
    fun returnFilterLabel(): String? { return filterLabel.value }

    /**
     * Clears the label, value and key together, so no half-set filter is left behind.
     */
    fun resetFilterKeyValue() {
        filterLabel.value = null
        filterValue.value = null
        filterKey.value = null
    }

    fun returnIsWithInDeliveryZoneEnabledObserver(): MutableLiveData<Boolean?> {
        return isWithInDeliveryZoneEnabled
    }

    fun addPosition(position: List<Int>) {
        positionList.value = position
    }
    fun returnPositionList(): List<Int>? {
       return positionList.value
    }
    fun returnPositionListObserver(): MutableLiveData<List<Int>?> {
        return positionList
    }

    // Falls back to the "no selection" position and signals the reset
    fun onResetBtnClicked() {
        // After a reset, returnPositionList returns a list whose only entry is -1.
        positionList.value = arrayListOf(-1)
        resetBtnClicked.value = true
    }

    /**
     * Only raises the flag. The chosen values stay in their own fields.
     */
    fun onApplyBtnClicked() {
        applyBtnClicked.value = true
    }

    fun setSelectedIdsHavingRestaurant(list: List<Int>?) {
        selectedIdsHavingRes.value = list
    }

    fun returnSelectedFilterIdsHavingRestaurant(): List<Int>? {
        return this.selectedIdsHavingRes.value
    }

    fun setSearchText(filter: String) {
        searchText.value = filter
    }

    fun returnSearchText(): MutableLiveData<String?> {
        return searchText
    }

    /**
     * resetFilter sets this back to null.
     */
    fun setMinDeliveryFee(minValue: Float?) {
        deliveryFee.value = minValue
    }

    /**
     * Returns the same LiveData as returnMinDeliveryFeeObserver.
     */
    fun returnMinDeliveryFee(): MutableLiveData<Float?> {
        return deliveryFee
    }

    fun returnMinDeliveryFeeObserver(): MutableLiveData<Float?> {
        return deliveryFee
    }

    fun setSortBy(sortValue: String?) {
        sortBy.value = sortValue
    }

    /**
     * Returns the same LiveData as returnSortByObserver.
     */
    fun returnSortBy(): MutableLiveData<String?> {
        return sortBy
    }

    fun returnSortByObserver(): MutableLiveData<String?> {
        return sortBy
    }

    fun setSelectedAreaModel(model: DistrictResponseModel?) {
        selectedAreaModel.value = model
    }

    fun returnSelectedAreaModel(): DistrictResponseModel? {
        return selectedAreaModel.value
    }

    fun returnSelectedAreaModelObserver(): MutableLiveData<DistrictResponseModel?> {
        return selectedAreaModel
    }

    fun setCityResponseModel(model: CityResponseModel?) {
        cityResponseModel.value = model
    }

    fun returnCityResponseModel(): CityResponseModel? {
        return cityResponseModel.value
    }

    fun returnCityResponseModelObserver(): MutableLiveData<CityResponseModel?> {
        return cityResponseModel
    }

    /**
     * Clears only the delivery fee and the sort order. Area, city, category, payment methods,
     * guest count and positions keep their values.
     */
    fun resetFilter() {
        deliveryFee.value = null
        sortBy.value = null
    }

    fun setGuestCount(capacity: Int?) {
        this.capacity.value = capacity
    }

    fun returnGuestCount(): MutableLiveData<Int?> {
        return this.capacity
    }

    fun returnCategoryResponseModel(): CuisineResponseModel? {
        return categoryResponseModel.value
    }

    fun setCategoryResponseModel(category: CuisineResponseModel?) {
        this.categoryResponseModel.value = category
    }

    fun returnCategoryResponseModelObserver(): MutableLiveData<CuisineResponseModel?> {
        return this.categoryResponseModel
    }

    /**
     * Sets the id on the current model object to null before dropping it, so any other holder of
     * that same object also sees a null id.
     */
    fun resetRestaurantCategory() {
        this.categoryResponseModel.value?.let {
            this.categoryResponseModel.value!!.id = null
        }

        this.categoryResponseModel.value = null
    }

    /**
     * Payment method ids are stored as strings, and single entries may be null.
     */
    fun setSelectedPaymentMethod(paymentList: List<String?>) {
        this.selectedIdsPaymentMethod.value = paymentList
    }

    fun returnSelectedPaymentMethod(): List<String?>? {
        return this.selectedIdsPaymentMethod.value
    }

    fun returnSelectedPaymentMethodObserver(): MutableLiveData<List<String?>?> {
        return this.selectedIdsPaymentMethod
    }

    fun returnSelectedItems(): ArrayList<Int> {
        return selectedItems
    }

    fun returnSelectedIds(): ArrayList<Int> {
        return selectedIds
    }
}
