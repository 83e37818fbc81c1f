/*
 * Shows the user's upcoming reservations in a list and lets them open a reservation's detail or
 * dial a restaurant. setUpContent starts two paths. In the first, the "upcoming" history request
 * goes to handleUpcomingResult, which renders the list and stores a non-empty result as the view
 * model's user reviews; observeReservations later re-renders from that stored list. In the second,
 * an id posted to the view model's review result loads restaurant details, and the phone number is
 * passed to the dialer. The view model holds the state for both paths.
 */
package app.reservationhistory

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TabReservationUpcomingBinding
import app.navigation.args.ReservationHistoryFragmentDirections
import com.tordebex.core.data.model.reservation_history.ReservationHistoryModel
import com.tordebex.core.data.model.reservation_history.ReservationHistoryResponse
import com.tordebex.core.data.model.restaurant_detail.RestaurantDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.reservation_history.ReservationHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import obbemex.ReservationHistoryAdapter
import androidx.navigation.NavDirections

@AndroidEntryPoint
class UpcomingReservationFragment :
    SecondaryHiltFragment<TabReservationUpcomingBinding>(TabReservationUpcomingBinding::inflate, false) {
    /**
     * Replaced with a new instance on every showList call with items, so it only ever holds the
     * latest list.
     */
    private lateinit var reservationHistoryAdapter: ReservationHistoryAdapter
    private lateinit var action: NavDirections
    private val viewModel: ReservationHistoryViewModel by viewModels()

    override fun setUpContent() {
        observeUpcoming()
        observeSelectedId()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-renders from the list already stored in the view model instead of waiting for a new
        // network response.
        if (isSetupDone) {
            observeReservations()
        }
    }

    private fun observeSelectedId() {
        // Uses the fragment as lifecycle owner, not the view's, so this observer stays registered
        // across view recreation while the fragment lives.
        viewModel.getReviewResult().observe(this@UpcomingReservationFragment) { id ->
            if (viewModel.getReviewResult().value != null)
                if (id != null)
                    viewModel.loadRestaurantDetail(id)
                        .observe(viewLifecycleOwner) { resource ->
                            resource?.let { handleDetailResult(it) }
                        }
        }
    }

    private fun showRecyclerView() {
        binding.reservationHistory.visibility = View.VISIBLE
    }

    private fun setupAdapter(reviewItems: List<ReservationHistoryModel>) {
        binding.reservationHistory.layoutManager =
            LinearLayoutManager(requireContext())
        reservationHistoryAdapter = ReservationHistoryAdapter(reviewItems, isReviewEnabled = false)
        binding.reservationHistory.adapter = reservationHistoryAdapter
        reservationHistoryAdapter.setOnItemClickListener { reviewItem ->
            reviewItem.id?.let {
                action =
                    ReservationHistoryFragmentDirections.actionToReservationHistoryDetail(
                        it,
                        false,
                        true
                    )
                // Navigates only while this screen's host destination is current, so a second tap
                // after navigation has started does not navigate again from the detail screen.
                if (controller.currentDestination?.id == R.id.reservation_history)
                    controller.navigate(action)
            }
        }
    }

    private fun hideRecyclerView() {
        binding.reservationHistory.visibility = View.GONE
    }

    private fun observeUpcoming() {
        // The first argument selects the "upcoming" history; the result is rendered by
        // handleUpcomingResult.
        viewModel.loadReservationHistory("upcoming").observe(viewLifecycleOwner) { resource ->
            resource?.let { handleUpcomingResult(it) }
        }
    }

    private fun observeReservations() {
        // Shows the empty view up front, because an observer is not called while the stored list
        // has never been set.
        if (viewModel.getUserReviews().value == null) {
            binding.empty.show()
        }
        viewModel.getUserReviews().observe(viewLifecycleOwner) { reviewItems ->
            showList(reviewItems)
        }
    }

    private fun callPhone(number: String?) {
        // Clears the id before dialing, so a redelivered last value does not load details and dial
        // again; the resulting null delivery is skipped by the null checks in observeSelectedId.
        viewModel.getReviewResult().value = null
        number ?: return
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$number")
        startActivity(callIntent)
    }

    private fun showList(reviewItems: List<ReservationHistoryModel>?) {
        // Null and empty lists both show the empty view and hide the list.
        if (reviewItems.isNullOrEmpty()) {
            hideRecyclerView()
            binding.empty.show()
        } else {
            binding.empty.hide()
            showRecyclerView()
            setupAdapter(reviewItems)
        }
    }

    private fun handleUpcomingResult(resource: Resource<ReservationHistoryResponse>) {
        // Any earlier LOADING state opened this dialog, so every later status closes it first.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val result = resource.data
                result?.data?.reservationHistoryData?.let {
                    showList(it)
                    // An empty success is shown but not stored, so a previously stored list is
                    // kept in the view model.
                    if (it.isNotEmpty())
                        viewModel.setUserReviews(it)//setting reviews
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun handleDetailResult(resource: Resource<RestaurantDetailResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val result = resource.data
                result?.data?.let {
                    // A null phone number ends in callPhone after only clearing the review result.
                    callPhone(it.phoneNumber)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }

            else -> Unit
        }
    }
}
