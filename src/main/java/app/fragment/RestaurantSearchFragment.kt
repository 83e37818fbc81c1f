/*
 * Shows paged vendor search results for a query that arrives through the shared `queryLiveData`.
 * `observeQueryChanges` resets paging when the query changes and calls `loadFirstPage`, whose
 * result goes to `onSearchResult`. That method rebuilds `searchedItems` and the adapter. Scrolling
 * onto the last row calls `nextPage`, and `fetchSearchResults` swaps the trailing null placeholder
 * for the next page's rows. The `loading` flag and the `page` counter are shared between the
 * scroll listener and the response handlers, so at most one page request is started at a time.
 * Non-empty results are also reported to AppsFlyer, and first-page results to CleverTap.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.VendorAdapter2
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.tordebex.core.data.model.vendor.vendor_search.Data
import com.tordebex.core.data.model.vendor.vendor_search.VendorSearchResponseModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import app.databinding.FragmentSearchedItemBinding
import com.tordebex.customer.ui.main.home.HomeFragmentViewModel
import app.banner.VendorSearchCallback
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
open class RestaurantSearchFragment :
    HiltFragmentBaseAlt<FragmentSearchedItemBinding>(FragmentSearchedItemBinding::inflate, false),
    CoroutineScope {
    protected val homeViewModel by viewModels<HomeFragmentViewModel>()
    private val loginViewModel by viewModels<LoginFragmentViewModel>()
    private lateinit var searchedRestaurantItemAdapter: VendorAdapter2
    /**
     * Passed only to `searchForTab` for later pages; the first-page call in `loadFirstPage` does
     * not take a sort type.
     */
    protected var sortType: Int = 0
    /**
     * Second element of the query pair; the first page is loaded only while this is 0.
     */
    protected var totalCount: Int = 0
    /**
     * Set true by the scroll listener when it requests a page, and cleared by every terminal
     * status in `fetchSearchResults`, so scrolling cannot request overlapping pages.
     */
    private var loading = false
    /**
     * Backing list handed to `VendorAdapter2`; a null entry at the end is the placeholder row that
     * means another page exists.
     */
    private val searchedItems: ArrayList<Data?> = ArrayList()
    private val resultItems: ArrayList<Data> = ArrayList()

    /**
     * `launch` in this fragment runs on the main thread, so the LiveData observation inside
     * `fetchSearchResults` happens where Android requires it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    private var hasNextPage = false
    private var isRestaurant = true
    /**
     * One-based; it is incremented before a page fetch and decremented when that fetch fails, so
     * the next scroll asks for the same page again.
     */
    protected var page = 1
    protected var query: String = ""
    protected var lastQuery: String = ""
    private var suggestionType: String = ""
    protected var vendorType = ""
    protected var emptyMessageFormat: String = ""

    companion object {
        /**
         * Static and shared by every instance; `newInstance` replaces it with the caller's
         * LiveData, which carries the query text and a count.
         */
        var queryLiveData = MutableLiveData<Pair<String, Int>>()
        fun newInstance(query: MutableLiveData<Pair<String, Int>>): RestaurantSearchFragment {
            queryLiveData = query
            return RestaurantSearchFragment()
        }
    }

    private lateinit var restaurantClicked: VendorSearchCallback

    private fun fetchSearchResults() {
        launch {
            // `viewLifecycleOwner` is only usable while a view exists, so nothing is requested
            // once the view is gone.
            if (view != null) {
                val requestQuery = query
                val items =
                    homeViewModel.searchForTab(query, vendorType, page, sortType)
                items.observe(viewLifecycleOwner) {
                    when (it.status) {
                        Resource.Status.NO_INTERNET -> {
                            val errorMsg = getString(com.tordebex.library.R.string.no_internet_connection)
                            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, errorMsg)
                            loading = false
                            // Rolls back the increment from `nextPage` so the failed page is
                            // retried on the next scroll.
                            page--
                        }

                        Resource.Status.SUCCESS -> {
                            try {
                                // The query is captured before the request; a response arriving
                                // after the user typed a different query becomes null and is
                                // ignored.
                                val data = (it.data as? VendorSearchResponseModel)?.takeIf { requestQuery == query }
                                data?.let { response ->
                                    val pos: Int = searchedItems.size - 1
                                    searchedItems.remove(searchedItems[pos])
                                    searchedRestaurantItemAdapter.notifyItemRemoved(searchedItems.size)
                                    if (!response.payload?.data.isNullOrEmpty()) {
                                        logAppsFlyerEvent(response.payload?.data)
                                    }
                                    // A null data list throws here; the catch below only logs it,
                                    // and `finally` still clears `loading`.
                                    searchedItems.addAll(response.payload?.data!!)
                                    hasNextPage = response.payload?.nextPageUrl != null
                                    if (hasNextPage)
                                        searchedItems.add(null)
                                    searchedRestaurantItemAdapter.notifyDataSetChanged()
                                }
                            } catch (e: Exception) {
                                Timber.e("fetchItem: Failed to log fetch item ${e.localizedMessage}")
                            } finally {
                                loading = false
                            }
                        }

                        Resource.Status.ERROR -> {
                            loading = false
                            page--
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun nextPage() {
        page++
        fetchSearchResults()
    }

    /**
     * Pushes a CleverTap "Searched" event with the keyword and result count; a null list counts as
     * 0.
     */
    private fun logSearchEvent(data: ArrayList<Data>?) {
        val event = mapOf(
            "Keyword" to query,
            "Number of Search Results" to (data?.size ?: 0)
        )
        CleverTapAPI.getDefaultInstance(requireContext())?.pushEvent("Searched", event)
    }

    /**
     * The AppsFlyer event is sent only for a non-empty list. Vendor names are sorted, missing
     * names become empty strings, and an empty `vendorType` is reported as "dashboard".
     */
    private fun logAppsFlyerEvent(data: ArrayList<Data>?) {
        val map = HashMap<String, Any>()
        map["af_search_string"] = query
        map["af_customer_user_id"] = loginViewModel.getUserId()
        map["af_service_type"] = vendorType.ifEmpty {
            "dashboard"
        }
        if (!data.isNullOrEmpty()) {
            val itemList = data.map {
                it.vendorName ?: ""
            }
            map["af_content_list"] = itemList.sorted()
            AppsFlyerLib.getInstance().logEvent(requireContext(), "af_search", map)
        }
    }

    private fun notifyRestaurantClicked(data: Data) {
        restaurantClicked.onVendorSearchResult(data)
    }

    private fun attachClickListener(parentFragment: Fragment) {
        try {
            // The parent fragment must implement VendorSearchCallback. Otherwise the
            // view fails at setup instead of on the first click.
            restaurantClicked = parentFragment as VendorSearchCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement OnPlayerSelectionSetListener")
        }
    }

    /**
     * Open for subclasses. `emptyMessageFormat` is set first so that `updateAdapter` can fill the
     * not-found text. Nothing is loaded unless `page` is 1.
     */
    protected open fun loadFirstPage() {
        emptyMessageFormat = getString(com.tordebex.core.R.string.group_branch_name_vendor)
        if (page == 1) {
            val items =
                homeViewModel.searchVendors(query, vendorType, 1)
            items.observe(viewLifecycleOwner) {
                onSearchResult(it)
            }
        }
    }

    /**
     * Clears the list and redraws for every status, including LOADING, so old results disappear
     * while a new search is in progress.
     */
    protected fun onSearchResult(it: Resource<*>?) {
        searchedItems.clear()
        hasNextPage = false
        updateAdapter()
        when (it?.status) {
            Resource.Status.LOADING -> {
                Glide.with(requireContext()).load(com.tordebex.customer.R.raw.tordebex_gold)
                    .into(binding.dialogLoading.loadingImage)
                binding.dialogLoading.root.show()
            }

            Resource.Status.ERROR -> {
                binding.dialogLoading.root.hide()
                binding.emptyView.isVisible = true
            }

            Resource.Status.NO_INTERNET -> {
                loadingDialog.dismiss()
                binding.dialogLoading.root.hide()
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    getString(com.tordebex.library.R.string.no_internet_connection)
                )
                binding.emptyView.isVisible = true
            }

            Resource.Status.SUCCESS -> {
                binding.dialogLoading.root.hide()
                try {
                    // A payload of another type throws `ClassCastException` here, which the catch
                    // logs; the loading view is already hidden.
                    val data = it.data as VendorSearchResponseModel?
                    searchedItems.addAll(data?.payload?.data.orEmpty())
                    if (!data?.payload?.data.isNullOrEmpty()) {
                        logAppsFlyerEvent(data?.payload?.data)
                        logSearchEvent(data?.payload?.data)
                    } else
                        binding.emptyView.isVisible = true
                    hasNextPage = data?.payload?.nextPageUrl != null
                    updateAdapter()
                } catch (e: Exception) {
                    Timber.e("fetchItem: Failed to log fetch item ${e.localizedMessage}")
                }
            }

            else -> {}
        }
    }

    /**
     * Callers clear `searchedItems` first; otherwise a second placeholder would be appended. Each
     * call builds a new adapter and layout manager. `emptyView` is shown by the callers, not here.
     */
    private fun updateAdapter() {
        if (searchedItems.isNotEmpty()) {
            // a trailing null marks that more pages follow
            if (hasNextPage)
                searchedItems.add(null)
            searchedRestaurantItemAdapter =
                VendorAdapter2(searchedItems) { vendor -> notifyRestaurantClicked(vendor) }
            binding.rvSearchedItems.apply {
                layoutManager = (LinearLayoutManager(requireContext()))
                adapter = searchedRestaurantItemAdapter
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
                isVisible = true
            }
            binding.emptyView.isVisible = false
        } else {
            binding.rvSearchedItems.isVisible = false
            binding.itemNotFound.text =
                String.format(getString(com.tordebex.core.R.string.no_item_found), emptyMessageFormat)
        }
    }

    /**
     * When the list already holds items, for example after the view is recreated while the
     * fragment survives, only the adapter is reattached. Otherwise the query comes from the
     * arguments. When a bundle is present, a missing "suggestion_type" or "query" string throws.
     */
    private fun initListOrArguments() {
        if (searchedItems.isNotEmpty()) {

            searchedRestaurantItemAdapter =
                VendorAdapter2(searchedItems) { vendor -> notifyRestaurantClicked(vendor) }
            binding.rvSearchedItems.apply {
                layoutManager = (LinearLayoutManager(requireContext()))
                adapter = searchedRestaurantItemAdapter
                setHasFixedSize(true)
                isNestedScrollingEnabled = true
            }
        } else {
            if (arguments != null) {
                isRestaurant = requireArguments().getBoolean("isRestaurant")
                suggestionType = requireArguments().getString("suggestion_type")!!
                query = requireArguments().getString("query")!!
            }
        }
    }

    /**
     * Paging triggers when the last completely visible position equals the list's last index,
     * which is the null placeholder row while `hasNextPage` is true.
     */
    private fun setupPagination() {
        binding.rvSearchedItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (hasNextPage) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (!loading) {
                        if (searchedItems.isNotEmpty() && layoutManager != null &&
                            layoutManager.findLastCompletelyVisibleItemPosition() == searchedItems.size - 1
                        ) {
                            nextPage()
                            // Set after the request is started; this prevents further scroll
                            // events from requesting again until a response clears the flag.
                            loading = true
                        } else if (layoutManager != null &&
                            layoutManager.findLastCompletelyVisibleItemPosition() == resultItems.size - 1
                        ) {
                            nextPage()
                            loading = true
                        }
                    }
                }
            }
        })
    }

    /**
     * Example: switching from "burger" to ("pizza", 0) sets `page` to 1 and `lastQuery` to
     * "pizza", then loads. The same query again with count 0 keeps `page`, so nothing loads if
     * paging has moved past 1. A non-zero count never loads.
     */
    protected open fun observeQueryChanges() {
        queryLiveData.observe(viewLifecycleOwner) {
            query = it.first
            val isSameQuery = lastQuery == query
            if (!isSameQuery) {
                page = 1
                lastQuery = query
            }
            totalCount = it.second
            if (query.isNotEmpty() && totalCount == 0)
                loadFirstPage()
        }
    }


    /**
     * When the base class reports setup done, query observation is attached here to the new view's
     * lifecycle. `vendorType` is read from the arguments after `super`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isSetupDone)
            observeQueryChanges()
        super.onViewCreated(view, savedInstanceState)
        vendorType = arguments?.getString("vendorType") ?: ""
    }

    /**
     * The order matters: the parent callback is attached before any row can be clicked, and the
     * scroll listener is added after the list and adapter are prepared.
     */
    override fun setUpContent() {
        attachClickListener(requireParentFragment())
        observeQueryChanges()
        initListOrArguments()
        setupPagination()
    }

}
