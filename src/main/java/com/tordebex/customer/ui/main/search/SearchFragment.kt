/*
 * Runs a search screen. Typed text waits on a Timer until typing stops. Reservation searches are
 * then fetched and listed in a RecyclerView, and other searches are published through
 * queryLiveData as a (query, tab position) pair to the tab fragments built in setupTabs.
 * setUpContent wires things in order: click listeners, the tab listener, the query observer, the
 * tabs and then the text watcher, and last it focuses the field and opens the keyboard. The text
 * watcher, the tab listener and the timer task share query, lastQuery and selectedTabPosition, and
 * the timer's coroutine runs on the main dispatcher. Result states switch between a placeholder
 * message, the tab pager, the result list and a no-results view. Successful searches are reported
 * to CleverTap and AppsFlyer, and result callbacks navigate only while this fragment is still the
 * current destination.
 */
package com.tordebex.customer.ui.main.search

import app.home.adapters.TitleFragmentAdapter
import app.home.adapters.VendorAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner.FavoriteListCallback
import app.banner.VendorSearchCallback
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tordebex.core.data.model.TitleFragment
import com.tordebex.core.data.model.favorite.FavoriteItemList
import com.tordebex.core.data.model.vendor.VendorModel
import com.tordebex.core.data.model.vendor.VendorResponse
import com.tordebex.core.data.model.vendor.vendor_search.Data
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.show
import com.tordebex.core.ext.showKeyboard
import com.tordebex.customer.R
import app.databinding.SearchFragmentBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.home.HomeFragmentViewModel
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.fragment.SearchFragment2
import app.fragment.RestaurantSearchFragment
import app.fragment.SearchFragmentArgs
import app.fragment.SearchFragmentDirections
import app.fragment.SearchedItemsFragment

@AndroidEntryPoint
class SearchFragment : ViewModelSearchFragmentBase<SearchFragmentBinding>(
    SearchFragmentBinding::inflate, true
), CoroutineScope, VendorSearchCallback, FavoriteListCallback {
    /**
     * The Main dispatcher backs coroutineContext, so launch inside the Timer's background thread
     * moves back to the main thread, where LiveData.value and view calls must run.
     */
    private val mainContext: CoroutineContext = Dispatchers.Main
    private lateinit var searchedAdapter: VendorAdapter
    private val navArgs: SearchFragmentArgs by navArgs()
    private val homeViewModel: HomeFragmentViewModel by viewModels()
    private val loginViewModel: LoginFragmentViewModel by viewModels()
    /**
     * Holds the last non-empty trimmed text; clearing the field leaves the previous query here,
     * and the tab listener, the tab bundles and analytics read it.
     */
    private var query: String = ""
    /**
     * Pages of the ViewPager2, in tab order; setupTabs rebuilds them and showNoResults empties
     * them.
     */
    private var tabFragments: MutableList<TitleFragment> = mutableListOf()
    /**
     * Milliseconds without a text change before a search runs.
     */
    private val debounceDelay: Long = 1000
    /**
     * A new Timer is created on every text change because a cancelled java.util.Timer cannot
     * schedule again.
     */
    private var searchTimer = Timer()
    /**
     * Carries (query, selected tab index) to each tab fragment created with it and to
     * observeSearchQuery.
     */
    private var queryLiveData = MutableLiveData<Pair<String, Int>>()
    /**
     * Index of the selected tab, sent with each debounced query so the published pair names the
     * active tab.
     */
    private var selectedTabPosition: Int = 0
    override val coroutineContext: CoroutineContext
        get() = mainContext

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).hideBottomNav()
        // Swiping is off, so pages change only when a tab is tapped, which goes through the tab
        // listener.
        binding.viewPager.isUserInputEnabled = false
        // setUpContent also registers this observer; here it is registered again only when
        // isSetupDone is true, bound to the current viewLifecycleOwner.
        if (isSetupDone) {
            observeSearchQuery()
        }
    }

    override fun onDestroyView() {
        // Stops a pending search so it cannot fire against a destroyed view.
        searchTimer.cancel()
        super.onDestroyView()
    }

    /**
     * The tab listener is added before setupTabs attaches the mediator, so tab selection while the
     * tabs are filled in is already reported; the text watcher is added last.
     */
    override fun setUpContent() {
        setupClickListeners()
        setupTabListener()
        observeSearchQuery()
        setupTabs()
        setupSearchInput()
        binding.etSearchQuery.requestFocus()
        binding.etSearchQuery.showKeyboard()
    }

    private fun setupClickListeners() {
        // Tapping the field brings back the cursor; typing does the same in onTextChanged.
        binding.etSearchQuery.setOnClickListener {
            binding.etSearchQuery.isCursorVisible = true
        }

        binding.ivBack.setOnClickListener {
            hideKeyboard(it)
            // Hides the keyboard before popping so it doesn't stay open over the previous screen.
            controller.popBackStack()
        }
    }

    private fun setupSearchInput() {
        // Resets to the placeholder; clearing the text also fires onTextChanged with an empty
        // string.
        binding.ivCancel.setOnClickListener {
            binding.etSearchQuery.text.clear()
            hideKeyboard(it)
            binding.tabsContainer.visibility = View.GONE
            binding.searchMessage.visibility = View.VISIBLE
            binding.rvSearcheditems.visibility = View.GONE
            binding.tvNoItemFound.visibility = View.GONE
        }
        binding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            // Previous trimmed text; only a change from it schedules a new search, and timer tasks
            // compare against it to drop queries that were replaced.
            private var lastQuery: String = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                hideLoadingDialog()
                binding.etSearchQuery.isCursorVisible = true
                val currentQuery = s.toString().trim()
                // The cancel button shows only while there is non-whitespace text.
                binding.ivCancel.isVisible = currentQuery.isNotEmpty()

                // An empty field keeps the old value in query and shows the placeholder instead.
                if (currentQuery.isNotEmpty()) {
                    query = currentQuery
                } else {
                    binding.searchMessage.visibility = View.VISIBLE
                    binding.tabsContainer.visibility = View.GONE
                    binding.tvNoItemFound.visibility = View.GONE
                    binding.rvSearcheditems.hide()
                }

                // Unchanged trimmed text schedules nothing; for example, adding a trailing space
                // to "pizza" gives "pizza" again.
                if (currentQuery == lastQuery) return

                lastQuery = currentQuery

                // Debounce: restart the timer so only the last query typed within the delay is searched
                searchTimer.cancel()
                searchTimer = Timer()

                // Example: typing "p", "pi", "piz" within one second cancels the first two tasks,
                // so only "piz" is searched, one second after the last key.
                searchTimer.schedule(object : TimerTask() {
                    override fun run() {
                        launch {
                            // Drops a task whose text changed after it was queued, since cancel
                            // cannot stop a task that has already started.
                            if (currentQuery != lastQuery) return@launch
                            // Skips the search when the view is gone or the field was emptied; an
                            // emptied field still updates lastQuery, so typing the old text again
                            // searches again.
                            if (view != null && currentQuery.isNotEmpty()) {
                                // Reservations are fetched here and listed in rvSearcheditems;
                                // other vendor types go to the tab fragments.
                                if (navArgs.vendorType == "reservation") {
                                    val data =
                                        homeViewModel.searchReservations(query = currentQuery)
                                    // Each debounced query adds its own observer, which ends with
                                    // the view lifecycle.
                                    data.observe(viewLifecycleOwner) {
                                        // Responses for anything but the latest query are ignored.
                                        it?.let { if (currentQuery == lastQuery) handleSearchResource(it) }
                                    }
                                } else {
                                    // Published on the main thread; observeSearchQuery then shows
                                    // the tabs.
                                    queryLiveData.value = Pair(currentQuery, selectedTabPosition)
                                }
                            }
                        }
                    }
                }, debounceDelay)
            }

            override fun afterTextChanged(s: Editable?) {
                // Do nothing
            }
        })
    }

    private fun handleSearchResource(it: Resource<VendorResponse>) {
        // Hides any earlier spinner first; LOADING shows it again.
        hideLoadingDialog()
        when (it.status) {
            Resource.Status.LOADING -> showLoading()
            // ERROR and NO_INTERNET are handled the same way: the no-results view replaces the
            // list and the tabs.
            Resource.Status.ERROR -> {
                hideLoadingDialog()
                showNoResults()
                binding.rvSearcheditems.visibility = View.GONE
                binding.tabsContainer.visibility = View.GONE
            }

            Resource.Status.NO_INTERNET -> {
                hideLoadingDialog()
                showNoResults()
                binding.rvSearcheditems.visibility = View.GONE
                binding.tabsContainer.visibility = View.GONE
            }

            Resource.Status.SUCCESS -> {
                // A null at any level leaves the screen as it is, apart from the spinner being
                // hidden.
                it.data?.data?.vendorModel?.let { vendorModel ->
                    hideLoadingDialog()
                    // Both trackers run on every success, even for an empty list; AppsFlyer then
                    // skips logging.
                    trackSearchAppsFlyer(vendorModel)
                    trackSearchEvent(vendorModel)
                    if (vendorModel.isNotEmpty()) {
                        showSearchResults(vendorModel)
                    } else {
                        showNoResults()
                    }
                }
            }
            Resource.Status.INITIALIZE -> Unit
        }
    }

    private fun setupTabs() {
        val tabAdapter = TitleFragmentAdapter(childFragmentManager, tabFragments, lifecycle)
        // ViewPager2 won't save or restore its own state, so its pages always come from the list
        // built here.
        binding.viewPager.isSaveEnabled = false
        binding.viewPager.adapter = tabAdapter
        // Fragments from an earlier build are removed from childFragmentManager before the list is
        // refilled.
        if (tabFragments.isNotEmpty()){
            removeTabFragments()
        }

        tabFragments.clear()

        // Fragment 1
        val providerVendor = RestaurantSearchFragment.newInstance(queryLiveData)

        // Every tab gets the keys isRestaurant, vendorType, suggestion_type, query and title;
        // query is whatever it holds when the tabs are built.
        val bundleVendor = Bundle()
        bundleVendor.putBoolean("isRestaurant", true)
        bundleVendor.putString("vendorType", navArgs.vendorType)
        bundleVendor.putString("suggestion_type", "vendor")
        bundleVendor.putString("query", query)

        // First tab title by vendor type; any other type, including an empty one, uses the generic
        // vendor string.
        val titleTab1 = when (navArgs.vendorType) {
            "pharmacy" -> {
                getString(R.string.personal_care)
            }
            "grocery" -> {
                getString(R.string.grocery_items)
            }
            "reservation" -> {
                getString(R.string.reservation)
            }
            "restaurant" -> {
                getString(R.string.restaurant)
            }
            else -> {
                getString(R.string.group_branch_name_vendor)
            }
        }
        // The bundle title is the vendor type with its first letter capitalised, e.g. "grocery"
        // becomes "Grocery"; an empty type falls back to the generic vendor string.
        val vendor = when (navArgs.vendorType.isEmpty()) {
            true -> {
                getString(R.string.group_branch_name_vendor)
            }
            false -> {
                navArgs.vendorType
            }
        }
        val vendorType = with(vendor) {
            // Convert the first character to upper case
            val sb = StringBuilder(this)
            sb.setCharAt(0, Character.toUpperCase(sb[0]))
            sb.toString()
        }
        bundleVendor.putString("title", vendorType)
        providerVendor.arguments = bundleVendor

        tabFragments.add(TitleFragment(titleTab1, providerVendor))

        // Fragment 2
        val providerItem = SearchedItemsFragment.newInstance(queryLiveData)

        val bundleItem = Bundle()
        bundleItem.putBoolean("isRestaurant", false)
        bundleItem.putString("suggestion_type", "item")
        bundleItem.putString("vendorType", navArgs.vendorType)
        bundleItem.putString("query", query)

        // The second tab has its own title for grocery and pharmacy; every other type gets menu
        // items.
        val titleTab2 = if (navArgs.vendorType == "grocery") {
            getString(R.string.grocery_items)
        } else if (navArgs.vendorType == "pharmacy") {
            getString(R.string.products)
        } else {
            getString(R.string.menu_items)
        }
        bundleItem.putString("title", titleTab2)
        providerItem.arguments = bundleItem

        tabFragments.add(TitleFragment(titleTab2, providerItem))

        // Only restaurant searches, matched ignoring case, get a third cuisine tab.
        if (navArgs.vendorType.equals("restaurant", true)) {
            // Fragment 3
            val providerRestaurant = SearchFragment2.create(queryLiveData)

            val bundleRestaurant = Bundle()
            bundleRestaurant.putBoolean("isRestaurant", true)
            bundleRestaurant.putString("suggestion_type", "cuisine")
            bundleRestaurant.putString("vendorType", navArgs.vendorType)
            bundleRestaurant.putString("query", query)

            val titleTab3 = getString(R.string.cuisine)
            bundleRestaurant.putString("title", titleTab3)
            providerRestaurant.arguments = bundleRestaurant

            tabFragments.add(TitleFragment(titleTab3, providerRestaurant))
        }

        val tabLayout = binding.tabsSearch
        val viewPager = binding.viewPager

        // The mediator labels each tab from tabFragments by position, so list order is tab order.
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout, viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            tab.setCustomView(R.layout.item_tab_bar_iconless)
            val tabLabel = tab.customView?.findViewById<TextView>(R.id.tv_label)
            tabLabel?.text = tabFragments[position].title
        }
        tabLayoutMediator.attach()

        binding.viewPager.adapter?.notifyDataSetChanged()
    }

    private fun trackSearchEvent(vendors: List<VendorModel>) {
        val eventProperties = mapOf(
            "Keyword" to query,
            "Number of Search Results" to vendors.size
        )
        // getDefaultInstance can return null, and then no event is sent.
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())
        clevertapDefaultInstance?.pushEvent("Searched", eventProperties)
    }

    private fun trackSearchAppsFlyer(vendors: List<VendorModel>) {
        val eventParams = HashMap<String, Any>()
        // Uses the shared query, which holds the last non-empty text.
        eventParams["af_search_string"] = query
        eventParams["af_customer_user_id"] = loginViewModel.getUserId()
        eventParams["af_service_type"] = navArgs.vendorType
        if (vendors.isNotEmpty()) {
            // Vendors without a name are left out and the rest are sorted, e.g. ["Zest", null,
            // "Aroma"] becomes ["Aroma", "Zest"].
            val names = vendors.mapNotNull { it.vendorName }
            eventParams["af_content_list"] = names.sorted()
            AppsFlyerLib.getInstance().logEvent(requireContext(), "af_search", eventParams)
        }
    }

    private fun navigateToFavoriteItem(item: FavoriteItemList) {
        // Both ids are required; a null one throws.
        val vendorId = item.restaurantId!!
        val productId = item.id!!
        val direction = SearchFragmentDirections.actionSearchToFragmentRestaurantItemsDetail(vendorId, "", productId, navArgs.vendorType, "", isFromSearch = true)
        // Navigates only while this fragment is still the current destination, so a second tap
        // after leaving doesn't run the action from another screen.
        if (controller.currentDestination?.id == R.id.searchFragment){
            controller.navigate(direction)
        }
    }

    private fun navigateToVendor(data: VendorModel) {
        // A missing id becomes -1 and a missing name an empty string.
        val direction = SearchFragmentDirections.actionSearchToReservationDetail(data.id ?: -1, navArgs.vendorType, data.vendorName.orEmpty())
        if (controller.currentDestination?.id == R.id.searchFragment){
            controller.navigate(direction)
        }
    }

    private fun observeSearchQuery() {
        // Swaps the placeholder for the tab pager once a non-empty query is published; this
        // observer never hides them again.
        queryLiveData.observe(viewLifecycleOwner) {
            if (it != null && it.first.isNotEmpty()){
                binding.searchMessage.visibility = View.GONE
                binding.tabsContainer.visibility = View.VISIBLE
            }
        }
    }

    private fun removeTabFragments() {
        // Each removal commits at once and is allowed after state is saved, so the old pages are
        // gone before new ones are added.
        for (i in 0 until tabFragments.size) {
            childFragmentManager.beginTransaction().remove(tabFragments[i].fragment)
                .commitNowAllowingStateLoss()
        }
    }

    private fun setupTabListener() {
        binding.tabsSearch.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as position 0; selecting a tab publishes the current query
                // again with the new index.
                selectedTabPosition = tab?.position ?: 0
                queryLiveData.value = Pair(query, tab?.position ?: 0)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun showSearchResults(vendors: List<VendorModel>) {
        // Reservation results replace the tabs, and the list gets a new adapter each time.
        binding.tabsContainer.visibility = View.GONE
        binding.searchMessage.visibility = View.GONE
        binding.rvSearcheditems.visibility = View.VISIBLE
        binding.tvNoItemFound.hide()
        binding.rvSearcheditems.layoutManager = LinearLayoutManager(requireContext())
        // Both the constructor lambda and the click listener open the vendor's reservation detail.
        searchedAdapter = VendorAdapter(vendors) {
            navigateToVendor(it)
        }
        binding.rvSearcheditems.adapter = searchedAdapter
        searchedAdapter.setOnItemClickListener {
            navigateToVendor(it)
        }
        hideLoadingDialog()
    }

    private fun showNoResults() {
        // Removes all tab fragments and empties the list; the pager's pages are not rebuilt until
        // setupTabs runs again.
        removeTabFragments()
        tabFragments.clear()
        binding.viewPager.invalidate()
        binding.tabsContainer.visibility = View.GONE
        binding.searchMessage.visibility = View.GONE
        binding.tvNoItemFound.visibility = View.VISIBLE
        binding.rvSearcheditems.visibility = View.GONE
        hideLoadingDialog()
    }

    private fun showLoading() {
        // Loads the raw resource into the loading overlay each time loading starts.
        Glide.with(requireContext()).load(R.raw.tordebex_gold).into(binding.dialogLoading.loadingImage)
        binding.dialogLoading.root.show()
    }

    private fun hideLoadingDialog() {
        binding.dialogLoading.root.hide()
    }

    /**
     * A loaded favorite item opens its item detail directly.
     */
    override fun onFavoriteItemsLoaded(item: FavoriteItemList) {
        navigateToFavoriteItem(item)
    }
    override fun onVendorSearchResult(vendorModel: Data) {
        // Expects id and vendorName to be set; a missing vendorType becomes an empty string.
        val vendorId = vendorModel.id!!
        val vendorType = vendorModel.vendorType ?: ""
        val vendorName = vendorModel.vendorName!!
        val direction = SearchFragmentDirections.actionSearchToFragmentItem(vendorId, vendorName, vendorType, isFromSearch = true)
        if (controller.currentDestination?.id == R.id.searchFragment){
            controller.navigate(direction)
        }
    }

}
