/*
 * Shows a modal list of guest counts from 1 to a maximum and records the one the user taps.
 * setupViews binds an activity-scoped LocationViewModel and observes the reservation filter
 * attributes. Each Resource emitted there drives the loading dialog, error toasts, or on success
 * the list. A tap stores the count, flags the parent fragment and closes the modal.
 */
package app.reservation.form

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import addressdetail.LocationViewModel
import app.databinding.GuestModalBinding
import com.tordebex.core.R
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.ui.main.dashboard.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import filter.NumberListAdapter

@AndroidEntryPoint
class GuestModalFragment : HiltGuestModalFragment<GuestModalBinding>(GuestModalBinding::inflate) {


    companion object {

        fun newInstance(): GuestModalFragment {
            return GuestModalFragment()
        }

    }

    private val filterViewModel by viewModels<FilterViewModel>();
    private lateinit var guestAdapter: NumberListAdapter;

    /**
     * Only its class is used at first: setupViews replaces it with the activity-scoped instance,
     * so the chosen count is visible to other screens in the same activity.
     */
    private var guestSelection: LocationViewModel = LocationViewModel()
    /**
     * Upper bound of the list, overwritten from the maxGuest argument. That argument gives 0 and
     * an empty list when the key is missing, or null and no list at all when there are no
     * arguments.
     */
    private var maxGuest: Int? = 10

    override fun setupViews() {

        guestSelection = ViewModelProvider(requireActivity()).get(guestSelection.javaClass)

        binding.modalHeader.tvModalHeader.text = resources.getString(R.string.guest)


        observeFilterResults()
        maxGuest = arguments?.getInt("maxGuest")

    }

    private fun observeFilterResults() {
        filterViewModel.loadReservationFilterAttributes().observe(this) {
            it?.let { res ->
                renderResource(res)
            }
        }
    }

    private fun renderResource(res: Resource<*>) {

        // Every new status first clears a loading dialog left over from an earlier LOADING
        // emission.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }

        when (res.status) {

            com.tordebex.core.ext.Resource.Status.SUCCESS -> {
                binding.rvGuest.visibility = View.VISIBLE
                // For maxGuest 4 this becomes [1, 2, 3, 4]; the list is built from maxGuest alone,
                // not from the resource payload.
                var number = ArrayList<Int>()

                maxGuest?.let {
                    for (i in 1..it) {
                        number.add(i)

                        binding.rvGuest.layoutManager = LinearLayoutManager(requireContext())
                        guestAdapter = NumberListAdapter(number)
                        binding.rvGuest.adapter = guestAdapter

                        guestAdapter.setListener { value ->
                            guestSelection.setTimeSlot(value)
                            // The parent finds fromGuest true in its arguments when its onResume
                            // runs, and then this modal closes without waiting for state to be
                            // saved.
                            parentFragment?.let {
                                it.setArguments(bundleOf("fromGuest" to true))
                                it.onResume()
                            }
                            dismissAllowingStateLoss()
                        }
                    }
                }

            }

            com.tordebex.core.ext.Resource.Status.ERROR -> {
                res.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }
            com.tordebex.core.ext.Resource.Status.NO_INTERNET -> {
                res.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }
            com.tordebex.core.ext.Resource.Status.LOADING -> {
                loadingDialog.show()

            }
            else -> {}
        }
    }

}
