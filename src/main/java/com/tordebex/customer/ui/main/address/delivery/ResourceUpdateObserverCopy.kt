/*
 * Behaves the same as ResourceUpdateObserver: each non-null resource goes to the fragment's
 * address page handler, and nulls are skipped.
 */
package com.tordebex.customer.ui.main.address.delivery

import com.tordebex.core.ext.Resource

/**
 * Forwards a non-null resource to the fragment.
 */
internal class ResourceUpdateObserverCopy(
    private val fragment: DeliveryAddressFragment
) : Function1<Resource<*>?, Unit> {
    override fun invoke(resource: Resource<*>?): Unit = if (resource != null) fragment.dispatchAddressPage(resource) else Unit
}
