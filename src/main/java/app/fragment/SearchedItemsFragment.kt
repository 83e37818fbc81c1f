/*
 * Shows search results for a query that arrives through a static LiveData shared by the companion
 * object, with more pages loaded as the list is scrolled to its end. Each query emission with a
 * non-empty text and a second value of 1 leads to fetchFirstPage, whose response goes through
 * handleResource: the list is cleared, then refilled and rendered, and analytics events are
 * logged. Reaching the last row increments currentPage and calls fetchPage, which swaps the
 * trailing null placeholder for the next page's items. The items list, hasMorePages, isLoadingMore
 * and currentPage are shared by these paths. The query LiveData has to be stored through
 * newInstance or setQueryLiveDataStatic before the view exists, because observers attach to
 * whatever instance is held at that moment.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.favorite.ui.FavoriteItemAdapter
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.tordebex.core.data.model.favorite.FavoriteItemList
import com.tordebex.core.data.model.vendor.vendor_search.ItemSearchResponseModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import app.databinding.FragmentSearchedItemBinding
import com.tordebex.customer.ui.main.home.HomeFragmentViewModel
import app.banner.FavoriteListCallback
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine scope uses only the main dispatcher, so the coroutine launched in fetchPage
 * observes LiveData on the UI thread.
 */
@AndroidEntryPoint
class SearchedItemsFragment : HiltFragmentBase<FragmentSearchedItemBinding>(
    FragmentSearchedItemBinding::inflate,
    false
), CoroutineScope {

    companion object {
        /**
         * The field is static, so every instance of this fragment observes whichever LiveData was
         * stored last.
         */
        private var queryLiveData: MutableLiveData<Pair<String, Int>> = MutableLiveData()
        /**
         * The fragment is built with no arguments here, so readArguments finds them null unless
         * the caller sets arguments afterwards.
         */
        fun newInstance(query: MutableLiveData<Pair<String, Int>>): SearchedItemsFragment {
            setQueryLiveDataStatic(query)
            return SearchedItemsFragment()
        }

        fun setQueryLiveDataStatic(data: MutableLiveData<Pair<String, Int>>) {
            queryLiveData = data
        }
    }

    /**
     * Assigned in setUpContent from the parent fragment, and invoked when the adapter reports an
     * item click.
     */
    private lateinit var itemClickListener: FavoriteListCallback
    /**
     * Read by the scroll listener to decide whether reaching the end should request another page.
     */
    private var hasMorePages = false
    /**
     * Set once a page request is issued, and cleared on every completed outcome in fetchPage.
     */
    private var isLoadingMore = false
    private lateinit var favoriteItemAdapter: FavoriteItemAdapter
    /**
     * Holds the results passed to the adapter. A trailing null is the loading row that is added
     * while more pages exist.
     */
    private var items = ArrayList<FavoriteItemList?>()
    /**
     * One-based page counter. It is reset to 1 only when the query text changes, and moved back by
     * one when a page request fails.
     */
    private var currentPage = 1
    /**
     * Copied from the second element of each query pair. Only the value 1 triggers a fetch.
     */
    private var sourceType = -1
    private var query = ""
    private var previousQuery = ""
    private var suggestionType = ""
    private var vendorType = ""

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
    private val homeViewModel: HomeFragmentViewModel by viewModels()
    private val loginViewModel: LoginFragmentViewModel by viewModels()

    /**
     * Observers tied to viewLifecycleOwner get values only after the view lifecycle reaches
     * STARTED. That happens after this method returns, so vendorType is already set when any fetch
     * reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set up data observer first
        if (isSetupDone)
            // setUpContent also calls observeQueryChanges. This call covers the case where
            // isSetupDone is already true.
            observeQueryChanges()
        super.onViewCreated(view, savedInstanceState)
        // Retrieve vendorType from arguments AFTER super() call
        val vendorType = arguments?.getString("vendorType") ?: ""
        this.vendorType = vendorType
    }

    override fun setUpContent() {
        // requireParentFragment throws when there is no parent. The parent must implement
        // FavoriteListCallback.
        attachItemClickListener(requireParentFragment())
        // Initialize UI and triggers
        observeQueryChanges() // Enable reactive updates
        readArguments()
        attachScrollListener()
    }

    private fun fetchFirstPage() {
        // For example, if the same query is emitted again after scrolling to page 3, currentPage
        // stays at 3 and nothing is fetched.
        if (currentPage == 1) { // Only fetch for the first page initially
            val data = requireHomeViewModel().searchItems(
                query,
                vendorType,
                page = 1
            )
            // Each call adds a new observer to the LiveData returned by searchItems.
            data.observe(viewLifecycleOwner) { resource ->
                handleResource(resource)
            }
        }

    }

    private fun fetchPage() {
        launch {
            // viewLifecycleOwner is only available while a view exists, so the request is skipped
            // after the view is gone.
            if (view != null) {
                val data = requireHomeViewModel().searchForTab(
                    query,
                    vendorType = vendorType,
                    page = currentPage,
                    tabPosition = 1
                )
                data.observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            try {
                                resource.data.let {
                                    if (resource.data is ItemSearchResponseModel) {
                                        // Drop the trailing loading placeholder before appending the next page
                                        items.remove(items[items.size - 1])
                                        // After the removal, items.size equals the placeholder's
                                        // old index. For example, 21 entries (20 results plus
                                        // null) become 20, and position 20 is reported as removed.
                                        favoriteItemAdapter.notifyItemRemoved(items.size)
                                        items.addAll((resource.data as ItemSearchResponseModel).payload?.data.orEmpty())
                                        // A non-null nextPageUrl means another page exists, so a
                                        // new placeholder is appended.
                                        hasMorePages = (resource.data as ItemSearchResponseModel).payload?.nextPageUrl != null
                                        if (hasMorePages) {
                                            items.add(null)
                                        }
                                        favoriteItemAdapter.notifyDataSetChanged()
                                    }
                                }
                                // Cleared once the request completes, so no other page is requested
                                // while one is pending.
                                isLoadingMore = false
                            } catch (e: Exception) {
                                isLoadingMore = false
                                Timber.e("fetchItem: Failed to log fetch item ${e.localizedMessage}")
                            }

                        }

                        Resource.Status.NO_INTERNET -> {
                            isLoadingMore = false
                            // The scroll listener already incremented the page. Moving it back
                            // means the next scroll to the end asks for the same page again.
                            currentPage -= 1
                            CustomToast.showCustomToast(
                                requireContext(),
                                CustomToast.typeError,
                                getString(com.tordebex.library.R.string.no_internet_connection)
                            )
                        }

                        Resource.Status.ERROR -> {
                            isLoadingMore = false
                            currentPage -= 1
                        }

                        else -> {}
                    }


                }

            }

        }
    }

    private fun requireHomeViewModel(): HomeFragmentViewModel {
        return homeViewModel
    }

    private fun requireLoginViewModel(): LoginFragmentViewModel {
        return loginViewModel
    }

    /**
     * A new adapter and layout manager are built on every call with a non-empty list.
     */
    private fun renderItems() {
        if (items.isNotEmpty()) {
            if (hasMorePages)
                // The null entry becomes the loading row at the end of the list.
                items.add(null)
            favoriteItemAdapter =
                FavoriteItemAdapter(items, true, { data, _ ->
                    // Handle click
                    itemClickListener.onFavoriteItemsLoaded(data)
                })
            val rv = binding.rvSearchedItems
            rv.layoutManager = LinearLayoutManager(requireContext())
            rv.adapter = favoriteItemAdapter
            rv.setHasFixedSize(true)
            rv.isNestedScrollingEnabled = true
            binding.rvSearchedItems.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        } else {
            // Show empty view if the item list is empty
            val query = arguments?.getString("title")
            binding.rvSearchedItems.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
            binding.itemNotFound.text = String.format(getString(com.tordebex.core.R.string.no_item_found), query)
        }

    }


    /**
     * Every status first clears the list and renders it, so the empty view shows until a SUCCESS
     * result refills the list and renders again.
     */
    private fun handleResource(resource: Resource<ItemSearchResponseModel>?) {
        items.clear()
        hasMorePages = false
        renderItems()
        when (resource?.status) {
            Resource.Status.LOADING -> {
                Glide.with(requireContext())
                    .load(com.tordebex.customer.R.raw.tordebex_gold)
                    .into(binding.dialogLoading.loadingImage)
                binding.dialogLoading.root.show()
            }

            Resource.Status.ERROR -> {
                binding.dialogLoading.root.hide()
                binding.emptyView.visibility = View.VISIBLE
            }

            Resource.Status.SUCCESS -> {
                binding.dialogLoading.root.hide()
                try {
                    val data = resource.data?.payload?.data
                    // Empty results still fall through to addAll and renderItems, which keep the
                    // empty view and log no events.
                    if (data.isNullOrEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                    } else {
                        logAppsFlyerSearch(data)
                        logSearchEvent(data)
                    }
                    this.items.addAll(data!!)
                    // Only the first page sets hasMorePages here. Later pages update it in
                    // fetchPage.
                    hasMorePages = resource.data?.payload?.nextPageUrl != null
                    renderItems()
                } catch (e: Exception) {
                    Timber.e("fetchItem: Failed to log fetch item ${e.localizedMessage}")
                }

            }

            Resource.Status.NO_INTERNET -> {
                binding.dialogLoading.root.hide()
                binding.emptyView.visibility = View.VISIBLE
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    getString(com.tordebex.library.R.string.no_internet_connection)
                )
            }
            else -> {}
        }


    }

    private fun readArguments() {
        if (arguments != null) {
            // getBoolean returns false when the key is missing.
            hasMorePages = requireArguments().getBoolean("load_more")
            suggestionType = requireArguments().getString("suggestion_type")!!
            query = requireArguments().getString("query")!!
        }
    }

    private fun attachScrollListener() {
        binding.rvSearchedItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Without further pages there is nothing to request, which also stops repeat
                // triggers at the end of the last page.
                if (!hasMorePages) return

                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                if (!isLoadingMore && layoutManager != null) {
                    val lastVisibleItemPosition =
                        layoutManager.findLastCompletelyVisibleItemPosition()
                    // The end is detected by matching the last fully visible position against the
                    // last list index. For example, with 21 entries the trigger is position 20,
                    // the placeholder.
                    if (lastVisibleItemPosition == items.size - 1) {
                        incrementPageAndFetch()
                        // launch dispatches instead of running inline, so this flag is already
                        // true before the request is made.
                        isLoadingMore = true
                    }
                }
            }
        })
    }

    private fun incrementPageAndFetch() {
        currentPage += 1
        fetchPage()
    }

    private fun logSearchEvent(results: ArrayList<FavoriteItemList>) {
        val eventData = mapOf(
            "Keyword" to query,
            "Number of Search Results" to results.size
        )
        // getDefaultInstance can return null, and the safe call then skips the event.
        CleverTapAPI.getDefaultInstance(requireContext())
            ?.pushEvent("Searched", eventData)
    }

    private fun logAppsFlyerSearch(results: ArrayList<FavoriteItemList>) {
        val eventValues: HashMap<String, Any> = HashMap()
        eventValues["af_search_string"] = query.toString()
        eventValues["af_customer_user_id"] = requireLoginViewModel().getUserId()
        // An empty vendorType is reported as "dashboard".
        eventValues["af_service_type"] = vendorType.ifEmpty { "dashboard" }
        if (results.isNotEmpty()) {
            val arrayList = ArrayList<String>()
            // Null food names become empty strings, and the list is sorted alphabetically before
            // it is sent.
            for (i in results.indices) {
                arrayList.add(results[i].foodName.orEmpty())
            }
            eventValues["af_content_list"] = arrayList.sorted()
            // Nothing is logged to AppsFlyer when there are no results.
            AppsFlyerLib.getInstance().logEvent(requireContext(), "af_search", eventValues)
        }
    }

    private fun attachItemClickListener(context: Fragment) {
        try {
            // The parent fragment must implement FavoriteListCallback; otherwise the cast fails and a
            // ClassCastException is rethrown with the parent named.
            itemClickListener = context as FavoriteListCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnPlayerSelectionSetListener")
        }
    }

    private fun observeQueryChanges() {
        // Each call registers another observer on the same LiveData.
        queryLiveData.observe(viewLifecycleOwner) {
            query = it.first
            // The page is reset only when the text differs from the last query seen, and a
            // repeated query keeps its current page.
            if (previousQuery != query) {
                currentPage = 1
                previousQuery = query
            }
            sourceType = it.second
            // An empty query, or a second value other than 1, updates the fields without fetching.
            if (query.isNotEmpty() && sourceType == 1) {
                fetchFirstPage() // Fetch results when the query updates
            }
        }
    }
}
