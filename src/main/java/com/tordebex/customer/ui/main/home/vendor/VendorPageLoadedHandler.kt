/*
 * Handles a loaded vendor page by recording whether another page exists and appending the returned
 * vendors to the search results adapter.
 */
package com.tordebex.customer.ui.main.home.vendor

import com.tordebex.core.data.model.vendor.VendorResponse
import com.tordebex.core.ext.Resource

class VendorPageLoadedHandler(
    private val fragment: VendorFragment
) : Function1<Resource<*>?, Unit> {
    fun onVendorPageLoaded(resource: Resource<*>?) {
        if (resource != null) {
            val next = (resource.data as VendorResponse?)?.data?.nextPageUrl
            // A missing next page URL marks this as the last page.
            fragment.setHasMorePages(next != null)
            (resource.data as VendorResponse?)?.data?.vendorModel?.let { list ->
                fragment.finalSearchedAdapter.addVendors(list)
                // Cleared only when a vendor list came back, so a response without vendors leaves
                // it set.
                fragment.setFilterShown(false)
            }
        }
    }

    override fun invoke(p1: Resource<*>?) {
        onVendorPageLoaded(p1)
    }
}
