/*
 * Collects the view model's loading flow until cancelled and toggles the loading dialog for each
 * value.
 */
package com.tordebex.customer.ui.main.checkout

import kotlinx.coroutines.flow.collectLatest

internal suspend fun LoadingFlowCollector(fragment: CheckoutFragmentV2) {
    // collectLatest cancels handling that has not finished when a newer loading value arrives.
    fragment.checkoutViewModel2.loading.collectLatest { loading ->
        LoadingToggleCollector(fragment, loading)
    }
}
