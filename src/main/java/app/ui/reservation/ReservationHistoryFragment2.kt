/*
 * Shows a paged list of the "history" reservation type loaded through ReservationHistoryViewModel.
 * setUpContent starts the first-page request and mirrors the view model's reservations flag into
 * the loading field and the pagination progress bar. handleHistoryState handles the first page: it
 * shows either the empty-state text or a freshly built recycler view with the scroll listener
 * attached. Later pages are requested by that listener once the user drags to the end of the list,
 * and handlePageResource merges them. The merged list is kept in the view model's
 * upcomingReservations, and currentPage advances by one after each successful page.
 */
package app.ui.reservation

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TabTableReservationPastBinding
import bookingtable.adapter.ReservationHistoryAdapter
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.data.model.reservation_history.ReservationHistoryResponseNew
import com.tordebex.customer.ui.main.bookTable.history.ReservationHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ReservationHistoryFragment2(private val filterQuery: String? = null) :
    HiltFragmentBase<TabTableReservationPastBinding>(TabTableReservationPastBinding::inflate, false) {


    /**
     * Set only by the reservations observer in setUpContent; while true, the scroll listener sends
     * no new page request.
     */
    var loading: Boolean = false
    /**
     * Becomes true when a page response has no nextPageUrl, which stops all further page requests.
     */
    var lastPage: Boolean = false
    private val viewModel by viewModels<ReservationHistoryViewModel>()
    /**
     * Set when a drag starts and cleared as soon as a request is sent, so one drag sends at most
     * one page request.
     */
    var scrolledByUser = false
    var currentPage = 2
    private lateinit var reservationHistoryAdapter: ReservationHistoryAdapter

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                scrolledByUser = true
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager: LinearLayoutManager =
                recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount


            // A request needs the last item on screen and a list of at least 20 rows. For example,
            // with 20 rows, first visible position 15 and 5 visible children, 5 + 15 >= 20 and a
            // request is sent. A list shorter than 20 never pages.
            if (!loading && !lastPage && scrolledByUser) {
                if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0
                    && totalItemCount >= 20
                ) {
                    Timber.d("inpagination")
                    scrolledByUser = false
                    // Each request returns its own LiveData, observed with the view's lifecycle
                    // owner.
                    getHistoryViewModel().getReservationHistory(currentPage,"history")
                        .observe(viewLifecycleOwner) { resource ->
                            resource?.let {
                                handlePageResource(it)
                            }
                        }
                }
            }
        }
    }

    private fun getHistoryViewModel(): ReservationHistoryViewModel {
        return viewModel
    }

    private fun observeHistory() {
        // the first page is requested with the view model's default page
        getHistoryViewModel().getReservationHistory(reservationType = "history")
            .observe(this) { result ->
                result?.let {
                    handleHistoryState(it)
                }
            }
    }

    private fun handlePageResource(
        resource: Resource<ReservationHistoryResponseNew?>?,
    ) {
        // Clears the flag first; only a LOADING status sets it back to true, so SUCCESS or any
        // other status leaves loading false.
        getHistoryViewModel().reservations.value = false
        when (resource?.status) {

            Resource.Status.SUCCESS -> {
                currentPage += 1
                val currentList = resource.data?.payload?.data ?: mutableListOf()
                // Appends the new page to the rows already stored. For example, 20 stored rows and
                // 20 new rows give 40, which are stored back and submitted to the adapter.
                val newList = getHistoryViewModel().upcomingReservations.value.orEmpty() + currentList
                getHistoryViewModel().upcomingReservations.value = newList.toMutableList()

                lastPage = resource.data?.payload?.nextPageUrl == null
                reservationHistoryAdapter.differ.submitList(newList)
            }

            Resource.Status.LOADING -> {
                getHistoryViewModel().reservations.value = true
            }

            else -> {}
        }
    }

    private fun handleHistoryState(resource: Resource<ReservationHistoryResponseNew?>) {
        // The dialog is closed on every status; the LOADING branch below opens it again.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val data = resource.data?.payload?.data
                data?.let {
                    // An empty page shows the empty-state text. Null data leaves the screen
                    // unchanged.
                    if (it.isEmpty()) {
                        hideRecyclerView()
                        binding.tvNoReservationHistory.visibility = View.VISIBLE
                    } else {
                        binding.tvNoReservationHistory.visibility = View.GONE
                        getHistoryViewModel().upcomingReservations.value = it
                        showRecyclerView()
                        setupRecyclerView(it)
                    }
                }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { CustomToast.showCustomToast(requireContext(),CustomToast.typeError,it) }
            }
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }
            else -> {}
        }
    }
    private fun hideRecyclerView() {
        binding.rvReservationHistory.visibility = View.GONE
    }

    private fun setupRecyclerView(data: List<ReservationHistoryResponseNew.Payload.ReservationHistoryModel>) {
        binding.rvReservationHistory.layoutManager = LinearLayoutManager(requireContext())
        // Each successful first page builds a new adapter, which the pagination path later fills
        // through differ.submitList.
        this.reservationHistoryAdapter = ReservationHistoryAdapter()
        this.reservationHistoryAdapter.differ.submitList(data)
        binding.rvReservationHistory.adapter = reservationHistoryAdapter
        binding.rvReservationHistory.addOnScrollListener(scrollListener)
    }
    private fun showRecyclerView() {
        binding.rvReservationHistory.visibility = View.VISIBLE
    }


    override fun setUpContent() {
        observeHistory()
        // Observed with the fragment as owner; true means a page is loading.
        getHistoryViewModel().reservations.observe(this) {
            if (it) {
                binding.paginationProgressBar.visibility = View.VISIBLE
                loading = true
            }
            else {
                binding.paginationProgressBar.visibility = View.GONE
                loading = false
            }
        }
    }
}
