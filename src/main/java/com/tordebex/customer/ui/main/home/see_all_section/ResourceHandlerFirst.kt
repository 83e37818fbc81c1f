package com.tordebex.customer.ui.main.home.see_all_section

import com.tordebex.core.ext.Resource

/**
 * Forwards non-null resources to the fragment's see-all handler.
 */
internal class ResourceHandlerFirst(private val fragment: SeeAllFragment) : Function1<Resource<*>?, Unit> {
    override fun invoke(vendorInfoResponse: Resource<*>?) {
        // Null resources are dropped, so the handler only sees non-null values.
        vendorInfoResponse?.let { fragment.handleVendorPageResult(it) }
    }
}
