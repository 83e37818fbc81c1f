/*
 * Shows the last checkout step before an order is placed: the cart's items and totals, the chosen
 * delivery and payment methods, the delivery address and the service charge, and then submits the
 * order. Selections are read from the activity-scoped OrderViewModel, which other screens of the
 * same activity share, while cart details, shipping cost and order creation come as
 * Resource-wrapped LiveData from ReviewViewModel. setupOnFirstLoad must run before anything reads
 * checkoutViewModel, since it swaps the placeholder instances for the shared ones. A click counter
 * stops a second submission until a failure, resume or reload resets it, and the order result
 * picks a navigation target or payment activity by payment method name.
 */
package com.tordebex.customer.ui.main.order.review

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel
import com.tordebex.core.data.model.cart.cartResponse.CartResponse
import com.tordebex.core.data.model.cart.cartResponse.CartResponseModel
import com.tordebex.core.data.model.order.CreateOrderModel
import com.tordebex.core.data.model.order.OrderResponse
import com.tordebex.core.data.model.order.OrderShippingResponse
import com.tordebex.core.data.model.order.ShippingCostModel
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.data.model.restaurant_detail.ShippingModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.order.PlaceOrderFragment
import com.tordebex.customer.ext.PayFortSdkRequest
import com.payfort.fortpaymentsdk.FortSdk
import app.order.adapter.CartOrdersAdapter
import checkout.PaymentSetupViewModel
import app.order.navigation.OrderFragmentDirections
import app.order.navigation.OrderViewModel
import app.databinding.PlaceOrderReviewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Place order review fragment
 *
 * Place order review where customer can check that all price details are correct
 *
 */

@Suppress("DEPRECATION", "UNCHECKED_CAST")
@AndroidEntryPoint
class ReviewFragment() : ReviewHiltFragment(R.layout.tab_place_order_review, false) {

    /**
     * The system re-creates the page with the no-argument constructor. The restaurant id is kept
     * in the arguments and the order model is the one of the place-order screen that holds the
     * page; the other values are taken again from the shared view model in setupOnFirstLoad.
     */
    constructor(
        deliveryMethod: ShippingModel?,
        paymentMethod: PaymentModel?,
        passedRestaurantId: Int,
        addressData: AddressData?,
        cardData: CardModel?
    ) : this() {
        // These values are held only in fields, so after re-creation they are lost until
        // setupOnFirstLoad reloads them from the shared view model.
        this.deliveryMethod = deliveryMethod
        this.paymentMethod = paymentMethod
        this.addressData = addressData
        this.cardData = cardData
        arguments = bundleOf("restaurantId" to passedRestaurantId)
    }

    private var deliveryMethod: ShippingModel? = null
    private var paymentMethod: PaymentModel? = null
    /**
     * Bundle.getInt returns 0 when the key is missing, so this is never null; placeOrder treats
     * only -1 as "use the cart's vendor id".
     */
    private val passedRestaurantId: Int? get() = requireArguments().getInt("restaurantId")
    private var addressData: AddressData? = null
    private var cardData: CardModel? = null
    /**
     * Throws if the page is not a child of a PlaceOrderFragment, because of requireParentFragment
     * and the hard cast.
     */
    private val createOrderModel: CreateOrderModel? get() = (requireParentFragment() as PlaceOrderFragment).createOrderModel
    private lateinit var tabPlaceOrderReviewBinding: PlaceOrderReviewBinding
    private var cartAdapter: CartOrdersAdapter? = null
    /**
     * Stays -1 until a successful cart response arrives; it feeds the restaurant-id fallback and
     * the shipping navigation arguments.
     */
    private var vendorId = -1

    /**
     * The instance made here is only used for its class until setupOnFirstLoad replaces it with
     * the activity-scoped one.
     */
    private var paymentSetup: PaymentSetupViewModel = PaymentSetupViewModel()

    private var checkoutViewModel: OrderViewModel = OrderViewModel()

    private val reviewViewModel: ReviewViewModel by viewModels()

    /**
     * Counts Place Order taps. Only the tap that makes it 1 submits, so a second tap (count 2) is
     * ignored until the count is reset to 0 on an error, a missing delivery type, onResume or
     * setupOnReload.
     */
    private var placeOrderClicks = 0

    private lateinit var action: NavDirections

    private fun bindAddressSection() {
        // Only "home-delivery" shows the address rows; any other value, null included, hides both
        // rows.
        when (checkoutViewModel.createOrder.value?.deliveryType) {
            "home-delivery" -> {
                tabPlaceOrderReviewBinding.tvHeaderDeliveryAddress.visibility = View.VISIBLE
                tabPlaceOrderReviewBinding.tvDeliveryAddress.visibility = View.VISIBLE
                tabPlaceOrderReviewBinding.tvDeliveryAddress.text = addressData?.addressName
            }

            else -> {
                tabPlaceOrderReviewBinding.tvHeaderDeliveryAddress.visibility = View.GONE
                tabPlaceOrderReviewBinding.tvDeliveryAddress.visibility = View.GONE
            }
        }
    }

    private fun bindHideKeyboardButton() {
        tabPlaceOrderReviewBinding.layoutInnerConstraint.setOnClickListener {
            hideKeyboard(it, 0)
        }
    }

    /**
     * Returns false for "pickup" in any letter case and defers submission to the confirm dialog.
     * Kotlin's nullable equals makes a null slug false here, so it returns true and placeOrder
     * then reports the missing delivery method.
     */
    private fun handlePickupCheck(pickupSlug: String?): Boolean {
        if (pickupSlug.equals("pickup", ignoreCase = true)) {
            showPickupDialog()
            return false
        }
        return true
    }

    private fun observeShippingCost() {
        val shippingCostModel =
            ShippingCostModel(checkoutViewModel.createOrder.value?.shippingId, passedRestaurantId)
        val shippingLiveData = reviewViewModel.checkShippingCost(shippingCostModel)
        // Each call adds a new observer with the fragment as lifecycle owner, so calling it again
        // adds observers rather than replacing them.
        shippingLiveData.observe(this) { handleShippingResource(it ?: return@observe) }
    }

    private fun handleCartResource(detailsResource: Resource<*>) {
        // The dialog is dismissed for every status first; the LOADING branch shows it again, so it
        // stays up only while a request is pending.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
        when (detailsResource.status) {
            Resource.Status.SUCCESS -> {
                val response = detailsResource.data as CartResponse?
                val cartResponse = response?.data ?: return
                val currency = cartResponse.currency
                vendorId = cartResponse.vendorId
                val cartDetails = cartResponse.cartData
                // With an empty cart the list is hidden and the totals and restaurant name are
                // left as they were.
                if (cartDetails.isNullOrEmpty()) {
                    tabPlaceOrderReviewBinding.rvPlaceFoodOrder.visibility = View.GONE
                    return
                }
                tabPlaceOrderReviewBinding.tvRestaurantName.text =
                    cartResponse.vendorType?.name
                bindCartTotals(cartResponse)
                // A null currency returns here after the totals are bound, so the item list is not
                // built.
                bindCartItems(cartDetails, currency ?: return)
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                val message = detailsResource.message ?: return
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
            }

            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun handlePlaceOrderResource(
        orderDetailResource: Resource<*>,
        paymentMethod: String
    ) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }

        when (orderDetailResource.status) {
            Resource.Status.SUCCESS -> {
                when (paymentMethod) {
                    "cash-on-pickup", "cash-on-delivery", "payfort" -> {
                        showOrderPlacedToast()
                        action = OrderFragmentDirections.actionToShipping(
                            checkoutViewModel.createOrder.value?.shippingId.toString(),
                            vendorId.toString()
                        )
                        navigateToAction(action)
                    }

                    "brasafen" -> {
                        action = OrderFragmentDirections.actionToBrasaFen(
                            (orderDetailResource.data as OrderResponse?)?.orderDetail?.orderId!!
                        )
                        navigateToAction(action)
                    }

                    "mada" -> {
                        val intent =
                            Intent(requireContext(), PayFortSdkRequest::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "mada_key",
                            (orderDetailResource.data as OrderResponse?)?.payload
                        )
                        // is_old_card is true when a saved card token id is on the order, telling
                        // the payment activity to reuse that card.
                        if (checkoutViewModel.createOrder.value?.tokenId != null)
                            bundle.putBoolean("is_old_card", true)
                        else
                            bundle.putBoolean("is_old_card", false)
                        intent.putExtra("bundle_payfort", bundle)
                        intent.putExtra("tokenName", cardData?.tokenName)
                        startActivity(intent)
                    }
                }
                // Runs for any method name, including ones matched by no branch above, which then
                // navigate nowhere.
                checkoutViewModel.setSuccess()
                // mada and brasafen move on to their own payment screens, so the dialog is shown
                // only for the other methods.
                if (paymentMethod != "mada" && paymentMethod != "brasafen")
                    checkoutViewModel.showDialog()
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // A failed request allows the next tap to submit again.
                placeOrderClicks = 0
                val message = orderDetailResource.message ?: return
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
            }

            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun handleShippingResource(shippingResource: Resource<*>) {
        when (shippingResource.status) {
            Resource.Status.SUCCESS -> {
                val orderShippingResponse = shippingResource.data as OrderShippingResponse?
                val shippingData = orderShippingResponse?.orderShippingData ?: return
                tabPlaceOrderReviewBinding.tvServiceCharge.text = shippingData.amount.toString().formatPrice()
                tabPlaceOrderReviewBinding.tvCurrencyServiceCharge.text = shippingData.currency
            }

            else -> {

            }
        }
    }

    private fun navigateToAction(action: NavDirections) {
        val navController = controller
        // Navigates only while the current destination is place_order, so a repeated success
        // emission after the screen has already moved on does not navigate twice.
        navController.currentDestination?.takeIf { it.id == R.id.place_order }?.let {
            findNavController().navigate(action)
        }
    }

    private fun placeOrder(paymentMethod: String?) {
        val hashKey = reviewViewModel.getHashValue()
        // Uses the parent screen's model and falls back to the shared one. The fields below are
        // written before the delivery-type check, so a rejected attempt still leaves the note,
        // hash and ids set on that model.
        val createOrderModel = this.createOrderModel ?: checkoutViewModel.createOrder.value
        createOrderModel?.customerNote = tabPlaceOrderReviewBinding.etInstruction.text.toString()
        createOrderModel?.hash = hashKey
        // Example: with a restaurantId argument of 12 the order uses 12; with -1 it uses the
        // cart's vendorId.
        createOrderModel?.restaurantId = passedRestaurantId.takeIf { it != -1 } ?: vendorId
        createOrderModel?.redirectUrl = "http://google.com"
        createOrderModel?.deviceId = FortSdk.getDeviceId(requireContext())
        if (checkoutViewModel.createOrder.value?.deliveryType == null) {
            CustomToast.showCustomToast(
                requireContext(),
                CustomToast.typeError,
                resources.getString(R.string.msg_error_delivery_method_not_selected)
            )
            placeOrderClicks = 0
            return
        }
        createOrderModel?.let {
            val result = reviewViewModel.createOrder(createOrderModel)
            // The observer is on a fresh result for each call; a null payment method makes it
            // ignore every emission, so nothing is handled.
            result.observe(this) { orderDetailResource ->
                orderDetailResource ?: return@observe
                val type = paymentMethod ?: return@observe
                handlePlaceOrderResource(orderDetailResource, type)
            }
        }
    }

    private fun bindCartTotals(cartResponse: CartResponseModel) {
        tabPlaceOrderReviewBinding.tvCurrencyTotal.text = cartResponse.currency
        tabPlaceOrderReviewBinding.tvTotal.text =
            cartResponse.grandTotal?.amount.toString().formatPrice()
        tabPlaceOrderReviewBinding.tvCurrencyTax.text = cartResponse.currency
        // This value and the grand total below read basePrice and totalPrice with !!, so both must
        // be set in the shared view model before a cart response arrives.
        tabPlaceOrderReviewBinding.tvTax.text = checkoutViewModel.basePrice.value!!.toString().formatPrice()
        tabPlaceOrderReviewBinding.tvCurrencyGrandTotal.text = cartResponse.currency
        tabPlaceOrderReviewBinding.tvGrandTotal.text =
            ((cartResponse.grandTotal?.amount ?: 0f) + checkoutViewModel.totalPrice.value!! + checkoutViewModel.basePrice.value!!).toString().formatPrice()
    }

    private fun observeCart() {
        val detailsLiveData = reviewViewModel.getCartDetails()
        detailsLiveData.observe(this) { handleCartResource(it ?: return@observe) }
    }

    private fun bindCartItems(cartDetails: List<CartDetailModel>, currency: String) {
        tabPlaceOrderReviewBinding.rvPlaceFoodOrder.visibility = View.VISIBLE
        tabPlaceOrderReviewBinding.rvPlaceFoodOrder.layoutManager = LinearLayoutManager(requireContext())
        if (cartDetails.size > 5)
            // With more than five items the list gets a fixed pixel height so it scrolls inside
            // the page instead of growing it.
            tabPlaceOrderReviewBinding.rvPlaceFoodOrder.layoutParams.height = 850
        // The outer scroll view lets its parent intercept again on each new touch, while the inner
        // one below blocks interception on touch down, so the gesture scrolls whichever view was
        // touched.
        tabPlaceOrderReviewBinding.rootScrollView.setOnTouchListener { v, event ->
            onNestedTouch(tabPlaceOrderReviewBinding, v, event)
        }
        tabPlaceOrderReviewBinding.nvScrollView.setOnTouchListener { v, event ->
            onRecyclerTouch(v, event)
        }
        cartAdapter =
            CartOrdersAdapter(cartDetails, currency, parentFragment)
        tabPlaceOrderReviewBinding.rvPlaceFoodOrder.adapter = cartAdapter
    }

    private fun onRecyclerTouch(view: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && view != null) {
            view.parent?.requestDisallowInterceptTouchEvent(true)
        }
        // Returns the view's own handling result, or true when there is no view, which consumes
        // the event.
        return view?.onTouchEvent(event) ?: true
    }

    private fun onNestedTouch(
        reviewBinding: PlaceOrderReviewBinding,
        view: View?,
        event: MotionEvent?
    ): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            reviewBinding.nvScrollView.parent?.requestDisallowInterceptTouchEvent(false)
        }
        return view?.onTouchEvent(event) ?: true
    }

    private fun refreshSelections() {
        bindAddressSection()
        tabPlaceOrderReviewBinding.tvDeliveryMethod.text = checkoutViewModel.createOrder.value?.deliveryMethodName
        tabPlaceOrderReviewBinding.tvPaymentMethod.text = checkoutViewModel.payment.value?.paymentName

        // Setting the listener again replaces the earlier one, so repeated refreshes never stack
        // click handlers.
        tabPlaceOrderReviewBinding.btnPlaceOrder.setOnClickListener { view ->
            onPlaceOrderClick(view)
        }
    }

    private fun onPlaceOrderClick(view: View) {
        placeOrderClicks++
        if (placeOrderClicks < 2) {
            // Pickup orders go through the confirm dialog, which calls placeOrder itself on "yes"
            // and bypasses the click counter check.
            if (handlePickupCheck(checkoutViewModel.createOrder.value?.deliveryType)) {
                placeOrder(checkoutViewModel.createOrder.value?.paymentMethod)
            }
        }
    }

    private fun showPickupDialog() {
        val response = showCustomDialog(
            requireContext(),
            message = resources.getString(R.string.please_confirm_pickup)
        )
        response.observe(this) {
            when (it) {
                "yes" -> placeOrder(checkoutViewModel.createOrder.value?.paymentMethod)
                "no" -> {} // user canceled
            }
        }
    }

    private fun showOrderPlacedToast() {
        CustomToast.showCustomToast(
            requireContext(),
            CustomToast.typeSuccess,
            getString(R.string.msg_successful_order_placed)
        )
    }

    /**
     * Init view models
     */
    override fun setupOnFirstLoad() {
        val activity = requireActivity()
        val activity1 = requireActivity()
        // Both variables hold the same activity, so the two view models share one scope with other
        // fragments of that activity.
        activity.let {
            paymentSetup = ViewModelProvider(activity1)[paymentSetup::class.java]
            checkoutViewModel = ViewModelProvider(activity)[checkoutViewModel::class.java]
            // The cart request starts here and again in onResume, so on first show the cart is
            // fetched twice.
            observeCart()
            deliveryMethod = checkoutViewModel.shipping.value
            paymentMethod = checkoutViewModel.payment.value
            addressData = checkoutViewModel.address.value

            cardData = checkoutViewModel.card.value
            // LiveData also delivers its current value when observing starts, so refreshSelections
            // may run for each observer besides the direct call below.
            checkoutViewModel.payment.observe(this) {
                refreshSelections()
            }

            checkoutViewModel.shipping.observe(this) {
                refreshSelections()
            }
        }
        refreshSelections()

        bindHideKeyboardButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        tabPlaceOrderReviewBinding = PlaceOrderReviewBinding.inflate(inflater, container, false)
        return tabPlaceOrderReviewBinding.root
    }

    override fun onResume() {
        super.onResume()
        observeCart()
        val reviewBinding = tabPlaceOrderReviewBinding
        // Only home delivery asks the server for a shipping cost; other delivery types show a zero
        // service charge in the shared currency.
        when (checkoutViewModel.createOrder.value?.deliveryType) {
            "home-delivery" -> {
                observeShippingCost()
            }

            else -> {
                tabPlaceOrderReviewBinding.tvCurrencyServiceCharge.text = checkoutViewModel.currency.value
                tabPlaceOrderReviewBinding.tvServiceCharge.text = "0"
            }
        }

        reviewBinding.tvDeliveryAddress.text = checkoutViewModel.address.value?.addressName

        // Coming back from another screen, such as a payment activity, allows placing an order
        // again.
        placeOrderClicks = 0
    }

    /**
     * On retry click
     */
    override fun setupOnReload() {
        // This re-adds observers on the shared view model and on a new cart request without
        // removing the earlier ones.
        setupOnFirstLoad()
        placeOrderClicks = 0
    }

    companion object
}
