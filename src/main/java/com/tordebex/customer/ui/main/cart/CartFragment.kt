/*
 * Shows the user's cart: it fetches the cart through cartViewModel, lists the items in a
 * RecyclerView through CartAdapter, fills in the totals and vendor discount tags, and shows an
 * error or info banner that also controls the checkout button. setUpContent first replaces
 * cartState with the activity-scoped instance and then calls observeCartState, which picks how to
 * fetch. A successful result goes through handleCartFetch to updateCart (which binds the summary
 * and builds the adapter) and then to updateBanner. Deleting one item, through the adapter
 * listener or cartDetailsLiveData, goes through handleCartResource, which subscribes to the cart
 * and badge count again; clearing the whole cart goes through a confirm dialog and then
 * handleDeleteResult. The fetch handlers set fields such as vendorId, cartHash, cartResponse and
 * canProceedToCheckout, and the click handlers and analytics calls read them later.
 */
package com.tordebex.customer.ui.main.cart

import cart.ui.CartAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.appsflyer.AppsFlyerLib
import com.tordebex.core.data.event.CartDeleteClickListener
import com.tordebex.core.data.model.cart.cartResponse.CartDeleteResponse
import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel
import com.tordebex.core.data.model.cart.cartResponse.CartItems
import com.tordebex.core.data.model.cart.cartResponse.CartResponse
import com.tordebex.core.data.model.cart.cartResponse.CartResponseModel
import com.tordebex.core.data.model.cart.cartResponse.VendorTypeModel
import com.tordebex.core.data.model.vendor.vendor_detail.VendorDetailResponseAlt
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.customer.R
import app.databinding.CartFragmentBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.session.CartCouponHolder
import app.session.CartDirections
import app.session.CartViewModel2
import timber.log.Timber

@AndroidEntryPoint
class CartFragment :
    HiltCartFragmentBase<CartFragmentBinding>(CartFragmentBinding::inflate, false) {

    /**
     * Assigned again by every setupAdapter call; trackCheckout reads its item count.
     */
    private lateinit var cartAdapter: CartAdapter
    /**
     * Set only by bindCartSummary, which runs only for a non-empty cart; onProceedClick reads it
     * to build CartItems.
     */
    private lateinit var cartResponseModel: CartResponseModel

    /**
     * Holds the last successful CartResponse from handleCartFetch and is passed as is to the
     * checkout directions.
     */
    private lateinit var cartResponse: CartResponse
    /**
     * Holds the CartItems built by the latest onProceedClick.
     */
    private var selectedCartItems: CartItems? = null
    /**
     * Written just before each navigation attempt in onProceedClick and onLoggedOutCheckoutClick.
     */
    private lateinit var pendingNavDirections: NavDirections
    /**
     * Starts false and is set only by updateBanner, so onProceedClick does nothing until a cart
     * response has been applied.
     */
    private var canProceedToCheckout = false

    /**
     * viewModels({ this }) scopes the view model to this fragment, so it is recreated with the
     * fragment rather than shared with the activity.
     */
    private val cartViewModel: CartViewModel by viewModels({ this })

    /**
     * Used here only to read the user id for analytics events.
     */
    private val loginViewModel: LoginFragmentViewModel by viewModels({ this })

    /**
     * Replaced by each setupAdapter call; onProceedClick pairs it with cartResponseModel.
     */
    private var cartItemList: List<CartDetailModel>? = null
    /**
     * Starts as a fresh local instance. setUpContent swaps it for the activity-scoped
     * CartViewModel2, so the badge, item count and summary flag are shared with other screens only
     * after that call.
     */
    private var cartState = CartViewModel2()

    /**
     * It is not assigned anywhere in this class, so observeCartState always takes the
     * fetchCartDetails path for signed-in users.
     */
    private var useCartListLiveData = false
    /**
     * Stays -1 until updateCart runs. It feeds the analytics events and the checkout and vendor
     * directions.
     */
    private var vendorId = -1
    /**
     * This and vendorTypeName stay empty until bindCartSummary fills them; onAddressClick passes
     * both to toVendorCart.
     */
    private var vendorName = ""
    private var vendorTypeName = ""
    /**
     * Stored by updateCart and sent as af_content_id in the checkout event.
     */
    private var cartHash = ""
    /**
     * Keeps the last back-press callback so that setupClickListeners can remove it before adding
     * another. setUpContent can run more than once, and without the removal the callbacks would
     * pile up.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * The adapter calls this when an item is deleted. It logs the removal, then deletes by
     * identifier, which must be non-null because of the !!, and sends the result to
     * handleCartResource.
     */
    private val cartDeleteListener = object : CartDeleteClickListener {
        override fun onDelete(cartDetailModel: CartDetailModel) {
            trackRemoveFromCart(cartDetailModel)
            cartViewModel.deleteCartItem(cartDetailModel.identifier!!)
                .observe(viewLifecycleOwner) { resource ->
                    handleCartResource(resource)
                }
        }
    }

    /**
     * The server returns the count as a string; a missing payload or count falls back to "0", so
     * the badge resets to zero.
     */
    private fun observeCartCount() {
        cartViewModel.fetchCartCount().observe(viewLifecycleOwner) {
            if (it?.status == Resource.Status.SUCCESS) {
                val count = it.data?.payloadData?.count ?: "0"
                cartState.setBadgeCount(Integer.parseInt(count))
            }
        }
    }

    // Re-checks the cart before checkout and navigates only when it can proceed
    private fun observeCheckoutResult(directions: NavDirections) {
        // Every call starts a new fetch with its own observer. Example: a non-empty cart,
        // checkoutBlocked false and canProceedToCheckout true leads to navigation;
        // canProceedToCheckout false shows the banner instead.
        cartViewModel.fetchCartDetails().observe(viewLifecycleOwner) { resource ->
            resource?.let {
                when (it.status) {
                    Resource.Status.LOADING -> loadingDialog.show()

                    Resource.Status.SUCCESS -> {
                        loadingDialog.hide()
                        // An empty result means the cart was emptied since the screen was drawn,
                        // so the whole screen is rebuilt and shows the empty state.
                        if (!it.data?.data?.cartData.isNullOrEmpty()) {
                            // When checkoutBlocked is true, the only effect is that the loading
                            // dialog is hidden.
                            if (cartViewModel.checkoutBlocked.value != true) {
                                if (it.data?.data?.canProceedToCheckout == true) {
                                    trackCheckout()
                                    controller.navigate(directions)
                                } else {
                                    // data is non-null here because cartData was just found
                                    // non-empty.
                                    updateBanner(it.data?.data!!)
                                }
                            }
                        } else {
                            setUpContent()
                        }
                    }

                    else -> {
                        // On error, no-internet or any other status, the screen is rebuilt rather
                        // than a toast being shown.
                        loadingDialog.hide()
                        setUpContent()
                    }
                }
            }
        }
    }

    /**
     * With a discount, it shows the tag with the formatted percentage, plus the freeDelivery view
     * when delivery is free. Without a discount, it hides the tag and lets freeDeliveryOnly follow
     * isDeliveryFree.
     */
    private fun showVendorDiscount(data: VendorTypeModel) {
        if (data.hasDiscount == true) {
            binding.tvDiscount.text = resources.getString(
                R.string.discount_percentage,
                data.discountPercentage.formatAmount()
            )
            binding.constraintTag.show()
            if (data.isDeliveryFree) {
                binding.freeDelivery.show()
            }
        } else {
            binding.freeDeliveryOnly.root.isVisible = data.isDeliveryFree
            binding.constraintTag.hide()
        }
    }

    /**
     * Checks conditions in this order: errors, then info, then shipping_disabled, then none. The
     * first match wins, so a response with both errors and info shows only the first error.
     */
    private fun updateBanner(data: CartResponseModel) {
        val errorList = data.errorList
        val infoList = data.infoList

        when {
            !errorList.isNullOrEmpty() -> {
                binding.banner.container.visibility = View.VISIBLE
                binding.banner.tvCartError.text = data.errorList!![0]
                // A null flag from the server counts as false.
                canProceedToCheckout = data.canProceedToCheckout ?: false
                if (!canProceedToCheckout) {
                    binding.btnCartPlaceOrder.alpha = 0.5f
                    // This branch is only reached when the flag is false, so the button is
                    // disabled as well as dimmed.
                    binding.btnCartPlaceOrder.isEnabled = canProceedToCheckout
                }
            }

            !infoList.isNullOrEmpty() -> {
                binding.banner.container.visibility = View.VISIBLE
                binding.banner.container.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.banner.container.context,
                        R.color.brand_gold
                    )
                )
                // joinToString uses its default ", " separator, so info ["A", "B"] shows as "A,
                // B".
                binding.banner.tvCartError.text = data.infoList?.joinToString { it }
                canProceedToCheckout = data.canProceedToCheckout ?: false

                // The button is dimmed but stays enabled; a tap reaches onProceedClick, which
                // returns early because the flag is false.
                if (!canProceedToCheckout) {
                    binding.btnCartPlaceOrder.alpha = 0.5f
                }
            }

            // Checked only when the response has neither errors nor info.
            data.shipping_disabled -> {
                canProceedToCheckout = false
                binding.banner.container.show()
                binding.banner.tvCartError.text = data.shippingDisabledMessage.toString()

                binding.btnCartPlaceOrder.alpha = 0.5f
            }

            else -> {
                // This is the only branch that restores full opacity and enables the button again.
                canProceedToCheckout = true
                binding.btnCartPlaceOrder.alpha = 1f
                binding.btnCartPlaceOrder.isEnabled = true
                binding.banner.container.visibility = View.GONE
            }
        }
    }


    /**
     * Stores vendorId and the hash even for an empty cart. A null currency falls back to "SAR" for
     * the adapter.
     */
    private fun updateCart(data: CartResponseModel) {
        val currency = data.currency
        vendorId = data.vendorId
        cartHash = data.hash

        binding.btnClearCart.visibility =
            if (!data.cartData.isNullOrEmpty()) View.VISIBLE else View.GONE

        when {
            data.cartData.isNullOrEmpty() -> {
                clearCartView()
                // Item count 0 is published to the shared state so that other observers see the
                // empty cart.
                cartState.getItemCount().value = 0
                binding.llNoItemFound.visibility = View.VISIBLE
                binding.rvCartMainList.visibility = View.GONE
                binding.llCartItem.visibility = View.GONE
            }

            else -> {
                // The hash is saved only while the cart has items.
                cartViewModel.saveHash(data.hash)
                cartState.getItemCount().value = data.cartData?.size
                bindCartSummary(data)
                setupAdapter(
                    cartResponseModel = data.cartData!!,
                    currency = currency ?: "SAR",
                    vendorId = data.vendorId,
                    hasInventory = data.hasInventory,
                    hashValue = data.hash,
                    hasDiscount = data.vendorType?.hasDiscount ?: false
                )
            }
        }
    }

    /**
     * Deletes the stored hash and resets the badge to 0. It does not hide the item list, so
     * callers that need that hide it themselves.
     */
    private fun clearCartView() {
        binding.btnClearCart.visibility = View.GONE
        sharedPrefHelper.hashValue.delete()
        cartState.setBadgeCount(0)
        binding.llNoItemFound.visibility = View.VISIBLE
        binding.banner.container.visibility = View.GONE
    }


    /**
     * The dialog is hidden first, so a LOADING status shows it again further down.
     */
    private fun handleDeleteResult(resource: Resource<CartDeleteResponse>) {
        loadingDialog.hide()

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A successful clear-all switches to the empty state and zeroes the shared item
                // count, then shows the server's message if one is present.
                clearCartView()
                cartState.getItemCount().value = 0
                binding.llNoItemFound.visibility = View.VISIBLE

                resource.data?.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, message)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> {}
        }
    }

    /**
     * Handles the response to deleting a single item. On success it fetches the cart and badge
     * count again, rebuilds the list from this response and applies it like a normal fetch.
     */
    private fun handleCartResource(resource: Resource<CartResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                observeCartState()
                observeCartCount()
                handleCartItems(resource)
                handleCartFetch(resource)
                // Clears the item that triggered the delete. observeLiveData adds its observer
                // again on later calls, LiveData would deliver the last value to it, and the
                // observer skips null.
                cartViewModel.cartDetailsLiveData.postValue(null)
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }
            else -> {}
        }
    }

    /**
     * Applies a cart fetch result. On success it stores the response, updates the items, coupon
     * holder, banner and view model, and can also request vendor details.
     */
    private fun handleCartFetch(resource: Resource<CartResponse>) {
        if (loadingDialog.isShowing) {
            loadingDialog.hide()
        }

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.let { cartResponse = it }
                resource.data?.data?.let { data ->
                    updateCart(data)
                    CartCouponHolder.INSTANCE.coupon = data.coupon
                    // The coupon counts as applied exactly when the response includes a coupon.
                    CartCouponHolder.INSTANCE.isCouponApplied = data.coupon != null

                    data.vendorType?.id?.let { vendorId ->
                        if (cartState.getSummaryVisible().value != true) {
                            cartViewModel.fetchVendorDetail(vendorId)
                                .observe(viewLifecycleOwner) { vendorResource ->
                                    vendorResource?.let {
                                        handleVendorDetail(it, data)
                                    }
                                }
                        }
                    }

                    updateBanner(data)
                    cartViewModel.setCartResponse(data)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { message ->
                    if (message.contains("The requested cart was not found")) {
                        clearCartView()
                    } else {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            message
                        )
                    }
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    /**
     * Rebuilds the adapter only when the response has items. It enables editing on every success,
     * even when the cart is empty.
     */
    private fun handleCartItems(resource: Resource<CartResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.data?.takeIf { !it.cartData.isNullOrEmpty() }?.let { data ->
                    setupAdapter(
                        cartResponseModel = data.cartData!!,
                        currency = data.currency ?: "SAR",
                        vendorId = data.vendorId,
                        hasInventory = data.hasInventory,
                        hashValue = data.hash,
                        hasDiscount = data.vendorType?.hasDiscount ?: false
                    )
                }
                cartState.setEnabled(true)
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { message ->
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        message
                    )
                }
            }

            // LOADING is only logged, because handleCartFetch manages the dialog.
            Resource.Status.LOADING -> Timber.d("loading")
            else -> {}
        }
    }

    /**
     * Only the open status is taken from vendor details; a null isOpen counts as open.
     */
    private fun handleVendorDetail(
        resource: Resource<VendorDetailResponseAlt>,
        data: CartResponseModel
    ) {
        if (loadingDialog.isShowing) {
            loadingDialog.hide()
        }

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.data?.let { vendorResponse ->
                    cartViewModel.setVendorOpenStatus(vendorResponse.isOpen ?: true)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { message ->
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        message
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Price and currency are read back from the text views, so they are the formatted strings
     * bindCartSummary set. The quantity is cartAdapter's item count.
     */
    private fun trackCheckout() {
        val eventValues = HashMap<String, Any?>()
        eventValues["af_customer_user_id"] = loginViewModel.getUserId()
        eventValues["af_service_type"] = "checkout"
        eventValues["af_price"] = binding.tvCartMainTotalAmount.text.toString().trim()
        eventValues["af_currency"] = binding.tvSubtotalCurrency.text.toString().trim()
        eventValues["af_restaurant_id"] = vendorId
        eventValues["af_content_id"] = cartHash
        eventValues["af_quantity"] = cartAdapter.itemCount
        eventValues["af_content_type"] = "cart"
        AppsFlyerLib.getInstance().logEvent(requireContext(), "af_initiated_checkout", eventValues)
    }

    /**
     * Sends the item's foodId and the current vendorId as a remove_from_cart event.
     */
    private fun trackRemoveFromCart(cartDetailModel: CartDetailModel) {
        val eventValues = HashMap<String, Any?>()
        eventValues["af_customer_user_id"] = loginViewModel.getUserId()
        eventValues["af_content_id"] = cartDetailModel.foodId
        eventValues["af_content_type"] = "cart"
        eventValues["af_restaurant_id"] = vendorId
        AppsFlyerLib.getInstance().logEvent(requireContext(), "remove_from_cart", eventValues)
    }

    /**
     * Listeners are attached according to the state at setup time. The checkout button gets a
     * listener only if it is visible, and the logged-in or logged-out handler is chosen from
     * whether an account token exists at that moment.
     */
    private fun setupClickListeners() {
        with(binding) {
            // Checkout button
            if (btnCartPlaceOrder.isVisible) {
                if (cartViewModel.hasAccountToken()) {
                    btnCartPlaceOrder.setOnClickListener { onProceedClick(it) }
                } else {
                    btnCartPlaceOrder.setOnClickListener { onLoggedOutCheckoutClick(it) }
                }
            }

            // Dismiss banner
            banner.ivCross.setOnClickListener { onDismissBanner(it) }

            // Back button
            ivBack.setOnClickListener { onBackClick(it) }

            // Back press handler
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // When nothing is processing and the user is not an event user, back goes
                        // to the home tab; otherwise it pops the back stack.
                        if (cartState.getProcessing().value != true && !(sharedPrefHelper.isEventUser.get() as Boolean)) {
                            (activity as MainActivity).selectHome()
                            (activity as MainActivity).updateBottomNavVisibility()
                        } else {
                            controller.popBackStack()
                        }
                    }
                }.also { backPressedCallback?.remove(); backPressedCallback = it }
            )

            // Clear cart
            btnClearCart.setOnClickListener { onClearCartClick(it) }

            // Vendor name
            tvVendorName.setOnClickListener { onAddressClick(it) }
        }
    }

    /**
     * Builds the checkout directions, then re-checks the cart through observeCheckoutResult
     * instead of navigating straight away.
     */
    private fun onProceedClick(v: View) {
        if (!canProceedToCheckout) return

        val items = CartItems(cartItemList, cartResponseModel)
        selectedCartItems = items

        pendingNavDirections = CartDirections.toCheckoutV2(
            vendorId = vendorId,
            cartItems = items,
            cartResponse = cartResponse
        )

        // Acts only while the cart is the current destination, so a tap after navigation has
        // started does nothing.
        if (controller.currentDestination?.id == R.id.cart) {
            observeCheckoutResult(pendingNavDirections)
        }
    }

    /**
     * Shows a login warning, then navigates to the cart flow with both flags false.
     */
    private fun onLoggedOutCheckoutClick(v: View) {
        CustomToast.showCustomToast(
            requireContext(),
            CustomToast.typeWarning,
            resources.getString(R.string.please_login_to_order)
        )

        pendingNavDirections = CartDirections.toCartFlow(
            isFromHome = false,
            isEmptyCart = false
        )

        if (controller.currentDestination?.id == R.id.cart) {
            findNavController().navigate(pendingNavDirections)
        }
    }


    private fun onDismissBanner(v: View) {
        binding.banner.container.visibility = View.GONE
    }

    /**
     * Uses the same condition as the back-press callback, so the button and the system back key
     * behave the same.
     */
    private fun onBackClick(v: View) {
        if (cartState.getProcessing().value != true && !(sharedPrefHelper.isEventUser.get() as Boolean)) {
            (activity as MainActivity).updateBottomNavVisibility()
            (activity as MainActivity).selectHome()
        } else {
            controller.popBackStack()
        }
    }

    /**
     * Resets the shared summary flag and tab index; after setUpContent these live on the
     * activity-scoped state and so outlive this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        cartState.getSummaryVisible().value = false
        cartState.setTabIndex(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If setup has already run, only the observers are attached again. A full rebuild happens
        // once per valid-coupon signal, because the flag is reset to null before the rebuild.
        if (isSetupDone) {
            observeLiveData()
            if (CartCouponHolder.INSTANCE.couponValid == true) {
                CartCouponHolder.INSTANCE.couponValid = null
                setUpContent()
            }
        }
    }

    override fun setUpContent() {
        // Gets the activity-scoped CartViewModel2, creating it if needed. This must come first
        // because every later step reads cartState.
        cartState = ViewModelProvider(requireActivity())[cartState.javaClass]
        // Hides the bottom total bar until setupAdapter shows it for a non-empty cart.
        showFreeDeliveryHidden()
        observeCartState()
        observeLiveData()
        setupClickListeners()
    }

    private fun onClearCartClick(v: View) {
        val msg = getString(R.string.clear_all_items_from_the_cart)
        confirmClearCart(msg)
    }

    /**
     * Opens the vendor screen only when a shipping id is stored, meaning it is not -1.
     */
    private fun onAddressClick(v: View) {
        val shippingId = sharedPrefHelper.shippingId.get()
        if (shippingId != -1) {
            val directions = CartDirections.toVendorCart(
                vendorId,
                vendorName,
                vendorTypeName,
                true
            )
            if (controller.currentDestination?.id == R.id.cart) {
                findNavController().navigate(directions)
            }
        }
    }

    private fun setCurrency(currency: String) {
        with(binding) {
            tvTotalCurrency.text = currency
            tvTaxCurrency.text = currency
            tvSubtotalCurrency.text = currency
        }
    }

    /**
     * Removes these observers first, so repeated calls from onViewCreated and setUpContent do not
     * leave duplicate observers.
     */
    private fun observeLiveData() {
        cartState.getSummaryVisible().removeObservers(viewLifecycleOwner)
        cartViewModel.cartDetailsLiveData.removeObservers(viewLifecycleOwner)
        cartViewModel.cartUpdated.removeObservers(viewLifecycleOwner)
        cartViewModel.cartDeleted.removeObservers(viewLifecycleOwner)
        // Whenever the shared summary flag becomes true, the cart is fetched and applied again.
        cartState.getSummaryVisible().observe(viewLifecycleOwner) { shouldRefresh ->
            if (shouldRefresh == true) observeCartState()
        }

        // A non-null model posted here starts the same delete flow as the adapter listener;
        // handleCartResource then posts null back.
        cartViewModel.cartDetailsLiveData.observe(viewLifecycleOwner) { cartDetailsModel ->
            cartDetailsModel?.let { detailsModel ->
                trackRemoveFromCart(detailsModel)
                cartViewModel.deleteCartItem(detailsModel.identifier!!)
                    .observe(viewLifecycleOwner) { resource ->
                        handleCartResource(resource)
                    }
            }
        }

        // Any cart update hides the bottom total bar until setupAdapter shows it again.
        cartViewModel.cartUpdated.observe(viewLifecycleOwner) {
            binding.llBottomItem.visibility = View.GONE
        }


        cartViewModel.cartDeleted.observe(viewLifecycleOwner) {
            binding.llNoItemFound.visibility = View.VISIBLE
        }
    }

    /**
     * With an account token, it fetches the cart. Without one, it fetches only if a hash is
     * stored; otherwise it shows the empty state without a request.
     */
    private fun observeCartState() {
        if (cartViewModel.hasAccountToken()) {
            if (useCartListLiveData) {
                cartViewModel.cartResponseLiveData.observe(viewLifecycleOwner) {
                    updateCart(it)
                }
            } else {
                cartViewModel.fetchCartDetails().observe(viewLifecycleOwner) { resource ->
                    resource?.let { handleCartFetch(it) }
                }
            }
        } else {
            if (cartViewModel.getHashValue() != "") {
                cartViewModel.fetchCartDetails().observe(viewLifecycleOwner) { resource ->
                    resource?.let { handleCartFetch(it) }
                }
            } else {
                clearCartView()
                cartState.getItemCount().value = 0
                binding.llNoItemFound.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each call creates a new layout manager and a new adapter from the given list. Editing
     * defaults to allowed while enabled is null, and quantityFirst is true only when the stored
     * language is "ar".
     */
    private fun setupAdapter(
        cartResponseModel: List<CartDetailModel>,
        currency: String,
        vendorId: Int,
        hasInventory: Int?,
        hashValue: String,
        hasDiscount: Boolean = false
    ) {
        cartItemList = cartResponseModel
        binding.llBottomItem.visibility = View.VISIBLE
        binding.rvCartMainList.visibility = View.VISIBLE

        // A new layout manager is set on every call, so the list layout is rebuilt together with
        // the adapter.
        binding.rvCartMainList.layoutManager = LinearLayoutManager(requireContext())

        // Create adapter with current state
        cartAdapter = CartAdapter(
            vendorId = vendorId,
            items = cartResponseModel.toMutableList(),
            currency = currency,
            cartViewModel = cartViewModel,
            childFragmentManager = childFragmentManager,
            sharedViewModel = cartState,
            hashValue = hashValue,
            hideDiscount = hasDiscount,
            allowEdit = cartViewModel.enabled.value ?: true,
            quantityFirst = sharedPrefHelper.language.get() == "ar",
            cartDeleteClickListener = cartDeleteListener,
        )
        binding.rvCartMainList.adapter = cartAdapter
    }


    /**
     * Hides the bottom bar and sets the free-delivery background before any cart data arrives.
     */
    private fun showFreeDeliveryHidden() {
        binding.llBottomItem.visibility = View.GONE
        binding.freeDeliveryOnly.constraintLayout.setBackgroundResource(R.drawable.free_delivery_bg)
    }

    /**
     * Stores the model for onProceedClick and binds the vendor details, currency and price
     * summary.
     */
    private fun bindCartSummary(cartResponseModel: CartResponseModel) {
        this.cartResponseModel = cartResponseModel
        with(binding) {

            // Vendor info
            cartResponseModel.vendorType?.let(::showVendorDiscount)
            // The vendor name is shown here and also kept in a field, because onAddressClick needs
            // it later.
            tvVendorName.text = cartResponseModel.vendorType?.name
            this@CartFragment.vendorName = cartResponseModel.vendorType?.name.orEmpty()
            vendorTypeName = cartResponseModel.vendorType?.type.orEmpty()

            // Currency
            cartResponseModel.currency?.let(::setCurrency)

            // Price summary
            tvTotalAmount.text = cartResponseModel.subTotal?.amountFormatted.toString()
            tvTaxAmount.text = cartResponseModel.taxAmount?.amountFormatted.toString()
            // trackCheckout later reads this grand total back as the price.
            tvCartMainTotalAmount.text = cartResponseModel.grandTotal?.amountFormatted.toString()

            // Lug Credit
            llLugCredit.isVisible = cartResponseModel.lugCredit != null

            // The credit is shown as a negative amount, for example appliedPoint 20 shows as "-
            // 20".
            cartResponseModel.lugCredit?.let { credit ->
                tvLugCreditAmount.text = "- ${credit.appliedPoint}"
                tvLugCreditCurrency.text = credit.currency.toString()
            }
        }
    }

    /**
     * Only "yes" clears the cart through deleteCart and handleDeleteResult; "no" or any other
     * result leaves the cart as it is.
     */
    private fun confirmClearCart(msg: String) {
        requireContext().showCustomDialog(
            message = msg
        ).observe(viewLifecycleOwner) { result ->
            when (result) {
                "yes" -> cartViewModel.deleteCart()
                    .observe(viewLifecycleOwner) { resource ->
                        handleDeleteResult(resource)
                    }

                "no" -> { /* dismiss */
                }
            }
        }
    }
}
