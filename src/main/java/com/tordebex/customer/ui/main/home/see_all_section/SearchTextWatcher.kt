package com.tordebex.customer.ui.main.home.see_all_section

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.SeeAllBinding
import kotlinx.coroutines.launch

/**
 * Reads the binding through requireBinding on each change instead of keeping a reference.
 */
class SearchTextWatcher(private val fragment:SeeAllFragment) : TextWatcher
{

        // Query for which the latest search was started
        private var lastQuery = ""

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Trimmed, so whitespace-only input counts as empty, and "a " matches "a".
            val query = s.toString().trim()

            if (query.isNotEmpty()) {
                (fragment.requireBinding() as SeeAllBinding).finalSearchedItems.visibility= View.GONE
                (fragment.requireBinding() as SeeAllBinding).cancelIcon.visibility =
                    View.VISIBLE

            } else {
                (fragment.requireBinding() as SeeAllBinding).cancelIcon.visibility =
                    View.GONE
                (fragment.requireBinding() as SeeAllBinding).searchedItems.visibility= View.GONE
                (fragment.requireBinding() as SeeAllBinding).noItemFound.visibility= View.GONE
                fragment.showVendorRecyclerFor()
                // With a filter applied, emptying the box shows the filtered results again and
                // hides the vendor list shown just above.
                if(fragment.searchFilter.filterApplied().value==true)
                {
                    (fragment.requireBinding() as SeeAllBinding).searchQuery.text.clear()
                    (fragment.requireBinding() as SeeAllBinding).backButton.visibility= View.GONE
                    (fragment.requireBinding() as SeeAllBinding).searchIcon.visibility= View.VISIBLE
                    (fragment.requireBinding() as SeeAllBinding).cancelIcon.visibility= View.GONE
                    (fragment.requireBinding() as SeeAllBinding).searchedItems.visibility= View.GONE
                    (fragment.requireBinding() as SeeAllBinding).noItemFound.visibility= View.GONE
                    (fragment.requireBinding() as SeeAllBinding).finalSearchedItems.visibility= View.VISIBLE
                    (fragment.requireBinding() as SeeAllBinding).cancelIcon.visibility=    View.GONE

                    fragment.hideVendorListFor()

                }
            }

            // Only a changed query starts a search; repeated callbacks with the same trimmed text
            // do nothing.
            if (query != lastQuery) {
                // Set before launching so the coroutine can tell whether it is still the newest
                // query.
                lastQuery = query

                fragment.launch {
                    // A newer query has replaced this one
                    if (query != lastQuery) return@launch

                    // Observing needs viewLifecycleOwner, which is unavailable without a view;
                    // empty queries start no request.
                    if(fragment.view != null && query.isNotEmpty()) {
                        if(fragment.searchFilter.filterApplied().value==true)
                        {
                            // Only the reservation section type sends a request here; other types
                            // start none.
                            if (fragment.args.sectionType() == "reservation") {
                                // Passes every current filter value along with the query; ids are
                                // null when nothing is selected.
                                fragment.seeAllViewModel.searchReservationsFiltered(
                                    fragment.searchFilter.selectedCity()?.id,
                                    fragment.searchFilter.selectedDistrict()?.id,
                                    fragment.searchFilter.selectedCuisine()?.id,
                                    fragment.searchFilter.selectedDate(),
                                    query,
                                    fragment.searchFilter.selectedTime(),
                                    fragment.searchFilter.guestCount()
                                ).observe(fragment.viewLifecycleOwner) { resource->
                                    if(resource!=null)
                                    {
                                        // Null emissions are ignored; only non-null resources
                                        // reach the result handler.
                                        fragment.handleVendorResultFor(resource)
                                    }
                                }
                            }
                        } else if (fragment.args.sectionType() == "reservation") {
                            // Without a filter, only the query is sent.
                            fragment.seeAllViewModel.searchReservationsByQuery(query)
                                .observe(fragment.viewLifecycleOwner) { resource->
                                    if(resource!=null)
                                    {
                                        fragment.handleVendorResultFor(resource)
                                    }
                                }
                        }
                    }
                }
            }


        }
}
