/*
 * Holds the delivery screen's state in LiveData: the picked location, shipping model, list items,
 * selected position, a loading flag and dialog visibility. The getters hand out the
 * MutableLiveData itself, so observers can also write to it. Only checkShippingCost reaches the
 * repository, and the setters assign value, so they must be called on the main thread.
 */
package com.tordebex.customer.ui.main.order.delivery

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.tordebex.core.data.model.order.ShippingCostModel
import com.tordebex.core.data.model.restaurant_detail.ShippingModel
import com.tordebex.core.data.repository.order.OrderRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeliveryViewModel @Inject constructor(private val orderRepository: OrderRepository) : BaseViewModel() {
    private val shippingModel = MutableLiveData<ShippingModel>()
    /**
     * This is exposed directly, and showLoading and hideLoading write true and false to it.
     */
    val loading2 = MutableLiveData<Boolean>()
    private val items = MutableLiveData<List<*>>()
    private val location = MutableLiveData<LatLng>()
    private val dialogVisible = MutableLiveData<Boolean>()
    private val selectedPosition = MutableLiveData<Int>()

    /**
     * LatLng clamps latitude to -90..90 and wraps longitude into -180..180, so out-of-range input
     * is changed rather than rejected.
     */
    fun setLocation(latitude: Double, longitude: Double) {
        location.value = LatLng(latitude, longitude)
    }

    fun getLocation(): MutableLiveData<LatLng> = location
    fun getShippingModel() = shippingModel
    fun setShippingModel(deliveryField: ShippingModel) {
        shippingModel.value = deliveryField
    }

    fun getSelectedPosition() = selectedPosition
    fun setSelectedPosition(position: Int) {
        selectedPosition.value = position
    }

    fun getItems() = items
    fun setItems(data: List<*>) {
        items.value = data
    }

    fun getDialogVisible() = dialogVisible

    fun checkShippingCost(shippingCostModel: ShippingCostModel) = orderRepository.checkShippingCost(shippingCostModel)

    fun showLoading() {
        loading2.value = true
    }

    fun hideLoading() {
        loading2.value = false
    }
    /**
     * This only ever sets true, and no member here clears it.
     */
    fun showDialog() {
        dialogVisible.value = true
    }
}
