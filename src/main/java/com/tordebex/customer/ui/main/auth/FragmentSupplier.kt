package com.tordebex.customer.ui.main.auth

import androidx.fragment.app.Fragment

/**
 * Supplies the given [fragment].
 */
private fun FragmentSupplier(fragment: Fragment): () -> Fragment {
    // Always hands back the same captured fragment instance.
    return { fragment }
}
