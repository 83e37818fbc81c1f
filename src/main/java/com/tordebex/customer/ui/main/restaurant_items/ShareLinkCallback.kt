package com.tordebex.customer.ui.main.restaurant_items

import com.tordebex.core.ext.shareDeepLink

/**
 * Callback that shares a generated deep link from [FragmentItem].
 */
internal class ShareLinkCallback(
    private val fragmentItem: FragmentItem
) : Function1<String, Unit> {

    /**
     * Passes the generated link unchanged to shareDeepLink on the fragment.
     */
    override fun invoke(generatedLink: String) {
        fragmentItem.shareDeepLink(generatedLink)
    }
}
