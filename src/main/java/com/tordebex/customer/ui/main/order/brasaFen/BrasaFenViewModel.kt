/*
 * Hands the order repository's two payment calls for this flow to the UI: starting payment for an
 * order from a mobile model, and verifying an OTP. Both return the repository's LiveData
 * unchanged, so callers observe loading, success and error states themselves.
 */
package com.tordebex.customer.ui.main.order.brasaFen

import androidx.lifecycle.LiveData

import com.tordebex.core.data.model.order.stc.StcMobileModel
import com.tordebex.core.data.model.order.stc.StcOtpModel
import com.tordebex.core.data.model.order.stc.StcOtpResponse
import com.tordebex.core.data.model.order.stc.StcResponse
import com.tordebex.core.data.repository.order.OrderRepository
import com.tordebex.core.ext.Resource
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BrasaFenViewModel @Inject constructor(
    private val orderRepository: OrderRepository
) : BaseViewModel() {

    fun initiateBrasaFen(orderId: Int, stcModel: StcMobileModel): LiveData<Resource<StcResponse>> {
        return orderRepository.initiateBrasaFen(orderId, stcModel)
    }

    /**
     * Called by the OTP fragment on each submit tap, and nothing is cached here, so every call
     * reaches the repository again.
     */
    fun verifyOtp(stcOtpModel: StcOtpModel): LiveData<Resource<StcOtpResponse>> {
        return orderRepository.verifyStcOtp(stcOtpModel)
    }
}
