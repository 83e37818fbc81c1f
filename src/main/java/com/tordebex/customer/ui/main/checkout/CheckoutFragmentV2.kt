/*
 * Runs checkout for one vendor. setUpContent wires the buttons and, while the view is at least
 * STARTED, collects the view model's checkout, shipping, coupon and lug-credit flows through
 * collector objects built with this fragment. refreshCartState then requests the vendor's methods.
 * The choices on screen are held in private fields: deliverySlug, selectedAddress,
 * selectedPayment, selectedCard and couponApplied. placeOrder copies them into createOrderModel,
 * checks them, and stores the order. It then posts retries to retryHandler or passes success to
 * handlePaymentResource, which navigates by payment method and payment type.
 */
package com.tordebex.customer.ui.main.checkout

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.SavedAddressSheet
import app.checkout.card.CardSelectionSheet
import app.checkout.directions.CheckoutFragmentDirections
import app.checkout.directions.CheckoutFragmentV2Args
import app.checkout.directions.ClickCallback
import app.databinding.CheckoutAltBinding
import app.di2.GlobalNavDirections
import app.pos.PaymentMethodAdapter
import app.pos.ShippingAdapter
import app.session.CartCouponHolder
import com.payfort.fortpaymentsdk.FortSdk
import com.tordebex.core.data.event.AddNewAddressClickListener
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.data.model.cart.OrderSummaryResponse
import com.tordebex.core.data.model.cart.cartResponse.CartResponseModel
import com.tordebex.core.data.model.cart.lugCredit.LugCredit
import com.tordebex.core.data.model.checkout.ApplyCoupon
import com.tordebex.core.data.model.checkout.CouponResponse
import com.tordebex.core.data.model.order.CreateOrderModel
import com.tordebex.core.data.model.order.OrderResponse
import com.tordebex.core.data.model.order.checkout.ShippingModel
import com.tordebex.core.data.model.vendor.payment_method.PaymentMethodModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ui.CheckoutLoadingDialog
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import com.tordebex.customer.ext.PayFortSdkRequest
import kotlinx.coroutines.launch
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Checkout: the vendor's first shipping method decides delivery, pickup or table service; then the
 * address, payment method, coupon, lug credit, note and order summary, and placing the order.
 */
class CheckoutFragmentV2 :
    CheckoutFragmentHiltBase<CheckoutAltBinding>(CheckoutBindingInflater, false) {

    val checkoutViewModel: CheckoutViewModel by viewModels()
    /** The loading and error flows come from the same view model. */
    val checkoutViewModel2: CheckoutViewModel get() = checkoutViewModel
    private val args by lazy { CheckoutFragmentV2Args.fromBundle(requireArguments()) }
    /**
     * Read from the arguments on each access, and null when no cart was passed.
     */
    val cartResponse: CartResponseModel? get() = args.cartResponse?.data
    /**
     * Filled in pieces. The shipping list sets the delivery-method name, the payment list sets the
     * payment fields, and the lug-credit card sets the credit amount. placeOrder sets everything
     * else and recreates the model if it is null.
     */
    var createOrderModel: CreateOrderModel? = CreateOrderModel()
    /**
     * The property setter is given a different JVM name so it does not clash with the explicit
     * setOrderSummary below, which has the same JVM signature.
     */
    @set:JvmName("assignOrderSummary")
    var orderSummary: OrderSummaryResponse? = null
    /**
     * Reassigned before each navigation. Reading it before the first assignment throws.
     */
    lateinit var action: NavDirections
    var isFirstLoad = true
    val checkoutLoadingDialog by lazy { CheckoutLoadingDialog(requireContext()) }
    internal val usbListener: ClickCallback by lazy { CheckoutClickListener(this) }

    private var selectedAddress: AddressData? = null
    private var lugCredit: LugCredit? = null
    /**
     * The credit as shown in the applied row. getLugCredit returns it only once appliedPoint is
     * set.
     */
    private var summaryLugCredit: LugCredit? = null
    private var shippingMethods: List<ShippingModel> = emptyList()
    private var paymentMethods: List<PaymentMethodModel> = emptyList()
    private var selectedPayment: PaymentMethodModel? = null
    private var selectedCard: CardModel? = null
    /**
     * Stays "home-delivery" until the shipping list reports its first method. It is sent as the
     * order's deliveryType and with the coupon, credit and address-detail requests.
     */
    private var deliverySlug: String = "home-delivery"
    private var saveCardAllowed = false
    private var cardSaveRequested = false
    /** True while a coupon is applied, so the coupon button removes it. */
    private var couponApplied = false
    /**
     * Bound to the main looper, so retries run on the UI thread. onDestroyView clears it.
     */
    private val retryHandler = Handler(Looper.getMainLooper())

    override fun setUpContent() {
        binding.ivBack.setOnClickListener { controller.popBackStack() }
        binding.rvDeliveryMethod.layoutManager = LinearLayoutManager(requireContext())
        binding.rvPaymentMethod.layoutManager = LinearLayoutManager(requireContext())
        // Taken from the cart, so the first tap on the coupon button can remove a coupon that is
        // already on the cart.
        couponApplied = cartResponse?.coupon != null
        cartResponse?.coupon?.let { onCouponApplied(CouponResponse("success", null, it)) }
        // The corporate name and phone are sent by placeOrder only while this block is visible.
        binding.corporateDelivery.isVisible =
            sharedPrefHelper.isCorporateUser.get() || sharedPrefHelper.isEventUser.get()
        binding.etFatoorahNumberContainer.isVisible = false
        binding.tableDelivery.isVisible = false

        binding.btnApplyCoupon.setOnClickListener {
            val code = binding.etCouponCode.text.toString().trim()
            // With an empty code and no coupon applied, a tap does nothing. With a coupon applied,
            // the tap sends a remove request even if the field is empty.
            if (code.isEmpty() && !couponApplied) return@setOnClickListener
            checkoutViewModel.applyCoupon(
                ApplyCoupon(code, checkoutViewModel.hashValue), couponApplied, deliverySlug
            )
        }
        // Apply and remove share one call and differ only in the boolean flag, false to apply and
        // true to remove.
        binding.btnApplyLugCredit.setOnClickListener {
            checkoutViewModel.applyLugCredit(checkoutViewModel.hashValue, false, deliverySlug)
        }
        binding.btnRemoveLugCredit.setOnClickListener {
            checkoutViewModel.applyLugCredit(checkoutViewModel.hashValue, true, deliverySlug)
        }
        binding.tvChangeAddress.setOnClickListener { openAddressSheet() }
        binding.tvAddAddress.setOnClickListener { openNewAddress() }
        binding.tvSelectCard.setOnClickListener { openCardSheet() }
        binding.tvChangeCard.setOnClickListener { openCardSheet() }
        binding.btnPlaceOrder.setOnClickListener { placeOrder() }

        // repeatOnLifecycle cancels the six child coroutines when the view drops below STARTED and
        // starts them again on return, so collecting happens only while the screen is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { checkoutViewModel.checkoutState.collect { CheckoutStateCollector(this@CheckoutFragmentV2)(it) } }
                launch { checkoutViewModel.shippingState.collect { collectAddressShipping(it) } }
                launch { checkoutViewModel.couponState.collect { CouponResultCollector(this@CheckoutFragmentV2)(it) } }
                launch { checkoutViewModel.lugCreditState.collect { LugCreditResultHandler(this@CheckoutFragmentV2, it) } }
                launch { ErrorFlowCollector(this@CheckoutFragmentV2)() }
                launch { LoadingFlowCollector(this@CheckoutFragmentV2) }
            }
        }
        refreshCartState()
    }

    override fun onDestroyView() {
        // Passing null removes every pending retry, so none of them runs against a view that is
        // gone.
        retryHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** Reloads the vendor's methods, the address, the lug credit and the summary. */
    fun refreshCartState() {
        checkoutViewModel.fetchCheckoutMethods(args.vendorId)
    }

    /**
     * The session coordinates are updated before the reload is requested.
     */
    suspend fun onLocationChanged(latitude: Double, longitude: Double) {
        LocationSession.setLatitude(latitude)
        LocationSession.setLongitude(longitude)
        refreshCartState()
    }

    fun setSelectedAddress(address: AddressData?) {
        selectedAddress = address
        // Joins only the non-null parts. For example, name "Home" with a null street shows "Home".
        // The add link shows only for home delivery with no address.
        binding.tvAddress.text = address?.let { listOfNotNull(it.addressName, it.street).joinToString(", ") } ?: ""
        binding.tvAddAddress.isVisible = address == null && deliverySlug == "home-delivery"
    }

    /**
     * Called with no arguments, it hides the error row, clears the text and enables placing the
     * order again.
     */
    fun setErrorState(hasError: Boolean = false, message: String? = null) {
        binding.tvDeliverToMessageLayout.isVisible = hasError
        binding.tvErrorMessage.text = message ?: ""
        binding.btnPlaceOrder.isEnabled = !hasError
    }

    fun setLugCredit(credit: LugCredit?) {
        lugCredit = credit
    }

    fun setLugCredit2(credit: LugCredit?) {
        summaryLugCredit = credit
    }

    fun getLugCredit(): LugCredit? = summaryLugCredit?.takeIf { it.appliedPoint != null }

    /** Shows the applied credit and switches the card to its remove row. */
    fun applyLugCredit(credit: LugCredit) {
        summaryLugCredit = credit
        binding.llApplyLugCredit.isVisible = false
        binding.llRemoveLugCredit.isVisible = true
        // For example, currency "USD" and appliedPoint 5.0 show "USD 5.0" and send "5.0". A null
        // appliedPoint shows 0.0 but sends null.
        binding.tvAppliedCreditMessage.text = "%s %s".format(credit.currency ?: "", credit.appliedPoint ?: 0.0)
        createOrderModel?.lugCreditAmount = credit.appliedPoint?.toString()
    }

    fun refreshLugCredit() {
        summaryLugCredit = null
        binding.llApplyLugCredit.isVisible = true
        binding.llRemoveLugCredit.isVisible = false
        // Clearing the amount sends the order without credit.
        createOrderModel?.lugCreditAmount = null
    }

    fun getLocationRequestCode(): Int = LOCATION_REQUEST_CODE

    fun getLocationPermissions(): Array<String> =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    fun setOrderSummary(summary: OrderSummaryResponse?) {
        orderSummary = summary
    }

    /** Lists the summary rows and the grand total. */
    fun onOrderSummaryLoaded(summary: OrderSummaryResponse?) {
        // Without a payload the previous rows stay. Otherwise the rows are rebuilt from scratch,
        // each with a label that takes the spare width (zero width, weight 1) followed by its
        // formatted amount.
        val payload = summary?.payload ?: return
        binding.orderSummaryContainer.removeAllViews()
        payload.displayRows.forEach { row ->
            val line = LinearLayout(requireContext())
            line.addView(TextView(requireContext()).apply {
                text = row.label
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            })
            line.addView(TextView(requireContext()).apply { text = row.amountFormatted })
            binding.orderSummaryContainer.addView(line)
        }
        binding.tvGrandTotal.text = payload.grandTotal?.amountFormatted ?: ""
        binding.tvGrandTotalCurrency.text = payload.currency ?: ""
        // When the total has no label, the existing header text is kept.
        binding.tvGrandTotalHeader.text = payload.grandTotal?.label ?: binding.tvGrandTotalHeader.text
    }

    /** Lists the vendor's shipping methods; the first one is the order's delivery type until another is chosen. */
    fun updatePaymentMethods(methods: List<ShippingModel>) {
        shippingMethods = methods
        createOrderModel?.deliveryMethodName = methods.firstOrNull()?.shippingName
        // The first method's slug decides home delivery, pickup or table service through
        // setPendingNote. A method with a null slug leaves the previous slug in place.
        methods.firstOrNull()?.slugName?.let { setPendingNote(it) }
        // Each tap replaces the delivery-method name and, through setPendingNote, the slug that
        // placeOrder and the coupon and credit requests use.
        binding.rvDeliveryMethod.adapter = ShippingAdapter(methods, true, 0) { method, _ ->
            createOrderModel?.deliveryMethodName = method.shippingName
            method.slugName?.let { setPendingNote(it) }
        }
    }

    fun setPaymentMethodList(methods: List<PaymentMethodModel>) {
        paymentMethods = methods
    }

    /** Binds the payment list; the selection survives a reload while the method is still offered. */
    fun refreshCheckoutState() {
        // Matches by slug. For example, a previous selection "mada" that is missing from the new
        // list gives index -1, which becomes null and clears the selection.
        val selected = paymentMethods.indexOfFirst { it.slugName == selectedPayment?.slugName }.takeIf { it >= 0 }
        if (selected == null) selectedPayment = null
        binding.rvPaymentMethod.adapter =
            PaymentMethodAdapter(paymentMethods, selected, false, checkoutViewModel.walletBalance) { method, _ ->
                selectedPayment = method
                createOrderModel?.paymentMethod = method.slugName
                createOrderModel?.paymentName = method.paymentMethodName
                // The card panel shows only for the payfort, mada and creditcard slugs.
                binding.constraintPaymentDetail.isVisible = isCardPayment(method.slugName)
            }
        binding.constraintPaymentDetail.isVisible = isCardPayment(selectedPayment?.slugName)
    }

    fun setPendingNote(slug: String) {
        deliverySlug = slug
        // The table row shows only for table service. The add-address link shows only for home
        // delivery with no address chosen.
        binding.tableDelivery.isVisible = slug == "table-service"
        binding.tvAddAddress.isVisible = slug == "home-delivery" && selectedAddress == null
    }

    fun setSaveCard(allowed: Boolean) {
        saveCardAllowed = allowed
    }

    fun setCardSaveRequested(requested: Boolean) {
        cardSaveRequested = requested
    }

    fun getDeliverySwitch(): Boolean? = couponApplied

    fun onCouponApplied(response: CouponResponse) {
        couponApplied = true
        // The holder is a shared instance, so the coupon outlives this screen until
        // onCouponRemoved or a stored order resets it.
        CartCouponHolder.INSTANCE.coupon = response.coupon
        CartCouponHolder.INSTANCE.isCouponApplied = true
        // Keeps the typed text when the response has no code. The field stays locked while the
        // coupon is applied.
        binding.etCouponCode.setText(response.coupon?.couponCode ?: binding.etCouponCode.text)
        binding.etCouponCode.isEnabled = false
        binding.couponMessage.text = response.message ?: ""
    }

    fun onCouponRemoved(response: CouponResponse) {
        couponApplied = false
        CartCouponHolder.INSTANCE.reset()
        binding.etCouponCode.setText("")
        binding.etCouponCode.isEnabled = true
        binding.couponMessage.text = response.message ?: ""
    }

    /** Called once the order checks run out: the place-order button works again. */
    fun onCheckoutStart() {
        binding.btnPlaceOrder.isEnabled = true
    }

    /**
     * Decides the card panel, the order's useSdk flag and whether a stored order opens the card
     * payment activity.
     */
    private fun isCardPayment(slug: String?) = slug == "payfort" || slug == "mada" || slug == "creditcard"

    private fun openAddressSheet() {
        // Choosing a saved address reloads the checkout details for the current slug. The sheet's
        // add-new action opens the same form as the add link.
        SavedAddressSheet(args.vendorId, true, { address ->
            setSelectedAddress(address)
            checkoutViewModel.fetchCheckoutDetails(args.vendorId, deliverySlug)
        }, object : AddNewAddressClickListener {
            override fun onClick() = openNewAddress()
        }).show(childFragmentManager, "savedAddress")
    }

    private fun openNewAddress() {
        // fromCheckout = true is the flag that the address form's leave checks first, to return
        // here.
        action = CheckoutFragmentDirections.actionCheckoutToSetAddress(
            fromNavBar = false, fromCheckout = true, vendorId = args.vendorId, isLoggedIn = true
        )
        controller.navigate(action)
    }

    private fun openCardSheet() {
        // The second callback handles a new card and clears selectedCard, so placeOrder sends no
        // tokenId.
        val sheet = CardSelectionSheet({ card ->
            selectedCard = card
            binding.tvCardNumber.text = card.cardNumber
            binding.tvCardHolderName.text = card.cardName
            binding.tvCardExpiryDate.text = card.expiryDate
        }, {
            selectedCard = null
            binding.tvCardNumber.text = getString(R.string.use_new_card)
        })
        sheet.arguments = Bundle().apply {
            putString("cardType", selectedPayment?.slugName)
            putBoolean("fromCheckout", true)
            putInt("vendorId", args.vendorId)
            putString("deliverySlug", deliverySlug)
        }
        sheet.show(childFragmentManager, "cards")
    }

    /** Checks the choices, then stores the order; an unanswered request is checked again by its key. */
    private fun placeOrder() {
        val payment = selectedPayment
        // The address is required only for home delivery and is checked before the payment method.
        if (deliverySlug == "home-delivery" && selectedAddress == null) {
            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, getString(R.string.msg_error_delivery_address_not_selected))
            return
        }
        if (payment == null) {
            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, getString(R.string.msg_error_payment_method_not_selected))
            return
        }
        val model = createOrderModel ?: CreateOrderModel().also { createOrderModel = it }
        model.hash = checkoutViewModel.hashValue
        model.paymentMethod = payment.slugName
        model.restaurantId = args.vendorId
        model.deliveryType = deliverySlug
        // Only home delivery carries an address id. For pickup and table service it is null.
        model.shippingId = if (deliverySlug == "home-delivery") selectedAddress?.addressId else null
        // For example, a district of -1 stored by the address form is sent as null.
        model.districtId = LocationSession.districtId.takeIf { it != -1 }
        model.deviceId = FortSdk.getDeviceId(requireContext())
        model.useSdk = isCardPayment(payment.slugName)
        model.tokenId = selectedCard?.tokenName
        model.customerNote = binding.etCustomerNote.text.toString()
        // Sent only for table service, as typed, including an empty string.
        model.tableNumber = binding.etTableNumber.text.toString().takeIf { deliverySlug == "table-service" }
        if (binding.corporateDelivery.isVisible) {
            model.customerName = binding.etCorporateName.text.toString()
            model.phoneNumber = binding.etPhoneNumber.text.toString()
        }
        // An empty field becomes null. handlePaymentResource later passes whether it was set to
        // the success screen.
        model.fatoorahPayNumber = binding.etFatoorahNumber.text.toString().takeIf { it.isNotEmpty() }
        // A new key is made on every placeOrder call.
        model.uniqueAppHashKey = UUID.randomUUID().toString()
        // Disabled until a client error below or onCheckoutStart enables it again, so repeated
        // taps cannot store the order twice.
        binding.btnPlaceOrder.isEnabled = false
        checkoutViewModel.storeOrder(model).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.Status.LOADING -> loadingDialog.show()
                Resource.Status.SUCCESS -> handlePaymentResource(resource, payment.slugName ?: "")
                Resource.Status.NO_INTERNET -> {
                    loadingDialog.dismiss()
                    // Each retry starts with a new counter at 0 on the main-thread handler.
                    retryHandler.post(OrderRetryRunnable(Ref.IntRef(), this, retryHandler, payment.slugName ?: ""))
                }
                Resource.Status.ERROR -> {
                    loadingDialog.dismiss()
                    // Server errors and errors without a status code are retried. For example, 503
                    // retries, while 422 enables the button again and shows the message.
                    if (resource.statusCode == null || resource.statusCode!! >= 500) {
                        retryHandler.post(OrderRetryRunnable(Ref.IntRef(), this, retryHandler, payment.slugName ?: ""))
                    } else {
                        binding.btnPlaceOrder.isEnabled = true
                        CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resource.message ?: "")
                    }
                }
                else -> {}
            }
        }
    }

    /** Routes a stored order: STC code payment, the card page, or the success screen. */
    fun handlePaymentResource(resource: Resource<*>, paymentMethod: String) {
        loadingDialog.dismiss()
        // Only a successful answer with both a payload and an order id goes further. The loading
        // dialog is dismissed first in every case.
        if (resource.status != Resource.Status.SUCCESS) return
        val payload = (resource.data as OrderResponse?)?.payload ?: return
        val orderId = payload.orderId ?: return
        checkoutViewModel.setOrderId(orderId)
        checkoutViewModel.setOrderedVendorId(args.vendorId)
        CartCouponHolder.INSTANCE.reset()
        // Navigates only while checkout is still the current destination, so a late answer does
        // not navigate from another screen. The order id is stored either way.
        if (controller.currentDestination?.id != R.id.checkoutFragmentV2) return
        // The branches are checked in order. For example, "mada" with paymentType "online" opens
        // the card activity, and "mada" with "link" goes to the link screen.
        when {
            paymentMethod == "brasafen" -> {
                action = CheckoutFragmentDirections.actionCheckoutToBrasaFen(orderId)
                controller.navigate(action)
            }
            isCardPayment(paymentMethod) && payload.paymentType == "online" -> {
                val intent = Intent(requireContext(), PayFortSdkRequest::class.java)
                intent.putExtra("bundle_payfort", Bundle().apply {
                    putParcelable("mada_key", payload)
                    // True when a saved card token was sent with the order.
                    putBoolean("is_old_card", createOrderModel?.tokenId != null)
                })
                intent.putExtra("deliverySlug", deliverySlug)
                intent.putExtra("vendorId", args.vendorId)
                startActivity(intent)
            }
            payload.paymentType == "link" -> {
                action = CheckoutFragmentDirections.actionToShippingLink(
                    createOrderModel?.shippingId.toString(), args.vendorId.toString(),
                    linkMessage = payload.linkMessage ?: ""
                )
                controller.navigate(action)
            }
            else -> {
                CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, getString(R.string.msg_successful_order_placed))
                action = GlobalNavDirections.actionGlobalOrderSuccess(
                    createOrderModel?.shippingId.toString(), args.vendorId.toString(),
                    deliverySlug == "home-delivery", false, payload.linkMessage ?: "",
                    createOrderModel?.fatoorahPayNumber != null
                )
                controller.navigate(action)
            }
        }
    }

    companion object {
        /**
         * Returned by getLocationRequestCode alongside the two permissions from
         * getLocationPermissions.
         */
        private const val LOCATION_REQUEST_CODE = 1001
    }
}
