/*
 * Shows the user's past orders as a paged list. setUpContent subscribes to the first page of
 * "past" history and to the view model's reviewStatus flag; the first successful, non-empty result
 * builds the adapter and attaches the scroll listener. When the user drags to the bottom, the
 * listener requests page currentPage, and handleNextPageResult appends that page to the list held
 * in orderReviewData and resubmits it. paginationLoading, lastPage and userScrolling together
 * decide whether another request may start, and showHistory must have created the adapter before
 * any next-page result arrives.
 */
package app.hilt.fragment2

import android.widget.AbsListView
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderPastTabBinding
import app.orderhistory.OrderHistoryDirections
import app.orderhistory2.CompletedOrderAdapter
import com.tordebex.core.data.model.order_history.OrderHistoryModel
import com.tordebex.core.data.model.order_history.OrderHistoryResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.order_history.OrderHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OrderHistoryFragment3: HiltBaseFragmentWrapper<OrderPastTabBinding>(
    OrderPastTabBinding::inflate, false
) {
    private lateinit var orderHistoryAdapter: CompletedOrderAdapter
    private lateinit var action: NavDirections
    private val viewModel: OrderHistoryViewModel by viewModels()
    /**
     * Mirrors reviewStatus through initView's observer, and while true it stops onScrolled from
     * starting another request.
     */
    var paginationLoading = false
    var lastPage = false
    var userScrolling = false
    /**
     * Sent as the page size and also used as a threshold: when fewer than 30 items are loaded, the
     * list never pages.
     */
    val pageSize = 30
    /**
     * Starts at 2 because page one comes from the unpaged getOrderHistory("past") call; it is
     * reset on each first-page success.
     */
    var currentPage = 2

    override fun setUpContent() {
        observeHistory()
        initView()
    }

    private fun initView() {
        viewModel.reviewStatus.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.paginationProgressBar.show()
                paginationLoading = true
            } else {
                binding.paginationProgressBar.hide()
                paginationLoading = false
            }
        }
    }


    private fun observeHistory() {
        viewModel.getOrderHistory("past").observe(viewLifecycleOwner) { resource ->
            resource?.let { res ->
                handleHistoryResult(res)
            }
        }
    }

    private fun handleHistoryResult(resource: Resource<OrderHistoryResponse>) {
        // Dismissing first means only LOADING leaves the dialog open, and every other status
        // closes it.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // An error whose message equals "empty order list." in any case shows the empty
                // view instead of a toast; a null message takes the toast branch but shows
                // nothing.
                if (!resource.message.equals("empty order list.", ignoreCase = true)){
                    resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
                }else{
                    showEmptyState()
                }
            }

            Resource.Status.SUCCESS -> {
                resource.data?.data?.let { response ->
                    if (response.orderHistoryList.isEmpty()) {
                        showEmptyState()
                    } else {
                        // Kept in the view model so that next-page results have a list to append
                        // to.
                        viewModel.orderReviewData.value = resource.data?.data?.orderHistoryList
                        currentPage = 2
                        lastPage = false
                        showHistory(resource.data?.data?.orderHistoryList!!)
                    }
                }
            }
            else -> {}
        }
    }

    private fun handleNextPageResult(resource: Resource<OrderHistoryResponse>) {
        // Cleared first so that only LOADING leaves the spinner and paging lock on; on ERROR or
        // NO_INTERNET currentPage is unchanged, so the next qualifying scroll asks for the same
        // page.
        viewModel.reviewStatus.value = false
        when (resource.status) {
            Resource.Status.LOADING -> {
                viewModel.reviewStatus.value = true
            }

            Resource.Status.NO_INTERNET -> {}

            Resource.Status.ERROR -> {
            }

            Resource.Status.SUCCESS -> {
                currentPage++

                val newData = resource.data?.data?.orderHistoryList
                val existingData = viewModel.orderReviewData.value

                // Safe append: Only if newData and existingData are not null
                val updatedData = if (newData != null && existingData != null) {
                    // For example, 30 stored items plus a page of 30 gives a 60-item list that
                    // replaces the stored one.
                    existingData + newData
                } else {
                    null
                }

                viewModel.orderReviewData.value = updatedData

                val nextPage = resource.data?.data?.nextPageUrl
                // A null next-page URL marks the end, and onScrolled stops requesting from then
                // on.
                lastPage = nextPage == null

                // The whole combined list is resubmitted so the differ can work out the appended
                // rows.
                orderHistoryAdapter.differ.submitList(updatedData)
            }

            else -> {}
        }
    }

    private fun showHistory(data: List<OrderHistoryModel>) {
        // Execution continues past this branch, so the adapter is still built for an empty list.
        if (data.isEmpty()) {
            showEmptyState()
        }
        binding.rvOrderHistory.layoutManager = LinearLayoutManager(requireContext())
        orderHistoryAdapter = CompletedOrderAdapter()
        binding.rvOrderHistory.adapter = orderHistoryAdapter
        orderHistoryAdapter.setOnItemClickListener {
            // Handle item click
            val orderId = it.orderId
            navigateToOrderDetail(orderId) // Navigate to order detail

        } // Submit original data
        orderHistoryAdapter.differ.submitList(data)
        binding.rvOrderHistory.addOnScrollListener(scrollListener)

    }

    private fun navigateToOrderDetail(orderId: Int) {
        action =
            OrderHistoryDirections.actionToOrderHistoryDetail(
               orderId
            )
        // Navigates only while still on order_history, so a second tap after leaving does nothing.
        if(controller.currentDestination?.id == R.id.order_history){
            controller.navigate(action)
        }
    }


    private fun showEmptyState() {
        binding.llEmpty.show()
        binding.rvOrderHistory.hide()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // The AbsListView touch-scroll constant has the same value as RecyclerView's dragging
            // state, so only user drags arm pagination, not layout or programmatic scrolls.
            if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                userScrolling = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val shouldPaginate = !lastPage && !paginationLoading
            // Example: first visible 25, 6 children, 30 items gives 31 >= 30, so the bottom is
            // reached.
            val isVisibleBottom = (firstVisibleItem + visibleItemCount) >= totalItemCount
            val isFirstItemVisible = firstVisibleItem >= 0
            val hasMoreItems = totalItemCount >= pageSize
            val shouldLoadMore = shouldPaginate && isVisibleBottom && isFirstItemVisible && hasMoreItems && userScrolling
            if (shouldLoadMore) {
                Timber.d("inpagination")
                // Cleared so that one drag starts at most one request.
                this@OrderHistoryFragment3.userScrolling = false

                // Each request returns a fresh LiveData, which is observed for the lifetime of the
                // view.
                viewModel.getOrderHistory("past", pageSize, currentPage).observe(viewLifecycleOwner) { resource ->
                    resource?.let { handleNextPageResult(it) }
                }
            }
        }

    }

}
