/*
 * Renders the For You screen as a stack of server-defined sections and routes taps on them to
 * vendor, item, reservation or see-all screens. setUpContent asks ForYouViewModel for the feed,
 * and three coroutines started in setupObserver turn its results, loading and error flows into
 * inflated section views, a loading dialog and an empty state. Taps on favourite items first check
 * whether the vendor is open, then either open the item or add it to the cart, and an HTTP 409
 * reply offers an overwrite. A cart badge is driven by an activity-scoped CartViewModel2 whose
 * count is fetched again after each successful add. pendingDirections holds the last chosen
 * destination so the address sheet or a later view creation can navigate to it.
 */
package com.tordebex.customer.ui.main.foryou

import app.address.SavedAddressSheet
import app.address.nav.DeliveryAddressStateCache
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.tordebex.core.data.event.AddNewAddressClickListener
import com.tordebex.core.data.model.BasePayloadModel
import com.tordebex.core.data.model.Component
import com.tordebex.core.data.model.ComponentItem
import com.tordebex.core.data.model.cart.AddToCartPayLoad
import com.tordebex.core.data.model.cart.ItemModel
import com.tordebex.core.data.model.cart.cartResponse.AddToCartResponse
import com.tordebex.core.data.model.city.CityResponseModel
import com.tordebex.core.data.model.cuisine.CuisineResponseModel
import com.tordebex.core.data.model.district.DistrictResponseModel
import com.tordebex.core.data.model.vendor.vendor_detail.VendorDetailModelAlt
import com.tordebex.core.data.model.vendor.vendor_detail.VendorDetailResponseAlt
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.core.ext.vibratePhone
import com.tordebex.core.utils.RecyclerItemDecoration
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import app.ui.componentadapter.ComponentAdapter
import app.ui.componentadapter.VendorComponentAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ForYouFragmentBinding
import app.flow.VendorFilterViewModel2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.analytics.ForYouDirections
import app.analytics.ForYouStateCache
import app.session.CartViewModel2
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import com.tordebex.core.ext.margin
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt-injected fragment that is also its own CoroutineScope.
 */
@AndroidEntryPoint
class FragmentForYou : HiltForYouFragmentBase<ForYouFragmentBinding>(
    ForYouFragmentBinding::inflate, false
), CoroutineScope {

    private val mainDispatcher = Dispatchers.Main
    /**
     * The scope context holds only the main dispatcher, so coroutines launched through this scope
     * run on the UI thread.
     */
    override val coroutineContext: CoroutineContext get() = mainDispatcher

    /**
     * Fragment-scoped view models, created on first access through the viewModels delegate.
     */
    private val forYouViewModel by viewModels<ForYouViewModel>()
    private val cartViewModel by viewModels<CartViewModel>()
    private val loginViewModel by viewModels<LoginFragmentViewModel>()

    /**
     * These local instances are replaced in initViewModels by the activity-scoped ones, so filter
     * and badge state are shared with other screens of the same activity; anything that reads them
     * before setUpContent gets the local copies.
     */
    private var filterState = VendorFilterViewModel2()
    private var cartBadgeCount = CartViewModel2()

    /**
     * Last chosen destination. It is lateinit, so onViewCreated checks isInitialized before using
     * it, and the address sheet callback relies on a tap having set it first.
     */
    private lateinit var pendingDirections: NavDirections
    /**
     * Set by a favourite item tap: whether the wish-list flag came with it and which item was
     * tapped. handleVendorDetail, addDefaultToCart and both analytics loggers read these.
     */
    private var isFavouriteFlag = false
    private var selectedItem: ComponentItem? = null


    /**
     * Opens the delivery address screen when the add button on the saved address sheet is used.
     */
    private val addressClickListener = object : AddNewAddressClickListener {
        override fun onClick() {
            // listOnly is true whenever a non-empty account token is stored.
            val listOnly = sharedPrefHelper.accountToken.get() != ""

            val actionAdd = ForYouDirections.toDeliveryAddress(false, listOnly)

            // Navigates only while this fragment is the current destination, so a tap that arrives
            // after leaving does nothing.
            controller.currentDestination?.let { dest ->
                if (dest.id == R.id.fragmentForYou) {
                    controller.navigate(actionAdd)
                }
            }
        }
    }

    /**
     * Shows the saved address sheet at most once, because the tag lookup finds an already attached
     * sheet. Picking an address runs navigateSafely with pendingDirections, so every caller sets
     * pendingDirections before calling this.
     */
    private fun showAddressDialog() {
        val dialog = SavedAddressSheet(
            -1,
            false,
            {
                navigateSafely(pendingDirections)
            },
            addressClickListener
        )
        if (childFragmentManager.findFragmentByTag("address") == null) {
            dialog.show(childFragmentManager, "address")
        }
    }

    /**
     * Picks the closed message by vendor type; null or any type other than grocery and pharmacy
     * gets the restaurant text.
     */
    private fun showClosedMessage(vendorType: String?) {
        when (vendorType) {
            "grocery" -> {
                CustomToast.showCustomToast(
                    requireContext(), CustomToast.typeError,
                    resources.getString(R.string.sorry_grocery_is_closed)
                )
            }

            "pharmacy" -> {
                CustomToast.showCustomToast(
                    requireContext(), CustomToast.typeError,
                    resources.getString(R.string.sorry_personal_care_is_closed)
                )
            }

            else -> {
                CustomToast.showCustomToast(
                    requireContext(), CustomToast.typeError,
                    resources.getString(R.string.sorry_restaurant_is_closed)
                )
            }
        }
    }

    /**
     * Asks whether to replace the cart after a conflict; only a "yes" reply resends the payload
     * with overWrite set, and any other reply does nothing.
     */
    private fun showConflictDialog(addToCartPayLoad: AddToCartPayLoad, message: String) {
        showCustomDialog(requireContext(), message = message).observe(viewLifecycleOwner) { decision ->
            when (decision) {
                "yes" -> addToCartOverwrite(addToCartPayLoad)
                "no" -> {}
            }
        }
    }

    /**
     * Runs on each error emission from the view model, replacing the scrolling content with the
     * empty message and icon.
     */
    private fun showEmptyState() = with(binding) {
        nsc_main.hide()
        tvEmptyMessage.show()
        ivFavorite.show()
    }

    /**
     * The spinner is cleared right after the reload is requested; progress is then shown by the
     * loading dialog that the loading flow drives.
     */
    private fun setupRefresh() {
        binding.refreshLayout.setOnRefreshListener {
            refreshForYou()
            binding.refreshLayout.isRefreshing = false
        }
    }

    /**
     * Tapping the cart button marks the badge as processing and goes to the home destination. The
     * same call also starts observing the cart count from ForYouViewModel.
     */
    private fun setupListeners() = binding.fabCartIconLayout.apply {
        rootLayout.setOnClickListener {
            cartBadgeCount.showProcessing()
            pendingDirections = ForYouDirections.toHome()
            controller.navigate(pendingDirections)
        }
        observeForYouCount()
    }

    /**
     * Called after each successful add. The count arrives as a string, and a missing count becomes
     * "0", so "3" sets the badge to 3; non-success states leave the badge unchanged.
     */
    private fun observeCartCount() {
        cartViewModel.fetchCartCount().observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val count = (it.data as? BasePayloadModel)?.payloadData?.count ?: "0"
                        cartBadgeCount.getItemCount().value = count.toInt()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Each of these collectors runs only while the view is at least RESUMED; repeatOnLifecycle
     * cancels it on pause and starts it again on resume.
     */
    private fun observeCartFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                cartViewModel.error.collect {
                }
            }
        }

    }

    private fun observeLoginFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loginViewModel.error.collect {
                }
            }
        }

    }

    private fun observeForYouFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                forYouViewModel.resultsFlow.collect {
                }
            }
        }

    }

    /**
     * Started before super.onViewCreated on every view creation, because each one is bound to the
     * new viewLifecycleOwner.
     */
    private fun observeAllFlows() {
        observeForYouFlow()
        observeLoginFlow()
        observeCartFlow()
    }

    /**
     * Same parsing as observeCartCount, but from ForYouViewModel: a null count becomes "0" before
     * toInt, so a payload count of "12" gives 12. A null result has a null status and falls into
     * else.
     */
    private fun observeForYouCount() {
        forYouViewModel.getCartCount().observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Resource.Status.SUCCESS -> {
                    val rawCount = (result.data as? BasePayloadModel)?.payloadData?.count
                    val numericCount = (rawCount ?: "0").toInt()
                    cartBadgeCount.getItemCount().value = numericCount
                }

                else -> Unit
            }
        }
    }

    /**
     * Reloads the feed with the FOR_YOU key and the location values held on the view model. It
     * runs on first setup, on pull to refresh, and when onViewCreated finds the ForYouStateCache
     * flag set.
     */
    private fun refreshForYou() = forYouViewModel.loadForYou(
        FOR_YOU,
        forYouViewModel.countryId,
        forYouViewModel.cityId,
        forYouViewModel.districtId,
        forYouViewModel.latitude,
        forYouViewModel.longitude
    )

    /**
     * Only the exact string "horizontal" gives a horizontal list; null or any other value falls
     * back to the default vertical manager.
     */
    private fun createLayoutManager(layout: String?): LinearLayoutManager =
        if (layout == "horizontal")
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        else
            LinearLayoutManager(requireContext())

    /**
     * Handles every state of an add-to-cart request. The loading dialog is dismissed first on each
     * emission, so LOADING shows it again and any final state leaves it closed.
     */
    private fun onAddToCartResult(
        result: Resource<*>,
        b: AddToCartPayLoad
    ) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss()
        when (result.status) {
            Resource.Status.SUCCESS -> {
                // On success it vibrates, logs the add to AppsFlyer and CleverTap from
                // selectedItem, shows the server message, re-enables the badge and fetches the
                // count again; a returned hash is stored on the view model.
                vibratePhone(requireContext())
                logAppsFlyerAddToCart(addToCartPayLoad = b)
                logCleverTapAddToCart()
                (result.data as? AddToCartResponse)?.let {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeSuccess,
                        it.message.toString()
                    )
                    cartBadgeCount.setEnabled(true)
                    observeCartCount()
                }
                (result.data as? AddToCartResponse)?.payload?.hash?.let { hash ->
                    forYouViewModel.hashValue = hash
                }

            }

            // Status code 409 (HTTP Conflict) opens the overwrite dialog with the server message.
            // Any other failure, including NO_INTERNET, shows the message as an error toast, or
            // empty text when there is none.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                if (result.statusCode == 409)
                    showConflictDialog(b, result.message.toString())
                else {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, result.message.orEmpty()
                    )
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    /**
     * Handles the vendor lookup started by a favourite tap. Only SUCCESS with a
     * VendorDetailResponseAlt that carries data goes on to handleVendorDetail; errors show their
     * message only when it is present.
     */
    private fun onVendorDetailResult(
        result: Resource<*>,
        action: NavDirections,
        vendorType: String?,
        isOutOfStock: Boolean,
        itemName: String?
    ) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss()
        when (result.status) {
            Resource.Status.SUCCESS -> {
                (result.data as? VendorDetailResponseAlt)?.data?.let { vendor ->
                    handleVendorDetail(
                        vendor,
                        action,
                        vendorType,
                        isOutOfStock,
                        itemName
                    )
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                result.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError,
                        it
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * A closed vendor gets the closed message for its type. For an open vendor, an out-of-stock
     * item shows its name in a toast. Otherwise a wish-list tap on an item with add-ons or sizes
     * opens the item screen, a wish-list tap on a plain item adds one unit directly, and a tap
     * without the flag opens the item screen. Example: open vendor, flag true, hasAddon false,
     * empty foodSize, in stock leads to addDefaultToCart.
     */
    private fun handleVendorDetail(
        vendor: VendorDetailModelAlt,
        action: NavDirections,
        vendorType: String?,
        isOutOfStock: Boolean,
        itemName: String?
    ) {
        if (vendor.isOpen == true) {
            if (isFavouriteFlag) {
                if (selectedItem?.hasAddon == true || (selectedItem?.foodSize?.isNotEmpty() == true)) {
                    if (isOutOfStock) showOutOfStock(itemName) else navigateSafely(action)
                } else {
                    if (isOutOfStock) showOutOfStock(itemName) else addDefaultToCart()
                }
            } else {
                if (isOutOfStock) showOutOfStock(itemName) else navigateSafely(action)
            }
        } else {
            showClosedMessage(vendorType)
        }
    }

    /**
     * Builds the see-all destination. The five known slugs keep their slug with hasTag false; any
     * other slug is replaced by tagName with hasTag true, so favourite_items becomes slugName
     * favoriteItem.
     */
    private fun navigateToCategory(
        slugName: String,
        tagName: String,
        title: String,
        viewAllApi: String
    ) {
        pendingDirections = when (slugName) {
            SLUG_RESTAURANT, SLUG_PHARMACY, SLUG_RESERVATION, SLUG_GROCERY, SLUG_RESERVATION_AGAIN -> {
                ForYouDirections.toSeeAll(
                    slugName = slugName,
                    hasTag = false,
                    tagName = tagName,
                    titleName = title,
                    vendorType = viewAllApi
                )
            }

            else -> {
                ForYouDirections.toSeeAll(
                    slugName = tagName,
                    hasTag = true,
                    tagName = tagName,
                    titleName = title,
                    vendorType = viewAllApi
                )
            }
        }
        // Filters are cleared only when the navigation will actually happen, so the see-all screen
        // opens unfiltered; resetFilters repeats the first two calls.
        controller.currentDestination?.let {
            if (it.id == R.id.fragmentForYou) {
                filterState.setIsWithInDeliveryZoneEnabled(false)
                filterState.setSelectedPaymentMethodResponseModel(null)
                resetFilters()
                controller.navigate(pendingDirections)
            }
        }
    }


    /**
     * Adds one unit of the tapped item; a missing id is sent as 0, and restaurantId is passed on
     * even when null.
     */
    private fun addDefaultToCart() {
        val item = ItemModel(
            quantity = 1,
            foodId = selectedItem?.id ?: 0,
        )
        val request = AddToCartPayLoad(
            item = item,
            restaurantId = selectedItem?.restaurantId
        )
        addToCart(request)
    }

    /**
     * Clears sort, key values, selected items and ids, payment methods and positions on the shared
     * filterState. The cuisine keeps the stored id but always gets the all-cuisines label.
     */
    private fun resetFilters() = with(filterState) {
        setIsWithInDeliveryZoneEnabled(false); resetFilterKeyValue(); setSortBy(null)
        returnSelectedItems().clear(); returnSelectedIds().clear()
        setSelectedPaymentMethod(emptyList()); addPosition(emptyList()); setSelectedPaymentMethodResponseModel(null)
        // City, district and cuisine are rebuilt from stored preferences.
        setCityResponseModel(
            CityResponseModel(
                sharedPrefHelper.cityId.get(),
                sharedPrefHelper.countryId.get(),
                cityName = sharedPrefHelper.cityName.get()
            )
        )
        setSelectedAreaModel(  DistrictResponseModel(
            sharedPrefHelper.districtId.get(),
            sharedPrefHelper.cityId.get(),
            districtName = sharedPrefHelper.districtName.get(),
            )
        )
        setCategoryResponseModel( CuisineResponseModel(
            sharedPrefHelper.cuisineId.get(),
            cuisineName = resources.getString(R.string.all_cuisines)
            )
        )

    }

    /**
     * Looks up by the runtime class of the local instances, so the result is the activity's shared
     * instance; this must run before any badge or filter observer is attached.
     */
    private fun initViewModels() {
        filterState = ViewModelProvider(requireActivity())[filterState::class.java]
        cartBadgeCount = ViewModelProvider(requireActivity())[cartBadgeCount::class.java]
    }

    /**
     * Binds a vendor section. In a reservation section (slug reservation or reservation_again, or
     * redirectTo reservation), a tap opens reservation detail with branchId, else restaurantId,
     * else -1. Other sections open vendor detail with branchId when the section has tags or the
     * item has no id, and with id otherwise.
     */
    private fun bindComponentList(b: Component, rv: RecyclerView) {
        rv.layoutManager = createLayoutManager(b.layout)
        rv.adapter = VendorComponentAdapter(
            list = b.items.orEmpty(),
            orientation = b.layout.orEmpty(),
            useTagImage = b.hasTag ?: false,
            onItemClicked = {
                pendingDirections =
                    if ((b.slug == SLUG_RESERVATION || b.slug == SLUG_RESERVATION_AGAIN) || b.redirectTo?.equals(
                            SLUG_RESERVATION
                        ) == true
                    ) {
                        ForYouDirections.toReservationDetail(
                            it.branchId ?: it.restaurantId ?: -1,
                            it.vendorType ?: "restaurant",
                            it.name ?: ""
                        )
                    } else {
                        ForYouDirections.toVendorDetail(
                            if (b.hasTag == true || it.id == null) (it.branchId ?: -1) else (it.id
                                ?: -1),
                            it.name ?: "",
                            it.vendorType ?: "restaurant",
                            serviceType = "favourites"
                        )
                    }
                if (b.slug == SLUG_RESERVATION) {
                    // Only slug reservation checks the stored city id; every other section,
                    // reservation_again included, checks the shipping id. When the checked value
                    // is -1, the address sheet opens and navigation waits for its selection
                    // callback.
                    if (sharedPrefHelper.cityId.get() == -1) showAddressDialog()
                    else navigateSafely(pendingDirections)
                } else {
                    if (sharedPrefHelper.shippingId.get() == -1) showAddressDialog()
                    else navigateSafely(pendingDirections)
                }

            }
        )
        // Adds the decoration at most once per RecyclerView, and only when its layout direction is
        // left to right; isRtl follows whether the stored language is "ar".
        if (rv.layoutDirection == View.LAYOUT_DIRECTION_LTR && rv.itemDecorationCount < 1) {
            rv.addItemDecoration(
                RecyclerItemDecoration(
                    isRtl = sharedPrefHelper.language.get() == "ar"
                )
            )
        }
    }

    /**
     * Binds the favourite items section vertically. A tap records the wish-list flag and the item
     * and prepares the food detail destination. With a shipping id set, it then requests the
     * vendor's open status and passes the result to onVendorDetailResult; an item without
     * restaurantId goes no further.
     */
    private fun bindFavouriteList(c: Component, rv: RecyclerView) {
        rv.layoutManager = createLayoutManager("vertical")
        rv.adapter = ComponentAdapter(
            items = c.items.orEmpty(),
            orientation = "vertical",
            onItemClicked = { item, isWishListAdded ->
                isFavouriteFlag = isWishListAdded
                selectedItem = item
                pendingDirections = ForYouDirections.toFoodDetail(
                    item.restaurantId ?: -1,
                    item.name.orEmpty(),
                    item.id ?: -1,
                    item.vendorType ?: "restaurant",
                    "favourite",
                    serviceType = "favourites"
                )
                if (sharedPrefHelper.shippingId.get() == -1) showAddressDialog()
                else {
                    item.restaurantId?.let { id ->
                        forYouViewModel.getVendorOpenStatus(id).observe(viewLifecycleOwner) { result ->
                            if (result != null) {
                                onVendorDetailResult(
                                    result,
                                    pendingDirections,
                                    item.vendorType,
                                    item.outOfStock == true,
                                    item.name
                                )
                            }
                        }
                    }
                }
            }
        )
    }


    /**
     * Sends af_add_to_cart for the item in selectedItem. Cuisines are sorted so the order is
     * stable, the price is the trimmed formatted amount, and the quantity is fixed at "1", the
     * same single unit that addDefaultToCart sends.
     */
    private fun logAppsFlyerAddToCart(addToCartPayLoad: AddToCartPayLoad) {
        val eventValues = HashMap<String, Any>()
        eventValues["af_customer_user_id"] = loginViewModel.getUserId()
        eventValues["af_service_type"] = "favourites"
        eventValues["af_content_id"] = selectedItem?.id.toString()
        eventValues["af_content"] = selectedItem?.name.toString()
        eventValues["af_content_type"] = "favourite"
        eventValues["af_cuisine_type"] = selectedItem?.cuisines?.sorted() ?: emptyList<String>()
        eventValues["af_price"] = selectedItem?.price?.amountFormatted!!.trim()
        eventValues["af_quantity"] = "1"
        eventValues["af_currency"] =
            "SAR".trim()
        eventValues["af_restaurant_id"] = addToCartPayLoad.restaurantId.toString()
        AppsFlyerLib.getInstance()
            .logEvent(requireContext(), "af_add_to_cart", eventValues)
    }

    /**
     * Pushes "Added to Cart" to CleverTap, with the price parsed from the formatted amount as a
     * Double, so "12.50" becomes 12.5. If no default instance is returned, nothing is sent.
     */
    private fun logCleverTapAddToCart() {
        val eventValues = HashMap<String, Any?>()
        eventValues["Product Name"] = selectedItem?.name.toString()
        eventValues["Product ID"] = selectedItem?.id.toString()
        eventValues["Restaurant ID"] = selectedItem?.restaurantId.toString()
        eventValues["Category"] = ""
        eventValues["Product Price"] =
            selectedItem?.price?.amountFormatted!!.toString().trim().toDouble()
        eventValues["Quantity"] = 1
        CleverTapAPI.getDefaultInstance(requireContext())?.pushEvent("Added to Cart", eventValues)

    }

    /**
     * Clears the DeliveryAddressStateCache flags, the same cache onViewCreated checks before
     * navigating to pendingDirections again, then navigates only while this fragment is current.
     */
    private fun navigateSafely(action: NavDirections) {
        DeliveryAddressStateCache.INSTANCE.clearCachedFlags()
        controller.currentDestination?.let { dest ->
            if (dest.id == R.id.fragmentForYou) {
                controller.navigate(action)
            }
        }
    }

    /**
     * Badge text longer than two characters gets the smaller size: 100 has three characters and
     * uses _8ssp, while 99 uses _12ssp. A count of 0 hides the whole cart button.
     */
    private fun observeCartBadge() {

        cartBadgeCount.getItemCount().observe(viewLifecycleOwner) { badge ->
            binding.apply {
                if (badge.toString().length > 2) {
                    fabCartIconLayout.noOfItemToCart.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(
                            R.dimen._8ssp
                        )
                    )
                } else {
                    fabCartIconLayout.noOfItemToCart.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimension(
                            R.dimen._12ssp
                        )
                    )
                }
                fabCartIconLayout.noOfItemToCart.text = badge.toString()
                if (badge == 0) {
                    fabCartIconLayout.rootLayout.hide()
                } else fabCartIconLayout.rootLayout.show()
            }
        }
    }

    /**
     * The name is inserted into the text unchanged, so a null name appears as "null".
     */
    private fun showOutOfStock(message: String?) {
        CustomToast.showCustomToast(
            requireContext(), CustomToast.typeError,
            "$message is out of stock"
        )
    }

    /**
     * Changes the payload it is given, so the caller's object keeps overWrite true afterwards.
     */
    private fun addToCartOverwrite(addToCartPayLoad: AddToCartPayLoad) {
        addToCartPayLoad.overWrite = true
        addToCart(addToCartPayLoad = addToCartPayLoad)
    }

    /**
     * Observes the LiveData returned by the view model for this request, bound to the view
     * lifecycle; null emissions are skipped.
     */
    private fun addToCart(addToCartPayLoad: AddToCartPayLoad) {
        forYouViewModel.addItemToCart(addToCartPayLoad).observe(viewLifecycleOwner) {
            if (it != null) {
                onAddToCartResult(
                    it,
                    addToCartPayLoad
                )
            }
        }
    }

    private fun setupCartBadge() {
        observeCartBadge()
    }

    /**
     * Casts the host to MainActivity, so the cast throws under any other host.
     */
    private fun setupToolbar() {
        (activity as MainActivity).updateBottomNavVisibility()
        binding.toolbarConstraint.apply {
            backIcon.hide()
            toolbarTitle.text = resources.getString(R.string.for_you_title)
        }
    }

    /**
     * Clears the ForYouStateCache flag before the base onCreate runs; onViewCreated later reloads
     * the feed only when that flag is non-null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ForYouStateCache.INSTANCE.clearCachedFlag()
        super.onCreate(savedInstanceState)

    }

    /**
     * Flows are observed before the base setup on every view creation. When isSetupDone is true,
     * the badge observer is attached, a non-null ForYouStateCache flag is cleared and triggers a
     * reload, and pendingDirections is navigated to again if it is set and
     * DeliveryAddressStateCache.cachedFlag is true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeAllFlows()
        super.onViewCreated(view, savedInstanceState)
        if (isSetupDone) {
            setupCartBadge()
            if (ForYouStateCache.INSTANCE.cachedFlag != null) {
                ForYouStateCache.INSTANCE.clearCachedFlag()
                refreshForYou()
            }
            observeCartBadge()

            if (this::pendingDirections.isInitialized &&
                DeliveryAddressStateCache.INSTANCE.cachedFlag == true
            ) {
                navigateSafely(pendingDirections)
            }
        }
    }

    /**
     * Overrides the base setup hook. initViewModels must come before setupCartBadge so that the
     * badge observer binds to the shared activity instance and not the local one.
     */
    override fun setUpContent() {
        setupToolbar()
        initViewModels()
        setupCartBadge()
        refreshForYou()
        setupListeners()
        setupRefresh()
        initControl()
    }

    private fun initControl() {

        setupObserver(forYouViewModel, this)

    }

    /** Observers */

    private fun setupObserver(viewModel: ForYouViewModel, fragment: FragmentForYou): Unit =
        with(viewModel) {
            // Three independent coroutines on the fragment lifecycle scope, not the view's, so
            // they run until the fragment's lifecycle is destroyed.
            lifecycle.coroutineScope.launch {
                ComponentFlowObserver(fragment).observe()
            }
            lifecycle.coroutineScope.launch {
                LoadingFlowObserver(fragment).observe()
            }
            lifecycle.coroutineScope.launch {
                ErrorFlowObserver(fragment).observe()
            }
        }

    /**
     * collectLatest builds a fresh collector for each emission and cancels the previous emit if it
     * is still running.
     */
    private class ComponentFlowObserver(private val fragment: FragmentForYou) {
        suspend fun observe() {
            val forYouViewModel = fragment.forYouViewModel
            forYouViewModel.resultsFlow.collectLatest { ComponentListCollector(fragment).emit(it) }
        }
    }

    private class ComponentListCollector(private val fragment: FragmentForYou) :
        FlowCollector<List<Component>?> {
        /**
         * Rebuilds the whole section list on each emission. It removes every view, then inflates
         * one layout per component whose slug is not pharmacy, grocery, restaurant, reservation or
         * cuisine; a null list leaves the container empty.
         */
        override suspend fun emit(value: List<Component>?) {
            fragment.binding.componentLayout.removeAllViews()
            value?.forEach { component ->
                if (component.slug != "pharmacy" && component.slug != "grocery" && component.slug != "restaurant" && component.slug != "reservation" && component.slug != "cuisine") {
                    val layoutView = fragment.inflateLayout(R.layout.layout_component_for_you)
                    val headerView = layoutView.findViewById<TextView>(R.id.componentHeaderView)!!
                    val seeAllView = layoutView.findViewById<TextView>(R.id.componentSeeAll)!!
                    val recyclerView =
                        layoutView.findViewById<RecyclerView>(R.id.componentRecyclerView)!!

                    // Header, see-all and list all get the same _6sdp left and right margins; the
                    // favourite section later sets the list margins to zero.
                    headerView.margin(
                        left = fragment.resources.getDimension(R.dimen._6sdp),
                        right = fragment.resources.getDimension(R.dimen._6sdp)
                    )
                    seeAllView.margin(
                        left = fragment.resources.getDimension(R.dimen._6sdp),
                        right = fragment.resources.getDimension(R.dimen._6sdp)
                    )
                    recyclerView.margin(
                        left = fragment.resources.getDimension(R.dimen._6sdp),
                        right = fragment.resources.getDimension(R.dimen._6sdp)
                    )
                    headerView.text = component.title.toString()
                    recyclerView.isNestedScrollingEnabled = false

                    // See all shows only when hasViewMore is true, the slug is not
                    // reservation_again and viewAllApi is non-empty. For example, hasViewMore true
                    // with an empty viewAllApi hides it.
                    when {
                        component.hasViewMore == true -> {
                            if (component.slug == "reservation_again") {
                                seeAllView.hide()
                            } else if (component.viewAllApi.isNullOrEmpty()) {
                                seeAllView.hide()
                            } else {
                                seeAllView.show()
                                seeAllView.text = component.viewMore.toString()
                            }
                        }
                        else -> {
                            seeAllView.hide()
                        }
                    }

                    // favourite_items gets the item adapter with a full-width list; any other slug
                    // that reaches this point gets the vendor adapter.
                    when (component.slug) {
                        "favourite_items" -> {
                            recyclerView.margin(left = 0f, right = 0f)
                            seeAllView.setOnClickListener {
                                openFavoriteItems(fragment, component, it)
                            }
                            fragment.bindFavouriteList(component, recyclerView)
                        }

                        "cuisine" -> {
                            headerView.hide()
                            layoutView.hide()
                        }

                        else -> {
                            seeAllView.setOnClickListener {
                                openFavoriteBranches(fragment, component, it)
                            }
                            fragment.bindComponentList(component, recyclerView)
                        }
                    }

                    fragment.binding.componentLayout.addView(layoutView)
                }
            }
        }

        /**
         * Favourite items always use favoriteItem as the tag and fall back to it for the title;
         * branches below use the section tagName or favoriteBranch and an empty title.
         */
        private fun openFavoriteItems(
            fragment: FragmentForYou,
            component: Component,
            view: View
        ) {
            fragment.navigateToCategory(
                slugName = component.slug.orEmpty(),
                tagName = "favoriteItem",
                title = component.title ?: "favoriteItem",
                viewAllApi = component.viewAllApi.orEmpty()
            )
        }

        private fun openFavoriteBranches(
            fragment: FragmentForYou,
            component: Component,
            view: View
        ) {
            fragment.navigateToCategory(
                slugName = component.slug.orEmpty(),
                tagName = component.tagName ?: "favoriteBranch",
                title = component.title ?: "",
                viewAllApi = component.viewAllApi.orEmpty()
            )
        }
    }

    private class LoadingFlowObserver(private val fragment: FragmentForYou) {
        suspend fun observe() {
            val forYouViewModel = fragment.forYouViewModel
            forYouViewModel.loading.collectLatest { LoadingStateCollector(fragment).emit(it) }
        }
    }

    private class LoadingStateCollector(private val fragment: FragmentForYou) :
        FlowCollector<Boolean> {
        /**
         * Shows the shared loading dialog while the value is true and hides it when it is false.
         */
        override suspend fun emit(value: Boolean) {
            if (value) {
                fragment.loadingDialog.show()
            } else {
                fragment.loadingDialog.hide()
            }
        }
    }

    private class ErrorFlowObserver(private val fragment: FragmentForYou) {
        suspend fun observe() {
            val forYouViewModel = fragment.forYouViewModel
            forYouViewModel.error.collectLatest { ErrorToastCollector(fragment).emit(it) }
        }
    }

    private class ErrorToastCollector(private val fragment: FragmentForYou) :
        FlowCollector<String> {
        /**
         * Every error message replaces the content with the empty state before the toast is shown.
         */
        override suspend fun emit(value: String) {
            fragment.showEmptyState()
            CustomToast.showCustomToast(fragment.requireContext(), CustomToast.typeError, value)
        }
    }

    /**
     * Slugs compared against section slugs in navigateToCategory and bindComponentList; FOR_YOU is
     * the feed key passed to loadForYou.
     */
    companion object {
        private const val FOR_YOU = "for_you"
        private const val SLUG_RESTAURANT = "restaurant"
        private const val SLUG_PHARMACY = "pharmacy"
        private const val SLUG_RESERVATION = "reservation"
        private const val SLUG_GROCERY = "grocery"
        private const val SLUG_RESERVATION_AGAIN = "reservation_again"
    }
}
