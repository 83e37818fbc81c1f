package com.tordebex.customer.ui.main.address.delivery

import com.tordebex.core.ext.Resource

/**
 * Forwards a non-null resource to the fragment together with the pair's second value.
 */
internal class PairedResourceObserver(
    private val fragment: DeliveryAddressFragment,
    private val pair: Pair<*, Number>
) : Function1<Resource<*>?, Unit> {
    /**
     * Null resources are skipped; only the pair's second value is passed, truncated by toInt (2.7
     * gives 2).
     */
    override fun invoke(resource: Resource<*>?): Unit = if (resource != null) fragment.dispatchSelectResult(resource, pair.second.toInt()) else Unit
}
