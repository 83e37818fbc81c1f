/*
 * Shows the user's upcoming reservations in a paged list and can phone a restaurant. On setup it
 * requests the first page, then shows either the list or an empty-state message and builds the
 * adapter. A scroll listener then requests later pages and appends them to the list held in the
 * view model's upcomingReservations. The view model's reservations flag works as a shared loading
 * switch: appendReservations sets it, and the observer in setUpContent copies it into the progress
 * bar and isLoading, which blocks overlapping page requests. An id posted to cancellations fetches
 * that restaurant's details and dials its phone number.
 */
package app.ui.reservation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bookingtable.adapter.ReservationHistoryAdapter
import com.tordebex.core.data.model.restaurant_detail.RestaurantDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.data.model.reservation_history.ReservationHistoryResponseNew
import app.databinding.UpcomingReservationTabBinding
import com.tordebex.customer.ui.main.bookTable.history.ReservationHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class UpcomingReservationsFragment(private val filterQuery: String? = null) : HiltFragmentBaseAlt<UpcomingReservationTabBinding>(
    UpcomingReservationTabBinding::inflate,
    false
) {


    private val viewModel by viewModels<ReservationHistoryViewModel>()
    private lateinit var reservationHistoryAdapter: ReservationHistoryAdapter
    /**
     * True while a page request is in flight; set only from the reservations flag observer, and
     * read by the scroll listener.
     */
    var isLoading = false
    /**
     * Becomes true once a page response carries no nextPageUrl, after which no more pages are
     * requested.
     */
    var isLastPage = false
        private set
    /**
     * Set when a drag begins and cleared when a page is requested, so one drag gesture triggers at
     * most one request.
     */
    var isUserScrolling = false
    /**
     * Starts at 2 because the initial request in observeReservations passes no page number. It is
     * incremented only after a page loads successfully.
     */
    var pageNumber = 2
        private set


    // Loads the next page once the user has dragged the list to its end
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isUserScrolling = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val isNotLoadingAndNotLastPage = !isLastPage && !isLoading
            // For example, first visible 15, 5 visible and 20 total gives 20 >= 20, so the end has
            // been reached.
            val isAtLastItem = firstVisibleItemPosition + visibleItemCount >= totalItemCount
            val isNotAtBeginning = firstVisibleItemPosition >= 0
            // No pagination while fewer than 20 items are loaded, which treats a shorter list as
            // complete.
            val isTotalMoreThanVisible = totalItemCount >= 20
            val shouldPaginate = isNotLoadingAndNotLastPage && isAtLastItem && isNotAtBeginning && isTotalMoreThanVisible && isUserScrolling

            if (shouldPaginate) {
                Timber.d("inpagination")
                isUserScrolling = false
                viewModel.getReservationHistory(pageNumber, reservationType = "upcoming").observe(viewLifecycleOwner){
                    it ?: return@observe
                    appendReservations(it)
                }
            }
        }

    }


    override fun setUpContent() {
        observeReservations()
        observeRestaurantRequests()
        // Turns the reservations Boolean into the progress bar state and isLoading, so the scroll
        // listener waits until a page request has finished.
        viewModel.reservations.observe(this){
            if (it){
                binding.paginationProgressBar.isVisible = true
                isLoading = true
            }
            else {
                binding.paginationProgressBar.isVisible = false
                isLoading = false
            }
        }
    }

    /**
     * Reacts to a restaurant id posted to cancellations by loading that restaurant's details, then
     * dialing its phone number.
     */
    private fun observeRestaurantRequests() = viewModel.cancellations.observe(this) { cancellationId ->
        if (viewModel.cancellations.value == null) return@observe
        cancellationId ?: return@observe
        viewModel.getRestaurantDetail(cancellationId).observe(this) { resource ->
            resource ?: return@observe
            handleRestaurantDetail(resource)
        }
    }



    private fun observeReservations() = viewModel.getReservationHistory(reservationType = "upcoming").observe(this) { resource ->
        resource ?: return@observe
        renderReservations(resource)
    }
    private fun appendReservations(resource : Resource<ReservationHistoryResponseNew>) {
        // Clears the loading flag on every emission; only a LOADING status sets it again.
        viewModel.reservations.value = false
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Advanced only on success, so a failed page is requested again with the same
                // number on the next drag.
                pageNumber++
                val reservations = resource.data?.payload?.data?: emptyList()
                // Appends the new page to the stored list, for example 20 stored plus 20 new gives
                // 40 submitted to the adapter.
                val list = (viewModel.upcomingReservations.value ?: emptyList()) + reservations
                viewModel.upcomingReservations.value = list
                isLastPage = resource.data?.payload?.nextPageUrl==null

                reservationHistoryAdapter.differ.submitList(list)
            }
            Resource.Status.LOADING -> viewModel.reservations.value = true
            else -> Unit
        }
    }

    private fun renderReservations(resource : Resource<ReservationHistoryResponseNew>) {
        // Dismisses a dialog left showing by an earlier LOADING emission before handling the new
        // status.
        if(loadingDialog.isDialogShowing())
            loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // A success with no payload returns early and leaves the current views as they
                // are.
                val reservations = resource.data?.payload?.data?: return
                if (reservations.isEmpty()) {
                    hideList()
                    binding.tvNoReservationHistory.isVisible = true
                } else {
                    binding.tvNoReservationHistory.isVisible = false
                    showList()
                    // Stores the first page so appendReservations has a list to extend.
                    viewModel.upcomingReservations.value = reservations
                    setupAdapter(reservations)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> resource.message?.let {
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
            }
            else -> Unit
        }
    }

    private fun handleRestaurantDetail(resource : Resource<RestaurantDetailResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.data?.let {
                    callRestaurant(it.phoneNumber)
                }
            }
            Resource.Status.LOADING -> Unit
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> resource.message?.let {
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
            }
            else -> Unit
        }
    }

    private fun hideList() {
        binding.rvReservationHistory.isVisible = false
    }

    private fun setupAdapter(list: List<ReservationHistoryResponseNew.Payload.ReservationHistoryModel>) {
        binding.rvReservationHistory.layoutManager= LinearLayoutManager( requireContext())
        reservationHistoryAdapter = ReservationHistoryAdapter().apply {
            differ.submitList(list)
        }
        binding.rvReservationHistory.adapter = reservationHistoryAdapter
        // The scroll listener is attached only once the first page has loaded, so pagination
        // cannot start before then.
        binding.rvReservationHistory.addOnScrollListener(scrollListener)
    }

    private fun showList() {
        binding.rvReservationHistory.isVisible = true
    }

    private fun callRestaurant(phoneNumber: String?) {
        // Clears the pending id before dialing, so the cancellations observer does not place the
        // same call again.
        viewModel.cancellations.value = null
        phoneNumber ?: return
        val callIntent = Intent(Intent.ACTION_CALL)
        callIntent.data = Uri.parse("tel:$phoneNumber")
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // With the permission missing, only the request is made and no call is placed. The
            // user must trigger the call again after granting it.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.CALL_PHONE), 200)
        } else {
            startActivity(callIntent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaves no pending restaurant id that would dial again when cancellations is next
        // observed.
        viewModel.cancellations.value = null
    }
}
