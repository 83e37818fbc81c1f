package app.fragment

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.R
import com.tordebex.customer.ui.main.search.BaseSearchFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment2 : BaseSearchFragment() {
    private var loadingState = 0

    override fun observeQueryChanges() {
        // Set before subscribing so the first emitted query can pass the check in the observer.
        loadingState = 2
        RestaurantSearchFragment.queryLiveData.observe(viewLifecycleOwner) {
            query = it.first
            val isSameQuery = lastQuery == query
            // A new search word restarts paging from the first page
            if (!isSameQuery) {
                page = 1
                lastQuery = query
            }
            totalCount = it.second
             // An empty search word never starts a request, even when totalCount changes.
             if (query.isNotEmpty()&& loadingState == 2){
                 loadFirstPage()
            }
        }
    }

  override  fun loadFirstPage() {
        emptyMessageFormat = getString(R.string.cuisine)
             // A request is made only while page is 1, and it always asks for page 1.
             if(page==1){

        val searchResultLiveData = homeViewModel.searchCuisines(
            query,
            vendorType,
            1
        )


      searchResultLiveData.observe(viewLifecycleOwner) {
            onSearchResult(it)
        }}
      }

    companion object{
        // Shares the query with RestaurantSearchFragment before the fragment is created
        fun create(query: MutableLiveData<Pair<String, Int>>): SearchFragment2 {
            // Replaces the LiveData read through the RestaurantSearchFragment class, so every
            // instance follows whichever query was passed last.
            RestaurantSearchFragment.queryLiveData = query
            return SearchFragment2()
        }
    }

}
