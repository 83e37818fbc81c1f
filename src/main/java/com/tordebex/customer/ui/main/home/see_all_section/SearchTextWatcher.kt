/*
 * Reacts to edits in the search field by switching the fragment's search views and, for
 * reservation vendors, starting a search whose results go to handleVendorSearchResult. Only
 * onTextChanged does any work. Its trimmed text is compared with lastQuery so that an unchanged
 * query starts nothing, and both the launched coroutine and the LiveData observers check lastQuery
 * again so results for a replaced query are dropped. When the delivery-zone observer holds true,
 * the filtered search runs with the city, area, category, payment methods and filter key and label
 * from searchFilter; otherwise only the query text is sent.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import kotlinx.coroutines.launch

/**
 * Reads the fragment's binding on each change instead of keeping a reference.
 */
class SearchTextWatcher(private val fragment:SeeAllFragment) : TextWatcher
{

        // Query for which the latest search was started
        private var lastQuery = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Because of trimming, " a " and "a" count as the same query, and input made only of
            // spaces takes the empty branch.
            val query = s.toString().trim()

            if (query.isNotEmpty()) {
                fragment.binding.rvFinalSearchedItems.visibility= View.GONE
                fragment.binding.ivCancel.visibility =
                    View.VISIBLE

            } else {
                // For an empty query, the cancel icon, suggestions and no-results text are hidden
                // and the vendor list is shown again.
                fragment.binding.ivCancel.visibility =
                    View.GONE
                fragment.binding.rvSearchedItems.visibility= View.GONE
                fragment.binding.tvNoItemFound.visibility= View.GONE
                fragment.showVendorRecycler()
                // With the delivery-zone filter on, the field is reset and the final results list
                // replaces the vendor list.
                if(fragment.searchFilter.returnIsWithInDeliveryZoneEnabledObserver().value==true)
                {
                    fragment.binding.etSearchQuery.text.clear()
                    fragment.binding.ivBackButton.visibility= View.GONE
                    fragment.binding.ivSearch.visibility= View.VISIBLE
                    fragment.binding.ivCancel.visibility= View.GONE
                    fragment.binding.rvSearchedItems.visibility= View.GONE
                    fragment.binding.tvNoItemFound.visibility= View.GONE
                    fragment.binding.rvFinalSearchedItems.visibility= View.VISIBLE
                    fragment.binding.ivCancel.visibility=    View.GONE

                    fragment.hideVendorList()

                }
            }

            if (query != lastQuery) {
                lastQuery = query

                // Example: if work for "pi" is still pending when "piz" arrives, lastQuery becomes
                // "piz" and the "pi" work returns at the check below.
                fragment.launch {
                    // A newer query has replaced this one
                    if (query != lastQuery) return@launch

                    // viewLifecycleOwner throws when the fragment has no view, so this check
                    // guards the observe calls; an empty query never reaches the view model.
                    if(fragment.view != null && query.isNotEmpty()) {
                        if(fragment.searchFilter.returnIsWithInDeliveryZoneEnabledObserver().value==true)
                        {
                            // In the filtered branch only the reservation slug starts a search;
                            // other vendor types send no request.
                            if (fragment.vendorType.slugName == "reservation") {
                                fragment.seeAllViewModel.searchReservationsFiltered(
                                    fragment.searchFilter.returnCityResponseModel()?.id,
                                    fragment.searchFilter.returnSelectedAreaModel()?.id,
                                    fragment.searchFilter.returnCategoryResponseModel()?.id,
                                    fragment.searchFilter.returnSelectedPaymentMethod()?.filterNotNull(),
                                    query,
                                    fragment.searchFilter.returnFilterKey(),
                                    fragment.searchFilter.returnFilterLabel()
                                ).observe(fragment.viewLifecycleOwner) { resource->
                                    if(resource!=null && query == lastQuery)
                                    {
                                        // A result is handled only while its query is still the
                                        // latest, so late emissions from older searches are
                                        // ignored.
                                        fragment.handleVendorSearchResult(resource)
                                    }
                                }
                            }
                        } else if (fragment.vendorType.slugName == "reservation") {
                            fragment.seeAllViewModel.searchReservationsByQuery(query)
                                .observe(fragment.viewLifecycleOwner) { resource->
                                    if(resource!=null && query == lastQuery)
                                    {
                                        fragment.handleVendorSearchResult(resource)
                                    }
                                }
                        }
                    }
                }
            }


        }
}
