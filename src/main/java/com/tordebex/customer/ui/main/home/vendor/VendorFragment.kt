/*
 * Shows the vendors of one type: the builder sections in one list and the paged vendors in a
 * second list below. setUpContent either opens the address screen, when no location is stored, or
 * loads page 1 with the shared filter values. Results arrive through the view model's flow and are
 * handed to helper classes that receive this fragment. Those helpers read and change the paging
 * state only through the public accessors below. Every navigation goes through a guard that first
 * checks the current destination.
 */
package com.tordebex.customer.ui.main.home.vendor

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.VendorBinding
import app.dashboard.RestaurantAdapter
import app.favorite.ui.VendorAdapter
import app.flow.VendorFilterViewModel2
import app.vendor.VendorFragmentArgs
import app.vendor.VendorNavigation
import com.tordebex.core.data.model.ComponentItem
import com.tordebex.core.data.model.app_builder.ComponentModel
import com.tordebex.core.data.model.vendor.VendorModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Vendors of one type (restaurant, grocery, pharmacy, reservation): the builder sections on top,
 * then the paged vendor list. Sort, cuisine and distance come from the activity-scoped filter state.
 */
@AndroidEntryPoint
class VendorFragment : HiltVendorFragmentBase<VendorBinding>(BindingInflater, false) {

    /**
     * Screen-scoped; it runs the builder request, supplies the city, district and country ids, and
     * exposes searchFlow.
     */
    private val vendorViewModel by viewModels<VendorViewModel>()
    private val navArguments by navArgs<VendorFragmentArgs>()
    /**
     * Activity-scoped, so the filter screen and this list read and write the same sort key, label
     * and minimum delivery fee.
     */
    private val filterState by activityViewModels<VendorFilterViewModel2>()

    /**
     * Rebuilt on every non-append populate; until then isInitialized guards any use.
     */
    lateinit var finalSearchedAdapter: VendorAdapter
    private var morePages = false
    private var pageLoading = false
    /**
     * True while the address screen was opened instead of loading; requestLocationFor clears it
     * and loads.
     */
    private var awaitingLocation = false
    /**
     * Starts at 1 and every full load resets it to 1; a failed next page steps it back by one, for
     * example from 3 to 2.
     */
    private var currentPage = 1

    /**
     * These accessors let the pagination listener and the result handlers, which receive the
     * fragment, share its paging state.
     */
    fun getVendorViewModelFor() = vendorViewModel
    fun getVendorArgs() = navArguments
    fun getFilterViewModel() = filterState
    fun getPageSize() = PAGE_SIZE
    fun getCurrentPageFor() = currentPage
    fun setCurrentPageFor(page: Int) { currentPage = page }
    fun hasMorePages() = morePages
    fun setHasMorePages(value: Boolean) { morePages = value }
    /**
     * Despite the names, this pair reads and writes pageLoading.
     */
    fun isFilterShown() = pageLoading
    fun setFilterShown(value: Boolean) { pageLoading = value }
    fun isAwaitingLocation() = awaitingLocation

    override fun setUpContent() {
        binding.tvVendorHeader.text = navArguments.vendorName
        binding.ivBack.setOnClickListener { controller.popBackStack() }
        binding.ivSearch.setOnClickListener { navigate(VendorNavigation.vendorToSearch(navArguments.vendorType)) }
        binding.ivFilter.setOnClickListener { navigate(VendorNavigation.vendorToVendorFilter(navArguments.vendorType)) }
        binding.viewTypeRecyclerViewRefresh.setOnRefreshListener {
            // The spinner is stopped at once, and the reload restarts from page 1.
            binding.viewTypeRecyclerViewRefresh.isRefreshing = false
            loadVendors()
        }
        val manager = LinearLayoutManager(requireContext())
        binding.rvFinalSearchedItems.layoutManager = manager
        // The listener gets the same manager that is set on the list, together with the fragment,
        // so it can read positions and paging state.
        binding.rvFinalSearchedItems.addOnScrollListener(VendorPaginationListener(manager, this))
        observeViewModel()
        // Apply or Clear on the filter screen sets this flag; the list kept on the back stack then reloads.
        filterState.returnIsWithInDeliveryZoneEnabledObserver().observe(this) { if (it != null) loadVendors() }
        // Without a delivery address (a city for reservations) there is nothing to list yet.
        val noLocation = if (navArguments.vendorType == "reservation") sharedPrefHelper.cityId.get() == -1
        else sharedPrefHelper.shippingId.get() == -1
        // A stored id of -1 counts as no location.
        if (noLocation) {
            awaitingLocation = true
            navigate(VendorNavigation.vendorToSetAddress(fromVendor = true, vendorType = navArguments.vendorType))
        } else {
            loadVendors()
        }
    }

    private fun observeViewModel() {
        // setUpContent runs once per instance, so collection follows the fragment, not the first view.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an earlier emission when a newer one arrives.
                launch { vendorViewModel.searchFlow.collectLatest { VendorUpdateHandler(this@VendorFragment).state(it) } }
                launch { LoadingCollector(this@VendorFragment).state() }
                launch { ErrorCollector(this@VendorFragment).state() }
            }
        }
    }

    /** First page of the sections and vendors, with the current sort, order and distance. */
    private fun loadVendors() {
        currentPage = 1
        // currentPage is always 1 here, and the filter values are read at call time.
        vendorViewModel.loadVendorBuilder(
            vendorViewModel.resolveCityId(),
            vendorViewModel.resolveDistrictId(),
            vendorViewModel.resolveCountryId(),
            navArguments.vendorType,
            filterState.returnMinDeliveryFee().value,
            filterState.returnFilterKey(),
            filterState.returnFilterLabel(),
            PAGE_SIZE,
            currentPage
        )
    }

    /** Called when a location arrives while the list waits for one. */
    fun requestLocationFor() {
        awaitingLocation = false
        loadVendors()
    }

    fun populateVendorsFor(vendors: List<VendorModel>?, components: List<ComponentModel>, append: Boolean) {
        // Components with the slug favourite_items are left out of the count, so they alone never
        // make the sections visible or hide the empty text.
        val shown = components.filter { it.componentSlug != "favourite_items" }
        // append is passed as showStatus, so the sections adapter receives its negation.
        populateViewTypesFrom(components, shown.size, append)
        // A fresh load drops earlier vendors by building a new adapter; an append adds to the
        // existing one.
        if (!append || !this::finalSearchedAdapter.isInitialized) {
            finalSearchedAdapter = VendorAdapter(arrayListOf())
            finalSearchedAdapter.setOnItemClickListener { vendor, _ -> openVendor(vendor) }
            binding.rvFinalSearchedItems.adapter = finalSearchedAdapter
        }
        vendors?.let { finalSearchedAdapter.addVendors(it) }
        // The empty text shows only when nothing arrived, no sections remain and the adapter is
        // empty; appending an empty page to 20 shown vendors keeps it hidden.
        binding.tvNoItemFound.isVisible = vendors.isNullOrEmpty() && shown.isEmpty() && finalSearchedAdapter.itemCount == 0
    }

    /**
     * The list is filtered again here, and count alone decides visibility.
     */
    fun populateViewTypesFrom(items: List<ComponentModel>, count: Int, showStatus: Boolean) {
        binding.viewTypeRecyclerView.isVisible = count > 0
        // A new manager and adapter are set on every call, replacing the previous sections.
        binding.viewTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.viewTypeRecyclerView.adapter = RestaurantAdapter(
            requireContext(),
            ArrayList(items.filter { it.componentSlug != "favourite_items" }),
            sharedPrefHelper,
            !showStatus,
            { item, _, _ -> openComponentItem(item) },
            { model ->
                navigate(
                    VendorNavigation.vendorToSeeAll(
                        model.componentSlug, model.hasTag == true, model.tagName.orEmpty(),
                        navArguments.vendorType, model.componentName.orEmpty(), model.redirectTo ?: navArguments.vendorType
                    )
                )
            }
        )
    }

    fun handleAppBuilderResource(resource: Resource<*>, items: List<ComponentModel>) {
        when (resource.status) {
            Resource.Status.LOADING -> loadingDialog.show()
            Resource.Status.SUCCESS -> {
                loadingDialog.dismiss()
                // Passing null vendors with append false resets the vendor list to empty and shows
                // only the sections.
                populateVendorsFor(null, items, false)
            }
            else -> {
                loadingDialog.dismiss()
                // Covers every status other than loading and success.
                resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }
        }
    }

    /** A next-page result: vendors are appended; a failed page can be asked for again. */
    fun handleVendorPageResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> VendorPageLoadedHandler(this).invoke(resource)
            // Next pages show no dialog while loading.
            Resource.Status.LOADING -> Unit
            else -> {
                // Clearing the flag lets the scroll listener request the page again once the
                // number has stepped back.
                pageLoading = false
                currentPage--
                resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }
        }
    }

    private fun openVendor(vendor: VendorModel) {
        // The branch id is preferred; with neither id, the tap does nothing.
        val id = vendor.branchId ?: vendor.id ?: return
        if (navArguments.vendorType == "reservation") {
            navigate(VendorNavigation.vendorToRestaurantDetail(id, "reservation", vendor.vendorName.orEmpty()))
        } else {
            navigate(VendorNavigation.vendorToFragmentItem(id, vendor.vendorName.orEmpty(), vendor.vendorType ?: navArguments.vendorType))
        }
    }

    private fun openComponentItem(item: ComponentItem) {
        val id = item.branchId ?: item.id ?: return
        // The item's own vendor type takes precedence over the screen's type.
        if ((item.vendorType ?: navArguments.vendorType) == "reservation") {
            navigate(VendorNavigation.vendorToRestaurantDetail(id, "reservation", item.name.orEmpty()))
        } else {
            navigate(VendorNavigation.vendorToFragmentItem(id, item.name.orEmpty(), item.vendorType ?: navArguments.vendorType))
        }
    }

    private fun navigate(directions: NavDirections) {
        // NavController.navigate throws when the current destination has no such action, for
        // example after a second tap once this screen has been left.
        if (controller.currentDestination?.getAction(directions.actionId) != null) {
            controller.navigate(directions)
        }
    }

    companion object {
        /**
         * 100 vendors per page; this size goes to the first-page request and to the helpers
         * through getPageSize.
         */
        private const val PAGE_SIZE = 100
    }
}
