/*
 * Forwards resource emissions to the fragment. Used as a function, it sends every emission to
 * onResourceChanged and so to the distance handler; handleResource is a separate path to the
 * festival handler.
 */
package com.tordebex.customer.ui.main.home

import com.tordebex.core.data.model.address.calculate_address.AddressDistanceResponse
import com.tordebex.core.data.model.autoLocator.AutoLocatorResponse
import com.tordebex.core.ext.Resource

internal class ResourceObserver(private val fragment: HomeFragment) : (Resource<*>?) -> Unit {
    /**
     * Calls handleFestivalState only when both the resource and its data are non-null.
     */
    fun handleResource(resource: Resource<String>?) {
        if (resource?.data != null) {
            @Suppress("UNCHECKED_CAST")
            fragment.handleFestivalState(resource as Resource<AutoLocatorResponse>)
        }
    }

    /**
     * The safe cast checks only that the value is a Resource, because type arguments are erased at
     * run time.
     */
    fun onResourceChanged(resource: Resource<*>?) {
        // Null emissions are dropped; handleDistanceResource only ever sees non-null resources.
        @Suppress("UNCHECKED_CAST")
        (resource as? Resource<AddressDistanceResponse>)?.let { fragment.handleDistanceResource(it) }
    }

    override fun invoke(resource: Resource<*>?) = onResourceChanged(resource)
}
