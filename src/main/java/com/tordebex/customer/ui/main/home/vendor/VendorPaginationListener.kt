/*
 * Drives vendor pagination from list scrolling: the base scroll listener consults the two state
 * checks and, when allowed, asks for more items, which requests the next page from the vendor view
 * model and observes the result.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.recyclerview.widget.LinearLayoutManager
import com.tordebex.core.utils.PaginationScrollListener

class VendorPaginationListener(
    manager: LinearLayoutManager,
    private val fragment: VendorFragment
) : PaginationScrollListener(manager) {
    /**
     * Reports the last page while the fragment is awaiting location.
     */
    override fun isLastPage(): Boolean {
        return fragment.isAwaitingLocation()
    }

    override fun isLoading(): Boolean {
        return fragment.isFilterShown()
    }

    override fun loadMoreItems() {
        // Marks loading and advances the page before checking hasMorePages, so the request below
        // uses the new page number.
        fragment.setFilterShown(true)
        fragment.setCurrentPageFor(fragment.getCurrentPageFor() + 1)
        if (fragment.hasMorePages()) {
            val vendorViewModelFor = fragment.getVendorViewModelFor()
            val searchQuery = fragment.getVendorArgs().vendorType
            val pageSize = fragment.getPageSize()
            val currentPageFor = fragment.getCurrentPageFor()
            val sortOption = fragment.getFilterViewModel().returnFilterKey()
            val filterOption = fragment.getFilterViewModel().returnFilterLabel()
            val fakeSearchVendors = vendorViewModelFor.searchVendors(
                searchQuery,
                pageSize,
                currentPageFor,
                sortOption,
                filterOption,
                fragment.getFilterViewModel().returnMinDeliveryFee().value
            )
            val viewLifecycleOwner = fragment.viewLifecycleOwner
            val handler = NullableResourceUpdatedListener(fragment)
            // Results are observed for the view lifecycle and routed through the nullable listener
            // to the fragment.
            fakeSearchVendors.observe(
                viewLifecycleOwner,
                ObserverAdapter(handler)
            )
        }
    }
}
