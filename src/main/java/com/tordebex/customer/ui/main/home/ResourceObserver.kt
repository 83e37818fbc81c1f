package com.tordebex.customer.ui.main.home

import com.tordebex.core.ext.Resource

internal class ResourceObserver(private val fragment: HomeFragment) : (Resource<*>?) -> Unit {
    fun handleResource(resource: Resource<String>?) {
        // A null resource, or one whose data is null, never reaches the fragment.
        if (resource?.data != null) {
            fragment.onAutoLocatorResource(resource)
        }
    }

    fun onResourceChanged(resource: Resource<*>?) {
        // Null emissions are dropped; onDistanceResource only ever sees non-null resources.
        resource?.let { HomeFragment.onDistanceResource(fragment, it) }
    }

    override fun invoke(resource: Resource<*>?) = onResourceChanged(resource)
}
