/*
 * Hands a loaded app-builder resource to the vendor fragment, first setting up view types and then
 * handling the resource with the favourite items component removed.
 */
package com.tordebex.customer.ui.main.home.vendor

import com.tordebex.core.data.model.app_builder.ComponentModel
import com.tordebex.core.ext.Resource

class FilteredItemsApplier(
    private val items: List<ComponentModel>,
    private val fragment: VendorFragment
) : Function1<Resource<*>, Unit> {
    fun applyFilteredItems(resource: Resource<*>) {
        // The favourite items component is not counted among the shown components
        val filteredItems = items.filter { it.componentSlug != "favourite_items" }
        // Passes the full list but a count without favourites: five items with one favourite give
        // 4.
        fragment.populateViewTypesFrom(items, filteredItems.size, true)
        fragment.handleAppBuilderResource(resource, filteredItems)
    }

    override fun invoke(p1: Resource<*>) {
        applyFilteredItems(p1)
    }
}
