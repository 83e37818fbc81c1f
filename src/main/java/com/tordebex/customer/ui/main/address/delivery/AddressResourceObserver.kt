package com.tordebex.customer.ui.main.address.delivery

import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.ext.Resource

/**
 * Forwards a non-null resource to the fragment together with the address data.
 */
internal class AddressResourceObserver(
    private val fragment: DeliveryAddressFragment,
    private val data: AddressData
) : Function1<Resource<*>?, Unit> {
    /**
     * Null values are skipped; the data captured at construction accompanies every dispatched
     * resource.
     */
    override fun invoke(resource: Resource<*>?): Unit = if (resource != null) fragment.dispatchAddressDetailResult(resource, data) else Unit
}
