/*
 * Forwards a vendor page resource to the fragment as a plain function, usable as an observer
 * callback.
 */
package com.tordebex.customer.ui.main.home.vendor

import com.tordebex.core.ext.Resource

class NullableResourceUpdatedListener(
    private val fragment: VendorFragment
) : Function1<Resource<*>?, Unit> {
    fun onNullableResourceUpdated(resource: Resource<*>?) {
        // A null update is dropped without calling the fragment.
        if (resource != null) {
            fragment.handleVendorPageResource(resource)
        }
    }

    override fun invoke(p1: Resource<*>?) {
        onNullableResourceUpdated(p1)
    }
}
