/*
 * Shows the fragment's loading dialog while the view model's loading flow emits true, and
 * dismisses it when it emits false.
 */
package com.tordebex.customer.ui.main.home.vendor

import kotlinx.coroutines.flow.collectLatest

internal class LoadingCollector(private val fragment: VendorFragment) {
    suspend fun state() {
        fragment.getVendorViewModelFor().loading.collectLatest {
            if (it) {
                fragment.loadingDialog.show()
            } else {
                fragment.loadingDialog.dismiss()
            }
        }
    }
}
