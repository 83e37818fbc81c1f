/*
 * Forwards each vendor page resource straight to the fragment; its non-null parameter type means
 * there is no null case to handle.
 */
package com.tordebex.customer.ui.main.home.vendor

import com.tordebex.core.ext.Resource

class ResourceUpdatedListener(
    private val fragment: VendorFragment
) : Function1<Resource<*>, Unit> {
    fun onResourceUpdated(resource: Resource<*>) {
        fragment.handleVendorPageResource(resource)
    }

    override fun invoke(p1: Resource<*>) {
        onResourceUpdated(p1)
    }
}
