package com.tordebex.customer.ui.main.home.see_all_section

import com.tordebex.core.ext.Resource

/**
 * Forwards non-null resources to the fragment's see-all handler.
 */
internal class ResourceHandlerSecond(private val fragment: SeeAllFragment) : Function1<Resource<*>?, Unit> {
    override fun invoke(vendorInfoResponse: Resource<*>?) {
        // Null values are ignored, so the fragment handler never receives null.
        vendorInfoResponse?.let { fragment.handleVendorPageResult(it) }
    }
}
