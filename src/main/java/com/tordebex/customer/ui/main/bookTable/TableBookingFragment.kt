/*
 * Runs a table-booking screen. It loads a branch's booking configuration, either from the view
 * model's cache or through a fresh request, and fills horizontal lists of guest counts and dates.
 * It fetches hour slots each time the selected date changes. Adapter taps write the chosen values
 * into the view model, which keeps the form state when the view is recreated. Continue reads those
 * values back and passes them to the detail destination. Configuration and hours results go
 * through separate handlers that share the loading dialog and show error toasts.
 */
package com.tordebex.customer.ui.main.bookTable

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.booking.TableBookingFragmentArgs
import app.booking.TableBookingFragmentDirections
import bookingtable.adapter.GuestCountAdapter
import bookingtable.adapter.HoursAdapter
import bookingtable.adapter.ReservationDateAdapter
import com.longwalks.android.lwcommonui.view.SpaceDividerItemDecorator
import com.tordebex.core.data.model.bookTable.BookingTableConfigurationModel
import com.tordebex.core.data.model.bookTable.BookingTableConfigurationResponse
import com.tordebex.core.data.model.bookTable.ReservationDate
import com.tordebex.core.data.model.bookTable.TableBookingHoursListResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.dpToPx
import com.tordebex.customer.R
import app.databinding.BookTableBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The base class gets the binding inflater and a false flag; what the flag does is not defined
 * here.
 */
@AndroidEntryPoint
class TableBookingFragment :
    TableBookingFragmentHiltBase<BookTableBinding>(BookTableBinding::inflate, false) {
    /**
     * Each setup call creates a new adapter. The field holds it so the selection listener can be
     * attached afterwards.
     */
    private var guestAdapter: GuestCountAdapter? = null
    private var dateAdapter: ReservationDateAdapter? = null
    private var hoursAdapter: HoursAdapter? = null
    /**
     * Supplies restaurantId and branchId, which are used to start the form and in every branch
     * request.
     */
    val navArgs by navArgs<TableBookingFragmentArgs>()
    val viewModel: TableBookingConfigurationViewModel by viewModels()


    override fun setUpContent() {
        if (activity != null) {
            (activity as MainActivity).hideBottomNav()
        }
        binding.ivBackButton.setOnClickListener { findNavController().navigateUp() }
        binding.tvTitle.text = getString(R.string.book_a_table_label)
        // The form is created only when the view model has none, so earlier selections survive
        // when the view is recreated.
        if (viewModel.formModel.value == null) {
            viewModel.initForm(navArgs.restaurantId, navArgs.branchId)
        }
        loadConfiguration()
        binding.btnContinueTableBooking.setOnClickListener { continueToConfirmation() }
        // LiveData hands its current value to a new observer. A date already chosen, such as the
        // default set by bindRestaurantConfig, therefore starts an hours request right away.
        viewModel.selectedDate.observe(viewLifecycleOwner, dateObserver)
    }


    /**
     * Every date change, whether from a tap or the default first date, requests hours for that
     * date's day string.
     */
    private val dateObserver = Observer<ReservationDate> { selectedDate ->
        selectedDate.let { date ->
            selectDate(date.day)
        }
    }


    /**
     * Reusing the stored configuration avoids a second request after the view is recreated.
     * Otherwise handleConfigResult stores the response on success.
     */
    private fun loadConfiguration() {
        val cached = viewModel.configurationData.value
        if (cached != null) {
            bindRestaurantConfig(cached)
        } else {
            viewModel.getTableBookingConfiguration(navArgs.branchId)
                .observe(viewLifecycleOwner) {
                    it?.let { result ->
                        handleConfigResult(result)
                    }
                }
        }
    }

    private fun selectDate(day: String) {
        // Each call returns a LiveData observed with the fragment's own lifecycle, and the shared
        // resourceObserver handles every result.
        viewModel.getHoursList(navArgs.branchId, day).observe(this, resourceObserver)
    }

    private fun clearBookingErrors() {
        // Removes every validationState observer, so each failed Continue press reports the
        // current state once through the observer it added.
        viewModel.validationState.removeObservers(this)
    }

    private val resourceObserver = Observer<Resource<*>> { resource ->
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            Resource.Status.SUCCESS -> {
                (resource.data as TableBookingHoursListResponse?)?.response?.hoursList?.let {
                    // Starts on Default and switches straight to Main, so the adapter and
                    // visibility changes run on the main thread within lifecycleScope.
                    lifecycleScope.launch(Dispatchers.Default) {
                        withContext(Dispatchers.Main) {
                            setupHoursAdapter(it)
                            binding.hoursViewsGroup.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // Only errors that carry a message show a toast. The hours section keeps its previous
            // visibility.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            else -> {}
        }
    }

    private fun handleConfigResult(resource: Resource<*>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            Resource.Status.SUCCESS -> {
                // Stores the response, which may be null, before binding, so loadConfiguration can
                // reuse it after the view is recreated.
                viewModel.configurationData.value = (resource.data as BookingTableConfigurationModel?)?.response
                (resource.data as BookingTableConfigurationModel?)?.response?.let {
                    bindRestaurantConfig(it)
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


    private fun setupDateAdapter(datesList: List<ReservationDate>) {
        binding.rvDateSelection.let {
            it.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            dateAdapter = ReservationDateAdapter(datesList, viewModel, viewLifecycleOwner)
            it.adapter = dateAdapter
            // Adds the 10dp spacing only when there is no decoration yet, so repeated setup on the
            // same list doesn't stack gaps.
            if (it.itemDecorationCount < 1) {
                it.addItemDecoration(
                    SpaceDividerItemDecorator(
                        0,
                        it.dpToPx(10.0f)
                    )
                )
            }
        }
        // A tap calls viewModel.selectDate. This updates selectedDate, which fires dateObserver
        // and reloads the hours.
        dateAdapter?.setListener {
            viewModel.selectDate(it)
        }

    }

    private fun setupGuestAdapter(maxGuests: Int) {
        // For example, maxGuests 4 gives [1, 2, 3, 4], while 0 or a negative value gives an empty
        // list.
        val guestsList = (1..maxGuests).toList()
        binding.rvGuestCount.let {
            it.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            guestAdapter = GuestCountAdapter(guestsList, viewModel, viewLifecycleOwner)
            it.adapter = guestAdapter
            if (it.itemDecorationCount < 1) {
                it.addItemDecoration(
                    SpaceDividerItemDecorator(
                        0,
                        it.dpToPx(10.0f)
                    )
                )
            }
        }
        guestAdapter?.setListener {
            viewModel.selectGuestCount(it)
        }
    }

    /**
     * The parameter holds hour strings, not dates.
     */
    private fun setupHoursAdapter(datesList: List<String>) {
        binding.rvTimeSlotsSelection.let {
            it.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.HORIZONTAL, false
            )
            hoursAdapter = HoursAdapter(datesList, viewModel, viewLifecycleOwner)
            it.adapter = hoursAdapter
            if (it.itemDecorationCount < 1) {
                it.addItemDecoration(
                    SpaceDividerItemDecorator(
                        0,
                        it.dpToPx(10.0f)
                    )
                )
            }
        }
        // The chosen hour string goes to viewModel.selectTime and is later read as selectedTime.
        hoursAdapter?.setListener {
            viewModel.selectTime(it)
        }
    }

    private fun continueToConfirmation() {
        // The view model decides validity. Even on success, each value is checked again here
        // before navigating.
        if (viewModel.isFormValid()) {
            val selectedConfigurationData = viewModel.configurationData.value
            val selectedTime = viewModel.selectedTime.value
            val selectedGuestCount = viewModel.guestCount.value
            val selectedReservationDate = viewModel.selectedDate.value
            val selectedFormModel = viewModel.formModel.value
            // A guest count of 0 counts as missing, just as null does. Any missing value shows a
            // generic error and stops navigation.
            if (selectedConfigurationData == null || selectedTime == null
                || selectedReservationDate == null || selectedGuestCount == null || selectedGuestCount == 0
                || selectedFormModel == null
            ) {
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    resources.getString(R.string.alert_message_error)
                )
                return
            }
            // All five values go to the detail destination as navigation arguments.
            findNavController().navigate(
                TableBookingFragmentDirections.actionToTableBookingDetail(
                    selectedReservationDate,
                    selectedTime,
                    selectedGuestCount,
                    selectedConfigurationData,
                    selectedFormModel
                )
            )
        } else {
            // Adds an observer on each failed press. Each missing-field branch shows one toast and
            // then removes it, while CLEAR or null leaves it attached.
            viewModel.validationState.observe(
                this
            ) { validationState ->
                when (validationState) {
                    TableBookingConfigurationViewModel.ValidationState.MISSING_BOOKING_DATE -> {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            resources.getString(R.string.error_date_not_selected)
                        )
                        clearBookingErrors()
                    }

                    TableBookingConfigurationViewModel.ValidationState.MISSING_GUEST -> {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            resources.getString(R.string.error_guest_not_selected)
                        )
                        clearBookingErrors()
                    }

                    TableBookingConfigurationViewModel.ValidationState.MISSING_TIME_SLOT -> {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            resources.getString(R.string.error_time_not_selected)
                        )
                        clearBookingErrors()
                    }

                    TableBookingConfigurationViewModel.ValidationState.CLEAR, null -> {}
                }
            }
        }
    }


    /**
     * Fills the restaurant name, guest counts 1..maxGuests and the date list, then shows their
     * groups. The first date becomes the default only when nothing is selected yet.
     */
    fun bindRestaurantConfig(bookingTableConfigurationModel: BookingTableConfigurationResponse) {
        val restaurant = bookingTableConfigurationModel.restaurant
        binding.tvRestaurantName.text = restaurant.name
        setupGuestAdapter(bookingTableConfigurationModel.maxGuests)
        binding.guestSelectionRvBottomText.visibility = View.VISIBLE
        binding.numberOfGuestViewsGroup.visibility = View.VISIBLE
        val datelist = bookingTableConfigurationModel.dates
        setupDateAdapter(datelist)
        binding.dateViewsGroup.visibility = View.VISIBLE
        if (datelist.isNotEmpty()) {
            val selectedDate = viewModel.selectedDate.value
            if (selectedDate == null) {
                // For example, with dates [d0, d1] and no selection, d0 is selected, and
                // dateObserver then loads its hours.
                viewModel.selectDate(datelist[0])
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Explicitly detaches the date observer when the view is torn down.
        viewModel.selectedDate.removeObservers(viewLifecycleOwner)
    }

    /**
     * Hides the bottom navigation on every resume, not only when the view is set up.
     */
    override fun onResume() {
        super.onResume()
        if (activity != null) {
            (activity as MainActivity).hideBottomNav()
        }
    }
}
