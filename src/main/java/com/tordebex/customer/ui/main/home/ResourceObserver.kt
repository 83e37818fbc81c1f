package com.tordebex.customer.ui.main.home

import com.tordebex.core.ext.Resource

internal class ResourceObserver(private val fragment: HomeFragment) : (Resource<String>?) -> Unit {
    fun handleResource(resource: Resource<String>?) {
        // A null resource, or one whose data is null, never reaches the fragment.
        if (resource?.data != null) {
            fragment.onAutoLocatorResource(resource)
        }
    }

    override fun invoke(resource: Resource<String>?) = handleResource(resource)
}
