/*
 * Maps a loading flag onto the fragment's dialog: true shows it, false dismisses it.
 */
package com.tordebex.customer.ui.main.checkout

internal fun LoadingToggleCollector(fragment: CheckoutFragmentV2, loading: Boolean) {
    if (loading) {
        fragment.loadingDialog.show()
    } else {
        fragment.loadingDialog.dismiss()
    }
}
