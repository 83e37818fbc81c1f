package app.fragment

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.R
import com.tordebex.customer.ui.main.search.BaseSearchFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment2 : BaseSearchFragment() {
    override fun observeQueryChanges() {
        // Set before subscribing so the first emitted query can pass the check in the observer.
        loadingState = 2
        RestaurantSearchFragment.sharedViewModelSearch.observe(viewLifecycleOwner) {
            searchWord = it.first
            val isSameQuery = currentQueryKey == searchWord
            // A new search word restarts paging from the first page
            if (!isSameQuery) {
                pageNumber = 1
                currentQueryKey = searchWord
            }
            cusineId = it.second
             // An empty search word never starts a request, even when cusineId changes.
             if (searchWord.isNotEmpty()&& loadingState == 2){
                 loadFirstPage()
            }
        }
    }

  override  fun loadFirstPage() {
        toolbarText = getString(R.string.cuisine)
             // A request is made only while pageNumber is 1, and it always asks for page 1.
             if(pageNumber==1){

        val searchResultLiveData = searchCuisineViewModel.searchRestaurants(
            searchWord,
            cusineId,
            1
        )


      searchResultLiveData.observe(viewLifecycleOwner) {
            handleSearchResult(it)
        }}
      }

    companion object{
        // Shares the query with RestaurantSearchFragment before the fragment is created
        fun create(query: MutableLiveData<Pair<String, Int>>): SearchFragment2 {
            // Replaces the LiveData read through the RestaurantSearchFragment class, so every
            // instance follows whichever query was passed last.
            RestaurantSearchFragment.sharedViewModelSearch = query
            return SearchFragment2()
        }
    }

}
