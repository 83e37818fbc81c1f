/*
 * Shows one past order: it fetches the order detail by the navigation argument's order id, then
 * fills the status timeline, price rows, cart list, call buttons and rating bar from the result.
 * Data goes from fetchOrderHistoryDetail through handleOrderResource, which binds the model
 * directly and also stores it and its cart items in OrderHistoryDetailViewModel; observers on that
 * view model's orderDetailData and cartData bind the screen as well. When the order arrives, a
 * second fetch loads the user's review, which sets the rating and decides whether the experience
 * prompt is shown. The rating also lives in an activity-scoped view model that other screens
 * share, and onDestroy clears it. Track, map, review and back actions navigate or start intents,
 * and a notification update received while the screen is started runs setUpContent again to
 * reload.
 */
package com.tordebex.customer.ui.main.order_history.orderHistoryDetail

import cart.ui.CartAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordebex.core.data.event.CartDeleteClickListener
import com.tordebex.core.data.event.NotificationEvent
import com.tordebex.core.data.model.address.AddressData
import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel
import com.tordebex.core.data.model.order_history.orderHistoryDetail.DriverInformation
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderHistoryDetailModel
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderHistoryDetailResponse
import com.tordebex.core.data.model.order_history.review.UserReviewResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.core.utils.CommonSingleton
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import app.databinding.OrderHistoryDetailBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.cart.CartViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.orderhistory3.OrderHistoryDetailFragmentArgs
import app.orderhistory3.OrderHistoryDetailFragmentDirections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.orderhistory.BooleanFlagHolder
import app.orderhistory.OrderHistoryViewModel2
import app.session.CartViewModel2

@AndroidEntryPoint
class OrderHistoryDetailFragment :
    OrderHistoryDetailHiltBase<OrderHistoryDetailBinding>(
        OrderHistoryDetailBinding::inflate,
        false
    ) {
    companion object

    private val orderViewModel: OrderHistoryDetailViewModel by viewModels()
    private val navArgs: OrderHistoryDetailFragmentArgs by navArgs()
    private val cartViewModel: CartViewModel by viewModels()
    /**
     * Starts as a plain instance and is replaced in initViewModels by the activity-scoped one of
     * the same class. It supplies the total label for the vendor type and is passed into
     * CartAdapter.
     */
    private var vendorTypeResolver = CartViewModel2()
    /**
     * After initViewModels this is activity-scoped, so a rating set on another screen reaches this
     * one through liveData. A null value means no rating is known yet, and several checks below
     * use that to show the experience prompt.
     */
    private var ratingViewModel = OrderHistoryViewModel2()

    /**
     * Set just before each navigate call to the review or tracking screen.
     */
    private lateinit var action: NavDirections

    // Track initialization
    private var isInitialized = false
    /**
     * Built again on every setupCartList call, so each cart list gets a new adapter instead of
     * changing the old one.
     */
    private lateinit var cartAdapter: CartAdapter
    /**
     * The coordinates and vendorName are filled by bindOrderDetail and read only to build the map
     * query for the restaurant-location button. The coordinates stay 0.0 when the order has no
     * vendorInformation.
     */
    private var vendorLatitude = 0.0
    private var vendorLongitude = 0.0
    private var vendorName = ""
    /**
     * Copied from the order in bindOrderDetail and passed to the tracking screen, which may
     * receive null.
     */
    private var driverInformation: DriverInformation? = null

    /**
     * Selects a tint pattern in applyStatusTint. CANCELLED has no branch of its own, so it falls
     * to the else that resets every step to white, and NOT_ACCEPTED tints the same as PENDING.
     */
    enum class OrderStatus {
        ACCEPTED_AND_DELIVERED,
        ACCEPTED_AND_PICKED,
        PENDING,
        NOT_ACCEPTED,
        CANCELLED,
        ACCEPTED
    }


    /**
     * Shows the cart section and binds the order's items, read-only, in a vertical list.
     */
    private fun setupCartList(
        cartResponseModel: List<CartDetailModel>,
        currency: String,
        vendorId: Int
    ) {
        binding.apply {
            llCartRv.show()
            constraintVendor.show()
            viewBorder.show()
            viewBottomBorder.show()
            rvCartMainList.visibility = View.VISIBLE
            // The cache size equals the item count, so no row view is recycled while scrolling
            // this list.
            rvCartMainList.setItemViewCacheSize(cartResponseModel.size)
            rvCartMainList.layoutManager = LinearLayoutManager(requireContext())

            // The arguments are positional. The vendor-open flag falls back to true when
            // cartViewModel has no value yet, and the right-to-left flag is true only when the
            // stored language is exactly "ar".
            cartAdapter = CartAdapter(
                vendorId,
                cartResponseModel.toMutableList(),
                currency,
                cartViewModel,
                childFragmentManager,
                vendorTypeResolver,
                "",
                false,
                cartViewModel.vendorOpenStatus.value ?: true,
                true,
                sharedPrefHelper.language.get() == "ar",
                cartDeleteListener
            )

            rvCartMainList.adapter = cartAdapter
        }
    }

    /**
     * Hides the activity's bottom navigation and sets the toolbar title. Its back callback is
     * bound to viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    private fun setupHeader() {
        (activity as MainActivity).hideNavigation()
        binding.toolbar.apply {
            toolbarTitle.text = resources.getString(R.string.order_details)
        }
        // setupListeners adds another back callback after this one in both onViewCreated and
        // setUpContent. The dispatcher runs the most recently added enabled callback, so that
        // later callback decides back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    resetStatusTint()
                    controller.popBackStack()
                }
            })
    }

    private fun showEstimatedTime() {
        binding.apply {
            tvHeaderEstimatedTime.show()
            tvEstimatedTime.show()
            border5.show()
        }
    }

    /**
     * Used for picked orders: it swaps the rating bar and the experience prompt for the tracking
     * button.
     */
    private fun showTrackButton() {
        binding.apply {
            rbRating.hide()
            btnTrackOrder.show()
            tvOrderExperienceMessage.hide()
        }
    }

    /**
     * Called only for home-delivery orders. The charge shown is the delivery fee plus the service
     * tax, and the currency falls back to "SAR".
     */
    private fun showServiceCharge(data: OrderHistoryDetailModel) {
        binding.apply {
            tvHeaderServiceCharge.show()
            tvServiceCharge.show()
            tvCurrencyService.show()
            tvCurrencyService.text = data.currency ?: "SAR"

            // deliveryFee must be non-null here, or the !! throws NullPointerException. For
            // example, a fee of 10 and a tax of 2 are added first, and the sum's string is then
            // passed to formatPrice.
            tvServiceCharge.text = formatPrice((data.deliveryFee!! + data.serviceTax).toString())
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call. An empty
     * number opens it with "tel:" and nothing after it.
     */
    private fun dialPhone(mobileNumber: String) {
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$mobileNumber")
            startActivity(this)
        }
    }

    /**
     * Colours the timeline of four circles, three lines and four icons. Branches only set the
     * views they list, so views a branch skips keep whatever tint they already had. For example,
     * PENDING turns only circle1 and bottomImage1 gold.
     */
    private fun applyStatusTint(orderStatus: OrderStatus) {
        val orange = ContextCompat.getColor(requireContext(), R.color.brand_gold)
        val whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
        binding.apply {
            when (orderStatus) {
                OrderStatus.ACCEPTED_AND_DELIVERED -> {
                    line1.background?.setTint(orange)
                    line2.background?.setTint(orange)
                    line3.background?.setTint(orange)
                    circle1.background?.setTint(orange)
                    circle2.background?.setTint(orange)
                    circle3.background?.setTint(orange)
                    circle4.background?.setTint(orange)
                    bottomImage1.setColorFilter(orange)
                    bottomImage2.setColorFilter(orange)
                    bottomImage3.setColorFilter(orange)
                    bottomImage4.setColorFilter(orange)
                }

                OrderStatus.ACCEPTED_AND_PICKED -> {
                    line1.background?.setTint(orange)
                    line2.background?.setTint(orange)
                    line3.background?.setTint(whiteColor)
                    circle1.background?.setTint(orange)
                    circle2.background?.setTint(orange)
                    circle3.background?.setTint(orange)
                    circle4.background?.setTint(whiteColor)
                    bottomImage1.setColorFilter(orange)
                    bottomImage2.setColorFilter(orange)
                    bottomImage3.setColorFilter(orange)
                }

                OrderStatus.PENDING -> {
                    circle1.background?.setTint(orange)
                    bottomImage1.setColorFilter(orange)
                }

                OrderStatus.NOT_ACCEPTED -> {
                    circle1.background?.setTint(orange)
                    bottomImage1.setColorFilter(orange)
                }

                OrderStatus.ACCEPTED -> {
                    circle1.background?.setTint(orange)
                    circle2.background?.setTint(orange)
                    line1.background?.setTint(orange)
                    bottomImage1.setColorFilter(orange)
                    bottomImage2.setColorFilter(orange)
                }

                else -> {
                    // Reached by CANCELLED, the only constant without its own branch, which turns
                    // all eleven timeline views white.
                    resetStatusTint()
                }
            }
        }
    }

    /**
     * Order matters here: the when picks the first matching status branch, and the if blocks after
     * it may then re-tint, show the track button or reset the header. Example: status "accepted"
     * with delivery "picked" on home delivery takes the plain "accepted" branch, gets the
     * ACCEPTED_AND_PICKED tint and the track button, then shows the estimated time.
     */
    private fun updateOrderStatusUi(data: OrderHistoryDetailModel) {
        // The coupon row is only ever made visible here and is never hidden again on a later bind.
        if (data.coupon != null) {
            binding.ccCoupon.visibility = View.VISIBLE
        }
        binding.tvTimeOfDelivery.visibility =
            if (data.deliveryStatus == "delivered") View.VISIBLE else View.GONE
        binding.tvTimeOfDeliveryStatus.visibility =
            if (data.deliveryStatus == "delivered") View.VISIBLE else View.GONE
        binding.border50.visibility =
            if (data.deliveryStatus == "delivered") View.VISIBLE else View.GONE
        if (data.deliveryMethodSlug == "home-delivery") {
            // For a home-delivery order this gives text such as "Home, Main St". A null address
            // part is printed as "null" by the string template.
            binding.tvDeliveredTo.text = "${data.shippingAddress?.addressName}, ${data.shippingAddress?.street}"
        }
        when {
            // The first branch matches only delivered accepted orders. The prompt appears only if
            // no rating is held in the shared view model.
            data.orderStatus == "accepted" && data.deliveryStatus == "delivered" -> {
                binding.rbRating.show()
                if (ratingViewModel.liveData.value == null) {
                    binding.tvOrderExperienceMessage.show()
                }
                binding.tvOrderDetailHeader.text =
                    resources.getString(R.string.order_delivery_success_msg)
                applyStatusTint(OrderStatus.ACCEPTED_AND_DELIVERED)
                // The delivery-time rows were made visible above for every delivered order, so a
                // null deliveredAt hides them again.
                if (data.deliveredAt == null) {
                    binding.tvTimeOfDelivery.hide()
                    binding.tvTimeOfDeliveryStatus.hide()
                    binding.border50.hide()
                } else {
                    binding.tvTimeOfDeliveryStatus.text = data.deliveredAt.toString()
                }
            }

            data.orderStatus == "accepted" -> {
                if (data.deliveryStatus == "pending") {
                    binding.tvOrderDetailHeader.text = data.headerMessage
                } else {
                    binding.tvOrderDetailHeader.text = data.headerMessage
                }
                binding.rbRating.hide()
                binding.tvOrderExperienceMessage.hide()
            }

            data.orderStatus == "pending" -> {
                binding.rbRating.hide()
                binding.tvOrderExperienceMessage.hide()
                binding.tvOrderDetailHeader.text = data.headerMessage
                applyStatusTint(OrderStatus.PENDING)
            }

            data.orderStatus == "rejected" -> {
                binding.tvOrderDetailHeader.text = data.headerMessage
                binding.constraintLogo.hide()
                binding.rbRating.hide()
                binding.tvOrderExperienceMessage.hide()
            }

            data.orderStatus == "cancelled" || data.orderStatus == "refunded" -> {
                binding.constraintLogo.hide()
                binding.tvOrderDetailHeader.text = data.headerMessage
                binding.rbRating.hide()
                binding.tvOrderExperienceMessage.hide()
                binding.tvOrderDetailHeader.text = data.headerMessage
                applyStatusTint(OrderStatus.CANCELLED)
            }
        }
        // These checks run after the when. For accepted orders they replace the
        // ACCEPTED_AND_DELIVERED-free tint with the pattern for picked, or for pending and
        // assigned deliveries.
        if (data.orderStatus == "accepted" && data.deliveryStatus == "picked") {
            applyStatusTint(OrderStatus.ACCEPTED_AND_PICKED)
            showTrackButton()
        }
        if (data.orderStatus == "accepted") {
            if (data.deliveryStatus == "pending" || data.deliveryStatus == "assigned") {
                applyStatusTint(OrderStatus.ACCEPTED)
            }
        }
        // Only undelivered home-delivery orders show an estimated time, and the header is set once
        // more from headerMessage.
        if ( data.orderStatus == "accepted" &&
            data.deliveryStatus != "delivered"&& data.deliveryMethodSlug=="home-delivery") {
            showEstimatedTime()
            binding.tvOrderDetailHeader.text = data.headerMessage
            binding.tvEstimatedTime.text = data.estimatedTime
        }
        // A delivered order never shows the track button, even if it was shown earlier.
        if(data.orderStatus == "accepted" && data.deliveryStatus == "delivered"){
            binding.btnTrackOrder.visibility = View.GONE
        }
    }

    /**
     * Turns every timeline view white, undoing any earlier applyStatusTint call.
     */
    private fun resetStatusTint() {
        val whiteColor = ContextCompat.getColor(requireContext(), R.color.white)
        binding.line1.background?.setTint(whiteColor)
        binding.line2.background?.setTint(whiteColor)
        binding.line3.background?.setTint(whiteColor)
        binding.circle1.background?.setTint(whiteColor)
        binding.circle2.background?.setTint(whiteColor)
        binding.circle3.background?.setTint(whiteColor)
        binding.circle4.background?.setTint(whiteColor)
        binding.bottomImage1.setColorFilter(whiteColor)
        binding.bottomImage2.setColorFilter(whiteColor)
        binding.bottomImage3.setColorFilter(whiteColor)
        binding.bottomImage4.setColorFilter(whiteColor)
    }

    private fun setRatingValue(rating: Float) {
        binding.rbRating.rating = rating
    }

    // Observe the resource state and handle UI updates
    private fun observeOrderDetail(vendorId: Int, orderId: Int) {
        // This runs on each successful order emission, with the vendor and order ids taken from
        // that response.
        orderViewModel.fetchUserReview(vendorId, orderId).observe(viewLifecycleOwner) { resource ->
            resource?.let {
                handleReviewResource(it)
            }
        }
    }

    private fun showAddress(data: AddressData) {
        // Replaces the delivered-to text that updateOrderStatusUi set. For example, street "Main
        // St" and house number "12" give "Main St, 12".
        binding.tvDeliveredTo.text = data.street + ", " + data.houseNumber
    }

    /**
     * Can be reached from handleOrderResource and from the cartData observer, and both paths
     * rebuild the list through setupCartList.
     */
    private fun showCartAndVendor(
        data: List<CartDetailModel>,
        orderHistoryData: OrderHistoryDetailModel
    ) {
        // The list is stored in the view model only while isInitialized is false. Once it is true,
        // the cartData observer can call this function without writing the list back to cartData.
        if (!isInitialized) {
            orderViewModel.setCartData(data)
        }
        binding.tvVendorName.text = orderHistoryData.vendorName
        // The free-delivery badge is only changed when vendorInformation is present, and otherwise
        // keeps its previous visibility.
        orderHistoryData.vendorInformation?.let {
            binding.freeDeliveryOnly.root.visibility =
                if (it.isDeliveryFree) View.VISIBLE else View.GONE
        }
        setupCartList(
            data,
            orderHistoryData.currency ?: "SAR",
            orderHistoryData.vendorId
        )
    }

    /**
     * Binds everything except the timeline to the order model. Both handleOrderResource and the
     * orderDetailData observer call it, so it must give the same result when it runs twice.
     */
    private fun bindOrderDetail(data: OrderHistoryDetailModel) {
        // vendorName must be non-null, as must both coordinates whenever vendorInformation exists,
        // or the !! throws.
        vendorName = data.vendorName!!
        data.vendorInformation?.let {
            vendorLongitude = it.longitude!!
            vendorLatitude = it.latitude!!
        }
        if (data.orderStatus == "accepted" && data.deliveryStatus == "delivered" && ratingViewModel.liveData.value == null) {
            binding.tvOrderExperienceMessage.visibility = View.VISIBLE
        }

        // For pickup-style orders the delivery rows and one timeline step are hidden. The
        // restaurant-location label set here is the same text the track button's click listener
        // compares against to choose the map.
        if (data.deliveryMethodSlug != "home-delivery") {
            hideDeliveryViews()
            if (data.orderStatus == "accepted") {
                binding.btnTrackOrder.text =
                    getString(R.string.view_restaurant_location)
                binding.btnTrackOrder.visibility = View.VISIBLE
            }
        } else {
            showServiceCharge(data)
        }
        val festivalSelected = LocationSession.festivalSelected
        if (festivalSelected == true) {
            binding.btnTrackOrder.visibility = View.GONE
        }
        binding.apply {
            tvOrderNumber.text = data.orderId.toString()
            tvDeliveryMethod.text = data.deliveryMethodName ?: ""
            tvPaymentMethod.text = data.paymentMethodName ?: ""
            updateOrderStatusUi(data)
            tvDeliveredFrom.text = data.vendorName ?: ""
            tvOrderStatus.text = data.statusLabel ?: ""
            // This row shows the subtotal plus tax, not the delivery fee. For example, a subtotal
            // of 50 and a tax of 7.5 are summed and then formatted.
            tvDeliveryFee.text = formatPrice((data.subtotal + data.tax).toString())
            if (data.hasTableNumber) {
                tvHeaderTableNo.visibility = View.VISIBLE
                viewBorderTable.visibility = View.VISIBLE
                tvTableNoStatus.visibility = View.VISIBLE
                tvTableNoStatus.text = data.tableNumber
            }
            tvGrandTotal.text = formatPrice(data.totalAmount.toString())
        }
        setCurrency(data.currency ?: "SAR")

        // hasLugCredit is nullable, so only an explicit true shows the credit rows. The currency
        // text gets a "- " prefix.
        if (data.hasLugCredit == true) {
            binding.apply {
                tvHeaderLugCreditApplied.visibility = View.VISIBLE
                tvLugCreditStatus.visibility = View.VISIBLE
                tvHeaderLugCredit.visibility = View.VISIBLE
                tvLugCredit.visibility = View.VISIBLE
                tvCurrencyLugCredit.visibility = View.VISIBLE
                tvCurrencyLugCredit.text = "- ${data.currency}"
                tvLugCredit.text = data.lugCredit
            }
        }
        driverInformation = data.driverInformation
        // The call buttons are shown and wired only for delivered orders. The two support views
        // dial the same contact number, and the two restaurant views dial the vendor phone, which
        // is empty if it is missing.
        if (data.deliveryStatus == "delivered") {
            binding.callConstraintLayout.show()
            binding.imageView4.setOnClickListener { dialPhone(data.tordebexContactNumber) }
            binding.callSupport.setOnClickListener { dialPhone(data.tordebexContactNumber) }
            binding.imageView5.setOnClickListener {
                dialPhone(data.vendorInformation?.phone_no ?: "")
            }
            binding.callRestaurant.setOnClickListener {
                dialPhone(
                    data.vendorInformation?.phone_no ?: ""
                )
            }
        }
        // getTotalLabels returns a pair, and only its first element is used as the total heading.
        binding.tvHeaderTotal.text = vendorTypeResolver.getTotalLabels(
            resources,
            data.vendorInformation?.vendorType ?: ""
        ).first
    }

    /**
     * Handles each emission of the order fetch.
     */
    private fun handleOrderResource(resource: Resource<*>) {
        // The dialog is dismissed first on every status, so LOADING shows it again and any later
        // status leaves it hidden.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.LOADING -> loadingDialog.show()

            Resource.Status.SUCCESS -> {
                // The safe cast means that data of another type, or a null inner data, binds
                // nothing and shows no error.
                val response = resource.data as? OrderHistoryDetailResponse
                // The review fetch and the rating click are set up before binding. The model is
                // stored in the view model last, and the review error path reads it from there.
                response?.data?.let { data ->
                    observeOrderDetail(data.vendorId, data.orderId)
                    setupRatingClick(data)
                    bindOrderDetail(data)
                    data.cartItemList?.let { showCartAndVendor(it, data) }
                    orderViewModel.setOrderDetailData(data)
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

    /**
     * A successful review fetch hides the prompt first, and it shows again only when the returned
     * review has no rating.
     */
    private fun handleReviewResource(resource: Resource<*>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.tvOrderExperienceMessage.visibility = View.GONE
                val response = resource.data as? UserReviewResponse
                response?.userReviewModel?.let { review ->
                    review.hasReview?.let { orderViewModel.setReviewStatus(it) }
                    orderViewModel.setReviewId(review.reviewId)
                    // The rating is sent to both view models and the bar. Because
                    // ratingViewModel's liveData is observed, the observer also hides the prompt.
                    review.rating?.let {
                        ratingViewModel.setAmount(it.toFloat())
                        orderViewModel.setRating(it.toFloat())
                        setRatingValue(it.toFloat())
                    }
                    if (review.rating == null) {
                        binding.tvOrderExperienceMessage.visibility = View.VISIBLE
                    }
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // After an error, check again if we should show the message
                val order = orderViewModel.orderDetailData.value
                // Uses the order last stored in the view model. If none is stored yet, the prompt
                // is left as it is.
                if (order != null && order.orderStatus == "accepted" && order.deliveryStatus == "delivered") {
                    binding.tvOrderExperienceMessage.visibility = View.VISIBLE
                }
                // A 404 on the review fetch shows no toast; any other error shows its message when
                // there is one.
                if (resource.statusCode != 404) {
                    resource.message?.let {
                        CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Removes the delivered-to rows and the timeline step made of line2, circle3 and bottomImage3.
     */
    private fun hideDeliveryViews() {
        binding.tvHeaderDeliveredTo.visibility = View.GONE
        binding.tvDeliveredTo.visibility = View.GONE
        binding.border3.visibility = View.GONE
        binding.line2.visibility = View.GONE
        binding.circle3.visibility = View.GONE
        binding.bottomImage3.visibility = View.GONE
    }

    /**
     * Swaps both fields for the instances held by the activity's ViewModelStore, keyed by class,
     * so every fragment in that activity gets the same objects.
     */
    private fun initViewModels() {
        vendorTypeResolver =
            ViewModelProvider(requireActivity()).get(vendorTypeResolver::class.java)
        ratingViewModel =
            ViewModelProvider(requireActivity()).get(ratingViewModel::class.java)
    }

    private fun setCurrency(currency: String) {
        binding.tvDeliveryFeeCurrency.text = currency
        binding.tvGrandTotalCurrency.text = currency
    }

    /**
     * With no shared rating the bar is set to 0. Taps go to rbRatingOverlay because setUpContent
     * makes rbRating itself unclickable.
     */
    private fun setupRatingClick(data: OrderHistoryDetailModel) {
        if (ratingViewModel.liveData.value == null || ratingViewModel.liveData.value.toString() == "null") {
            setRatingValue(0f)
        }
        binding.rbRatingOverlay.setOnClickListener {
            onRatingClick(data)
        }
    }

    /**
     * Opens the review screen only for delivered accepted orders. It passes the stored review id,
     * or -1 when there is none, and whether a review exists, defaulting to false.
     */
    private fun onRatingClick(data: OrderHistoryDetailModel) {
        // The shared value is cast to Float, so it must hold a Float whenever it is not null.
        ratingViewModel.liveData.value?.let { setRatingValue(it as Float) }
        if (data.orderStatus == "accepted" && data.deliveryStatus == "delivered") {
            val hasReview = orderViewModel.reviewStatus.value ?: false
            val reviewId = orderViewModel.reviewId.value

            action =
                OrderHistoryDetailFragmentDirections.actionOrderHistoryDetailToPostReview(
                    data.orderId, data.vendorId,
                    reviewId ?: -1, hasReview
                )

            // Navigation only happens while this screen is the current destination, so a second
            // tap after navigation has begun does not run the action from another destination.
            if (controller.currentDestination != null &&
                controller.currentDestination?.id == R.id.order_history_detail
            ) {
                controller.navigate(action)
            }
        }
    }

    /**
     * Opened from the order-success flow, both back paths go to the order history list instead of
     * popping. Only the toolbar icon resets the timeline tint first.
     */
    private fun setupListeners() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (navArgs.fromOrderSuccess) {
                        val directions =
                            OrderHistoryDetailFragmentDirections.actionOrderHistoryDetailToOrderHistory()
                        controller.navigate(directions)
                    } else {
                        controller.popBackStack()
                    }
                }
            }
        )

        binding.toolbar.backIcon.setOnClickListener {
            resetStatusTint()
            if (navArgs.fromOrderSuccess) {
                val directions =
                    OrderHistoryDetailFragmentDirections.actionOrderHistoryDetailToOrderHistory()
                controller.navigate(directions)
            } else {
                controller.popBackStack()
            }
        }
        binding.btnTrackOrder.setOnClickListener {

            // The button's role is decided by its current label. The restaurant-location text, set
            // in bindOrderDetail, opens a map view at the vendor's coordinates with the vendor
            // name, and any other label opens order tracking.
            if (binding.btnTrackOrder.text == getString(R.string.view_restaurant_location)) {
                val gmmIntentUri =
                    Uri.parse("http://maps.google.com/maps?q=loc:$vendorLatitude,$vendorLongitude($vendorName)")
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                startActivity(mapIntent)
            } else {
                // The same current-destination check as in onRatingClick guards against navigating
                // twice.
                if (controller.currentDestination != null &&
                    controller.currentDestination?.id == R.id.order_history_detail
                ) {
                    action = OrderHistoryDetailFragmentDirections.actionToFragmentTrackingOrder(
                        navArgs.orderId,
                        driverInformation
                    )
                    controller.navigate(action)
                }
            }
        }
    }

    /**
     * Starts the order detail fetch for the order id from the navigation arguments. Every emission
     * is passed on to handleOrderResource while the view is alive.
     */
    private fun observeTrackingResource() {
        val resource = orderViewModel.fetchOrderHistoryDetail(navArgs.orderId)
        resource.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                handleOrderResource(it)
            }
        }
    }

    /**
     * Clearing the activity-scoped rating means the next detail screen starts with no rating,
     * instead of showing this order's rating.
     */
    override fun onDestroy() {
        super.onDestroy()
        ratingViewModel.liveData.value = null // Reset shared ViewModel
    }

    private val cartDeleteListener = object : CartDeleteClickListener {
        override fun onDelete(model: CartDetailModel) {
        }
    }

    // this event is triggered when receive the notification
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationEvent(event: NotificationEvent) {
        // Only update events reload. The two global flags are set before setUpContent runs the
        // fetch and setup again.
        if (event.isUpdate) {
            BooleanFlagHolder.INSTANCE.setSecondFlag(true)
            CommonSingleton.isNotificationEventRefresh = true
            setUpContent()
        }

    }

    /**
     * The fragment receives events only between onStart and onStop. ThreadMode.MAIN delivers them
     * on the main thread, where view access is allowed.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Everything here depends on the base class's isSetupDone. When firstFlag in BooleanFlagHolder
     * is true, the flags are cleared, the second flag is set and setUpContent runs again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSetupDone) {
            isInitialized = true
            observeViewModel()
            setupHeader()
            setupListeners()
            if (BooleanFlagHolder.INSTANCE.firstFlag == true) {
                BooleanFlagHolder.INSTANCE.clearFlags()
                BooleanFlagHolder.INSTANCE.setSecondFlag(true)
                setUpContent()
            }
        }
    }

    /**
     * Sets up the header and back handling, starts the detail fetch, then fetches the shared view
     * models. Each call adds new back callbacks and a new observer on the fetch.
     */
    override fun setUpContent() {
        setupHeader()
        observeTrackingResource()
        setupListeners()
        initViewModels()
        // The bar is display-only; taps are handled by rbRatingOverlay.
        binding.rbRating.isClickable = false
    }

    /**
     * These observers are bound to viewLifecycleOwner, so they stop with the view. They re-bind
     * the screen whenever the view model values change.
     */
    private fun observeViewModel() {
        // Observe OrderHistoryDetailModel
        orderViewModel.orderDetailData.observe(viewLifecycleOwner) { data ->
            setupRatingClick(data)
            // The same binding path as a fresh fetch, run on the stored model.
            bindOrderDetail(data)
        }

        // Observe delivery address
        orderViewModel.userReview.observe(viewLifecycleOwner) { address ->
            showAddress(address)
        }

        // Observe rating from ratingViewModel as well
        ratingViewModel.liveData.observe(viewLifecycleOwner) { rating ->
            // This is called when shared ViewModel value changes
            rating?.let {
                // The shared value is cast to Float, and any non-null rating hides the experience
                // prompt.
                setRatingValue(it as Float)
                binding.tvOrderExperienceMessage.visibility = View.GONE
            }
        }

        // Runs only when an order model is already stored, and keeps only the elements that are
        // CartDetailModel.
        orderViewModel.cartData.observe(viewLifecycleOwner) { cartItems ->
            orderViewModel.orderDetailData.value?.let { order ->
                showCartAndVendor(cartItems.filterIsInstance<CartDetailModel>(), order)
            }
        }
    }
}
