/*
 * Shows one home-screen section as a list: vendors, favourite vendors, favourite items or tagged
 * branches, chosen by the navigation arguments, with search, cuisine-chip filtering, paging and
 * add-to-cart. setUpContent wires the view models, listeners and back handling, then loadData
 * picks a request from slugName, hasTag and tagName. Each request's LiveData goes to a
 * handle*Result method that toggles the progress dialog and fills an adapter on rvItems. The
 * vendor list is kept in seeAllViewModel.vendorList, so paging through scrollListener and
 * handleVendorPageResult appends to it, with pageNumber and isLastPage tracking progress. Filter
 * state lives in the activity-scoped searchFilter, which clearFilters resets before leaving or
 * when filter mode is dropped. Taps go through openVendor or navigateToVendor; these open the
 * address sheet when no shipping or city id is stored, and otherwise navigate only while seeAll is
 * the current destination.
 */
package com.tordebex.customer.ui.main.home.see_all_section

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.SavedAddressSheet as AddressListDialog
import app.favorite.ui.FavoriteItemAdapter
import app.favorite.ui.FavoriteVendorAdapter
import app.favorite.ui.VendorAdapter as FinalSearchAdapter
import app.favorite.ui.VendorListAdapter as SeeAllAdapter
import app.favorite.ui.TagListAdapter as TagAdapter
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.tordebex.core.data.event.AddNewAddressClickListener
import com.tordebex.core.data.model.BasePayloadModel
import com.tordebex.core.data.model.app_builder.tag.AppBuilderTagResponse
import com.tordebex.core.data.model.app_builder.tag.TagModel
import com.tordebex.core.data.model.cart.AddToCartPayLoad
import com.tordebex.core.data.model.cart.ItemModel
import com.tordebex.core.data.model.cart.cartResponse.AddToCartResponse
import com.tordebex.core.data.model.city.CityResponseModel
import com.tordebex.core.data.model.district.DistrictResponseModel
import com.tordebex.core.data.model.favorite.FavoriteItemList
import com.tordebex.core.data.model.favorite.FavoriteItemResponse
import com.tordebex.core.data.model.favorite.FavoriteVendorList
import com.tordebex.core.data.model.favorite.FavoriteVendorResponse
import com.tordebex.core.data.model.vendor.VendorModel
import com.tordebex.core.data.model.vendor.VendorResponse
import com.tordebex.core.data.model.vendor.vendor_detail.VendorDetailResponseAlt
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.RecyclerViewImageScrollListener
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.margin
import com.tordebex.core.ext.show
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.core.ext.vibratePhone
import com.tordebex.core.utils.CustomTouchListener
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SeeAllBinding
import app.flow.VendorFilterViewModel2 as SearchFilterViewModel
import androidx.lifecycle.MutableLiveData
import favourites.FavouritesRefreshState
import java.net.HttpURLConnection
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext
import app.di2.GlobalNavDirections
import app.home.adapters.VendorAdapter as SearchedVendorAdapter
import app.home.seeall.SeeAllFragmentArgs
import app.home.seeall.VendorDirections
import app.home.seeall.VendorSlugViewModel as TitleViewModel
import app.session.CartViewModel2 as SharedViewModel
import timber.log.Timber

/**
 * A Hilt-injected fragment that is also a CoroutineScope on the main dispatcher. It receives
 * binding, navController, sharedPrefHelper, progressDialog and isSetupDone from
 * HiltSeeAllFragmentBase, which is built with SeeAllBinding::inflate and false.
 */
@AndroidEntryPoint
class SeeAllFragment :
    HiltSeeAllFragmentBase<SeeAllBinding>(SeeAllBinding::inflate, false), CoroutineScope {

    companion object {}

    /**
     * This is a getter rather than a stored value, so reading it is fine even though
     * mainDispatcher is declared further down and is initialised after this property.
     */
    override val coroutineContext: CoroutineContext
        get() = mainDispatcher

    /**
     * When false, the slug and title come from the navigation args (vendorType). When true,
     * setSearchHint and setupSeeAllAdapter read seeAllViewModel.slugData instead, and loadData
     * leaves titleHolder untouched.
     */
    private var isSearchScreen = false
    /**
     * Copied from the favourite item adapter's isAddToCart flag. It decides whether a tap may put
     * the item straight into the cart or must go through the vendor-detail check.
     */
    private var isAddOnsEnabled = false
    /**
     * The last tapped favourite item. addFavoriteItemToCart and handleVendorDetailResult read it
     * after their requests return, so it must be set before either request starts.
     */
    private var selectedFavoriteItem: FavoriteItemList? = null
    /**
     * Mirrors seeAllViewModel.loading() through observeLoadingState. While true, scrollListener
     * asks for no further page.
     */
    var isLoading = false
    /**
     * Set from each list response: true once nextPageUrl is null. After that, scrollListener stops
     * requesting pages until handleVendorsResult loads a fresh first page.
     */
    var isLastPage = false
        private set
    /**
     * Set when a drag starts and cleared as soon as a page is requested, so one drag triggers at
     * most one page load.
     */
    var isScrolling = false

    /**
     * These adapters are created only when data arrives. Touching one earlier throws, which is why
     * cuisineFilteredAdapter is checked with isInitialized before use.
     */
    private lateinit var seeAllAdapter: SeeAllAdapter
    private lateinit var favoriteAdapter: FavoriteVendorAdapter
    private lateinit var favoriteItemAdapter: FavoriteItemAdapter
    private lateinit var finalSearchedAdapter: FinalSearchAdapter
    private lateinit var tagAdapter: TagAdapter
    private lateinit var searchedAdapter: SearchedVendorAdapter
    private lateinit var cuisineFilteredAdapter: CuisineFilterAdapter
    /**
     * The destination picked by the last tap. It is kept as a field because showAddressDialog's
     * callback navigates to it later, after an address is chosen.
     */
    private lateinit var action: NavDirections

    /**
     * seeAllViewModel, cartViewModel and loginViewModel are scoped to this fragment, so they are
     * recreated along with it.
     */
    internal val seeAllViewModel by viewModels<SeeAllViewModel>()
    /**
     * Constructed directly here and swapped for the activity-scoped instance in initViewModels.
     * The same applies to searchFilter and titleHolder below, so shared state is only seen after
     * setUpContent has run.
     */
    private var sharedHomeViewModel = SharedViewModel()
    private val cartViewModel by viewModels<CartViewModel>()
    internal val vendorType by navArgs<SeeAllFragmentArgs>()
    internal var searchFilter = SearchFilterViewModel()
    private var titleHolder = TitleViewModel()
    private val loginViewModel by viewModels<LoginFragmentViewModel>()

    /**
     * Each page request asks for 30 vendors. Paging also starts only once the list holds at least
     * this many items.
     */
    val pageSize = 30
    /**
     * The first load sends no page argument, so the next page to request starts at 2.
     * handleVendorsResult resets it to 2, and each successful page adds 1.
     */
    var pageNumber = 2
        private set
    /**
     * The index of the tapped row. list.indexOf gives -1 when the item is not in the list the
     * adapter was built with. Only setupFavoriteItemAdapter reads it, to scroll back to that row
     * when the list is rebuilt.
     */
    private var scrollPosition: Int? = -1
    /**
     * foodName and priceText are taken from the tapped favourite item and later read by the
     * AppsFlyer and CleverTap add-to-cart events.
     */
    private var foodName = ""
    private var priceText = ""
    private val tag = "SeeAllFragment"
    /**
     * Labels of the cuisine chips. setupCuisineFilterList clears this and adds at most the
     * selected category's name. observeCuisineFilter uses a label's index here to update
     * searchFilter's position list.
     */
    private var cuisineNames: ArrayList<String> = arrayListOf()
    // Name of the cuisine chip the user removed, posted by CuisineFilterAdapter.
    private val deletedFilter = MutableLiveData<String>()
    private val mainDispatcher = Dispatchers.Main
    /**
     * On every global layout pass, gives the cart button a fresh CustomTouchListener built with
     * the root's current width and height, so those sizes follow the layout. setupFilterButton
     * removes it before adding it, so the listener is never registered twice.
     */
    private val cartLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        binding.fabCartIconLayout.root.setOnTouchListener(
            CustomTouchListener(
                binding.root.width,
                binding.root.height
            )
        )
    }

    // Loads the next page once the user has dragged to the end of the list.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isScrolling = true
            }
        }

        // Example: with 30 items, first visible position 25 and 5 children on screen, 25 + 5 >= 30
        // and the total is at least pageSize. If a drag is under way, nothing is loading and
        // isLastPage is false, page pageNumber is requested. With only 20 items the check fails,
        // so a short first page never pages.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val isNotLoadingAndNotLastPage = !isLastPage && !isLoading
            // True when the list already holds pageSize items or more. With fewer items, the first
            // response was shorter than a page.
            val areItemsLessThanPageSize = totalItemCount >= pageSize
            // firstVisibleItemPosition is -1 when nothing is laid out, which the >= 0 test rules
            // out.
            val isAtLastItem = (firstVisibleItemPosition + visibleItemCount >= totalItemCount) && (firstVisibleItemPosition >= 0) && areItemsLessThanPageSize
            val shouldPaginate = isNotLoadingAndNotLastPage && isAtLastItem && isScrolling
            if (shouldPaginate) {
                Timber.d("inpagination")
                // Cleared right away, so further onScrolled calls during the same drag do not
                // start a second request before isLoading turns true.
                isScrolling = false
                // The same three selected ids that loadData sends for an unfiltered list, passed
                // in the same positions.
                val isOpen = seeAllViewModel.selectedCountryId
                val opensAt = seeAllViewModel.selectedCityId
                val arrivalTime = seeAllViewModel.selectedDistrictId
                val lat = if (seeAllViewModel.currentLatitude.isBlank())
                    null
                else
                    seeAllViewModel.currentLatitude.toDouble()
                val lon = if (seeAllViewModel.currentLongitude.isBlank())
                    null
                else
                    seeAllViewModel.currentLongitude.toDouble()

                // Reservations use their own endpoint. Both branches send the results to
                // handleVendorPageResult, which appends them to the stored list.
                if (vendorType.slugName == "reservation") {
                    seeAllViewModel.searchAllReservations(
                        isOpen,
                        opensAt,
                        arrivalTime,
                        latitude = lat,
                        longitude = lon,
                        limit = pageSize,
                        page = pageNumber
                    ).observe(viewLifecycleOwner) {
                        handleVendorPageResult(it)
                    }
                } else {
                    seeAllViewModel.searchVendors(
                        isOpen,
                        opensAt,
                        arrivalTime,
                        latitude = lat,
                        longitude = lon,
                        vendorType = vendorType.slugName,
                        limit = pageSize,
                        page = pageNumber
                    ).observe(viewLifecycleOwner) {
                        handleVendorPageResult(it)
                    }
                }
            }
        }
    }

    private val addressClickListener = object : AddNewAddressClickListener {
        override fun onClick() {
            // Opens the delivery screen through navigateTo, so search text and filters are cleared
            // first, and nothing happens unless seeAll is still the current destination.
            action = VendorDirections.seeAllToDelivery(
                false,
                sharedPrefHelper.accountToken.get() != ""
            )
            navigateTo(action)
        }
    }

    /**
     * Clears the retained distance label on the shared filter model, so the next screen that uses
     * it does not inherit it.
     */
    override fun onDestroy() {
        super.onDestroy()
        searchFilter.setSortBy(null)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so one change to favourites elsewhere causes
        // exactly one reload here.
        if (FavouritesRefreshState.refreshRequired()) {
            FavouritesRefreshState.setRefreshRequired(false)
            loadData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When setup has already run for this fragment, only the activity's bars are hidden again
        // and the badge is re-observed for the new view lifecycle. setUpContent does the rest on
        // first setup.
        if (isSetupDone) {
            (activity as MainActivity).hideBottomNavigation()
            (activity as MainActivity).hideToolbar()
            observeBadgeCount()
        }
    }

    /**
     * Also re-run by the back, clear-all and back-arrow handlers to rebuild the screen after the
     * filter mode changes. initViewModels must come before loadData and every other step that
     * reads searchFilter or titleHolder.
     */
    override fun setUpContent() {
        (activity as MainActivity).hideBottomNavigation()
        (activity as MainActivity).hideToolbar()
        setupBackButton()
        initViewModels()
        showVendorRecycler()
        hideSearchResults()
        loadData()
        observeCuisineFilter()
        setupSearchListeners()
        setupClickListeners()
        // The cuisine chip row exists only in filter mode, that is, when the delivery-zone flag on
        // searchFilter is true.
        if (searchFilter.returnIsWithInDeliveryZoneEnabledObserver().value == true) {
            setCuisineFilterVisible(true)
            setupCuisineFilterList()
        }
        // Tied to viewLifecycleOwner, so the callback goes away with the view. In filter mode,
        // back drops the filters and rebuilds this screen instead of leaving it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    if (searchFilter.returnIsWithInDeliveryZoneEnabledObserver().value == true) {
                        hideCuisineFilter()
                        binding.ivBackButton.visibility = View.GONE
                        binding.ivSearch.visibility = View.VISIBLE
                        binding.ivCancel.visibility = View.GONE
                        binding.rvSearchedItems.visibility = View.GONE
                        binding.tvNoItemFound.visibility = View.GONE
                        clearFilters()
                        setUpContent()
                    } else {
                        navController.popBackStack()
                    }
                }
            })
        // Keeps isLoading in step with the view model, and scrollListener relies on it to avoid
        // overlapping page requests.
        observeLoadingState()
        setSearchHint()
        setupFilterButton()
    }

    /**
     * Navigating only while seeAll is current avoids a second navigate from a double tap.
     * NavController.navigate throws when the action is not reachable from the current destination.
     * Search text and shared filters are cleared before leaving.
     */
    private fun navigateTo(action: NavDirections) {
        if (navController.currentDestination?.id == R.id.seeAll) {
            binding.etSearchQuery.text.clear()
            clearFilters()
            navController.navigate(action)
        }
    }

    private fun setSearchHint() {
        // Outside search mode, the slug from the args is stored with setSlugData, which the other
        // branch later reads back through slugData. Any slug other than the four listed gets the
        // generic search hint.
        if (!isSearchScreen) {
            seeAllViewModel.setSlugData(vendorType.slugName)
            when (vendorType.slugName) {
                "restaurant" -> {
                    binding.etSearchQuery.hint = resources.getString(R.string.search_restaurants)
                }
                "pharmacy" -> {
                    binding.etSearchQuery.hint = resources.getString(R.string.search_personalCare)
                }
                "reservation" -> {
                    binding.etSearchQuery.hint = resources.getString(R.string.search_reservations)
                }
                "grocery" -> {
                    binding.etSearchQuery.hint = resources.getString(R.string.search_grocery)
                }
                else -> {
                    binding.etSearchQuery.hint = resources.getString(R.string.search)
                }
            }
        } else {
            when (seeAllViewModel.slugData.value) {
                "restaurant" -> {
                    binding.etSearchQuery.hint = resources.getString(R.string.search_restaurants)
                }
                "pharmacy" -> {
                    binding.etSearchQuery.hint = resources.getString(R.string.search_personalCare)
                }
                "reservation" -> {
                    binding.etSearchQuery.hint = resources.getString(R.string.search_reservations)
                }
                "grocery" -> {
                    binding.etSearchQuery.hint = resources.getString(R.string.search_grocery)
                }
                else -> {
                    binding.etSearchQuery.hint = resources.getString(R.string.search)
                }
            }
        }
    }

    /**
     * Resets the shared filter to its defaults: filter mode off, sort key "name" with label "asc",
     * and no category, restaurant ids, selected items, positions or sort. It also clears the value
     * loadData sends as distance. City and district are rebuilt from the ids and names saved in
     * sharedPrefHelper.
     */
    private fun clearFilters() {
        with(searchFilter) {
            returnIsWithInDeliveryZoneEnabledObserver().value = false
            setFilterKey("name")
            setFilterLabel("asc")
            setCategoryResponseModel(null)
            setSelectedIdsHavingRestaurant(null)
            returnSelectedItems().clear()
            setMinDeliveryFee(null)
            addPosition(emptyList())
            setSortBy(null)
            setCityResponseModel(
                CityResponseModel(
                    id = sharedPrefHelper.cityId.get(),
                    countryId = sharedPrefHelper.countryId.get(),
                    cityName = sharedPrefHelper.cityName.get()
                )
            )
            setSelectedAreaModel(
                DistrictResponseModel(
                    id = sharedPrefHelper.districtId.get(),
                    cityId = sharedPrefHelper.cityId.get(),
                    districtName = sharedPrefHelper.districtName.get()
                )
            )
        }
    }

    private fun loadData() {
        // The handlers use titleHolder's slug for the screen title, so it is set from the args
        // before any request is made.
        if (!isSearchScreen) {
            titleHolder.setSlug(vendorType.titleName)
        }
        val isOpen = seeAllViewModel.selectedCountryId
        val opensAt = seeAllViewModel.selectedCityId
        val arrivalTime = seeAllViewModel.selectedDistrictId
        val lat = if (seeAllViewModel.currentLatitude.isBlank())
            null
        else
            seeAllViewModel.currentLatitude.toDouble()
        val lon = if (seeAllViewModel.currentLongitude.isBlank())
            null
        else
            seeAllViewModel.currentLongitude.toDouble()

        // Only these four slugs get a vendor list. In filter mode the filtered endpoints are used.
        // Otherwise a non-empty cached vendorList is shown again without a request, including any
        // pages appended earlier; failing that, the first page is fetched.
        if (vendorType.slugName == "restaurant" || vendorType.slugName == "grocery" || vendorType.slugName == "pharmacy" || vendorType.slugName == "reservation") {
            if (searchFilter.returnIsWithInDeliveryZoneEnabledObserver().value == true) {
                if (searchFilter.returnCategoryResponseModel()?.id != null) {
                    showCuisineFilter()
                } else if (!binding.cuisineConstraint.isVisible) {
                    hideCuisineFilter()
                }
                // The filtered reservation request sends no vendorType and no distance. The vendor
                // request sends both, plus the payment types with nulls removed.
                if (vendorType.slugName == "reservation") {
                    seeAllViewModel.searchReservations(
                        isOpen,
                        searchFilter.returnCityResponseModel()?.id,
                        searchFilter.returnSelectedAreaModel()?.id,
                        latitude = lat,
                        longitude = lon,
                        paymentType = searchFilter.returnSelectedPaymentMethod()?.filterNotNull(),
                        sortField = searchFilter.returnFilterKey(),
                        sortBy = searchFilter.returnFilterLabel()
                    ).observe(viewLifecycleOwner) {
                        if (it != null) handleVendorsResult(it)
                    }
                } else {
                    seeAllViewModel.searchVendorsFiltered(
                        isOpen,
                        searchFilter.returnCityResponseModel()?.id,
                        searchFilter.returnSelectedAreaModel()?.id,
                        latitude = lat,
                        longitude = lon,
                        vendorType = vendorType.slugName,
                        paymentType = searchFilter.returnSelectedPaymentMethod()?.filterNotNull(),
                        distance = searchFilter.returnMinDeliveryFee().value,
                        sortField = searchFilter.returnFilterKey(),
                        sortBy = searchFilter.returnFilterLabel()
                    ).observe(viewLifecycleOwner) {
                        if (it != null) handleVendorsResult(it)
                    }
                }
            } else {
                // Returning to this screen reuses the stored list, so scrolled-in pages stay, and
                // pageNumber and isLastPage keep their values.
                val value = seeAllViewModel.vendorList().value
                if (!value.isNullOrEmpty()) {
                    setupSeeAllAdapter(value)
                } else if (vendorType.slugName == "reservation") {
                    seeAllViewModel.searchAllReservations(
                        isOpen,
                        opensAt,
                        arrivalTime,
                        latitude = lat,
                        longitude = lon,
                        limit = pageSize
                    ).observe(viewLifecycleOwner) {
                        if (it != null) handleVendorsResult(it)
                    }
                } else {
                    seeAllViewModel.searchVendors(
                        isOpen,
                        opensAt,
                        arrivalTime,
                        latitude = lat,
                        longitude = lon,
                        vendorType = vendorType.slugName,
                        limit = pageSize
                    ).observe(viewLifecycleOwner) {
                        if (it != null) handleVendorsResult(it)
                    }
                }
            }
        } else if (vendorType.slugName == "order_again") {
            seeAllViewModel.loadOrderAgainBranches().observe(viewLifecycleOwner) {
                if (it != null) handleVendorsResult(it)
            }
        } else if (vendorType.slugName == "reservation_again") {
            seeAllViewModel.loadReservationAgainBranches().observe(viewLifecycleOwner) {
                if (it != null) handleVendorsResult(it)
            }
        }

        // Runs after the slug branches above and separately from them. A tag section picks its
        // request from tagName, and redirectTo decides the last argument of loadBuilderTag.
        if (vendorType.hasTag) {
            val tagName = vendorType.tagName
            if (tagName == "favoriteBranch") {
                seeAllViewModel.loadFavoriteBranches(vendorType.vendorType).observe(viewLifecycleOwner) {
                    if (it != null) handleFavoriteVendorsResult(it)
                }
            } else if (tagName == "favoriteItem") {
                // Favourite items have no search, so the query field, filter icon and search icon
                // are hidden.
                hideSearchBar()
                seeAllViewModel.loadFavoriteItems(vendorType.vendorType).observe(viewLifecycleOwner) {
                    if (it != null) handleFavoriteItemsResult(it)
                }
            } else if (vendorType.redirectTo == "reservation") {
                // For reservation tags, null is passed in place of redirectTo. Every other tag
                // passes vendorType.redirectTo.
                seeAllViewModel.loadBuilderTag(vendorType.tagName, isOpen, opensAt, arrivalTime, lat, lon, null)
                    .observe(viewLifecycleOwner) {
                        if (it != null) handleTagResult(it)
                    }
            } else {
                seeAllViewModel.loadBuilderTag(vendorType.tagName, isOpen, opensAt, arrivalTime, lat, lon, vendorType.redirectTo)
                    .observe(viewLifecycleOwner) {
                        if (it != null) handleTagResult(it)
                    }
            }
        }
    }

    private fun observeCuisineFilter() {
        // This local flag lives as long as this observer. Once the selected category's chip has
        // been removed, that name is never put back into the list for later removals.
        var isSelectedCuisineDeleted = false
        // Posts an empty name first, and the observer ignores empty names, so only removals made
        // after this call act on the list.
        deletedFilter.postValue("")
        deletedFilter.observe(viewLifecycleOwner) { deletedFilter ->
            if (deletedFilter.isNotEmpty()) {
                val list = arrayListOf<String>()
                searchFilter.returnCategoryResponseModel()?.cuisineName?.let {
                    if (it == deletedFilter) {
                        isSelectedCuisineDeleted = true
                    }
                    if (!isSelectedCuisineDeleted && it != resources.getString(R.string.all_cuisines)) {
                        list.add(it)
                    }
                }
                list.remove(deletedFilter)
                // The adapter may not exist yet, because it is only built when filter mode was on
                // during setUpContent.
                if (this::cuisineFilteredAdapter.isInitialized) {
                    cuisineFilteredAdapter.differ.submitList(list)
                }
                if (list.isEmpty()) {
                    clearFilters()
                    setCuisineFilterVisible(false)
                    searchFilter.returnIsWithInDeliveryZoneEnabledObserver().value = false
                }
                // Reloads with whatever filter mode remains after the steps above. That is the
                // filtered request while chips are left, and the plain one once the list is empty.
                loadData()
                // A copy of the stored cuisine positions is changed here and then stored back.
                val selectedIndices = ArrayList(searchFilter.returnPositionList().orEmpty())
                var isRemoved = -1
                // Finds the removed chip's index in cuisineNames. -1 means it was not one of them,
                // and then the stored positions are left unchanged.
                cuisineNames.forEachIndexed { index, s ->
                    if (deletedFilter == s) {
                        isRemoved = index
                    }
                }
                if (isRemoved != -1) {
                    selectedIndices.remove(isRemoved)
                    // The edited copy replaces the stored position list in searchFilter, so other
                    // screens that read it see the removal.
                    searchFilter.addPosition(selectedIndices)
                }
            }
        }
        observeBadgeCount()
    }

    private fun setupBackButton() {
        // Mirrors the system back callback: in filter mode it hides the chip row, leaves search
        // mode, clears the filters and rebuilds the screen; otherwise it pops the back stack.
        binding.ivBack.setOnClickListener {
            if (searchFilter.returnIsWithInDeliveryZoneEnabledObserver().value == true) {
                binding.cuisineConstraint.visibility = View.GONE
                binding.ivBackButton.visibility = View.GONE
                binding.ivSearch.visibility = View.VISIBLE
                binding.ivCancel.visibility = View.GONE
                binding.rvSearchedItems.visibility = View.GONE
                binding.tvNoItemFound.visibility = View.GONE
                clearFilters()
                setUpContent()
            } else {
                navController.popBackStack()
            }
        }
    }

    private fun setupClickListeners() = with(binding) {
        // Opens the filter screen for the current slug. Only the search text is cleared here, and
        // the filters are kept for that screen to edit.
        ivFilter.setOnClickListener {
            action = VendorDirections.seeAllToVendorFilter(vendorType.slugName)
            navController.currentDestination?.let {
                if (it.id == R.id.seeAll) {
                    etSearchQuery.text.clear()
                    navController.navigate(action)
                }
            }
        }
        // Leaves search mode: the search icon returns, the query and suggestion list are cleared,
        // and the screen is rebuilt.
        ivBackButton.setOnClickListener {
            ivBackButton.visibility = View.GONE
            ivSearch.visibility = View.VISIBLE
            etSearchQuery.text.clear()
            rvSearchedItems.visibility = View.GONE
            tvNoItemFound.visibility = View.GONE
            setUpContent()
        }
        childConstraint.setOnClickListener { view ->
            view.hideKeyboard()
        }
        // Empties the chips, hides the row and the vendor list, and turns filter mode off. The
        // rebuild then runs loadData's unfiltered path and shows the list again.
        clearAll.setOnClickListener {
            if (this@SeeAllFragment::cuisineFilteredAdapter.isInitialized) {
                cuisineFilteredAdapter.differ.submitList(emptyList())
            }
            cuisineConstraint.visibility = View.GONE
            setCuisineFilterVisible(false)
            hideVendorList()
            searchFilter.returnIsWithInDeliveryZoneEnabledObserver().value = false
            setUpContent()
        }
    }

    internal fun hideVendorList() {
        binding.rvItems.visibility = View.GONE
    }

    internal fun showVendorRecycler() {
        binding.rvItems.visibility = View.VISIBLE
    }

    private fun hideSearchResults() {
        binding.rvFinalSearchedItems.visibility = View.GONE
    }

    private fun hideCuisineFilter() {
        binding.cuisineConstraint.visibility = View.GONE
    }

    private fun showCuisineFilter() {
        binding.cuisineConstraint.visibility = View.VISIBLE
    }

    private fun setCuisineFilterVisible(isVisible: Boolean) {
        binding.cuisineConstraint.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun hideSearchBar() {
        binding.etSearchQuery.hide()
        binding.ivFilter.hide()
        binding.ivSearch.hide()
    }

    /**
     * If no final search results are on screen, the "no item" text is shown. Otherwise the final
     * results stay visible and only the suggestion list is hidden.
     */
    private fun showNoResult() {
        hideVendorList()
        if (binding.rvFinalSearchedItems.visibility == View.GONE) {
            binding.tvNoItemFound.visibility = View.VISIBLE
        } else {
            binding.tvNoItemFound.visibility = View.GONE
            binding.rvSearchedItems.visibility = View.GONE
        }
    }

    private fun observeLoadingState() {
        seeAllViewModel.loading().observe(viewLifecycleOwner) {
            isLoading = it
        }
    }

    private fun setupSearchListeners() = with(binding) {
        // Cancelling the search brings back the normal vendor list.
        ivCancel.setOnClickListener {
            etSearchQuery.text.clear()
            rvSearchedItems.visibility = View.GONE
            tvNoItemFound.visibility = View.GONE
            ivBackButton.visibility = View.GONE
            ivSearch.visibility = View.VISIBLE
            showVendorRecycler()
        }

        etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Emptying the query, by typing or by ivCancel, hides the suggestions and the "no
            // item" text and shows the vendor list again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    rvSearchedItems.visibility = View.GONE
                    tvNoItemFound.visibility = View.GONE
                    showVendorRecycler()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // A second watcher, given this fragment so it can reach its internal members, is added
        // after the one above.
        etSearchQuery.addTextChangedListener(SearchTextWatcher(this@SeeAllFragment))
        etSearchQuery.setOnEditorActionListener { _, actionId, event ->
            if ((event?.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                if (etSearchQuery.text.isNotEmpty()) {
                    if (searchFilter.returnIsWithInDeliveryZoneEnabledObserver().value == true) {
                        if (vendorType.slugName == "reservation") {
                            seeAllViewModel.searchReservationsFiltered(
                                searchFilter.returnCityResponseModel()?.id,
                                searchFilter.returnSelectedAreaModel()?.id,
                                searchFilter.returnCategoryResponseModel()?.id,
                                searchFilter.returnSelectedPaymentMethod()?.filterNotNull(),
                                etSearchQuery.text.toString(),
                                searchFilter.returnFilterKey(),
                                searchFilter.returnFilterLabel(),
                            ).observe(viewLifecycleOwner) {
                                handleVendorSearchResult(it, finalData = true)
                            }
                        }
                    } else if (vendorType.slugName == "reservation") {
                        seeAllViewModel.searchReservationsByQuery(
                            etSearchQuery.text.toString()
                        ).observe(viewLifecycleOwner) {
                            handleVendorSearchResult(it, finalData = true)
                        }
                    }
                }
            }
            // Returning false leaves the action unconsumed, so the default IME handling still
            // runs.
            false
        }
    }

    /**
     * With finalData false, results fill the suggestion list rvSearchedItems. With true, they fill
     * rvFinalSearchedItems. While the final list is visible, the suggestion list stays hidden even
     * on success. Errors hide the list and show "no item" through showNoResult.
     */
    internal fun handleVendorSearchResult(resource: Resource<*>, finalData: Boolean = false) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if (binding.rvFinalSearchedItems.visibility == View.VISIBLE) {
                    binding.rvSearchedItems.visibility = View.GONE
                    binding.tvNoItemFound.visibility = View.GONE
                } else {
                    binding.rvSearchedItems.visibility = View.VISIBLE
                    binding.tvNoItemFound.visibility = View.GONE
                }
                (resource.data as VendorResponse?)?.data?.vendorModel?.let {
                    if (!finalData) {
                        setupSearchedAdapter(it)
                    } else {
                        setupFinalSearchAdapter(it)
                    }
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                showNoResult()
                binding.rvSearchedItems.visibility = View.GONE
            }

            else -> {}
        }
    }

    private fun observeBadgeCount() {
        sharedHomeViewModel.getItemCount().observe(viewLifecycleOwner) {
            binding.fabCartIconLayout.noOfItemToCart.text = "$it"
            // Counts of three or more digits use the smaller text size. For example, 100 gives
            // "100" with length 3 and uses _8ssp, while 99 uses _12ssp. The button is hidden when
            // the count is 0.
            if ("$it".length > 2) {
                binding.fabCartIconLayout.noOfItemToCart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._8ssp))
            } else {
                binding.fabCartIconLayout.noOfItemToCart.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._12ssp))
            }
            binding.fabCartIconLayout.rootLayout.apply {
                if (it != 0) {
                    show()
                } else {
                    hide()
                }
            }
        }
    }

    private fun setupCuisineFilterList() {
        // Builds the chip list from the selected category's name, unless it is the "all cuisines"
        // label. The adapter gets deletedFilter, which it posts to when a chip is removed, and
        // observeCuisineFilter reacts to that.
        cuisineNames.clear()
        searchFilter.returnCategoryResponseModel()?.cuisineName?.let {
            if (it != resources.getString(R.string.all_cuisines)) {
                cuisineNames.add(it)
            }
        }
        binding.rvFilteredCuisine.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        cuisineFilteredAdapter = CuisineFilterAdapter(deletedFilter)
        binding.rvFilteredCuisine.adapter = cuisineFilteredAdapter
        cuisineFilteredAdapter.differ.submitList(cuisineNames)
    }

    private fun setupFilterButton() {
        // The cart button resets the shared step to 0 before opening the global cart destination.
        binding.fabCartIconLayout.rootLayout.setOnClickListener {
            sharedHomeViewModel.setStep(0)
            action = GlobalNavDirections.actionGlobalCart()
            navController.navigate(action)
        }
        // Removing before adding keeps exactly one copy of cartLayoutListener, even though
        // setUpContent can run many times.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(cartLayoutListener)
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(cartLayoutListener)
    }

    internal fun handleVendorPageResult(resource: Resource<*>) {
        // Loading is reset on every emission and turned back on only for LOADING. So an error also
        // re-enables paging, with pageNumber unchanged so the same page is requested again.
        seeAllViewModel.loading().value = false
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Example: 30 stored vendors plus a page of 30 gives 60 in vendorList, and
                // pageNumber goes from 2 to 3. When that response has no nextPageUrl, isLastPage
                // stops further requests. seeAllAdapter already exists here, because only its own
                // list carries scrollListener.
                pageNumber++
                val data = (resource.data as VendorResponse?)?.data?.vendorModel
                val value = seeAllViewModel.vendorList().value
                // The new page goes after the stored list. If either side is null, the other side
                // is kept.
                val combinedList = if (data != null && value != null) {
                    value + data
                } else {
                    value ?: data
                }
                seeAllViewModel.vendorList().value = combinedList
                isLastPage = (resource.data as VendorResponse?)?.data?.nextPageUrl == null
                seeAllAdapter.differ.submitList(combinedList)
            }

            Resource.Status.LOADING -> {
                seeAllViewModel.loading().value = true
            }

            else -> {}
        }
    }

    /**
     * Handles every full-list response, so it replaces the stored list instead of appending. It
     * resets pageNumber to 2 and sets isLastPage from nextPageUrl. The titles are set only when
     * the response has data.
     */
    private fun handleVendorsResult(resource: Resource<*>) {
        if (progressDialog.isShowing()) {
            progressDialog.hide()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if ((resource.data as VendorResponse?)?.data != null) {
                    // Capitalises the first character for the current locale. For example,
                    // "restaurant" becomes "Restaurant", and text that already starts with a
                    // capital or a non-letter is kept as is.
                    binding.tvTitle.text = titleHolder.getSlugData().value?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                    binding.tvHeaderRestaurants.text = titleHolder.getSlugData().value?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }
                (resource.data as VendorResponse?)?.data?.vendorModel?.let {
                    seeAllViewModel.vendorList().value = it
                    pageNumber = 2
                    isLastPage = (resource.data as VendorResponse?)?.data?.nextPageUrl == null
                    setupSeeAllAdapter(it)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            Resource.Status.LOADING -> {
                progressDialog.show()
            }

            else -> {}
        }
    }

    /**
     * Like handleVendorsResult, but the title comes from tagName and the header from titleName in
     * the args. Its list goes to setupTagAdapter, with no paging.
     */
    private fun handleTagResult(resource: Resource<*>) {
        if (progressDialog.isShowing()) {
            progressDialog.hide()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if ((resource.data as AppBuilderTagResponse?)?.data != null) {
                    binding.tvTitle.text = vendorType.tagName.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                    binding.tvHeaderRestaurants.text = vendorType.titleName.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }
                (resource.data as AppBuilderTagResponse?)?.data?.tagList?.let {
                    setupTagAdapter(it)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            Resource.Status.LOADING -> {
                progressDialog.show()
            }

            else -> {}
        }
    }

    /**
     * Fills rvItems with favourite items. The titles come from titleHolder's slug, and errors show
     * their message as a toast.
     */
    private fun handleFavoriteItemsResult(resource: Resource<*>) {
        if (progressDialog.isShowing()) {
            progressDialog.hide()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if ((resource.data as FavoriteItemResponse?)?.data != null) {
                    binding.tvTitle.text = titleHolder.getSlugData().value?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                    binding.tvHeaderRestaurants.text = titleHolder.getSlugData().value?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }
                (resource.data as FavoriteItemResponse?)?.data?.data?.let {
                    setupFavoriteItemAdapter(it)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            Resource.Status.LOADING -> {
                progressDialog.show()
            }

            else -> {}
        }
    }

    /**
     * Fills rvItems with favourite vendors. The titles come from titleHolder's slug, and errors
     * show their message as a toast.
     */
    private fun handleFavoriteVendorsResult(resource: Resource<*>) {
        if (progressDialog.isShowing()) {
            progressDialog.hide()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                if ((resource.data as FavoriteVendorResponse?)?.data != null) {
                    binding.tvTitle.text = titleHolder.getSlugData().value?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                    binding.tvHeaderRestaurants.text = titleHolder.getSlugData().value?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }
                (resource.data as FavoriteVendorResponse?)?.data?.data?.let {
                    setupFavoriteVendorAdapter(it)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            Resource.Status.LOADING -> {
                progressDialog.show()
            }

            else -> {}
        }
    }

    /**
     * A new adapter is built on each call. Its flag is set for the reservation slug, taken from
     * the args outside search mode and from slugData inside it.
     */
    private fun setupSeeAllAdapter(list: List<VendorModel>) {
        with(binding) {
            rvItems.layoutManager = LinearLayoutManager(requireContext())
            seeAllAdapter = if (!isSearchScreen) {
                if (vendorType.slugName == "reservation") SeeAllAdapter(true) else SeeAllAdapter()
            } else {
                if (seeAllViewModel.slugData.value == "reservation") SeeAllAdapter(true) else SeeAllAdapter()
            }
            rvItems.visibility = View.VISIBLE
            rvItems.adapter = seeAllAdapter
            seeAllAdapter.differ.submitList(list)
        }
        binding.rvItems.addOnScrollListener(scrollListener)
        // scrollPosition is the index in the list this adapter was built with.
        seeAllAdapter.setClickListener {
            scrollPosition = list.indexOf(it)
            openVendor(it)
        }
        binding.rvItems.addOnScrollListener(RecyclerViewImageScrollListener.getPauseScrollListener { })
    }

    private fun setupFavoriteVendorAdapter(list: List<FavoriteVendorList>) {
        with(binding) {
            rvItems.layoutManager = LinearLayoutManager(requireContext())
            // Missing fields fall back to -1 or an empty string, and serviceType is always
            // "favourites". The tap goes through navigateToVendor, which checks for a saved city
            // or shipping address.
            favoriteAdapter = FavoriteVendorAdapter(list).also { adapter ->
                adapter.setOnItemClickListener {
                    scrollPosition = list.indexOf(it)
                    action = VendorDirections.seeAllToVendorDetail(
                        vendorId = it.id ?: -1,
                        vendorType = it.vendorType ?: "",
                        vendorName = it.vendorName ?: "",
                        serviceType = "favourites"
                    )
                    navigateToVendor()
                }
            }
            rvItems.visibility = View.VISIBLE
            rvItems.adapter = favoriteAdapter
        }
    }

    private fun setupFavoriteItemAdapter(list: List<FavoriteItemList>) {
        with(binding) {
            // Favourite items are laid out with no side margins on either the container or the
            // list.
            main.margin(left = 0F, right = 0F)
            rvItems.margin(left = 0F, right = 0F)
            rvItems.layoutManager = LinearLayoutManager(requireContext())
            favoriteItemAdapter = FavoriteItemAdapter(list.toMutableList<FavoriteItemList?>()) { item, isAddToCart ->
                foodName = item.foodName ?: ""
                priceText = item.price?.amountFormatted.toString()
                scrollPosition = list.indexOf(item)
                isAddOnsEnabled = isAddToCart
                selectedFavoriteItem = item
                // Checks run in this order: out of stock, then status false (unavailable). Only
                // after both pass does the tap act. Without add-ons and sizes it adds straight to
                // the cart. Otherwise, or for a plain tap, the vendor detail is fetched to check
                // that the restaurant is open before the food detail opens.
                if (item.isOutOfStock == true) {
                    showOutOfStockToast(item.foodName)
                } else if (item.status == false) {
                    showItemUnavailable(item.foodName ?: "")
                } else if (isAddOnsEnabled) {
                    // Items without add-ons or sizes go straight into the cart.
                    if (selectedFavoriteItem?.hasAddOns != true && selectedFavoriteItem?.foodSize.isNullOrEmpty()) {
                        addFavoriteItemToCart()
                        return@FavoriteItemAdapter
                    }
                    loadVendorDetail(item.restaurantId ?: -1)
                } else {
                    loadVendorDetail(item.restaurantId ?: -1)
                }
            }
            rvItems.visibility = View.VISIBLE
            rvItems.adapter = favoriteItemAdapter
            // Any exception from scrolling to the stored position is swallowed, so rebuilding the
            // list still goes ahead.
            try {
                if (scrollPosition != null) {
                    rvItems.smoothScrollToPosition(scrollPosition!!)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Switches to the final results: the suggestion list and vendor list are hidden and the cursor
     * is hidden. The caller passes a non-null list, and the cast requires it to be an ArrayList.
     * The reservation slug sets the adapter's extra flag.
     */
    private fun setupFinalSearchAdapter(data: List<VendorModel>?) {
        hideVendorList()
        binding.ivSearch.visibility = View.VISIBLE
        binding.ivBackButton.visibility = View.GONE
        binding.rvSearchedItems.visibility = View.GONE
        binding.tvNoItemFound.visibility = View.GONE
        binding.rvFinalSearchedItems.visibility = View.VISIBLE
        binding.etSearchQuery.isCursorVisible = false
        binding.rvFinalSearchedItems.layoutManager = LinearLayoutManager(requireContext())
        finalSearchedAdapter = if (vendorType.slugName == "reservation") {
            FinalSearchAdapter(data as ArrayList<VendorModel>, true)
        } else {
            FinalSearchAdapter(data as ArrayList<VendorModel>)
        }
        binding.rvFinalSearchedItems.adapter = finalSearchedAdapter
        finalSearchedAdapter.setOnItemClickListener { vendorModel, position ->
            scrollPosition = position
            openVendor(vendorModel)
        }
    }

    private fun setupSearchedAdapter(list: List<VendorModel>) {
        hideVendorList()
        binding.rvSearchedItems.layoutManager = LinearLayoutManager(requireContext())
        // Suggestion taps open the vendor the same way as the main list, through openVendor.
        searchedAdapter = SearchedVendorAdapter(list) {
            scrollPosition = list.indexOf(it)
            openVendor(it)
        }
        binding.rvSearchedItems.adapter = searchedAdapter
    }

    private fun setupTagAdapter(list: List<TagModel>) {
        with(binding) {
            rvItems.layoutManager = LinearLayoutManager(requireContext())
            tagAdapter = TagAdapter(list).also { adapter ->
                adapter.setClickListener {
                    scrollPosition = list.indexOf(it)
                    // A branch opens the reservation detail when either redirectTo or vendorType
                    // is "reservation", and the vendor detail otherwise.
                    action = if (vendorType.redirectTo != "reservation" && vendorType.vendorType != "reservation") {
                        VendorDirections.seeAllToVendorDetail(it.branchId, it.name, "")
                    } else {
                        VendorDirections.seeAllToFragmentReservationRestaurantDetail(it.branchId, "reservation", it.name)
                    }
                    navigateToVendor()
                }
            }
            rvItems.visibility = View.VISIBLE
            rvItems.adapter = tagAdapter
        }
    }

    private fun openVendor(data: VendorModel) {
        // Any of these four reservation markers leads to the reservation detail, which only needs
        // a saved city. Every other vendor opens the vendor detail, which needs a shipping
        // address. Missing ids become -1, and a missing type becomes "restaurant".
        if (vendorType.slugName == "reservation" || vendorType.redirectTo == "reservation" || vendorType.slugName == "reservation_again" || vendorType.vendorType == "reservation") {
            action = VendorDirections.seeAllToFragmentReservationRestaurantDetail(
                data.branchId ?: -1,
                "reservation",
                data.vendorName ?: ""
            )
            navigateWithCity()
        } else {
            action = VendorDirections.seeAllToVendorDetail(
                vendorId = data.id ?: -1,
                vendorType = data.vendorType ?: "restaurant",
                vendorName = data.vendorName ?: "",
                serviceType = data.vendorType ?: "restaurant"
            )
            navigateWithShipping()
        }
    }

    private fun navigateToVendor() {
        // Unlike openVendor, this checks only slugName to decide which address requirement
        // applies.
        if (vendorType.slugName == "reservation") {
            navigateWithCity()
        } else {
            navigateWithShipping()
        }
    }

    private fun showAddressDialog() {
        // The sheet's callback navigates to the stored action. The "address" tag check stops a
        // second sheet from opening while one is already shown.
        val customDialog = AddressListDialog(-1, false, {
            navigateTo(action)
        }, addressClickListener)
        if (childFragmentManager.findFragmentByTag("address") == null) {
            customDialog.show(childFragmentManager, "address")
        }
    }

    private fun addFavoriteItemToCart() {
        // Builds an ItemModel from the selected favourite item's id, or 0 when there is none, and
        // sends it with that item's restaurantId.
        addToCart(
            AddToCartPayLoad(
                ItemModel(1, selectedFavoriteItem?.id ?: 0, null, null, ""),
                selectedFavoriteItem?.restaurantId,
            )
        )
    }

    private fun addToCart(addToCartPayLoad: AddToCartPayLoad) {
        seeAllViewModel.addToCart(addToCartPayLoad).observe(viewLifecycleOwner) {
            if (it != null) {
                handleAddToCartResult(it, addToCartPayLoad)
            }
        }
    }

    private fun addToCartOverwrite(addToCartPayLoad: AddToCartPayLoad) {
        // Sets overWrite on the same payload and resends it. This runs only after the user
        // confirms in the duplicate-item dialog.
        addToCartPayLoad.overWrite = true
        addToCart(addToCartPayLoad)
    }

    private fun handleAddToCartResult(
        resource: Resource<*>,
        addToCartPayload: AddToCartPayLoad,
    ) {
        if (progressDialog.isShowing()) {
            progressDialog.hide()
        }
        // On success the phone vibrates, both analytics events are logged, and the response
        // message is shown as a toast. The cart is then marked updated, the badge count is
        // refetched, and any returned hash is stored. HTTP 409 (conflict) asks whether to
        // overwrite the cart, and other errors show their message as a toast.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                vibratePhone(requireContext())
                logAppsFlyerAddToCart(addToCartPayload)
                logCleverTapAddToCart(addToCartPayload)
                (resource.data as AddToCartResponse?)?.let { data ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, data.message.toString())
                    cartViewModel.setCartUpdated()
                    updateCartCountBadge()
                }
                (resource.data as AddToCartResponse?)?.payload?.hash?.let { hash ->
                    seeAllViewModel.setHashValue(hash)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                when (resource.statusCode) {
                    HttpURLConnection.HTTP_CONFLICT -> showDuplicateItemDialog(
                        addToCartPayload, resource.message.toString()
                    )
                    else -> {
                        CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resource.message.toString())
                    }
                }
            }

            Resource.Status.LOADING -> {
                progressDialog.show()
            }

            else -> {}
        }
    }

    private fun updateCartCountBadge() {
        cartViewModel.fetchCartCount()
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // A missing count becomes "0", which hides the badge. For example, "3"
                            // is stored as 3, and observeBadgeCount then shows the button with
                            // that number.
                            val count = (it.data as BasePayloadModel?)?.payloadData?.count ?: "0"
                            sharedHomeViewModel.getItemCount().value = count.toInt()
                        }

                        else -> {}
                    }
                }
            }
    }

    // Shown when the cart already holds items from another vendor.
    private fun showDuplicateItemDialog(addToCartPayload: AddToCartPayLoad, msg: String) {
        showCustomDialog(
            requireContext(),
            message = msg,
        ).observe(viewLifecycleOwner) {
            // Only "yes" resends the payload with overwrite set. "no", or any other answer, leaves
            // the cart as it is.
            when (it) {
                "yes" -> addToCartOverwrite(addToCartPayload)
                "no" -> {}
            }
        }
    }

    private fun logAppsFlyerAddToCart(addToCartPayload: AddToCartPayLoad) {
        val eventValues = HashMap<String, Any?>()
        eventValues["af_customer_user_id"] = loginViewModel.getUserId()
        eventValues["af_service_type"] = "favourites"
        // The values come from the payload and from fields set when the favourite item was tapped.
        // The cuisine labels are sent sorted.
        eventValues["af_content_id"] = addToCartPayload.item?.foodId!!
        eventValues["af_content"] = foodName
        eventValues["af_content_type"] = "favourite"
        eventValues["af_cuisine_type"] = cuisineNames.sorted()
        eventValues["af_price"] = priceText.trim()
        eventValues["af_quantity"] = addToCartPayload.item?.quantity ?: 0
        eventValues["af_currency"] = "SAR".trim()
        eventValues["af_restaurant_id"] = addToCartPayload.restaurantId.toString()
        AppsFlyerLib.getInstance().logEvent(requireContext(), "af_add_to_cart", eventValues)
    }

    private fun logCleverTapAddToCart(addToCartPayload: AddToCartPayLoad) {
        try {
            val prodViewedAction = HashMap<String, Any?>()
            prodViewedAction["Product Name"] = foodName
            prodViewedAction["Product ID"] = (addToCartPayload.item?.foodId!!).toString()
            prodViewedAction["Restaurant ID"] = addToCartPayload.restaurantId.toString()
            prodViewedAction["Category"] = ""
            prodViewedAction["Product Price"] = priceText.toDouble()
            prodViewedAction["Quantity"] = 1
            val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())
            clevertapDefaultInstance?.pushEvent("Added to Cart", prodViewedAction)
        } catch (e: Exception) {
        }
    }

    private fun initViewModels() {
        // The class of each placeholder instance selects the activity-scoped view model. Other
        // fragments in the same activity therefore share these filter, title and cart-count states
        // with this screen.
        searchFilter = ViewModelProvider(requireActivity())[searchFilter::class.java]
        titleHolder = ViewModelProvider(requireActivity())[titleHolder::class.java]
        sharedHomeViewModel = ViewModelProvider(requireActivity())[sharedHomeViewModel::class.java]
    }

    private fun navigateWithShipping() {
        // -1 means no shipping address is saved, so the address sheet opens and navigates
        // afterwards through its callback.
        if (sharedPrefHelper.shippingId.get() != -1) {
            navigateTo(action)
        } else {
            showAddressDialog()
        }
    }

    private fun navigateWithCity() {
        // Same as navigateWithShipping, but it checks the saved city, because reservation screens
        // need only a city.
        if (sharedPrefHelper.cityId.get() != -1) {
            navigateTo(action)
        } else {
            showAddressDialog()
        }
    }

    private fun showRestaurantClosedToast() {
        CustomToast.showCustomToast(
            requireContext(),
            CustomToast.typeWarning,
            resources.getString(R.string.sorry_restaurant_is_closed)
        )
    }

    /**
     * The name is put into the text as is, so a null name shows as "null is out of stock".
     */
    private fun showOutOfStockToast(itemName: String?) = CustomToast.showCustomToast(
        requireContext(),
        CustomToast.typeError,
        "$itemName is out of stock"
    )

    private fun showItemUnavailable(itemName: String) = CustomToast.showCustomToast(
        requireContext(),
        CustomToast.typeError,
        " $itemName is unavailable"
    )

    private fun loadVendorDetail(vendorId: Int) {
        // The detail is fetched only to read isOpen before opening the tapped favourite item.
        seeAllViewModel.loadVendorDetailForOpenStatus(vendorId).observe(viewLifecycleOwner) {
            if (it != null) handleVendorDetailResult(it)
        }
    }

    private fun handleVendorDetailResult(resource: Resource<*>) {
        if (progressDialog.isShowing()) {
            progressDialog.hide()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val data = (resource.data as VendorDetailResponseAlt?)?.data
                data?.let {
                    // When the restaurant is open, the food detail opens for the selected item,
                    // with -1 for missing ids. This still needs a saved shipping address; without
                    // one, the address sheet opens. A closed restaurant gives a warning toast, and
                    // a response without data does nothing.
                    if (it.isOpen == true) {
                        action = VendorDirections.seeAllToFoodDetail(
                            branchId = selectedFavoriteItem?.restaurantId ?: -1,
                            restaurantName = "",
                            itemId = selectedFavoriteItem?.id ?: -1,
                            contentType = "favourites"
                        )
                        if (sharedPrefHelper.shippingId.get() != -1) {
                            navigateTo(action)
                        } else {
                            showAddressDialog()
                        }
                    } else {
                        showRestaurantClosedToast()
                    }
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            else -> {}
        }
    }
}
