/*
 * Shows a vendor's menu, a search over it and a favourite toggle. setUpContent wires the
 * listeners, hides the search panel and calls loadMenu, whose successful payload goes to
 * showVendor; showVendor records the vendor and favourite state and builds the expandable list and
 * the tabs from the same filtered category list. Search results and favourite calls are observed
 * with viewLifecycleOwner, so their observers go away with the view. Every move to another screen
 * passes through navigate, which drops directions the current destination does not define.
 */
package com.tordebex.customer.ui.main.restaurant_items

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import app.databinding.ItemFragmentBinding
import app.navargs.vendor.FragmentItemArgs
import app.navargs.vendor.VendorNavDirections
import app.restaurant.adapter.ExpandableCategoryAdapter
import app.restaurant.adapter.SearchedItemAdapter
import com.google.android.material.tabs.TabLayout
import com.tordebex.core.data.model.Item
import com.tordebex.core.data.model.RestaurantItemPayload
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A vendor's menu: header, categories as expandable groups with a tab per category, a search over
 * the menu (debounced by SearchTextWatcher) and the favourite toggle for the branch.
 */
@AndroidEntryPoint
class FragmentItem : BaseRestaurantItemsFragment<ItemFragmentBinding>(BindingInflater, false), CoroutineScope {

    private val viewModel by viewModels<ItemViewModel>()
    private val args by navArgs<FragmentItemArgs>()
    /**
     * Null until the first successful load; until then, readers fall back to the nav args or to
     * "0" coordinates.
     */
    private var vendor: RestaurantItemPayload? = null
    /**
     * Set from the payload and flipped only after an add or delete call succeeds.
     */
    private var isFavourite = false
    /**
     * The latest query, checked by search observers so that results of older queries are dropped.
     */
    private var searchQuery = ""

    /** Search coroutines end with the view. */
    override val coroutineContext: CoroutineContext
        get() = viewLifecycleOwner.lifecycleScope.coroutineContext

    override fun setUpContent() {
        binding.toolbarTitle.text = args.vendorName
        binding.navigationBack.setOnClickListener { goBack() }
        binding.favouriteView.setOnClickListener { toggleFavourite() }
        binding.vendorDetail.ratingView.setOnClickListener {
            navigate(VendorNavDirections.vendorDetailToReviewAction(args.vendorId, args.vendorType))
        }
        binding.vendorDetail.vendorInfo.setOnClickListener {
            // Coordinates go as strings; before the menu loads, or when the vendor has none, both
            // are "0".
            navigate(
                VendorNavDirections.vendorDetailToInformationAction(
                    args.vendorId, vendor?.latitude?.toString() ?: "0", vendor?.longitude?.toString() ?: "0", args.vendorType
                )
            )
        }
        // Hides only the closed banner; the next showVendor sets its visibility again.
        binding.restaurantClosed.ivRemoveMessage.setOnClickListener { binding.restaurantClosed.resMessage.isVisible = false }
        binding.vendorDetailSearch.magnifyingGlass.setOnClickListener { showSearch(true) }
        binding.filterInclude.navigationBackFilterVendorItem.setOnClickListener { showSearch(false) }
        binding.filterInclude.searchCloseView.setOnClickListener { binding.filterInclude.etSearchRestaurantItems.setText("") }
        binding.filterInclude.etSearchRestaurantItems.addTextChangedListener(SearchTextWatcher(this))
        // Starts in menu mode, with the search panel hidden and its field cleared.
        showSearch(false)
        loadMenu()
    }

    /**
     * LOADING shows the dialog and every other status dismisses it; a SUCCESS with no payload
     * leaves the screen as set up, and an error without a message shows nothing.
     */
    private fun loadMenu() {
        viewModel.fetchItem(args.vendorId, viewModel.getHashValue(), viewModel.getLatitudeValue(), viewModel.getLongitudeValue())
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.LOADING -> loadingDialog.show()
                    Resource.Status.SUCCESS -> {
                        loadingDialog.dismiss()
                        resource.data?.payload?.let { showVendor(it) }
                    }
                    else -> {
                        loadingDialog.dismiss()
                        resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
                    }
                }
            }
    }

    private fun showVendor(payload: RestaurantItemPayload) {
        vendor = payload
        // Only an explicit true counts; a null flag reads as not favourite.
        isFavourite = payload.isFavourite == true
        updateFavouriteIcon()
        binding.toolbarTitle.text = payload.name ?: args.vendorName
        binding.vendorDetail.restaurantName.text = payload.name
        // A missing rating shows as "0.0".
        binding.vendorDetail.ratingView.text = (payload.averageRating ?: 0.0).toString()
        // A null open flag counts as closed, so the banner shows unless the payload says true.
        binding.restaurantClosed.resMessage.isVisible = payload.restaurantOpen != true
        binding.restaurantClosed.resCloseMessage.setText(R.string.sorry_restaurant_is_closed)
        // Empty categories are dropped so groups and tabs share indices; [A with 2 items, B with
        // 0, C with 1] gives [A, C], and tab 1 and group 1 are both C.
        val categories = payload.categories.orEmpty().filter { !it.items.isNullOrEmpty() }
        // Keyed by category id; if two categories share an id, the later one's items replace the
        // earlier's.
        val mappedData = HashMap<Int?, List<Item>>().apply { categories.forEach { put(it.id, it.items.orEmpty()) } }
        binding.expandableListView.setAdapter(
            ExpandableCategoryAdapter(requireContext(), categories, mappedData) { _, item -> openItem(item.id) }
        )
        // Resolves the item through group index, then category id, then child index; returning
        // true consumes the click, and a missing item id is ignored in openItem.
        binding.expandableListView.setOnChildClickListener { _, _, group, child, _ -> openItem(mappedData[categories[group].id]?.get(child)?.id); true }
        categories.indices.forEach { binding.expandableListView.expandGroup(it) }
        val tabs = binding.vendorDetailSearch.menuTab
        // Clears earlier tabs so a repeated load does not append a second set.
        tabs.removeAllTabs()
        categories.forEach { tabs.addTab(tabs.newTab().setText(it.name)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.myAppBar.setExpanded(false)
                // Tab positions equal group positions because both come from the same category
                // list.
                binding.expandableListView.setSelectedGroup(tab.position)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
        })
    }

    /**
     * Name comes from the loaded vendor, else the nav arg; serviceType and isFromSearch are passed
     * on unchanged.
     */
    private fun openItem(itemId: Int?) {
        itemId ?: return
        navigate(
            VendorNavDirections.restaurantItemsDetailAction(
                args.vendorId, vendor?.name ?: args.vendorName, itemId, args.vendorType,
                serviceType = args.serviceType, isFromSearch = args.isFromSearch
            )
        )
    }

    private fun showSearch(show: Boolean) {
        binding.filterLayout.isVisible = show
        binding.expandableListView.isVisible = !show
        // Leaving search also clears the query.
        if (!show) binding.filterInclude.etSearchRestaurantItems.setText("")
    }

    fun updateClearButtonState(query: String) {
        binding.filterInclude.searchCloseView.isVisible = query.isNotEmpty()
    }

    /** Runs one second after the last keystroke; an empty query clears the hits. */
    fun onSearchQueryChanged(query: String) {
        val list = binding.filterInclude.searchedItemRecyclerView
        // Set before the request so the observer can tell a stale result; typing "pi" then "piz"
        // makes a late "pi" result fail the check. An empty query clears this too, so pending
        // results are dropped.
        searchQuery = query
        if (query.isEmpty()) {
            list.adapter = null
            binding.filterInclude.tvNoItemFound.isVisible = false
            return
        }
        viewModel.fetchItemByQuery(args.vendorId, viewModel.getHashValue(), query, viewModel.getLatitudeValue(), viewModel.getLongitudeValue())
            .observe(viewLifecycleOwner) { resource ->
                if (query != searchQuery) return@observe
                if (resource.status == Resource.Status.SUCCESS) {
                    // Null entries are removed; an empty list shows the "no item found" text and
                    // an empty adapter.
                    val hits = resource.data?.payload?.restaurantItems.orEmpty().filterNotNull()
                    binding.filterInclude.tvNoItemFound.isVisible = hits.isEmpty()
                    list.adapter = SearchedItemAdapter(hits) { openItem(it.id) }
                } else if (resource.status != Resource.Status.LOADING) {
                    resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
                }
            }
    }

    private fun toggleFavourite() {
        // Without an account token no request is sent.
        if (!viewModel.hasAccountToken()) {
            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, getString(R.string.login_to_favorite))
            return
        }
        // Until a response arrives isFavourite is unchanged, so a second tap repeats the same
        // call.
        val call = if (isFavourite) viewModel.deleteFavoriteBranch(args.vendorId) else viewModel.addFavoriteBranch(args.vendorId)
        call.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    isFavourite = !isFavourite
                    updateFavouriteIcon()
                }
                Resource.Status.LOADING -> Unit
                else -> resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }
        }
    }

    private fun updateFavouriteIcon() {
        binding.favouriteView.setImageResource(if (isFavourite) R.drawable.ic_favorite else R.drawable.ic_favorite_alt)
    }

    /**
     * Offers the link as plain text through a chooser titled with the vendor name.
     */
    fun shareDeepLink(link: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(send, args.vendorName))
    }

    private fun goBack() {
        // When the nav arg asks for it, goes to the vendor screen instead of popping.
        if (args.backToVendor) navigate(VendorNavDirections.itemToVendorAction(args.vendorType))
        else controller.popBackStack()
    }

    private fun navigate(directions: NavDirections) {
        // If the current destination lacks the action, for example after an earlier tap already
        // left, the call does nothing.
        if (controller.currentDestination?.getAction(directions.actionId) != null) {
            controller.navigate(directions)
        }
    }
}
