package com.tordebex.customer.ui.main.checkout

import com.tordebex.core.ext.CustomToast
import kotlinx.coroutines.flow.collectLatest

/**
 * Consumes the VM's `error: SharedFlow<String>` and forwards
 * each message to the CustomToast.
 */
internal class ErrorFlowCollector(private val fragment: CheckoutFragmentV2) {

    /**
     * Collecting a SharedFlow never completes normally, so this suspends until the calling
     * coroutine is cancelled.
     */
    suspend operator fun invoke() {
        fragment.checkoutViewModel2.error.collectLatest { msg ->
            CustomToast.showCustomToast(
                fragment.requireContext(),
                CustomToast.typeError,
                msg
            )
        }
    }
}
