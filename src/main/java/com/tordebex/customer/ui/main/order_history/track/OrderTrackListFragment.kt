/*
 * Shows the customer's in-progress orders as a list and opens an order's detail screen when one is
 * tapped. On setup it configures the toolbar and back handling, then observes the "active" order
 * history from OrderHistoryViewModel. Each emitted Resource drives the loading dialog, the empty
 * view, or a filtered list handed to CompletedOrderAdapter. The adapter's click listener then
 * starts navigation.
 */
package com.tordebex.customer.ui.main.order_history.track

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordebex.core.data.model.order_history.OrderHistoryModel
import com.tordebex.core.data.model.order_history.OrderHistoryResponse
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.order_history.OrderHistoryViewModel
import app.orderhistory2.CompletedOrderAdapter
import app.databinding.OrderHistoryTrackListBinding
import app.order.track2.OrderTrackListDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderTrackListFragment : OrderTrackListHiltBase<OrderHistoryTrackListBinding>(OrderHistoryTrackListBinding::inflate,false){

    private lateinit var orderHistoryAdapter: CompletedOrderAdapter
    private lateinit var action: NavDirections

    private val orderHistoryViewModel: OrderHistoryViewModel by viewModels()


    private fun observeOrders() {

        // Null emissions are ignored. The observer is tied to the view lifecycle, so it stops when
        // the view is destroyed.
        orderHistoryViewModel.getOrderHistory("active").observe(viewLifecycleOwner) { it?.let { renderResource(it) } }
    }


    private fun renderResource(result: Resource<OrderHistoryResponse>){

        // Every emission first closes any open loading dialog, so a LOADING status reopens it and
        // any final status leaves it closed.
        if (loadingDialog.isShowing()) loadingDialog.dismiss()
        when (result.status) {
            Resource.Status.SUCCESS -> {
                val data = result.data
                data?.data?.let {
                    val orderHistoryList = it.orderHistoryList
                    if (orderHistoryList.isNullOrEmpty()) {
                        showEmpty()
                    } else {
                        // keep only orders that are still in progress
                        val inProcessList = ArrayList<OrderHistoryModel>()
                        // Example: an order "picked" with delivery type "home-delivery" is kept,
                        // while "picked" with any other delivery type, or a "delivered" order, is
                        // dropped. If nothing passes, showOrders receives an empty list.
                        inProcessList.addAll(orderHistoryList.filter {
                            it.orderStatus == "assigned" ||
                                    it.orderStatus == "accepted" ||
                                    it.orderStatus == "pending" ||
                                    (it.orderStatus == "picked" && it.deliveryType == "home-delivery")
                        })
                        showOrders(inProcessList)
                    }
                }
            }
            // No connection and errors both fall back to the empty view, with no message shown.
            Resource.Status.NO_INTERNET -> showEmpty()

            Resource.Status.LOADING -> loadingDialog.show()
            Resource.Status.ERROR -> showEmpty()
            else -> {}
        }

    }


    private fun navigateToTrack(orderId: Int) {
        controller.currentDestination?.let {

            // Navigates only while this list is the current destination, because the generated
            // action belongs to this screen and cannot be used from another one.
            if (it.id == R.id.order_history_trackList) {
                action = OrderTrackListDirections.toOrderDetail(orderId)
                controller.navigate(action)
            }

        }
    }


    private fun showOrders(data: List<OrderHistoryModel>) {
        // An empty list still goes on to build the adapter below, so the list ends up bound but
        // hidden.
        if (data.isEmpty()) showEmpty()

        // A new layout manager and adapter are created on each successful emission, replacing the
        // previous ones.
        binding.rvOrderHistory.layoutManager = LinearLayoutManager(requireContext())
        orderHistoryAdapter = CompletedOrderAdapter()
        binding.rvOrderHistory.adapter = orderHistoryAdapter

        orderHistoryAdapter.setOnItemClickListener {
            navigateToTrack(it.orderId)
        }
        orderHistoryAdapter.differ.submitList(data)

    }
    private fun setupToolbar() {

        (activity as MainActivity).updateBottomNavVisibility()

       val ivBack = binding.toolbarConstraint.backIcon

        ivBack.hide()

        binding.toolbarConstraint.toolbarTitle.text = resources.getString(R.string.track_order)

        // Back presses pop the navigation back stack instead of using the default activity
        // behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                controller.popBackStack()
            }
        })
    }



    private fun showEmpty() {

        binding.llEmpty.show()
        binding.rvOrderHistory.hide()
    }




    override fun setUpContent() {

        // The toolbar and back callback are set before the first data emission arrives.
        setupToolbar()
        observeOrders()
    }
}
