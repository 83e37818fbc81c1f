package com.tordebex.customer.ui.main.auth

import androidx.fragment.app.Fragment

/**
 * Supplies the given [fragment].
 */
private fun FragmentProvider(fragment: Fragment): () -> Fragment {
    // Always returns the same captured instance; nothing new is created per call.
    return { fragment }
}
