package com.tordebex.customer.ui.main.home.see_all_section

import com.tordebex.core.ext.Resource

internal class ResourceReloadCallback(private val fragment:SeeAllFragment) : (Resource<*>?) -> Unit {

    /**
     * Null resources are dropped; non-null ones go to handleVendorSearchResult with the flag set to
     * true.
     */
    override fun invoke(resource: Resource<*>?) {
        handleResult(resource)
    }

    private fun handleResult(resource: Resource<*>?)
    {
        resource?.let {
            fragment.handleVendorSearchResult(resource,true)
        }
    }
}
