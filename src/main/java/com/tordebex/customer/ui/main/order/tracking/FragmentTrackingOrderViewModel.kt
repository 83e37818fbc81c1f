/*
 * Backs the order tracking screen by forwarding order detail, address, live tracking and
 * directions requests unchanged to their repositories and returning what those calls return. It
 * also holds the vendor, driver and tracking time values that the screen shares through LiveData.
 * Each of these values is replaced only through its setter.
 */
package com.tordebex.customer.ui.main.order.tracking

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.model.order_history.orderHistoryDetail.DriverInformation
import com.tordebex.core.data.model.order_history.orderHistoryDetail.VendorInformation
import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.core.data.repository.order.OrderRepository
import com.tordebex.core.data.repository.orderHistory.OrderHistoryRepository
import com.tordebex.core.data.repository.third_party.ThirdPartyRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FragmentTrackingOrderViewModel @Inject constructor(
    private val orderHistoryRepository: OrderHistoryRepository,
    private val addressRepository: AddressRepository,
    private val orderRepository: OrderRepository,
    private val thirdPartyRepository: ThirdPartyRepository
) : BaseViewModel() {



    fun getOrderHistoryDetail(orderId : Int) = orderHistoryRepository.getOrderHistoryDetail(orderId)

    fun getAddressDetail(addressId: Int) = addressRepository.getAddressDetail(addressId)

    fun trackOrder(orderId: Int)= orderRepository.trackOrder(orderId)
    
    /**
     * The setters assign LiveData.value directly, so they must be called on the main thread.
     * Observers get the latest value when they start observing, not every value set before that.
     */
    val vendorInformation = MutableLiveData<VendorInformation>()
    val driverInformation = MutableLiveData<DriverInformation>()
    val trackingTime = MutableLiveData<String>()
    
    fun setVendorInformation(data: VendorInformation) {
        vendorInformation.value=data
    }
    fun setDriverInformation(data: DriverInformation) {
         driverInformation.value=data
    }
    fun setTrackingTime(time:String){
         trackingTime.value=time
    }

    /**
     * All four arguments, including the key, go straight to the third-party repository. The key
     * comes from the caller each time and is never stored here.
     */
    fun getDirections( origin: String, destination: String, mode: String, key: String)= thirdPartyRepository.getDirectionData(origin, destination, mode, key)

}
