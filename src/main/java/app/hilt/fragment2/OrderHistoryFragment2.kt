/*
 * Shows the customer's active orders in a list, or an empty-state view when there are none.
 * setUpContent starts observing the view model's "active" order request, and each Resource it
 * emits goes to handleOrderHistory. That method drives the loading dialog, fills the RecyclerView,
 * or shows the empty state or an error toast. Tapping a row opens that order's detail screen.
 */
package app.hilt.fragment2

import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OrderActiveBinding
import app.orderhistory.OrderHistoryDirections
import app.orderhistory2.OrderHistoryAdapter
import com.tordebex.core.data.model.order_history.OrderHistoryModel
import com.tordebex.core.data.model.order_history.OrderHistoryResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.order_history.OrderHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderHistoryFragment2 : HiltBaseFragment<OrderActiveBinding>(OrderActiveBinding::inflate, false) {


    private val viewModel by viewModels<OrderHistoryViewModel>()
    private lateinit var pendingDirections: NavDirections
    private lateinit var orderHistoryAdapter: OrderHistoryAdapter

    /**
     * The dialog is dismissed on every emission first, so only a LOADING status leaves it showing.
     * A SUCCESS whose payload has no data object changes nothing on screen.
     */
    private fun handleOrderHistory(res: Resource<OrderHistoryResponse?>) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss()

        when (res.status) {
            Resource.Status.LOADING -> loadingDialog.show()

            Resource.Status.SUCCESS -> {
                val historyData = res.data?.data

                historyData?.let {
                    if (it.orderHistoryList.isNullOrEmpty()) showEmptyState()
                    else {
                        val orderList = res.data?.data?.orderHistoryList
                        // The fetched list is kept in the view model as well as handed to the
                        // adapter.
                        viewModel.orderHistoryList.value = orderList

                        // The !! cannot fail here, because isNullOrEmpty just ruled out null.
                        showOrderList(orderList!!)
                    }
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // The "empty order list." message means no orders rather than a failure
                if (res.message?.equals("empty order list.", ignoreCase = true) == true) showEmptyState()
                else res.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }

            else -> {}
        }
    }

    private fun navigateToOrderDetail(orderId: Int) {
        pendingDirections =  OrderHistoryDirections.actionToOrderHistoryDetail(orderId)
        // The action is only valid from order_history. A second tap after navigation has begun
        // would otherwise call navigate from the detail screen, and Navigation throws
        // IllegalArgumentException for an unknown action.
        if (controller.currentDestination?.id == R.id.order_history) {
            controller.navigate(pendingDirections)
        }
    }


    override fun setUpContent() {
        observeViewModel()
    }

    private fun observeViewModel() {

        viewModel.getOrderHistory("active").observe(viewLifecycleOwner) { response ->
            response?.apply { handleOrderHistory(this) }
        }

    }


    private fun showOrderList(data: List<OrderHistoryModel>) {
        if (data.isEmpty()) showEmptyState()

        // Each call builds a fresh layout manager and adapter, replacing any earlier ones. The
        // differ then diffs the list into rows.
        with(binding.rvOrderHistory) {
            layoutManager = LinearLayoutManager(requireContext())
            orderHistoryAdapter = OrderHistoryAdapter()
            adapter = orderHistoryAdapter
            orderHistoryAdapter.setOnItemClickListener { item -> navigateToOrderDetail(item.orderId) }
            orderHistoryAdapter.differ.submitList(data)
        }
    }

    private fun showEmptyState() {
        binding.llEmpty.show()
        binding.rvOrderHistory.hide()
    }

}
