/*
 * Collects the vendor view model's error flow and shows each emitted message as an error toast in
 * the fragment's context.
 */
package com.tordebex.customer.ui.main.home.vendor

import com.tordebex.core.ext.CustomToast
import kotlinx.coroutines.flow.collectLatest

internal class ErrorCollector(private val fragment: VendorFragment) {
    suspend fun state() {
        fragment.getVendorViewModelFor().error.collectLatest {
            CustomToast.showCustomToast(fragment.requireContext(), CustomToast.typeError, it)
        }
    }
}
