/*
 * Shows the detail screen for one menu item and lets the user set a size, add-ons, quantity and
 * note, add it to the cart, or mark it as a favourite. setUpContent wires the screen: it observes
 * the item request, binds click listeners and follows the view model's quantity and favourite
 * LiveData. A successful detail result fills the shared fields (foodDetail, foodSizes, meta,
 * addonCategories) and then builds the image, sizes, add-ons, prices, text and info tabs in that
 * order. Later size, add-on or quantity changes all go back through updatePrices. Adding to cart
 * checks minimum add-ons, posts a payload, offers an overwrite on conflict, then refreshes the
 * cart badge and navigates away. Views, favourites and cart adds are reported to AppsFlyer and
 * CleverTap.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import app.addon.AddonListAdapter
import app.addon.AddOnCheckBoxAdapter
import android.graphics.Paint
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.material.tabs.TabLayoutMediator
import com.tordebex.core.data.model.Addon
import com.tordebex.core.data.model.AddonCategory
import com.tordebex.core.data.model.FoodDetailPayload
import com.tordebex.core.data.model.FoodItemDetailResponse
import com.tordebex.core.data.model.FoodSize
import com.tordebex.core.data.model.Meta
import com.tordebex.core.data.model.cart.AddOnCategoryCartModel
import com.tordebex.core.data.model.cart.AddToCartPayLoad
import com.tordebex.core.data.model.cart.ItemModel
import com.tordebex.core.data.model.cart.cartResponse.AddToCartResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.getHeightOfSpecificGroup
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.multilineIme
import com.tordebex.core.ext.setHeightDynamically
import com.tordebex.core.ext.show
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.core.ext.vibratePhone
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RestaurantItemsDetailBinding
import app.fragments.details.AllergensItem
import app.fragments.details.NutritionalInfoItem
import app.fragments.details.RestaurantItemsDetailArgs
import app.fragments.details.VendorDirections
import favourites.FavouritesRefreshState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.session.CartViewModel2
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

/**
 * Hilt entry point, so the view models below come from Hilt-aware factories; the CoroutineScope
 * runs on the main dispatcher.
 */
@AndroidEntryPoint
class FragmentRestaurantItemsDetail :
    BaseRestaurantItemsDetailFragment<RestaurantItemsDetailBinding>(
        RestaurantItemsDetailBinding::inflate,
        false
    ), CoroutineScope {
    private val viewModelLazy: RestaurantItemsDetailViewModel by viewModels()
    private val logTag = "RestaurantItemsDetail"
    private val navArgsLazy: RestaurantItemsDetailArgs by navArgs()
    /**
     * Sizes of the current item, rebuilt by buildSizeList on each successful detail result; an
     * empty list means the item has no sizes and updatePrices falls back to getBasePrice.
     */
    private var foodSizes = ArrayList<FoodSize>()
    /**
     * Set by trackContentView when details bind; the favourite and add-to-cart trackers read name,
     * restaurant id, cuisines and price from it, so it is null until the first successful load.
     */
    private var currentItem: FoodDetailPayload? = null
    /**
     * Selected add-ons keyed by add-on category id, replaced wholesale by the add-on adapter
     * callback; null until the first selection, which both pricing and the minimum check treat as
     * nothing selected.
     */
    private var selectedAddOns: Map<Int, List<Addon>>? = null
    private var foodDetail: FoodDetailPayload? = null
    /**
     * Mirrors the view model's quantity LiveData and multiplies every displayed total; starts at 1
     * before the first emission.
     */
    private var quantity = 1
    /**
     * Filled from the view model in buildAddToCartPayload and only logged there; the hash from a
     * successful add is stored in the view model, not here.
     */
    private var cartHash: String = ""
    private var foodSizeAdapter: AddOnCheckBoxAdapter? = null
    /**
     * Replaced in setUpContent with the activity-scoped instance, so the cart count written here
     * is shared with other screens of the same activity.
     */
    private var cartBadgeState = CartViewModel2()
    private var restaurantIdText: String = ""
    private val cartViewModelLazy: CartViewModel by viewModels()
    /**
     * Stays true until a detail result says otherwise; while false, add-to-cart clicks do nothing.
     */
    private var isRestaurantOpen: Boolean = true
    /**
     * Last discounted total written by setTotalText, sent as af_price in add-to-cart tracking;
     * stays empty until a discounted total has been shown.
     */
    private var totalText: String = ""
    private var addOnAdapter: AddonListAdapter? = null
    private var addonCategories :List<AddonCategory>? = null
    /**
     * Index of the first add-on category that failed its minimum, written by hasMinAddonsSelected
     * and read by scrollToAddOnGroup.
     */
    private var selectedGroupIndex = 0
    private var meta: Meta? = null
    /**
     * Kept in step with the favourite status LiveData by observeUpdates.
     */
    private var isFavourite = false
    private var basePrice: Float? = null
    private val loginViewModelLazy: LoginFragmentViewModel by viewModels()

    override val coroutineContext: CoroutineContext = Dispatchers.Main

    /**
     * Plain forwarding getters over the lazy delegates; the view model and nav args resolve on
     * first access.
     */
    private val restaurantItemsViewModel: RestaurantItemsDetailViewModel
        get() = viewModelLazy
    private val navArgs: RestaurantItemsDetailArgs
        get() = navArgsLazy
    private val cartViewModel: CartViewModel
        get() = cartViewModelLazy
    /**
     * Builds the two info pages from meta at creation time, so meta must be set before the adapter
     * is attached. FragmentStateAdapter needs a non-null manager, hence the assertion.
     */
    private inner class ItemDetailPagerAdapter(
        manager: FragmentManager?, lifecycle: Lifecycle
    ) : FragmentStateAdapter(manager!!, lifecycle) {

        /**
         * The page count stays at two even when only one of allergens or nutritional info exists.
         */
        private val pageCount = 2

        /**
         * Only positions 0 and 1 are ever requested because getItemCount returns two.
         */
        override fun createFragment(position: Int): Fragment {
            val fragment: Fragment? = when (position) {
                0 -> AllergensItem(meta?.allergens)
                1 -> NutritionalInfoItem(meta?.nutritionalInfo)
                else -> null
            }
            return fragment!!
        }

        override fun getItemCount(): Int = pageCount

    }
    /**
     * Hides the pager, tabs and label when there is neither an allergen list nor nutrition text,
     * for example an empty allergen list with nutrition "  " (blank counts as missing). Otherwise
     * it attaches the pager adapter and labels the tabs.
     */
    private fun setupMoreInfoTabs() {
        val allergens = meta?.allergens
        val nutrition = meta?.nutritionalInfo
        val hasAllergens = !allergens.isNullOrEmpty()
        val hasNutrition = !nutrition.isNullOrBlank()

        if (!hasAllergens && !hasNutrition) {
            binding.moreInfoViewPager.hide()
            binding.moreInfoTab.hide()
            binding.moreInfoLabel.hide()
            return
        }
        binding.moreInfoViewPager.adapter =
            ItemDetailPagerAdapter(childFragmentManager, lifecycle)

        // The mediator needs the adapter already set; attach() builds one tab per page and puts
        // the matching title into the custom view's tv_label.
        TabLayoutMediator(
            binding.moreInfoTab,
            binding.moreInfoViewPager
        ) { tab, position ->
            tab.setCustomView(R.layout.item_tab_bar_iconless)
            if (position==0){
                val tabText: TextView? = tab.customView?.findViewById(R.id.tv_label)
                tabText?.text = tab.view.resources.getString(R.string.allergens)
            }
            else if (position==1){
                val tabText: TextView? = tab.customView?.findViewById(R.id.tv_label)
                tabText?.text = tab.view.resources.getString(R.string.nutritional_info)
            }

        }.attach()
    }


    /**
     * Sets the overwrite flag on the same payload and sends it again; it is only reached when the
     * user answers "yes" in the conflict dialog.
     */
    private fun addToCartWithOverwrite(b: AddToCartPayLoad) {
        b.overWrite = true
        addToCart(b)
    }

    /**
     * Opens the vendor screen for this branch with an empty second argument and true as the fourth
     * argument, matching the deep-link back path.
     */
    private fun navigateToRestaurant() {
        val action = VendorDirections.toVendorDetails(navArgs.branchId, "", navArgs.vendorType, true)
        navController.navigate(action)

    }

    private fun hideFirstView(){
        binding.firstView2.hide()

    }

    private fun showFirstView(){
        binding.firstView2.show()
    }

    /**
     * Reads the current status value, so a null status (not yet loaded) shows the outline icon.
     */
    private fun updateFavouriteIcon() {
        val icon = if (restaurantItemsViewModel.getStatus().value == true) R.drawable.ic_favorite else R.drawable.ic_favorite_alt
        binding.favouriteView.setImageResource(icon)

    }

    /**
     * The field is updated before updatePrices because every total is multiplied by quantity.
     */
    private fun updateQuantity(qty: Int){
        quantity=qty
        binding.addToCartLayout.incrementDecrementLayoutActual.totalQuantityView.text=quantity.toString()
        updatePrices()

    }
    /**
     * Both observers are bound to viewLifecycleOwner and stop when the view is destroyed; quantity
     * changes from the +/- buttons arrive here through the view model.
     */
    private fun observeUpdates(){
        restaurantItemsViewModel.getQuantity().observe(viewLifecycleOwner, Observer { updateQuantity(it) })
        restaurantItemsViewModel.getStatus().observe(viewLifecycleOwner, Observer { isFavourite = it })

    }

    /**
     * Chooses add or remove from the status LiveData, not the isFavourite field. Signed-out users
     * only get a warning toast.
     */
    private fun handleFavouriteClick() {
        if (restaurantItemsViewModel.isLoggedIn()) {
            if (restaurantItemsViewModel.getStatus().value == true) {
                removeFromFavourites()
            } else {
                addToFavourite()
            }
        }else{
            showLoginToast()

        }

    }
    /**
     * Each call creates a new LiveData and observer. LOADING shows the dialog and any later
     * emission dismisses it first. On success the status flips to false and the icon is set
     * directly.
     */
    private fun removeFromFavourites() {
        val favouriteLiveData = restaurantItemsViewModel.removeFavorite(navArgs.itemId)
        
        favouriteLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (loadingDialog.isLoading()) {
                loadingDialog.dismiss()
            }
            response?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // A screen opened from the favourites list flags that list for a reload,
                        // because the item it showed is no longer a favourite.
                        if (navArgs.serviceType == "favourites") {
                            FavouritesRefreshState.setRefreshRequired(true)
                        }
                        restaurantItemsViewModel.setStatus(false)
                        it.data?.let {
                            it.message?.let { it1 ->
                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeSuccess,
                                    it1,
                                    CustomToast.short_
                                )
                            }
                        }
                        binding.favouriteView.setImageResource(R.drawable.ic_favorite_alt)

                    }
                    Resource.Status.ERROR -> {
                        showErrorMessage(it.message)
                    }
                    Resource.Status.NO_INTERNET -> {
                        showErrorMessage(it.message)
                    }
                    Resource.Status.LOADING -> {
                        loadingDialog.show()
                    }

                    else -> Unit
                }
            }
        })
    }

    /**
     * Both analytics events are sent before the request, so they fire whether or not the server
     * accepts it. Result handling mirrors removeFromFavourites, with the status set to true.
     */
    private fun addToFavourite() {
        trackFavouriteAppsFlyer()
        trackFavouriteCleverTap()
        val favouriteLiveData = restaurantItemsViewModel.addFavorite(navArgs.itemId)
        favouriteLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (loadingDialog.isLoading()) {
                loadingDialog.dismiss()
            }
            response?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        if (navArgs.serviceType == "favourites") {
                            FavouritesRefreshState.setRefreshRequired(true)
                        }
                        restaurantItemsViewModel.setStatus(true)
                        it.data?.let {
                            it.message?.let { it1 ->
                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeSuccess,
                                    it1,
                                    CustomToast.short_
                                )
                            }
                        }
                        binding.favouriteView.setImageResource(R.drawable.ic_favorite)

                    }
                    Resource.Status.ERROR -> {
                        showErrorMessage(it.message)
                    }
                    Resource.Status.NO_INTERNET -> {
                        showErrorMessage(it.message)
                    }
                    Resource.Status.LOADING -> {
                        loadingDialog.show()
                    }

                    else -> Unit
                }
            }
        })
    }

    /**
     * A null message shows nothing.
     */
    private fun showErrorMessage(msg: String?) {
        msg?.let {
            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
        }
    }

    /**
     * Needs foodDetail set first; it does nothing when foodDetail is null except refresh the
     * favourite icon.
     */
    private fun bindItemDetails() {
        updateFavouriteIcon()
        foodDetail?.let { food ->
            if (food.description.isNullOrEmpty()) {
                binding.foodItemDetail.hide()
                binding.tvDescription?.hide()
            } else {
                binding.foodItemDetail.show()
            }
            binding.foodItemDetail.text = food.description.toString()
            binding.foodName.text = food.name.toString()
            // The prep-time row is only touched when a formatted label exists, and is shown only
            // if that label is non-empty.
            food.preparationTime?.formattedLabel?.let {
                binding.llPrepTime?.isVisible = (it.isNotEmpty())
                binding.prepTimeValue?.text = it
            }

            // The container is visible only for vegetarian items.
            binding.llVegNonVegContainer.isGone = !food.veg
            if (food.veg) {
                binding.iconVegetarian.setImageResource(R.drawable.ic_veg)
                binding.menuVegetarian.text = getString(R.string.vegetarian)
            } else {
                binding.iconVegetarian.setImageResource(R.drawable.ic_nonveg)
                binding.menuVegetarian.text = getString(R.string.non_vegetarian)
            }

            // Runs on every successful bind, so each detail result sends a content-view and a
            // product-viewed event.
            trackContentView(food)
            trackProductViewed(food)

        }
    }


    /**
     * Dismisses any visible loading dialog on every emission before branching; a null resource
     * falls through to the empty else branch.
     */
    private fun handleDetailResult(itemData: Resource<FoodItemDetailResponse>?) {
        if (loadingDialog.isLoading()) {
            loadingDialog.dismiss()
        }

        when (itemData?.status) {
            Resource.Status.SUCCESS -> {
                itemData.data?.payload?.let { data ->
                    data.isFavourite?.let {
                        restaurantItemsViewModel.setStatus(it)
                    }
                    isRestaurantOpen = data.isRestaurantOpen

                    // Cases: restaurant closed means the message shows, the button is not
                    // clickable and is dimmed. Open but out of stock means the same, with the
                    // out-of-stock text set below. Open and in stock means the message is hidden
                    // and the button is clickable.
                    binding.restaurantClosedToMessageLayout.isVisible =
                        (!data.isRestaurantOpen) || (data.isRestaurantOpen && data.outOfStock!!)

                    binding.addToCartLayout.btnAddToCart.isClickable =
                        if (!data.isRestaurantOpen) false else !data.outOfStock!!

                    if (!data.isRestaurantOpen) {
                        binding.addToCartLayout.btnAddToCart.alpha = 0.5f
                    } else {
                        if (data.outOfStock!!) binding.addToCartLayout.btnAddToCart.alpha = 0.5f
                    }
                    // The close icon only hides the message; the button stays disabled.
                    binding.ivRemoveMessage.setOnClickListener {
                        binding.restaurantClosedToMessageLayout.visibility=View.GONE
                    }
                    if (data.isRestaurantOpen){
                        if (data.outOfStock!!) {
                            binding.restaurantClosedToMessageLayout.isVisible=true
                            binding.resCloseMessage.text=getString(R.string.out_of_stock_only)
                        }
                    }

                    // Fields are set before the UI builders because each builder reads them.
                    // updateSizeSection must create the size adapter before updatePrices asks it
                    // for the selected size, and setupAddOns needs addonCategories.
                    foodDetail = data
                    foodSizes = buildSizeList(data)
                    meta=data.meta
                    addonCategories=data.addonCategories
                    basePrice = data.price?.amount ?: 0f
                    loadCoverImage()
                    updateSizeSection()
                    setupAddOns()
                    updatePrices()
                    bindItemDetails()
                    setupMoreInfoTabs()
                    hideFirstView()

                }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                itemData.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        it
                    )
                }

                // A 404 from the detail request closes the screen after the toast.
                if (itemData.statusCode.toString() == "404") {
                    navController.popBackStack()
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> Unit
        }
    }


    /**
     * The selected size's price, or the base price when there are no sizes, plus every selected
     * add-on. Example: no sizes, discount with special 20 and regular 25, one add-on at 5,
     * quantity 2 gives a total of 25 (50 shown) and a struck regular price of 25×2=50. Add-ons are
     * not part of the regular price.
     */
    private fun updatePrices() {
        // With sizes present but none selected, both prices come out as 0.
        val sizePrice: Float = if(foodSizes.isEmpty()){
             getBasePrice(true)
        }else{
            getSelectedSize()?.price?.amount?:0f
        }
        val regularPrice: Float =
            if(foodSizes.isEmpty()){
                getBasePrice(false)
            }
            else getSelectedSize()?.regularPrice?.amount?:0f
        var addOnTotal = 0f
        selectedAddOns?.values?.forEach { addons ->
            addons.forEach {
                addOnTotal += it.price?.amount ?: 0f
            }
        }

            val totalAmount=sizePrice+addOnTotal
        updateTotals(totalAmount, regularPrice)

    }


    /**
     * Uses the special price only when asked and the item has a discount, otherwise the regular
     * price. Any size flagged default then replaces that value; if several are flagged, the last
     * one wins.
     */
    private fun getBasePrice(isSpecial: Boolean): Float {
        var base = if (isSpecial && foodDetail?.hasDiscount == true) {
            foodDetail?.specialPrice?.amount ?: 0f
        } else {
            foodDetail?.regularPrice?.amount ?: 0f
        }
        // A default food size overrides the item's own price
        foodDetail?.foodSizeList?.forEach { size ->
            if (size?.isDefault == true) {
                base = size.price?.amount ?: 0f
            }
        }

        return base
    }

    /**
     * Discounted items put the struck regular total into totalPrice and the real total into
     * totalPriceDiscount. Other items show quantity × total in totalPrice only.
     */
    private fun updateTotals(totalAmount: Float, regularPrice: Float) {
        val ui = binding.addToCartLayout
        val isDiscountVisible = foodDetail?.hasDiscount == true
        val quantityMultiplier = quantity

        if (isDiscountVisible) {
            binding.tvDiscount.isVisible = true
            // The discount percentage is formatted by formatAmount and shown with a "% Off"
            // suffix.
            binding.tvDiscount.text = "${foodDetail?.discountPercentage?.formatAmount()}% Off"

            ui.childItemPriceUnit.isVisible=false
            ui.childItemPriceUnitDiscount.isVisible = true

            ui.totalPriceDiscount.isVisible = true
            showStrikethroughPrice(regularPrice)

                setTotalText(totalAmount)

            ui.childItemPriceUnitDiscount.text = "SAR"
        } else {
            binding.tvDiscount.isVisible = false
            ui.childItemPriceUnitDiscount.isVisible = false
            ui.totalPriceDiscount.isVisible = false
            ui.totalPrice.text = (quantityMultiplier * totalAmount).toString()
        }
    }

    /**
     * Regular price × quantity with the currency prefix. The strike flag is ORed in, so other
     * paint flags are kept; size and alpha are reduced to mark it as the old price.
     */
    private fun showStrikethroughPrice(regularPrice: Float) {
        val ui = binding.addToCartLayout
        val uiTotalPrice = ui.totalPrice
        val totalprice=regularPrice * quantity
        uiTotalPrice.paintFlags = uiTotalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        uiTotalPrice.text = "SAR $totalprice"
        uiTotalPrice.textSize = 14f
        uiTotalPrice.alpha = 0.5f
    }
    /**
     * The same string also goes into totalText for add-to-cart tracking.
     */
    private fun setTotalText(totalAmount: Float) {
        val ui = binding.addToCartLayout
        val rawPrice = quantity * totalAmount
        val totalPrice = rawPrice
        ui.totalPriceDiscount.text=totalPrice.toString()
        totalText=totalPrice.toString()
    }


    /**
     * A new adapter is created on each call; any selection change in it recomputes the prices.
     */
    private fun setupSizes() {
        foodSizeAdapter = AddOnCheckBoxAdapter(navArgs.vendorType, foodSizes) {
            updatePrices()

        }
        binding.radioGroupLayout.sizeRecyclerView.adapter = foodSizeAdapter
    }

    /**
     * Shows the size picker only for items that have sizes, so the size adapter is created only
     * then and stays null for items without sizes.
     */
    private fun updateSizeSection() {
        if(foodSizes.isEmpty()){
            binding.radioGroupLayout.sizeLabel.hide()
            binding.radioGroupLayout.sizeRecyclerView.hide()
        }else {
            binding.radioGroupLayout.sizeLabel.show()
            binding.radioGroupLayout.sizeRecyclerView.show()
            setupSizes()
        }

    }



    /**
     * Maps each category id to its add-ons (a null id becomes 0, and a repeated id keeps the last
     * list). The adapter callback replaces the whole selection, recomputes prices and hides the
     * keyboard.
     */
    private fun setupAddOns() {
        val addOnMap = HashMap<Int, List<Addon>>()
        addonCategories!!.forEach { category ->
            val id = category.id ?: 0
            val addOns = category.addons!!
            addOnMap[id] = addOns
        }
        addOnAdapter = AddonListAdapter(
            requireContext(),
            navArgs.vendorType,
            addonCategories!!,
            addOnMap,
            {
                selectedAddOns=it
                updatePrices()
                hideKeyboard()
            },
            {}
        )

        binding.addOnCategoryExpandableListView
            .apply {
                setAdapter(addOnAdapter)
                // Every group is expanded up front.
                addonCategories!!.indices.forEach { getGroupId ->  expandGroup(getGroupId) }
                isNestedScrollingEnabled = true
                // Returning true consumes group clicks, so groups cannot be collapsed.
                setOnGroupClickListener { _, _, _, _ -> true }
                if (!addonCategories.isNullOrEmpty())
                // The list height is only set when at least one category exists.
                setHeightDynamically(0)

            }
    }

    /**
     * The multiline note field shows a Done action on the keyboard.
     */
    private fun setupInstructionInput() {
        binding.inputSpecialInstruction.multilineIme(EditorInfo.IME_ACTION_DONE)
    }

    /**
     * Waits for layout so the measured width, passed to convertImageUrl, is the real view width
     * rather than 0.
     */
    private fun loadCoverImage() {
        binding.coverImageView.doOnLayout {
            Glide.with(requireContext())
                .load(foodDetail?.featuredImage?.let { url -> convertImageUrl(url, it.measuredWidth.toString()) })

                .placeholder(R.drawable.default_cover)
                .into(binding.coverImageView)
        }
    }

    /**
     * Refreshes login state on every resume, so a login done elsewhere is seen by the favourite
     * button.
     */
    override fun onResume() {
        super.onResume()
        restaurantItemsViewModel.updateLoggedInState()
    }

    /**
     * The first view is shown before the detail request starts and is hidden once a detail result
     * succeeds. Corporate users never see the favourite button.
     */
    override fun setUpContent() {
        cartBadgeState =
            ViewModelProvider(requireActivity())[cartBadgeState::class.java]
        setupInstructionInput()
        showFirstView()
        observeItemDetail()
        bindClickListeners()
        bindSubtitle()
        observeUpdates()
        hideActionsForReservation()
        binding.parentContainerLayout.hideKeyboardOnClick()
        binding.radioGroupLayout.rootLayout.hideKeyboardOnClick()
        if (sharedPrefHelper.isCorporateUser.get()){
            binding.favouriteView.visibility= View.GONE
        }



    }

    /**
     * One request per call for the branch and item from nav args; each emission goes to
     * handleDetailResult.
     */
    private fun observeItemDetail() {
        val liveData =
            viewModelLazy.fetchItemDetail(navArgs.branchId, navArgs.itemId)
        liveData.observe(viewLifecycleOwner, Observer { handleDetailResult(it) })
    }

    /**
     * Add-to-cart clicks do nothing when the restaurant is closed. Otherwise they either post the
     * item or show an error and scroll to the first add-on group that is short of selections.
     */
    private fun bindClickListeners() {
        binding.addToCartLayout.apply {
            btnAddToCart.setOnClickListener {
                if (isRestaurantOpen) {
                    if (hasMinAddonsSelected()) {
                        val item = buildItemModel()
                        val addToCartPayload = buildAddToCartPayload(item)
                        addToCart(addToCartPayload)
                    } else {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            resources.getString(R.string.minimum_addons_not_selected)
                        )

                        scrollToAddOnGroup()
                    }
                }
            }
            incrementDecrementLayoutActual.apply {
                // The +/- buttons pass the current quantity to the view model; the new value comes
                // back through the quantity LiveData and updateQuantity.
                btnIncrement.setOnClickListener {
                    restaurantItemsViewModel.updateQuantity(quantity, true)
                }

                btnDecrement.setOnClickListener {
                    restaurantItemsViewModel.updateQuantity(quantity, false)
                }
            }
        }

        binding.navigationBack.setOnClickListener {
            hideKeyboard(binding.root)
            // A screen opened from a deep link or search goes to the vendor screen instead of
            // popping back.
            if(navArgs.isFromDeepLink||navArgs.isFromSearch){
                val action = VendorDirections.toVendorDetails(navArgs.branchId, "", navArgs.vendorType,navArgs.isFromDeepLink,navArgs.isFromSearch)
                navController.navigate(action)
            }else {
                navController.popBackStack()
            }
        }

        binding.favouriteView.setOnClickListener {
            handleFavouriteClick()
        }

    }
    /**
     * Stops at the first category whose minAddon is above zero and is not met. Example: category 7
     * with minAddon 2 and a selection of {7: [one add-on]} has 1 < 2, so its index is stored and
     * false is returned. Items without add-ons always pass.
     */
    private fun hasMinAddonsSelected(): Boolean {
        if (foodDetail?.hasAddon == true) {
            addonCategories!!.forEachIndexed { categoryIndex,category ->
                val categoryId = category.id
                val minAddon = category.minAddon ?: 0
                if (minAddon > 0) {
                    val selectedAddonList = selectedAddOns.orEmpty()
                    if (selectedAddonList.isEmpty() || !selectedAddonList.containsKey(categoryId) || selectedAddonList[categoryId]!!.size < minAddon) {
                        selectedGroupIndex = categoryIndex
                        return false
                    }
                }
            }

        }
        return true
    }
    /**
     * Target y is the list's top plus the height through the failing group. The app bar collapses
     * first, and the scroll is posted so it runs after that layout change.
     */
    private fun scrollToAddOnGroup() {
        val parentHeight = binding.addOnCategoryExpandableListView.getHeightOfSpecificGroup(selectedGroupIndex)
        val addonx=binding.addOnCategoryExpandableListView.top+parentHeight
        binding.myAppBar.setExpanded(false)
        binding.addOnCategoryExpandableListView.post {
            binding.containerScrollView.smoothScrollTo(0, addonx)

        }
    }

    /**
     * Observes with the fragment itself as owner; every call adds a new observer on a new
     * LiveData.
     */
    private fun addToCart(b: AddToCartPayLoad) {
        val addToCartLiveData = restaurantItemsViewModel.addToCart(b)
        addToCartLiveData.observe(this, Observer { resource ->
            resource?.let {
                handleAddToCartResult(resource, b)
            }

        })
    }

    /**
     * Dismisses the loading dialog on every emission. On success it tracks, toasts, vibrates,
     * stores the returned hash, then fetches the cart count, which also navigates away. A 409 asks
     * whether to overwrite instead of showing an error.
     */
    private fun handleAddToCartResult(resource: Resource<AddToCartResponse>, addToCartPayload: AddToCartPayLoad) {
        restaurantIdText = addToCartPayload.restaurantId.toString()
        when {
            loadingDialog.isLoading() -> loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.let {
                    trackAddToCartAppsFlyer()
                    trackAddToCartCleverTap()
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeSuccess,
                        it.message.toString()
                    )
                    vibratePhone(requireContext())
                }
                resource.data?.payload?.hash?.let {
                    restaurantItemsViewModel.setHashValue(it)
                }
                observeAddToCartResult()
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                if (resource.statusCode?.toInt() == 409) {
                    showConflictDialog(addToCartPayload, resource.message.toString())
                } else {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        resource.message.toString(),
                    )
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> Unit
        }
    }

    /**
     * Only the answer "yes" resends; any other value leaves the cart unchanged.
     */
    private fun showConflictDialog(b: AddToCartPayLoad, msg: String) {
        val liveData =
            showCustomDialog(requireContext(), message = msg)
        liveData.observe(this, Observer {
            if (it == "yes") {
                addToCartWithOverwrite(b)
            }
        })
    }

    /**
     * A missing item id becomes 0 and no selected size gives a null size; the note is the raw text
     * of the input.
     */
    private fun buildItemModel(): ItemModel {
        val cartQuantity = quantity
        val itemId = foodDetail?.id ?: 0
        val addOns = collectSelectedAddOns()
        val sizeId = getSelectedSize()?.size
        val instructions = getSpecialInstruction()

        return ItemModel(
            cartQuantity,
            itemId,
            addOns,
            sizeId,
            instructions
        )

    }

    /**
     * Categories whose add-on list is empty are dropped. The result is null rather than an empty
     * list when nothing is selected or the item has no add-ons.
     */
    private fun collectSelectedAddOns(): ArrayList<AddOnCategoryCartModel>? {
        val selectedCategories = arrayListOf<AddOnCategoryCartModel>()
        if (foodDetail?.hasAddon == true) {
            selectedAddOns?.forEach { (categoryId, addonList) ->
                val addonIds = addonList.mapTo(ArrayList<Int>()) { it.id!! }
                if (addonIds.isNotEmpty()) {
                    val addonCategory = AddOnCategoryCartModel(
                        categoryId, addonIds
                    )
                    selectedCategories.add(addonCategory)
                }
            }
            Timber.tag("selected categories is").d(selectedCategories.toString())
        }
        return selectedCategories.takeIf { it.isNotEmpty() }
    }

    /**
     * The hash is read and logged but not put into the payload; the payload holds only the item
     * and branch id.
     */
    private fun buildAddToCartPayload(itemModel: ItemModel): AddToCartPayLoad {
        cartHash = viewModelLazy.getHashValue()
        Timber.tag("hash value is").d(cartHash)
        return AddToCartPayLoad(
            itemModel, navArgs.branchId
        )
    }
    /**
     * Null until setupSizes has created the adapter, which happens only for items with sizes.
     */
    private fun getSelectedSize(): FoodSize? {
        return foodSizeAdapter?.getSelectedFoodSize()
    }


    private fun getSpecialInstruction(): String {
        return binding.inputSpecialInstruction.text.toString()

    }

    /**
     * Drops null sizes and checks those flagged default, mutating the payload's own objects.
     * Example: [S, M(default), L] checks only M, and a single size [S] is checked even without the
     * flag.
     */
    private fun buildSizeList(detail: FoodDetailPayload?): ArrayList<FoodSize> {
        val sizes = detail?.foodSizeList.orEmpty().filterNotNull()
        if(sizes.isEmpty()){
            return ArrayList()
        }
        val defaultIndices = sizes.mapIndexedNotNull { index, size ->
            if (size.isDefault==true) index else null
        }
        return ArrayList(sizes.mapIndexed { index, size ->
            size.apply { isChecked = index in defaultIndices }
        }).also { list ->
            if (list.size == 1) list.firstOrNull()?.isChecked = true
        }
    }

    /**
     * A missing count counts as "0" and is parsed to Int for the shared badge. The screen then
     * goes to the vendor screen for deep link or search origins, or pops back.
     */
    private fun observeAddToCartResult() {
        cartViewModel.fetchCartCount().observe(viewLifecycleOwner, Observer { resource ->
            resource?.let {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        val count = it.data?.payloadData?.count ?: "0"
                        cartBadgeState.getItemCount().value = count.toInt()
                        if (navArgs.isFromDeepLink) {
                            navigateToRestaurant()
                        } else if (navArgs.isFromSearch) {
                            val action =
                                VendorDirections.toVendorDetails(
                                    navArgs.branchId,
                                    "",
                                    navArgs.vendorType,
                                    isFromSearch = true
                                )
                            navController.navigate(action)
                        } else {
                            navController.popBackStack()
                        }

                    }

                    else -> Unit
                }
            }
        })
    }


    /**
     * Reservation vendors get a read-only view without ordering controls or the favourite button.
     */
    private fun hideActionsForReservation() {
        if (isReservation()) {
            binding.addToCartMainLayout.hide()
            binding.specialInstructionLabel.hide()
            binding.inputSpecialInstruction.hide()
            binding.radioGroupLayout.rootLayout.hide()
            binding.addOnCategoryExpandableListView.hide()
            binding.favouriteView.hide()
        }
    }


    private fun isReservation(): Boolean {
        return navArgs.vendorType == "reservation"
    }


    private fun bindSubtitle() {
        binding.toolbarTitleView.text = navArgs.restaurantName
    }

    /**
     * Also stores the item in currentItem for later trackers. The service type falls back to
     * vendorType when serviceType is empty.
     */
    private fun trackContentView(it: FoodDetailPayload) {
        currentItem = it
        val bundle = HashMap<String, Any?>()
        bundle["af_customer_user_id"] = loginViewModelLazy.getUserId()
        bundle["af_service_type"] =
            navArgs.serviceType.ifEmpty { navArgs.vendorType }
        bundle["af_restaurant_id"] = navArgs.branchId
        bundle["af_content_id"] = navArgs.itemId
        bundle["af_content"] = it.name!!
        bundle["af_content_type"] = navArgs.contentType
        bundle["af_cuisine_type"] = it.cuisines
        bundle["af_price"] = it.price?.amountFormatted!!.trim()
        bundle["af_currency"] = "SAR"
        AppsFlyerLib.getInstance().logEvent(
            requireContext(),
            "af_content_view",
            bundle
        )
    }

    /**
     * Commas are removed before parsing the formatted price, so "1,250.00" becomes 1250.0.
     */
    private fun trackProductViewed(selectedItem: FoodDetailPayload) {
        val prodViewedAction: HashMap<String, Any> = HashMap()
        prodViewedAction["Product Name"] = selectedItem.name.toString()
        prodViewedAction["Product ID"] = navArgs.itemId.toString()
        prodViewedAction["Restaurant ID"] = selectedItem.restaurantId.toString()
        prodViewedAction["Category"] = navArgs.contentType
        prodViewedAction["Selling Price"] =
            selectedItem.price?.amountFormatted!!.replace(",", "").trim().toDouble()
        val cleverTap = CleverTapAPI.getDefaultInstance(requireContext())
        cleverTap?.pushEvent("Product Viewed", prodViewedAction)
    }

    /**
     * Cuisines are sorted, or an empty list is sent when no item is loaded.
     */
    private fun trackFavouriteAppsFlyer() {
        val bundle = HashMap<String, Any>()
        bundle["af_customer_user_id"] = loginViewModelLazy.getUserId()
        bundle["af_service_type"] =
            navArgs.serviceType.ifEmpty { navArgs.vendorType }
        bundle["af_restaurant_id"] = navArgs.branchId
        bundle["af_cuisine_type"] = currentItem?.cuisines?.sorted() ?: emptyList<String>()
        bundle["af_content_id"] = navArgs.itemId
        bundle["af_content_type"] = navArgs.contentType
        AppsFlyerLib.getInstance().logEvent(
            requireContext(), "af_add_to_favorite", bundle
        )
    }


    /**
     * Price comes from the raw amount and quantity from the displayed counter text, so both
     * reflect what is on screen at the moment of the add.
     */
    private fun trackAddToCartCleverTap() {
        val prodViewedAction: HashMap<String, Any> = HashMap()
        prodViewedAction["Product Name"] = currentItem?.name.toString()
        prodViewedAction["Product ID"] = navArgs.itemId.toString()
        prodViewedAction["Restaurant ID"] = currentItem?.restaurantId.toString()
        prodViewedAction["Category"] = navArgs.contentType
        prodViewedAction["Product Price"] =
            currentItem?.price?.amount.toString().trim().toDouble()
        prodViewedAction["Quantity"] =
            binding.addToCartLayout.incrementDecrementLayoutActual.totalQuantityView.text.toString().trim().toInt()
        val cleverTap = CleverTapAPI.getDefaultInstance(requireContext())
        cleverTap?.pushEvent("Added to Cart", prodViewedAction)
    }

    /**
     * Reads the price from currentItem, so it relies on trackContentView having run first.
     */
    private fun trackFavouriteCleverTap() {
        val prodViewedAction: HashMap<String, Any> = HashMap()
        prodViewedAction["Product Name"] = currentItem?.name.toString()
        prodViewedAction["Product ID"] = navArgs.itemId.toString()
        prodViewedAction["Restaurant ID"] = currentItem?.restaurantId.toString()
        prodViewedAction["Category"] = navArgs.contentType
        prodViewedAction["Selling Price"] =
            currentItem?.price?.amountFormatted!!.replace(",", "").trim().toDouble()
        val cleverTap = CleverTapAPI.getDefaultInstance(requireContext())
        cleverTap?.pushEvent("Product Added to Favorite", prodViewedAction)
    }

    /**
     * Shown when a signed-out user taps the favourite button.
     */
    private fun showLoginToast() {
        CustomToast.showCustomToast(
            requireContext(),
            CustomToast.typeWarning,
            resources.getString(R.string.login_to_favorite)
        )
    }

    /**
     * The price prefers totalText; when no discounted total has been shown it uses the plain total
     * text. Quantity comes from the on-screen counter.
     */
    private fun trackAddToCartAppsFlyer() {
        val bundle = HashMap<String, Any>()
        bundle["af_customer_user_id"] = loginViewModelLazy.getUserId()
        bundle["af_service_type"] =
            navArgs.serviceType.ifEmpty { navArgs.vendorType }
        bundle["af_content_id"] = navArgs.itemId
        bundle["af_content"] = binding.foodName.text.toString()
        bundle["af_content_type"] = navArgs.contentType
        bundle["af_restaurant_id"] = navArgs.branchId
        val appsFlyerCuisines: List<String> =
            currentItem?.cuisines?.sorted() ?: listOf("")
        bundle["af_cuisine_type"] = appsFlyerCuisines
        val resolvedPrice = totalText.trim().ifEmpty {
            binding.addToCartLayout.totalPrice.text.toString().trim()
        }
        bundle["af_price"] = resolvedPrice
        bundle["af_quantity"] =
            binding.addToCartLayout.incrementDecrementLayoutActual.totalQuantityView.text.toString().trim()
        bundle["af_currency"] = "SAR".trim()

        AppsFlyerLib.getInstance().logEvent(
            requireContext(), "af_add_to_cart", bundle
        )
    }
}
