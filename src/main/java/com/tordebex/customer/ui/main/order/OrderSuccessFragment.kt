/*
 * Shows the confirmation screen after an order is placed. It resets the shared cart badge, counts
 * placed orders, writes the order message and any payment follow-up text, and loads the order
 * detail for the checkout view model's order id. When that detail arrives, it reports a checkout
 * event to CleverTap, stores the vendor's position and name for the map button, and schedules
 * navigation five seconds later. The back button, the back icon and the delayed task all write the
 * shared `action` field before navigating. Each one navigates only while the current destination
 * is still `order_success`, so a navigation that comes after the user has left is skipped.
 */
package com.tordebex.customer.ui.main.order

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.card.CardViewModel2
import app.checkout.directions.CheckoutSettings
import app.databinding.OrderSuccessBinding
import app.order.navigation.OrderSuccessFragmentArgs
import app.order.navigation.OrderSuccessFragmentDirections
import app.session.CartViewModel2

import com.clevertap.android.sdk.CleverTapAPI
import com.tordebex.core.data.model.BasePayloadModel
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderHistoryDetailModel
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderHistoryDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.Resource.Status.ERROR
import com.tordebex.core.ext.Resource.Status.NO_INTERNET
import com.tordebex.core.ext.Resource.Status.SUCCESS
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.core.utils.LocationSession
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.cart.CartViewModel
import com.tordebex.customer.ui.main.checkout.CheckoutViewModel
import com.tordebex.customer.ui.main.order_history.orderHistoryDetail.OrderHistoryDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderSuccessFragment : OrderSuccessFragmentBase<OrderSuccessBinding>(OrderSuccessBinding::inflate, false) {
    /**
     * Supplies `isLinkPayment`, `linkMessage` and `isFatoorahPayment`, which refreshStatusMessage
     * reads.
     */
    private val navArgs: OrderSuccessFragmentArgs by navArgs()
    private val orderSuccessViewModel by viewModels<OrderSuccessViewModel>()
    private val cartViewModel by viewModels<CartViewModel>()
    private var shareUrl = ""
    private var vendorName = ""
    /**
     * This placeholder is replaced in setUpContent by the activity-scoped instance, so the counts
     * it posts reach every screen in the same activity.
     */
    private var sharedCounterViewModel = CartViewModel2()
    private val checkoutViewModel by viewModels<CheckoutViewModel>()
    private val TAG = "OrderSuccessFragment"
    private val orderHistoryViewModel by viewModels<OrderHistoryDetailViewModel>()
    /**
     * Latitude and longitude stay 0.0 until a successful order detail arrives for an event or
     * non-corporate user. onMapClick reads them as they are at click time.
     */
    private var latitude: Double=0.0
    private var longitude: Double =0.0
    /**
     * Every navigation path assigns this before calling navigate.
     */
    private lateinit var action: NavDirections
    /**
     * Replaced in setUpContent by the instance scoped to the activity.
     */
    private var sharedStateViewModel= CardViewModel2()

    override fun setUpContent() {
        refreshStatusMessage()
        fetchCartCount()
        orderSuccessViewModel.clearHashValue()
        sharedCounterViewModel = ViewModelProvider(requireActivity()).get(
            sharedCounterViewModel::class.java)
        sharedStateViewModel = ViewModelProvider(requireActivity()).get(
            CardViewModel2::class.java)
        // Clears the badge right away. fetchCartCount later posts the server's pending count.
        sharedCounterViewModel.getItemCount().value= 0
        CheckoutSettings.instance.isEnabled = true
        // The stored count is at most 3, because updateOrderCount stops incrementing at that
        // value.
        updateOrderCount(sharedPrefHelper.orderCount.get()!!)
        setupSocialLinks()

        // Fills the message template with the order id stored in preferences.
        binding.tvOrderMessage.text = resources.getString(
            R.string.order_success_message,
            sharedPrefHelper.orderId.get()
        )

        // Tied to viewLifecycleOwner, so the callback is removed with the view. Because it is
        // enabled, it replaces the default back handling and the fragment is not popped.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                action= OrderSuccessFragmentDirections.actionOrderSuccessToHistory()

                // Corporate is checked before event, so a user with both flags goes to vendor
                // directions. A user with neither flag goes to order history.
                if (sharedPrefHelper.isCorporateUser.get()){
                       action = OrderSuccessFragmentDirections.toVendorDirections()

                   }else if (sharedPrefHelper.isEventUser.get()){
                       action = OrderSuccessFragmentDirections.toVendorDetailDirections()
                   }

                if (controller.currentDestination?.id==R.id.order_success){
                    findNavController().navigate(action)
                }

            }
        })


        observeOrderHistory()
        observeCartResult()
    }

    private fun fetchCartCount() {
        cartViewModel.fetchCartCount().observe(viewLifecycleOwner){
            it?.let { response->
                when(response.status) {
                    SUCCESS -> {
                        val payloadModel = it.data as BasePayloadModel?
                        val count = (payloadModel?.payloadData?.count ?: "0").toInt()
                        sharedCounterViewModel.postPendingCount(count)
                    }
                    // On a failed fetch the pending count is reset to 0 rather than left stale.
                    ERROR, NO_INTERNET -> {
                        sharedCounterViewModel.postPendingCount(0)
                    }
                    else -> {}
                }

            }
        }
    }

    private fun refreshStatusMessage(){
        // The tracking views change only for orders that are not home delivery.
        if (!sharedPrefHelper.isHomeDelivery.get()) {
            updateTrackingViews()
        }
        when {
            // Link payment is checked first, so it wins when both flags are true. When neither
            // flag is set, the existing text is left unchanged.
            navArgs.isLinkPayment -> {
                binding.tvNotificationMessage.text = navArgs.linkMessage
            }
            navArgs.isFatoorahPayment -> {
                binding.tvNotificationMessage.text = getString(R.string.please_proceed_with_payment)
            }
        }
    }

    // Counts placed orders, up to 3
    private fun updateOrderCount(currentCount: Int) {
        if(currentCount<3){
            sharedPrefHelper.orderCount.set(currentCount+1)
        }
    }

    /**
     * Hides the third tracker step. It shows the location button only to event users or
     * non-corporate users, and only when no festival is selected. For example, a corporate user
     * without the event flag never sees the button.
     */
    private fun updateTrackingViews() {
        binding.line2.hide()
        binding.circle3.hide()
        binding.bottomImage3.hide()

        if(sharedPrefHelper.isEventUser.get() || !sharedPrefHelper.isCorporateUser.get()){
            if (LocationSession.festivalSelected != null && LocationSession.festivalSelected == true) {
            } else {
                binding.btnViewRestaurantLocation.show()
            }
        }
    }

    private fun observeCartResult() {
        cartViewModel.checkPaymentStatus(checkoutViewModel.orderId).observe(viewLifecycleOwner) {
            it?.let { response->
                when (response.status) {
                    SUCCESS -> {
                    }
                    ERROR, NO_INTERNET -> {
                    }
                    else -> {}
                }

            }
        }



    }

    private fun observeOrderHistory() {
        // The checkout view model holds the order id as text, and it is converted to Int for the
        // request.
        orderHistoryViewModel.fetchOrderHistoryDetail(checkoutViewModel.orderId.toInt()).observe(viewLifecycleOwner) {
            handleOrderDetail(it)
        }
    }

    /**
     * On success, navigation is scheduled only when vendor information is present. On error or no
     * internet, a toast appears only when the response carries a message.
     */
    private fun handleOrderDetail(orderResponse: Resource<*>){
            when (orderResponse.status) {
                SUCCESS -> {
                    trackCheckoutComplete((orderResponse.data as OrderHistoryDetailResponse?)?.data)
                    val vendor = (orderResponse.data as OrderHistoryDetailResponse?)?.data?.vendorInformation
                        vendor?.let { vendorInformation->
                           if(sharedPrefHelper.isEventUser.get() || !sharedPrefHelper.isCorporateUser.get()){
                               // Only event or non-corporate users get coordinates. They are the
                               // same users who can see the map button, per updateTrackingViews.
                               latitude= vendorInformation.latitude!!
                               longitude= vendorInformation.longitude!!
                               vendorName=vendorInformation.name!!
                             }
                            scheduleDelayedNavigation()
                    }
                }
                ERROR, NO_INTERNET -> {
                    orderResponse.message?.let { message ->
                        CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                    }
                }
                else -> {}
            }
    }

    /**
     * Builds one map per cart item and sends a single event. Any exception inside the try, such as
     * a price string that does not parse as a number, drops the whole event.
     */
    private fun trackCheckoutComplete(orderHistoryDetailModel: OrderHistoryDetailModel?) {
        // track goals
         orderHistoryDetailModel?.let {
            try {
                val dpMap = HashMap<String, Any?>()
                val list = ArrayList<HashMap<String, Any?>>()

                var totalQuantity = 0


            // Items
                it.cartItemList?.let { list1 ->

                for(item in list1) {
                    // An item with no formatted price counts as 0.
                    val itemPrice = (item.price?.amountFormatted ?: "0").toDouble()
                    val addOnList = item.addOnData

                    // Add addon price
                    var totalItemPrice = itemPrice

                    if (addOnList != null && addOnList.isNotEmpty()) {
                        for (addOn in addOnList) {
                            // Each add-on's formatted price is added once, regardless of quantity.
                            // For example, an item at "10.5" with add-ons "1.0" and "2.0" gives a
                            // Price of 13.5.
                            val addOnPrice = addOn.addOnPrice?.let { price -> (price.amountFormatted ?: "0").toDouble() } ?: 0.0
                            totalItemPrice += addOnPrice
                        }
                    }

                    val itemMap =
                        hashMapOf<String, Any?>(
                            "Product Name" to item.foodName,
                            "Price" to totalItemPrice,
                            "Quantity" to item.quantity
                        )

                    list.add(itemMap)
                    // Quantities are summed across items. Items of quantity 2 and 3 give a Total
                    // Quantity of 5.
                    totalQuantity += item.quantity

                }
            }


                dpMap["Items"] = list
                // The total comes from the order model itself, not from the summed item prices.
                dpMap["Total Price"] = it.totalAmount
                dpMap["Total Quantity"] = totalQuantity
                // getDefaultInstance can return null, and in that case no event is sent.
                CleverTapAPI.getDefaultInstance(requireContext())?.pushEvent(
                    "Checkout Complete",
                    dpMap
                )
            } catch (t: Exception) {

            }

        }
    }

    private fun scheduleDelayedNavigation() {
        try {
            // The block starts once the lifecycle reaches RESUMED. It then posts a 5000 ms
            // runnable to the main looper. The runnable is not tied to the lifecycle, so the
            // destination check below is what stops a late navigation.
            lifecycleScope.launchWhenResumed {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({

                    if (sharedPrefHelper.isCorporateUser.get()){
                        action=OrderSuccessFragmentDirections.toVendorDirections()
                    }else if (sharedPrefHelper.isEventUser.get()){
                         action=OrderSuccessFragmentDirections.toVendorDetailDirections()
                    }else{
                        // Users who are neither corporate nor event go to the order detail screen
                        // for the stored order id. This differs from the back paths, which send
                        // them to order history.
                        action=OrderSuccessFragmentDirections.actionOrderSuccessToOrderDetail(Integer.parseInt(sharedPrefHelper.orderId.get()!!), "", 0, true)
                    }

                    // Safe to navigate now
                    if (controller.currentDestination?.id == R.id.order_success) {
                        controller.navigate(action)
                    }


                }, 5000) // 5 seconds
            }
        } catch (e: Exception) {

        }
    }

    private fun openUri(uriAddress: String) {
        // Hands the address to whichever app can view it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriAddress))
        startActivity(intent)

    }

    private fun setupSocialLinks() {
        binding.apply {
            ivBack.setOnClickListener(::onOrderNavigateClick)
            ivFacebook.setOnClickListener(::onFacebookClick)
            ivTwitter.setOnClickListener(::onTwitterClick)
            ivInstagram.setOnClickListener(::onInstagramClick)
            btnViewRestaurantLocation.setOnClickListener(::onMapClick)
        }
    }

    /**
     * Picks the destination the same way the back callback does.
     */
    private fun onOrderNavigateClick(view: View) {
        action=OrderSuccessFragmentDirections.actionOrderSuccessToHistory()

        if (sharedPrefHelper.isCorporateUser.get()){
            action = OrderSuccessFragmentDirections.toVendorDirections()

        }else if (sharedPrefHelper.isEventUser.get()){
            action = OrderSuccessFragmentDirections.toVendorDetailDirections()
        }

        if (controller.currentDestination?.id==R.id.order_success){
            findNavController().navigate(action)
        }
    }

    private fun onFacebookClick(view: View) {
        shareUrl = "https://www.facebook.com/examplestore/"
        openUri(shareUrl)
    }

    private fun onTwitterClick(view: View) {
        shareUrl = "https://twitter.com/examplestore?lang=en"
        openUri(shareUrl)
    }

    private fun onInstagramClick(view: View) {
        shareUrl = "https://www.instagram.com/examplestore/"
        openUri(shareUrl)
    }

    /**
     * The map query is built from the stored coordinates and vendor name. For example, 25.2, 55.3
     * and vendor "Cafe" give `q=loc:25.2,55.3(Cafe)`. Before the order detail arrives, the query
     * uses 0.0, 0.0 and an empty name.
     */
    private fun onMapClick(view: View) {
        // Create a Uri from an intent string. Use the result to create an Intent.
        val gmmIntentUri =
            Uri.parse("http://maps.google.com/maps?q=loc:$latitude,$longitude($vendorName)")

        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // Attempt to start an activity that can handle the Intent
        startActivity(mapIntent)
    }

}
