package com.tordebex.customer.ui.main.home

import com.tordebex.core.ext.Resource

internal class ResourceObserver(private val fragment: HomeFragment) : (Resource<*>?) -> Unit {

    fun onResourceChanged(resource: Resource<*>?) {
        // Null emissions are dropped; onDistanceResource only ever sees non-null resources.
        resource?.let { HomeFragment.onDistanceResource(fragment, it) }
    }

    override fun invoke(resource: Resource<*>?) = onResourceChanged(resource)
}
