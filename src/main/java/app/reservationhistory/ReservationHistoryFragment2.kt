/*
 * Shows the user's past reservations as a list, or an empty-state view when there are none.
 * setUpContent starts a load through the view model with the "history" filter, and handleResource
 * toggles the loading dialog, shows errors as a toast and fills the list on success. Successful
 * non-empty results are also stored in the view model. When isSetupDone is true, onViewCreated
 * observes that stored list so a recreated view refills from it. Tapping a row opens that
 * reservation's detail screen, but only while this screen is the current destination.
 */
package app.reservationhistory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordebex.core.data.model.reservation_history.ReservationHistoryModel
import com.tordebex.core.data.model.reservation_history.ReservationHistoryResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.reservation_history.ReservationHistoryViewModel
import app.databinding.PastReservationTabBinding
import app.navigation.args.ReservationHistoryFragmentDirections
import obbemex.ReservationHistoryAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationHistoryFragment2 : PrimaryHiltFragment<PastReservationTabBinding>(PastReservationTabBinding::inflate, false) {

    private val viewModel: ReservationHistoryViewModel by viewModels ()
    private lateinit var reservationHistoryAdapter: ReservationHistoryAdapter
    private lateinit var action: NavDirections

    private fun observeHistoryList() {
        // The empty view is shown up front while the stored list is still null, so the screen is
        // never blank before the first emission.
        if (viewModel.reservationHistory.value == null) {
            binding.llEmpty.show()
        }
        viewModel.reservationHistory.observe(viewLifecycleOwner) { data ->
            updateHistoryList(data)
        }
    }

    private fun updateHistoryList(data: List<ReservationHistoryModel>?) {
        // A null list and an empty list are handled the same way: the list is hidden and the empty
        // view shown.
        if (data.isNullOrEmpty()) {
            hideRecyclerView()
            binding.llEmpty.show()
        } else {
            binding.llEmpty.hide()
            showRecyclerView()
            setUpAdapter(data)
        }
    }
    private fun observeHistoryResource() {
        viewModel.loadReservationHistory("history").observe(viewLifecycleOwner) { resource ->
            resource?.let { handleResource(it) }
        }
    }
    private fun handleResource(resource: Resource<ReservationHistoryResponse>) {
        // The dialog is dismissed before every status is handled, so each LOADING shows it and any
        // later status closes it.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.let { response ->
                    response.data?.let {
                        val history = it.reservationHistoryData
                        // A null history leaves the screen unchanged. An empty one shows the empty
                        // view but is not stored, so the stored list keeps the last non-empty
                        // result.
                        if (history != null) {
                            updateHistoryList(history)
                            if(history.isNotEmpty())
                            viewModel.setReservationHistory(history)
                        }
                    }
                }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                // Errors without a message are dropped silently, and in either case the list keeps
                // whatever it showed before.
                resource.message?.let { message ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun hideRecyclerView() {
        binding.rvReservationHistory.hide()
    }

    /**
     * Each call builds a new layout manager and adapter and replaces the old ones, so the click
     * listener is attached again every time.
     */
    private fun setUpAdapter(data: List<ReservationHistoryModel>) {
        binding.rvReservationHistory.layoutManager =
            LinearLayoutManager(requireContext())
        reservationHistoryAdapter = ReservationHistoryAdapter(data, true)
        binding.rvReservationHistory.adapter = reservationHistoryAdapter
        reservationHistoryAdapter.setOnItemClickListener {
            // Rows with a null id are ignored on tap.
            it.id?.let {
                val id = it.toInt()
                action = ReservationHistoryFragmentDirections.actionToReservationHistoryDetail(
                    id,false,false
                )
                val currentDestination = navController.currentDestination
                // Guards against a second tap after navigation has already left this destination,
                // since the action would then be looked up from the detail screen instead.
                if (currentDestination != null && currentDestination.id == R.id.reservation_history) {
                    navController.navigate(action)
                }
            }
        }
    }

    private fun showRecyclerView() {
        binding.rvReservationHistory.show()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes the stored list only when isSetupDone is true.
        if(isSetupDone)
            observeHistoryList()
    }

    /**
     * Each call requests a fresh load and attaches a new observer bound to the view's lifecycle.
     */
    override fun setUpContent() {
        observeHistoryResource()
    }
}
