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

    private val vendorViewModel by viewModels<VendorViewModel>()
    private val vendorArgs by navArgs<VendorFragmentArgs>()
    private val filterViewModel by activityViewModels<VendorFilterViewModel2>()

    lateinit var finalSearchedAdapter: VendorAdapter
    private var morePages = false
    private var pageLoading = false
    private var awaitingLocation = false
    private var currentPage = 1

    fun getVendorViewModelFor() = vendorViewModel
    fun getVendorArgs() = vendorArgs
    fun getFilterViewModel() = filterViewModel
    fun getPageSize() = PAGE_SIZE
    fun getCurrentPageFor() = currentPage
    fun setCurrentPageFor(page: Int) { currentPage = page }
    fun hasMorePages() = morePages
    fun setHasMorePages(value: Boolean) { morePages = value }
    fun isFilterShown() = pageLoading
    fun setFilterShown(value: Boolean) { pageLoading = value }
    fun isAwaitingLocation() = awaitingLocation

    override fun setUpContent() {
        binding.tvVendorHeader.text = vendorArgs.vendorName
        binding.ivBack.setOnClickListener { controller.popBackStack() }
        binding.ivSearch.setOnClickListener { navigate(VendorNavigation.vendorToSearch(vendorArgs.vendorType)) }
        binding.ivFilter.setOnClickListener { navigate(VendorNavigation.vendorToVendorFilter(vendorArgs.vendorType)) }
        binding.viewTypeRecyclerViewRefresh.setOnRefreshListener {
            binding.viewTypeRecyclerViewRefresh.isRefreshing = false
            loadVendors()
        }
        val manager = LinearLayoutManager(requireContext())
        binding.rvFinalSearchedItems.layoutManager = manager
        binding.rvFinalSearchedItems.addOnScrollListener(VendorPaginationListener(manager, this))
        observeViewModel()
        // Without a delivery address (a city for reservations) there is nothing to list yet.
        val noLocation = if (vendorArgs.vendorType == "reservation") sharedPrefHelper.cityId.get() == -1
        else sharedPrefHelper.shippingId.get() == -1
        if (noLocation) {
            awaitingLocation = true
            navigate(VendorNavigation.vendorToSetAddress(fromVendor = true, vendorType = vendorArgs.vendorType))
        } else {
            loadVendors()
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { vendorViewModel.searchFlow.collectLatest { VendorUpdateHandler(this@VendorFragment).state(it) } }
                launch { LoadingCollector(this@VendorFragment).state() }
                launch { ErrorCollector(this@VendorFragment).state() }
            }
        }
    }

    /** First page of the sections and vendors, with the current sort, order and distance. */
    private fun loadVendors() {
        currentPage = 1
        vendorViewModel.loadVendorBuilder(
            vendorViewModel.resolveCityId(),
            vendorViewModel.resolveDistrictId(),
            vendorViewModel.resolveCountryId(),
            vendorArgs.vendorType,
            filterViewModel.returnMinDeliveryFee().value,
            filterViewModel.returnFilterKey(),
            filterViewModel.returnFilterLabel(),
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
        val shown = components.filter { it.componentSlug != "favourite_items" }
        populateViewTypesFrom(components, shown.size, append)
        if (!append || !this::finalSearchedAdapter.isInitialized) {
            finalSearchedAdapter = VendorAdapter(arrayListOf())
            finalSearchedAdapter.setOnItemClickListener { vendor, _ -> openVendor(vendor) }
            binding.rvFinalSearchedItems.adapter = finalSearchedAdapter
        }
        vendors?.let { finalSearchedAdapter.addVendors(it) }
        binding.tvNoItemFound.isVisible = vendors.isNullOrEmpty() && shown.isEmpty()
    }

    fun populateViewTypesFrom(items: List<ComponentModel>, count: Int, showStatus: Boolean) {
        binding.viewTypeRecyclerView.isVisible = count > 0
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
                        vendorArgs.vendorType, model.componentName.orEmpty(), model.redirectTo ?: vendorArgs.vendorType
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
                populateVendorsFor(null, items, false)
            }
            else -> {
                loadingDialog.dismiss()
                resource.message?.let { CustomToast.showCustomToast(requireContext(), 0, it) }
            }
        }
    }

    /** A next-page result: vendors are appended; a failed page can be asked for again. */
    fun handleVendorPageResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> VendorPageLoadedHandler(this).invoke(resource)
            Resource.Status.LOADING -> Unit
            else -> {
                pageLoading = false
                currentPage--
                resource.message?.let { CustomToast.showCustomToast(requireContext(), 0, it) }
            }
        }
    }

    private fun openVendor(vendor: VendorModel) {
        val id = vendor.branchId ?: vendor.id ?: return
        if (vendorArgs.vendorType == "reservation") {
            navigate(VendorNavigation.vendorToRestaurantDetail(id, "reservation", vendor.vendorName.orEmpty()))
        } else {
            navigate(VendorNavigation.vendorToFragmentItem(id, vendor.vendorName.orEmpty(), vendor.vendorType ?: vendorArgs.vendorType))
        }
    }

    private fun openComponentItem(item: ComponentItem) {
        val id = item.branchId ?: item.id ?: return
        if ((item.vendorType ?: vendorArgs.vendorType) == "reservation") {
            navigate(VendorNavigation.vendorToRestaurantDetail(id, "reservation", item.name.orEmpty()))
        } else {
            navigate(VendorNavigation.vendorToFragmentItem(id, item.name.orEmpty(), item.vendorType ?: vendorArgs.vendorType))
        }
    }

    private fun navigate(directions: NavDirections) {
        if (controller.currentDestination?.getAction(directions.actionId) != null) {
            controller.navigate(directions)
        }
    }

    companion object {
        private const val PAGE_SIZE = 100
    }
}
