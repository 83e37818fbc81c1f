/*
 * Runs the first step of a reservation: a form where the user picks a date from a month calendar
 * or an event ticket, a time slot, a guest count and a seating area, fills in contact details and
 * sees a price breakdown. Changes to the count or the date request time slots through
 * fetchTimeSlots, and the results pass through onTimeSlotResource and bindTimeSlots. Choosing a
 * slot, or a ticket, requests a price through fetchAvailability, and onTaxResource and
 * updateTotals then fill the totals. State is shared through three activity-scoped view models,
 * set up first in setUpContent, and through the fragment-scoped TabReservationViewModel. Pressing
 * Book writes the time, pax and date into the shared model, and setUpContent reads them back to
 * restore the form. It then replaces this fragment with ReservationTabFragment2, passing the shown
 * values and the request body as JSON.
 */
package reservation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.card.CardViewModel2
import app.databinding.ReservationFormBinding
import app.reservation.seating.CalendarAdapter
import app.reservation.seating.EventListAdapter
import app.reservation.seating.SeatingAdapter
import app.reservation.seating.TimeSlotAdapter
import app.session.CartViewModel2

import com.google.gson.Gson
import com.tordebex.core.data.local.CalendarData
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.restaurant_detail.Events
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse
import com.tordebex.core.data.model.reservation.restaurant_detail.SittingModel
import com.tordebex.core.data.model.reservation.tax.ReservationTaxResponse
import com.tordebex.core.data.model.reservation.time_slot.ReservationTimeShiftModel
import com.tordebex.core.data.model.reservation.time_slot.ReservationTimeSlotResponse
import com.tordebex.core.data.model.user_detail.UserDetailModel
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.EMAIL_VALIDATOR
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.show
import com.tordebex.core.ext.validate
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.reservation.TabReservationViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Fragment for tab-based reservation booking.
 *
 * This fragment displays a reservation form with:
 * - Date selection via calendar or event tickets
 * - Time slot selection
 * - Guest count adjustment
 * - Contact information fields
 * - Seating area selection
 * - Price breakdown display
 */
@AndroidEntryPoint
class TabReservationFragment :
    ReservationListFragmentBase<ReservationFormBinding>(ReservationFormBinding::inflate, false) {

    /**
     * Factory that sets fields directly on the new instance instead of a Bundle; everything it
     * writes is read later by setUpContent and the binding methods.
     */
    companion object {

        /**
         * Creates a new instance of TabReservationFragment.
         *
         * @param vendorId The vendor's unique identifier
         * @param vendorName The vendor's display name
         * @param isSdk Whether the fragment is launched from SDK
         * @param reservationRestaurantModel JSON string containing reservation restaurant data
         * @return A configured TabReservationFragment instance
         */
        fun newInstance(
            vendorId: Int, vendorName: String,
            isSdk: Boolean, reservationRestaurantModel: String
        ) = TabReservationFragment().apply {
            // Both restaurantId and eventIndex start as the vendor id; eventIndex is the id sent
            // with slot and tax requests, and setUpContent may replace it with the shared
            // selectedIndex.
            restaurantId = vendorId
            eventIndex=vendorId
            this.vendorName = vendorName
            restaurantName = vendorName
            fromSdk = isSdk
            // The JSON argument is parsed with Gson; reservationRestaurantModel is lateinit, and
            // observeViewModels, loadRestaurantDetail and proceedToNextPage read it, so they throw
            // if the fragment was built without this factory.
            val gSon = Gson()
            this.reservationRestaurantModel = gSon.fromJson(reservationRestaurantModel, ReservationRestaurantDetailResponse::class.java)

        }
    }

    /**
     * Id passed as the first argument of timeSlots and tax requests; starts at -1 and is
     * overwritten from restaurantId or the shared selectedIndex during setUpContent.
     */
    private var eventIndex = -1
    /**
     * Step handed to changeGuestCount; None re-prices the shown count unchanged, which ticket
     * selection uses.
     */
    enum class GuestChange { Increment, Decrement, None }
    /**
     * Last successful slot resource, set only in the SUCCESS branch of onTimeSlotResource;
     * onViewCreated replays it when a new view is created for the same instance.
     */
    lateinit var reservationTimeSlotResponseResource: Resource<*>
    /**
     * Fragment-scoped model holding the chosen time, seat, slot index and success flag, and
     * issuing the slot, tax and user detail requests.
     */
    private val tabReservationViewModel: TabReservationViewModel by viewModels()
    /**
     * Main-looper handler used only to delay scrollToBottom after slots appear.
     */
    private var handler: Handler? = null
    /** Set by an empty or failed slot result; the next slot list then scrolls down once. */
    private var scrollPending = false
    /**
     * Local instances that initSharedViewModels replaces with activity-scoped ones; anything read
     * or observed before that call uses these local instances.
     */
    private var reservationSharedViewModel = ReservationViewModel2()
    private var sharedDetailViewModel = CardViewModel2()
    private var sharedSettingsViewModel = CartViewModel2()
    /**
     * Body sent on as JSON by proceedToNextPage; setUpContent creates it empty, onResume clears
     * tokenId and sets useSdk to 1 after a card is added, and bookingTime is copied in just before
     * navigation.
     */
    private var reservationBody: ReservationBodyModel? = null

    /** Adapter for displaying available time slots. */
    private lateinit var reservationTimeAdapter: TimeSlotAdapter

    /** Adapter for displaying available seating areas. */
    private lateinit var seatingAdapter: SeatingAdapter

    /** Adapter for displaying the calendar date grid. */
    private var calendarAdapter: CalendarAdapter? = null

    /** Currently selected date for reservation. */
    private lateinit var selectedDate: LocalDate
    /** Available days of the currently shown month. */
    private val availableDates = ArrayList<String>()

    /** Cached days that are available per month. */
    private val monthDays = HashMap<Int, ArrayList<String>>()

    /** Minimum number of guests allowed. */
    private var minGuests = 1

    /** Maximum number of guests allowed. */
    private var maxGuests = 20

    /** Date selected for the booking (formatted string). */
    private var bookingDate = ""

    /** ID of the selected time slot. */
    private var selectedSlotId = -1

    /** Time selected for the booking. */
    private var selectedReservationTime = ""

    /** Current guest count for the booking. */
    private var guestCount = minGuests

    /** Tag identifying this fragment. */
    private val tag = "FragmentTabReservation"

    /** Restaurant ID for the reservation. */
    private var restaurantId = -1

    /** Restaurant detail response data. */
    lateinit var reservationRestaurantModel: ReservationRestaurantDetailResponse

    /** Whether launched from SDK. */
    private var fromSdk = false

    /** Vendor name for the reservation. */
    private var vendorName = ""

    /** Restaurant name for the reservation. */
    private var restaurantName = vendorName

    /**
     * Shared models must be fetched first because every later step reads them; the branch on
     * reservationTime rebuilds a booking that the Book handler stored earlier.
     */
    override fun setUpContent() {
        eventIndex=restaurantId
        restaurantName = vendorName
        initSharedViewModels()
        // The card model's submit flag is reset to false on every setup.
        sharedDetailViewModel.submitEnabled.value = false
        // The shared selectedIndex wins over restaurantId; restaurantId is -1 when the factory was
        // not used.
        eventIndex=sharedDetailViewModel.selectedIndex.value?:restaurantId
        // A new empty body replaces any earlier one, so the values copied in before navigation
        // start from defaults.
        reservationBody =  ReservationBodyModel()
        eventIndex=sharedDetailViewModel.selectedIndex.value?:restaurantId
        // With no month chosen yet the calendar starts at today; observeSelectedDate draws that
        // month once it is observing.
        if (reservationSharedViewModel.selectedLocalDate.value==null) {
            reservationSharedViewModel.setSelectedLocalDate(LocalDate.now())
        }
        // reservationTime is written by the Book handler, so a value here means a booking was
        // submitted before and the form is refilled from it.
        if(reservationSharedViewModel.reservationTime.value!=null) {
            eventIndex=sharedDetailViewModel.selectedIndex.value?:restaurantId
            // Copies stored values into the fields the expanded observer reads: branchName takes
            // the date string, selectedTime the time and dayIndex the guest count.
            reservationSharedViewModel.branchName.value = reservationSharedViewModel.reservationDate.value
            reservationSharedViewModel.selectedTime.value = reservationSharedViewModel.reservationTime.value
            // reservationPax is a String; a null value leaves dayIndex null, and text that is not
            // a number makes toInt() throw.
            reservationSharedViewModel.dayIndex.value = reservationSharedViewModel.reservationPax.value?.toInt()
            if (reservationSharedViewModel.reservationDate.value != null) {
                // Slots reload for the stored count and date; fetchTimeSlots itself returns early
                // when an event ticket is selected.
                fetchTimeSlots(
                    reservationSharedViewModel.reservationPax.value?.toInt(),
                    reservationSharedViewModel.reservationDate.value
                )
            }
            // Puts the stored time back into the tab model so the time observer and later price
            // requests see it.
            tabReservationViewModel.setTime(reservationSharedViewModel.selectedTime.value ?: "")
            // The book button is re-enabled only if a total is already on screen; updateTotals
            // leaves this text empty for a zero total.
            if (binding.tvCartMainTotalAmount.text.isNotEmpty()) {
                setBookButtonEnabled(true)
            }
            // Writes 2 through setGuestCount and success = true; with success true the time
            // observer copies the time into selectedReservationTime.
            tabReservationViewModel.setGuestCount(2)
            tabReservationViewModel.setSuccess(true)

            // With both time and pax known the price is requested again, and the slot grid and its
            // header are hidden because the time is already fixed.
            val time = reservationSharedViewModel.reservationTime.value
            val pax = reservationSharedViewModel.reservationPax.value?.toInt()
            if (time != null && pax != null) {
                fetchAvailability(reservationSharedViewModel.reservationDate.value, pax, time)
                binding.rvTimeSlots.visibility = View.GONE
                binding.tvHeaderTime.visibility = View.GONE
                setBookButtonEnabled(true)
            }
        }
        /** Observes the user's details to fill the contact form. */
        observeUserDetail()

        /** Initializes click listeners for UI interactions. */
        setupClickListeners()

        /** Loads and binds restaurant detail data. */
        loadRestaurantDetail()


        // Without a stored date the button stays dimmed, and the Book handler ignores clicks below
        // full alpha.
        if(reservationSharedViewModel.reservationDate.value==null){
            setBookButtonEnabled(false)
        }
    }

    /**
     * Observers are attached to viewLifecycleOwner here; a cached slot result is replayed so the
     * grid returns without a new request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        if (::reservationTimeSlotResponseResource.isInitialized) {
            onTimeSlotResource(reservationTimeSlotResponseResource)
        }
    }

    /**
     * Runs on every resume, so the card observer below is removed and added again each time.
     */
    override fun onResume() {
        super.onResume()

        /** Observes saved card state to refresh booking data. */
        sharedDetailViewModel.cardAdded.removeObservers(viewLifecycleOwner)
        // Removing the observers first keeps exactly one observer after repeated resumes; an added
        // card clears tokenId and sets useSdk to 1 on the current body.
        sharedDetailViewModel.cardAdded.observe(viewLifecycleOwner) {
            if (it) {
                reservationBody?.tokenId = null
                reservationBody?.useSdk = 1
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears dateSelected so the expanded observer stops refetching slots for the earlier date
        // until a date is marked selected again.
        reservationSharedViewModel.dateSelected.value = false
    }

    /** Initializes shared ViewModels from the activity scope. */
    private fun initSharedViewModels() {
        // Scoped to the activity, so these instances are shared with other fragments of the same
        // activity and outlive this fragment's replacement.
        reservationSharedViewModel = ViewModelProvider(requireActivity())[ReservationViewModel2::class.java]
        sharedDetailViewModel = ViewModelProvider(requireActivity())[CardViewModel2::class.java]
        sharedSettingsViewModel = ViewModelProvider(requireActivity())[CartViewModel2::class.java]
    }

    /**
     * Checks if the currently selected date is today.
     *
     * @return true if the selected date equals today
     */
    private fun isSelectedDateToday(): Boolean {
        // Compares the full date held for the shown month with today, so it is true only on
        // today's exact date, not just in the current month.
        return selectedDate == LocalDate.now()
    }

    /**
     * Checks if the given day is today's date.
     *
     * @param day The day of month as string
     * @return true if the day matches today's date
     */
    private fun isDayToday(day: String): Boolean {
        // Compares the day of month only; buildCalendarDays pairs it with isSelectedDateToday to
        // cover month and year. An empty or non-numeric day throws.
        return day.toInt() == LocalDate.now().dayOfMonth
    }

    /**
     * Formats a date as "Month Year" string.
     *
     * @param date The date to format
     * @return Formatted string (e.g., "January 2024")
     */
    private fun formatMonthYear(date: LocalDate): String {
        // MMMM yyyy gives the full month name and four-digit year in the default locale, for the
        // calendar header.
        return date.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
    }

    /**
     * Observes LiveData from shared ViewModels.
     *
     * Sets up observers for:
     * - Expanded state changes
     * - Guest count updates
     * - Time slot selection
     * - Slot index changes
     * - Date selection
     */
    private fun observeViewModels() {
        // When the shared expanded flag becomes true, count, date and time are reloaded from
        // dayIndex, branchName and selectedTime, the fields the restore branch in setUpContent
        // fills.
        reservationSharedViewModel.expanded.observe(viewLifecycleOwner) {
            if (it) {
                binding.incrementDecrementLayout.totalQuantityView.setText(reservationSharedViewModel.dayIndex.value.toString())
                bookingDate = reservationSharedViewModel.branchName.value ?: ""
                tabReservationViewModel.setTime(reservationSharedViewModel.selectedTime.value ?: "")
                eventIndex

                // Slots are refetched only while dateSelected is true; onDestroy clears it.
                if(reservationSharedViewModel.dateSelected.value==true){
                    fetchTimeSlots(
                        reservationSharedViewModel.dayIndex.value,
                        reservationSharedViewModel.branchName.value
                    )
                }

                // Same re-enable rule as in setUpContent: only when a total is already shown.
                if (binding.tvCartMainTotalAmount.text.isNotEmpty()) {
                    setBookButtonEnabled(true)
                }
                tabReservationViewModel.setGuestCount(2)
                tabReservationViewModel.setSuccess(true)
            }
        }

        // paxCount has two observers that both run on each change, in this order; this one always
        // writes the count into the stepper text.
        reservationSharedViewModel.paxCount.observe(viewLifecycleOwner) { count ->
            guestCount = count
            binding.incrementDecrementLayout.totalQuantityView.setText(guestCount.toString())
        }


        // The second observer keeps guestCount and refetches slots for the new count.
        reservationSharedViewModel.paxCount.observe(viewLifecycleOwner) { count ->
            guestCount = count

            // Slots are refetched only when a reservation date is stored, which the Book handler
            // or a calendar pick sets.
            if(reservationSharedViewModel.reservationDate.value!=null){
                fetchTimeSlots(
                    count,
                    reservationSharedViewModel.reservationDate.value ?: reservationSharedViewModel.branchName.value
                )
            }

            // While expanded the text is left as the first observer wrote it.
            if (reservationSharedViewModel.expanded.value != true) {
                binding.incrementDecrementLayout.totalQuantityView.setText(
                    guestCount.toString()
                )
            }
        }

        // Each time change clears selectedReservationTime first. A null or empty time zeroes the
        // totals and dims the button, and the time is kept only while success is true, so a
        // deselect (success false, time "") leaves it empty.
        tabReservationViewModel.time.observe(viewLifecycleOwner) {
            selectedReservationTime = ""
            if ((tabReservationViewModel.time.value == null || tabReservationViewModel.time.value == "")) {
                updateTotals(0f, 0f, 0f)
                setBookButtonEnabled(false)
            }
            if (tabReservationViewModel.success.value == true) {
                selectedReservationTime = it
            }
        }

        // selectedSlotId follows the model's slotIndex and is written only here.
        tabReservationViewModel.slotIndex.observe(viewLifecycleOwner) {
            selectedSlotId = it
        }

        // Event ticket mode shows a ticket list instead of the calendar, so only the other modes
        // observe the selected month.
        if(reservationRestaurantModel.data?.eventReservation == true && reservationRestaurantModel.data?.reservationType == "event" ) {

        }else {
            observeSelectedDate()
        }
    }

    /** Sets up click listeners for all interactive UI components. */
    private fun setupClickListeners() {
        // Tapping the background closes the soft keyboard.
        binding.constraintMain.setOnClickListener {
            it.hideKeyboard(0)
        }

        // The stepper reads the count from the text view rather than guestCount; text that is not
        // a number makes toInt() throw.
        binding.incrementDecrementLayout.btnIncrement.setOnClickListener {
            // At maxGuests a warning is shown and nothing else changes, e.g. with a maximum of 20
            // the count stops at 20.
            if (binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt() >= maxGuests) {
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeWarning,
                    "Guest cannot be greater than $maxGuests"
                )
            } else {
                // adjustPax is skipped only when formValid is explicitly false, which happens when
                // the chosen slot's paxNumber does not exceed the shown count.
                if (reservationSharedViewModel.formValid.value != false) {
                    reservationSharedViewModel.paxCount.value?.let { reservationSharedViewModel.adjustPax(it, true) }

                }

                // Normal bookings set the new count directly, which re-prices if a time is chosen,
                // and refetch slots using the selected date string, or branchName when that is
                // null.
                if (reservationRestaurantModel.data?.reservationType == "normal") {
                    setGuestCount(binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt() + 1)
                    fetchTimeSlots(
                        binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt(),
                        reservationSharedViewModel.selectedDate.value ?: reservationSharedViewModel.branchName.value
                    )
                }

                // Event tickets are re-priced for count + 1 through changeGuestCount; this branch
                // does not write the stepper text itself.
                if (reservationRestaurantModel.data?.reservationType == "event") {
                    if (reservationRestaurantModel.data?.eventReservation == true) {
                        changeGuestCount(GuestChange.Increment)
                    }
                }
            }
        }

        binding.incrementDecrementLayout.btnDecrement.setOnClickListener {
            // Decrement runs only above minGuests, so the count never goes below the restaurant
            // minimum; unlike increment, adjustPax is called whatever formValid holds.
            if (binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt() > minGuests) {
                reservationSharedViewModel.paxCount.value?.let { reservationSharedViewModel.adjustPax(it, false) }

                // Same as increment but one lower, e.g. 5 shown becomes 4 and slots are fetched
                // for 4.
                if (reservationRestaurantModel.data?.reservationType == "normal") {
                    setGuestCount(binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt() - 1)
                    fetchTimeSlots(
                        binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt(),
                        reservationSharedViewModel.selectedDate.value ?: reservationSharedViewModel.branchName.value
                    )
                }
                // Event tickets are re-priced for count - 1 without the text being set here.
                if (reservationRestaurantModel.data?.reservationType == "event") {
                    if (reservationRestaurantModel.data?.eventReservation == true) {
                        changeGuestCount(GuestChange.Decrement)
                    }
                }
            }
        }

        binding.btnReserve.setOnClickListener {
            // Alpha doubles as the enabled state: setBookButtonEnabled sets 1 or 0.5, and clicks
            // at 0.5 do nothing.
            if (binding.btnReserve.alpha == 1f) {
                // Email is checked only when a ticket is selected; normal bookings get it from the
                // profile and the field is disabled.
                if (reservationSharedViewModel.selectedEvents.value != null) {
                    // An empty email shows the empty-email message and stops the booking.
                    if (binding.reservationForm.tvEmail.text.toString().isEmpty()) {
                        CustomToast.showCustomToast(
                            context,
                            CustomToast.typeError,
                            resources.getString(com.tordebex.core.R.string.email_empty_message),
                            Toast.LENGTH_LONG
                        )
                        return@setOnClickListener
                    }
                    // A non-empty email that fails EMAIL_VALIDATOR shows the invalid-email message
                    // and stops the booking.
                    if (!binding.reservationForm.tvEmail.text.toString().validate(EMAIL_VALIDATOR)) {
                        CustomToast.showCustomToast(
                            context,
                            CustomToast.typeError,
                            resources.getString(com.tordebex.core.R.string.invalid_email_id),
                            Toast.LENGTH_LONG
                        )
                        return@setOnClickListener
                    }
                }

                // The count must lie within minGuests..maxGuests; with limits 2..10, a count of 1
                // shows the minimum warning and 11 the maximum warning.
                if (binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt() >= minGuests) {
                    if (binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt() > maxGuests) {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeWarning,
                            "Guest cannot be greater than $maxGuests"
                        )
                    } else {

                        // Time, pax and date go to the shared model before navigation so
                        // setUpContent can restore them; pax is stored as a String.
                        reservationSharedViewModel.setReservationTime(tabReservationViewModel.time.value?: "")
                        reservationSharedViewModel.setReservationPax(binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt().toString())
                        // Set the date in ViewModel when Book is clicked
                        reservationSharedViewModel.setReservationDate(bookingDate)
                        // The loading dialog shown here is dismissed again at the start of
                        // proceedToNextPage.
                        reservationSharedViewModel.setReady(true)
                        loadingDialog.show()

                        proceedToNextPage()
                    }
                } else {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeWarning,
                        "Guest must be at least $minGuests"
                    )
                }
            }
        }
        // Calendar month buttons are wired with the rest of the listeners.
        setupCalendarListeners()
    }

    /**
     * Fetches available time slots for the selected date and pax count.
     *
     * @param pax Number of guests
     * @param date Selected date string
     */
    private fun fetchTimeSlots(pax: Int?, date: String?) {
        // While a ticket is selected no slot request is made; tickets are priced through
        // changeGuestCount instead.
        if(reservationSharedViewModel.selectedEvents.value!=null){
            return
        }
        // A request needs a count and a non-empty date; each call observes a new LiveData from
        // timeSlots, and every non-null emission goes to onTimeSlotResource.
        if (pax != null && date != null) {
            if (date.isNotEmpty()) {
                // Shared loading is set to true before each slot request.
                reservationSharedViewModel.setLoading(true)
                tabReservationViewModel.timeSlots(eventIndex , date, pax)
                    .observe(viewLifecycleOwner) {
                        if (it != null) {
                            onTimeSlotResource(it)
                        }
                    }
            }
        }
    }

    /**
     * Fetches availability and tax information for the booking.
     *
     * @param date Booking date
     * @param pax Number of guests
     * @param time Booking time
     */
    private fun fetchAvailability(date: String?, pax: Int, time: String) {
        // A non-empty date enables the button before the tax result arrives; the request sends
        // eventIndex, date, time, pax and the selected event's type and id, both null without a
        // ticket.
        if (date != null) {
            if (date.isNotEmpty()) {
                setBookButtonEnabled(true)
                tabReservationViewModel
                    .tax(
                        eventIndex,
                        date,
                        time,
                        pax,
                        reservationSharedViewModel.selectedEvents.value?.reservationType,
                        reservationSharedViewModel.selectedEvents.value?.id
                    )
                    .observe(viewLifecycleOwner) { resource ->
                        if (resource != null) {
                            // Null emissions are ignored; every other status goes to
                            // onTaxResource.
                            onTaxResource(resource)
                        }
                    }
            }
        }
    }

    /** Observes the user's details to fill the contact form. */
    private fun observeUserDetail() {
        // The profile is requested once per setup, and non-null results go to
        // onUserDetailResource.
        tabReservationViewModel.getUserDetail().observe(viewLifecycleOwner) { data ->
            if (data != null) {
                onUserDetailResource(data)
            }
        }
    }

    /** Handles the tax information result and shows the price breakdown. */
    private fun onTaxResource(resource: Resource<*>) {
        // Any open loading dialog closes first, whatever the status; LOADING then opens it again.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // The result is cast to the tax response; a null response or null data leaves the
                // totals unchanged.
                val taxResponse = resource.data as ReservationTaxResponse?
                taxResponse?.data?.let {
                    // Arguments go in the order total, subTotal, taxAmount; a total of 0 hides the
                    // breakdown.
                    updateTotals(it.total, it.subTotal, it.taxAmount)
                }
            }

            // Errors and loss of connection show the message, if any, and leave the shown totals
            // as they were.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { msg ->
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        msg
                    )
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> {}
        }
    }

    /** Handles the time slot result and binds the available slots. */
    private fun onTimeSlotResource(resource: Resource<*>) {
        // As with tax results, the loading dialog is closed before the status is handled.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Only successes are cached for replay in onViewCreated.
                reservationTimeSlotResponseResource = resource
                reservationSharedViewModel.getSelectedSlot().value?.let {
                    // With a slot already chosen, the form is invalid when its paxNumber is not
                    // above the shown count; slot pax 4 with 4 guests gives false, and with 3
                    // guests gives true.
                    if (it <= binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt()) {
                        reservationSharedViewModel.setFormValid(false)
                    } else {
                        reservationSharedViewModel.setFormValid(true)
                    }
                }
                // An empty or null list hides the time section; an empty list also reaches
                // bindTimeSlots, which flags a pending scroll.
                if ((resource.data as ReservationTimeSlotResponse?)?.timeSlotData.isNullOrEmpty()) {
                    binding.constraintTime.visibility = View.GONE
                }
                (resource.data as ReservationTimeSlotResponse?)?.timeSlotData?.let {
                    bindTimeSlots(it)
                }
            }

            // On failure the time section hides, the next non-empty list scrolls down once, and
            // shared loading is set to true.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                binding.constraintTime.visibility = View.GONE
                scrollPending = true
                reservationSharedViewModel.setLoading(true)
            }

            else -> {}
        }
    }

    /** Handles the user detail result and fills the contact form. */
    private fun onUserDetailResource(resource: Resource<*>) {
        when (resource.status) {
            // A successful profile is stored in the tab model and written into the contact fields.
            Resource.Status.SUCCESS -> {
                val userData = resource.data as UserDetailResponse?
                userData?.data?.let { user ->
                    tabReservationViewModel.setUserDetail(user)
                    fillUserDetails(user)
                }
            }

            // Profile errors only show the message; the fields stay as they are.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { msg ->
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        msg
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * Fills the contact form with the user's details.
     *
     * @param data User detail model
     */
    private fun fillUserDetails(data: UserDetailModel) {
        // The full name splits at the first space: "first middle last" gives first name "first"
        // and last name "middle last". With no space, substringAfter returns the whole string, so
        // both fields show the same text.
        binding.reservationForm.tvFirstName.setText(data.fullName.substringBefore(" "))
        binding.reservationForm.tvLastName.setText(data.fullName.substringAfter(" "))
        // Email is filled only for normal bookings; ticket mode clears the field and asks for it.
        if (reservationRestaurantModel.data?.reservationType == "normal") {
            binding.reservationForm.tvEmail.setText(data.email)
        }
        // Phone is filled for every booking type.
        binding.reservationForm.tvPhoneNumber.setText(data.mobile)
    }

    /**
     * Binds the available time slots to the time slot adapter.
     *
     * @param data List of time slot models
     */
    private fun bindTimeSlots(data: List<ReservationTimeShiftModel>?) {
        // An empty or null list flags a scroll for the next non-empty list and hides the section.
        if (data.isNullOrEmpty()) {
            scrollPending = true
            binding.constraintTime.visibility = View.GONE
        } else {
            // The scroll runs only when not expanded and after an empty or failed result;
            // scrollToBottom is posted 100 ms later on the main looper, after the section below is
            // made visible.
            if (reservationSharedViewModel.expanded.value != true && scrollPending) {
                handler = Handler(Looper.getMainLooper())
                handler?.postDelayed({ scrollToBottom() }, 100L)
                scrollPending = false
            }
            binding.constraintTime.visibility = View.VISIBLE
            // Four slot columns; a new adapter is built for each result and replaces the previous
            // grid and its click listener.
            binding.rvTimeSlots.layoutManager = GridLayoutManager(requireContext(), 4)
            reservationTimeAdapter = TimeSlotAdapter(data, tabReservationViewModel, viewLifecycleOwner)
            binding.rvTimeSlots.adapter = reservationTimeAdapter

            /** Counts repeated clicks on the already selected time. */
            var repeatClicks = 0
            // Clicking the time already chosen deselects it and passes the repeat counter to
            // setGuestCount; clicking another time selects it and resets the counter to 0.
            reservationTimeAdapter.setOnItemClickListener {
                if (it.time == tabReservationViewModel.time.value) {
                    tabReservationViewModel.setSuccess(false)
                    // The counter lives in this binding, so it restarts at 0 whenever a new slot
                    // list is bound.
                    repeatClicks++
                    tabReservationViewModel.setTime("")
                    tabReservationViewModel.setGuestCount(repeatClicks)
                } else {
                    // A new slot marks the form valid unless its paxNumber equals the shown count;
                    // slot pax 2 with 2 guests marks it invalid, which then blocks adjustPax on
                    // increment.
                    repeatClicks = 0
                    tabReservationViewModel.setSuccess(true)
                    tabReservationViewModel.setGuestCount(0)
                    reservationSharedViewModel.setFormValid(true)
                    reservationSharedViewModel.setSelectedSlot(it.paxNumber)
                    if (it.paxNumber == binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt()) {
                        reservationSharedViewModel.setFormValid(false)
                    }
                    // A slot with a null time is not stored; otherwise the time is saved and
                    // priced through updateBookingTime.
                    it.time?.let { time ->
                        tabReservationViewModel.setTime(time)
                        updateBookingTime(time)
                    }
                }
            }
        }
    }

    /** Sets up calendar navigation click listeners. */
    private fun setupCalendarListeners() {
        // Month buttons only change selectedLocalDate, and observeSelectedDate redraws. plusMonths
        // and minusMonths clamp the day to the month length, e.g. day 31 moved into a 30-day month
        // becomes 30.
        binding.calendarLayoutInclude.actionButtonNextMonth.setOnClickListener {
            reservationSharedViewModel.setSelectedLocalDate(
                selectedDate.plusMonths(1)
            )
        }
        binding.calendarLayoutInclude.actionButtonPreviousMonth.setOnClickListener {
            reservationSharedViewModel.setSelectedLocalDate(selectedDate.minusMonths(1))
        }
    }

    /** Observes selected date changes to refresh the calendar view. */
    private fun observeSelectedDate() {
        // Null values are skipped; each non-null date redraws the whole calendar.
        reservationSharedViewModel.selectedLocalDate.observe(viewLifecycleOwner) {
            if (it != null) {
                selectedDate = it
                refreshCalendar()
            }
        }
    }

    /** Refreshes the calendar view with current month data. */
    private fun refreshCalendar() {
        // selectedDate is lateinit and only observeSelectedDate sets it.
        if (!::selectedDate.isInitialized) return

        // The month's available days must be loaded before prepareCalendarDays reads
        // availableDates.
        loadMonthDays()

        binding.calendarLayoutInclude.currentDateLabel.text = formatMonthYear(selectedDate)

        // Seven columns, one per weekday.
        binding.calendarLayoutInclude.calendarRecyclerView.layoutManager = GridLayoutManager(requireContext(), 7)

        val days = prepareCalendarDays()

        // The adapter is rebuilt on each refresh, and its click lambda captures this days list for
        // selectCalendarDay.
        calendarAdapter = CalendarAdapter(days, requireContext()) { day ->
            selectCalendarDay(days, day)
        }

        binding.calendarLayoutInclude.calendarRecyclerView.adapter = calendarAdapter
        binding.calendarLayoutInclude.calendarRecyclerView.isNestedScrollingEnabled = false


        // Today is preselected only when no day is stored for this month; a stored day was already
        // marked in prepareCalendarDays.
        if (!hasMonthDays()) {
            markTodayInCalendar(days)
        }
    }

    /** Prepares the days for calendar display with selection states. */
    private fun prepareCalendarDays(): ArrayList<CalendarData> {

        // Builds the grid for the shown month from the available day numbers loaded just before.
        val days = buildCalendarDays(selectedDate, availableDates)

        // A day stored for this month number with putDayName is marked selected, so returning to a
        // month shows the earlier pick.
        if (reservationSharedViewModel.getDayName(selectedDate.monthValue) != null) {
            days.forEachIndexed { index, day ->
                if (day.day == reservationSharedViewModel.getDayName(selectedDate.monthValue)) {
                    days[index].isSelected = true
                }
            }

        }

        return days
    }

    /**
     * Loads days for the currently selected month from cache.
     *
     * Retrieves the list of available days for the current month from [monthDays]
     * and populates [availableDates] for the calendar.
     */
    private fun loadMonthDays() {
        // Rebuilds availableDates from the monthDays cache, which is keyed by monthValue 1..12; a
        // month with no entry leaves it empty.
        availableDates.clear()

        if (monthDays.containsKey(selectedDate.monthValue)) {
            // The !! is covered by the containsKey check just above.
            availableDates.addAll(monthDays[selectedDate.monthValue]!!)
        }
    }

    /** Checks whether a day was already chosen for the selected month. */
    private fun hasMonthDays(): Boolean {
        // True when putDayName stored a day for this month number.
        val month = selectedDate.monthValue
        return reservationSharedViewModel.getDayName(month) != null
    }

    /**
     * Builds the calendar day list model.
     *
     * @param currentDate The month to display
     * @param availableDays List of available day strings
     * @return List of formatted calendar day models
     */
    private fun buildCalendarDays(
        currentDate: LocalDate,
        availableDays: List<String>?,
    ): ArrayList<CalendarData> {

        // Builds up to 42 cells (6 rows of 7); blank cells carry an empty day string.
        val days = ArrayList<CalendarData>()

        // Number of days in the shown month, e.g. 28 to 31.
        val days1 = YearMonth.from(currentDate).lengthOfMonth()

        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, and day 1 goes into cell
        // firstDayOfWeek + 1, so in a seven-column grid the first column holds Sundays.
        val firstDayOfWeek = selectedDate.withDayOfMonth(1).dayOfWeek.value
        for (i in 1..42) {
            // A 30-day month starting on Wednesday (3) leaves cells 1..3 blank, puts days 1..30
            // into cells 4..33, and fills cells 34..42 with blanks.
            if (i > firstDayOfWeek && i <= days1 + firstDayOfWeek) {
                val day = i - firstDayOfWeek

                /** Create CalendarData model for adapter. */
                val c = CalendarData(day.toString())

                // A day is marked available when its number appears in availableDays.
                if (availableDays != null) {
                    if (availableDays.isNotEmpty()) {
                        for (j in availableDays) {
                            if (j == day.toString()) {
                                c.isAvailableDay = true
                            }
                            // isToday is set inside the loop over available days, so today is
                            // flagged only when the month has at least one available day and the
                            // shown date is exactly today.
                            if (isSelectedDateToday() && isDayToday(day.toString())) {
                                c.isToday = true
                            }
                        }
                    }
                }
                days.add(c)
            } else {
                days.add(CalendarData(""))

                // A month starting on Sunday (7) leaves cells 1..7 all blank; clearing them at i
                // == 7 drops that empty row, e.g. 42 cells become 35.
                if(i==7) {
                    days.subList(0,7).clear()
                }
            }
        }
        return days
    }

    /** Selects today's date in the calendar view. */
    private fun markTodayInCalendar(days: List<CalendarData>) {
        // Calls selectDay for every day flagged isToday; buildCalendarDays flags at most one.
        for (i in days) {
            if (i.isToday) {
                calendarAdapter?.selectDay(i)
            }
        }
    }

    /** Updates the selected date and refreshes time slots. */
    private fun selectCalendarDay(days: ArrayList<CalendarData>, day: CalendarData) {
        // Selection is exclusive: only the entry whose day string matches the clicked one stays
        // selected.
        days.forEachIndexed { i, _ ->
            days[i].isSelected = days[i].day == day.day
        }

        // Redraws every cell so the old selection disappears.
        calendarAdapter?.notifyDataSetChanged()

        // Stores the day under the month number so prepareCalendarDays and hasMonthDays find it
        // later.
        reservationSharedViewModel.putDayName(selectedDate.monthValue, day.day)

        updateSelectedDate(day)
    }

    /** Updates selected date information and triggers data fetching. */
    private fun updateSelectedDate(day: CalendarData) {
        // Builds yyyy-MM-dd with two-digit month and day in English digits, e.g. year Y, month 3,
        // day 7 gives Y-03-07.
        val year = selectedDate.year

        val formattedMonth = String.format(Locale.ENGLISH, "%02d", selectedDate.monthValue)
        val formattedDay = String.format(Locale.ENGLISH, "%02d", day.day.toInt())

        val formattedDate = "$year-$formattedMonth-$formattedDay"

        /** Persist selection in ViewModel. */
        reservationSharedViewModel.setSelectedDate(formattedDate)
        // The date is stored both as selectedDate, used for slot and price requests, and as
        // reservationDate, which makes the paxCount observer refetch on count changes.
        reservationSharedViewModel.setReservationDate(formattedDate)

        // A new day clears loading, success, time and seat; the time observer then zeroes the
        // totals and dims the button.
        tabReservationViewModel.setLoading(false)
        tabReservationViewModel.setSuccess(false)
        tabReservationViewModel.setTime("")
        tabReservationViewModel.setSeat("")

        // bookingDate is what the Book handler stores and passes to the next page.
        bookingDate = formattedDate

        // Slots are requested for the count shown in the stepper.
        val pax = binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt()

        fetchTimeSlots(pax, reservationSharedViewModel.selectedDate.value)
    }

    /**
     * Updates the visibility and values of price labels.
     *
     * @param total Final total amount including taxes
     * @param subTotal Subtotal before taxes
     * @param tax Tax amount
     */
    private fun updateTotals(total: Float, subTotal: Float, tax: Float) {
        // A total of exactly 0 hides the whole breakdown and clears the amounts; any other value
        // shows it. setUpContent and the expanded observer test whether tvCartMainTotalAmount is
        // empty.
        if (total == 0f) {
            binding.viewUp.hide()
            binding.llTax.hide()
            binding.llSubTotal.hide()
            binding.llGrandTotal.hide()
            binding.viewBorderCart.hide()
            binding.tvHeaderTax.visibility = View.GONE
            binding.tvHeaderSubTotal.visibility = View.GONE
            binding.cartMainTvSubtotal.visibility = View.GONE
            binding.tvTotalCurrency.visibility = View.GONE
            binding.tvSubtotalCurrency.visibility = View.GONE
            binding.tvTaxCurrency.visibility = View.GONE

            binding.tvTaxAmount.text = ""
            binding.tvTotalAmount.text = ""
            binding.tvCartMainTotalAmount.text = ""
        } else {
            binding.viewUp.show()
            binding.llTax.show()
            binding.llSubTotal.show()
            binding.llGrandTotal.show()
            binding.viewBorderCart.show()
            binding.tvHeaderTax.visibility = View.VISIBLE
            binding.tvHeaderSubTotal.visibility = View.VISIBLE
            binding.cartMainTvSubtotal.visibility = View.VISIBLE
            binding.tvTotalCurrency.visibility = View.VISIBLE
            binding.tvSubtotalCurrency.visibility = View.VISIBLE
            binding.tvTaxCurrency.visibility = View.VISIBLE
            // All three currency labels use the same string resource.
            binding.tvTaxCurrency.text = resources.getString(com.tordebex.core.R.string.SAR)
            binding.tvSubtotalCurrency.text = resources.getString(com.tordebex.core.R.string.SAR)
            binding.tvTotalCurrency.text = resources.getString(com.tordebex.core.R.string.SAR)

            // Float.toString formats the amounts, e.g. 115.0f shows as "115.0"; tvTotalAmount
            // holds the subtotal and tvCartMainTotalAmount the total.
            binding.tvTaxAmount.text = tax.toString()
            binding.tvTotalAmount.text = subTotal.toString()
            binding.tvCartMainTotalAmount.text = total.toString()
        }
    }

    /**
     * Sets the guest count and optionally fetches availability.
     *
     * @param totalGuest New guest count
     */
    private fun setGuestCount(totalGuest: Int) {
        // Stores and shows the count; a price request follows only when a time is chosen, using
        // the shared selectedDate.
        guestCount = totalGuest
        binding.incrementDecrementLayout.totalQuantityView.setText(guestCount.toString())

        if (!tabReservationViewModel.time.value.isNullOrEmpty()) {
            fetchAvailability(
                reservationSharedViewModel.selectedDate.value,
                guestCount,
                tabReservationViewModel.time.value ?: ""
            )
        }
    }

    /**
     * Changes guest count with increment or decrement.
     *
     * @param isIncremented Action to perform (Increment, Decrement, or None)
     */
    private fun changeGuestCount(isIncremented: GuestChange) {
        // Reads the shown count, applies the step and prices it with time 00:00:00 and the
        // ticket's bookingDate, e.g. 3 with Increment requests 4. The text is not changed here.
        val currentGuests = binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt()

        val newGuests = when (isIncremented) {
            GuestChange.Increment -> currentGuests + 1
            GuestChange.Decrement -> currentGuests - 1
            GuestChange.None -> currentGuests
        }
        fetchAvailability(bookingDate, newGuests, "00:00:00")
    }

    /** Loads and binds restaurant detail data to UI components. */
    private fun loadRestaurantDetail() {
        // With restaurantId -1 the detail binds only if a shared selectedIndex exists; otherwise
        // it always binds. Both branches use the model parsed in the factory.
        if (restaurantId==-1) {
            if (sharedDetailViewModel.selectedIndex.value != null) {
                bindRestaurantDetail(reservationRestaurantModel)
            }
        } else {
            bindRestaurantDetail(reservationRestaurantModel)
        }
    }

    /**
     * Binds restaurant detail data to UI components.
     *
     * @param data Restaurant detail response
     */
    private fun bindRestaurantDetail(data: ReservationRestaurantDetailResponse) {
        // Nothing binds when data is null; an exception in any step shows an error toast and skips
        // the remaining steps.
        data.data?.let { model ->
            try{
                tabReservationViewModel.setRestaurantDetail(model)

            // The shared saved pax starts at the restaurant minimum.
            reservationSharedViewModel.setSavedPax(model.minGuestNumber)

            // Limits for the stepper and the Book handler come from the detail; the count starts
            // at the minimum.
            maxGuests = model.maxGuestNumber
            minGuests = model.minGuestNumber

            guestCount = model.minGuestNumber
            if (reservationSharedViewModel.expanded.value != true) {
                // postValue delivers later on the main thread, so the paxCount observers run after
                // this method; skipped while expanded so a restored count is kept.
                reservationSharedViewModel.paxCount.postValue(guestCount)
            }


            // Must run before refreshCalendar so monthDays holds the available days.
            buildAvailableDates(model.dayList)

            val isEventDetail = model.eventReservation
            val isReservation = model.reservationType == "event"

            // Ticket mode needs eventReservation true and type "event"; any other mix shows the
            // calendar, clears selectedEvents and locks the email field.
            if (isEventDetail == true && isReservation) {
                configureEventUi(model)
            } else {
                reservationSharedViewModel.selectedEvents.value = null
                binding.reservationForm.tvEmail.isEnabled = false
                binding.calendarLayoutInclude.calendarHeader.show()
                binding.calendarLayoutInclude.abbreviationsBar.show()
                refreshCalendar()
            }
            // An empty or null list hides the seating section.
            if (model.sittingAreaModel.isNullOrEmpty()) {
                binding.constraintSeating.visibility = View.GONE
            }
            model.sittingAreaModel?.let {
                bindSeatingAreas(it)
            }

            }catch (e:Exception){
            CustomToast.showCustomToast(requireContext(), CustomToast.typeError)
        }}
    }

    /**
     * Builds the list of available dates from the day list.
     *
     * @param dayList List of date strings from API
     */
    private fun buildAvailableDates(dayList: ArrayList<String>?) {
        // The loop fills the monthDays cache, and refreshCalendar later copies the shown month's
        // days into availableDates.
        availableDates.clear()

        if (dayList != null) {
            for (date in dayList) {

                // Dates must be yyyy-MM-dd; anything else makes parse throw, and the try in
                // bindRestaurantDetail catches it.
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

                val parsedDate = LocalDate.parse(date, formatter)
                val month = parsedDate.monthValue
                val day = parsedDate.dayOfMonth

                // Days are stored as unpadded numbers to match the calendar cells, e.g. Y-03-07
                // adds "7" under key 3.
                if (monthDays.containsKey(month)) {
                    val days = monthDays[month]!!
                    days.add(day.toString())
                } else {
                    val days = arrayListOf<String>()
                    days.add(day.toString())
                    monthDays[month] = days
                }
            }
        }
    }

    /**
     * Configures UI for event-based reservations.
     *
     * @param model Restaurant detail model containing event information
     */
    private fun configureEventUi(model: ReservationRestaurantDetailModel) {
        // The calendar RecyclerView is reused as a vertical ticket list, and selectedDate is
        // cleared so only the ticket's date is used.
        reservationSharedViewModel.selectedDate.value = null
        binding.calendarLayoutInclude.calendarRecyclerView.layoutManager = LinearLayoutManager(binding.calendarLayoutInclude.calendarRecyclerView.context)
        binding.calendarLayoutInclude.calendarRecyclerView.adapter = EventListAdapter(model, ticketListener)
        binding.calendarLayoutInclude.calendarRecyclerView.isNestedScrollingEnabled = false

        binding.calendarLayoutInclude.calendarHeader.hide()
        binding.calendarLayoutInclude.abbreviationsBar.hide()
        // The email field is emptied, with the empty-email message as its hint, since the profile
        // email is not filled in this mode.
        binding.reservationForm.tvEmail.text?.clear()
        binding.reservationForm.tvEmail.hint = binding.reservationForm.tvEmail.resources.getString(com.tordebex.core.R.string.email_empty_message)
        binding.reservationForm.tvEmail.setHintTextColor(binding.reservationForm.tvEmail.resources.getColor(com.tordebex.core.R.color.grey))
        binding.constraintTime.hide()
        binding.llGrandTotal.hide()
        binding.llTax.hide()
        binding.llSubTotal.hide()
        binding.tvHeaderBooking.text = getString(com.tordebex.core.R.string.choose_ticket_type)

        // A ticket already chosen shows its base price and currency again as the ticket total.
        if (reservationSharedViewModel.selectedEvents.value != null) {
            binding.llGrandTotal.show()
            binding.cartMainTvSubtotal.show()
            binding.cartMainTvSubtotal.text = getString(com.tordebex.core.R.string.ticket_total)
            binding.tvCartMainTotalAmount.show()
            binding.tvCartMainTotalAmount.text = reservationSharedViewModel.selectedEvents.value?.basePrice

            binding.tvSubtotalCurrency.show()
            binding.tvSubtotalCurrency.text = reservationSharedViewModel.selectedEvents.value?.currency
        }
    }

    /** Listener interface for ticket selection events. */
    interface TicketSelectionListener {
        /**
         * Receives the ticket list and the index of the clicked ticket.
         */
        fun onTicketSelected(model: ArrayList<Events>, event: Int)
    }

        /** Listener for multi ticket booking user interface interactions. */
    private val ticketListener = object : TicketSelectionListener {
        // Every other ticket is deselected; the clicked one keeps the isSelected value it has, and
        // that value decides between choosing and clearing.
        override fun onTicketSelected(model: ArrayList<Events>, event: Int) {
            model.forEachIndexed { index, events ->
                if (index != event) {
                    events.isSelected = false
                }
            }

            if (model[event].isSelected) {
                // The ticket's date becomes bookingDate, and the !! throws when a ticket has no
                // date.
                bookingDate = model[event].eventDate!!
                reservationSharedViewModel.setSelectedEvents(model[event])

                binding.llGrandTotal.show()
                binding.cartMainTvSubtotal.text = getString(com.tordebex.core.R.string.ticket_total)
                binding.tvSubtotalCurrency.text = model[event].currency

                // Prices the shown count for the newly chosen ticket.
                changeGuestCount(GuestChange.None)
            } else {

                // Clearing the ticket hides the totals, dims the button and empties the date.
                binding.llGrandTotal.hide()
                binding.llTax.hide()
                binding.llSubTotal.hide()
                setBookButtonEnabled(false)
                bookingDate = ""
                reservationSharedViewModel.setSelectedEvents(null)
            }
            binding.tvHeaderTax.text = getString(com.tordebex.core.R.string.vat)
            // Redraws the list so the cleared selections show.
            binding.calendarLayoutInclude.calendarRecyclerView.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Binds seating areas to the seating adapter.
     *
     * @param seatingData List of seating area models
     */
    private fun bindSeatingAreas(seatingData: List<SittingModel>) {
        // Header and list are hidden even when areas exist; the adapter is still attached.
        binding.tvHeaderSeating.visibility = View.GONE
        binding.rvSeating.visibility = View.GONE

        binding.rvSeating.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        seatingAdapter = SeatingAdapter(seatingData, tabReservationViewModel,viewLifecycleOwner)

        binding.rvSeating.adapter = seatingAdapter
        // Clicking the current seat sets loading false and another seat sets it true; the seat
        // name is stored either way.
        seatingAdapter.setListener {
            if (it.name == tabReservationViewModel.seat.value) {
                tabReservationViewModel.setLoading(false)
                tabReservationViewModel.setSeat(it.name)
            } else {
                tabReservationViewModel.setLoading(true)
                tabReservationViewModel.setSeat(it.name)
            }
        }
    }

    /** Scrolls the nested scroll view down. */
    private fun scrollToBottom() {
        // scrollTo takes pixels, so this moves to a y offset of 2600 px.
        binding.nscMain.scrollTo(0, 2600)
    }

    private fun proceedToNextPage() {
        // Closes the dialog the Book handler opened before building the next page.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }

        val isEventDetail = reservationRestaurantModel.data?.eventReservation
        val isReservation = reservationRestaurantModel.data?.reservationType == "event"

        // Ticket bookings carry the time 00:00:00, the same value used for their price requests.
        if (isReservation) {
            if (isEventDetail == true) {
                reservationBody = reservationBody?.copy(bookingTime = "00:00:00")
            }
        }

        // Normal bookings take the first non-null of reservationTime, selectedTime and the local
        // selectedReservationTime.
        if (reservationRestaurantModel.data?.reservationType == "normal") {
            reservationBody = reservationBody?.copy(
                bookingTime = reservationSharedViewModel.reservationTime.value
                    ?:reservationSharedViewModel.selectedTime.value
                    ?: reservationSharedViewModel.reservationTime.value
                    ?: selectedReservationTime
            )
        }

        // This local name shadows the field; the shared deliveryAddress wins over the detail's
        // restaurantName.
        val restaurantName =
                             reservationSharedViewModel.deliveryAddress.value
                             ?: tabReservationViewModel.restaurantDetail.value?.restaurantName

        val manager = parentFragmentManager



        val transaction = manager.beginTransaction()
        // Labels and amounts are passed as displayed strings taken from the views, not as numbers.
        val fragment = ReservationTabFragment2.create(
            restaurantId,
            vendorName,
            fromSdk,
            binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt(),
            binding.reservationForm.tvEmail.text.toString(),
            bookingDate,
            binding.tvTotalAmount.text.toString(),
            binding.tvTaxAmount.text.toString(),
            binding.tvCartMainTotalAmount.text.toString(),
            binding.tvTotalCurrency.text.toString(),
            binding.tvHeaderSubTotal.text.toString(),
            binding.cartMainTvSubtotal.text.toString(),
            restaurantName ?: "",
            tabReservationViewModel.seat.value?: "",
            Gson().toJson(reservationBody, ReservationBodyModel::class.java),
            binding.tvHeaderTax.text.toString()
        )
        // Replaces the tab container; the back stack entry named "2" lets Back return to this
        // form, and commit schedules the change rather than running it at once.
        transaction.replace(R.id.fcv_reservation_tab, fragment)
        transaction.addToBackStack(
            "2"
        )
        transaction.commit()
    }

    /**
     * Updates the booking time and fetches related data.
     *
     * @param time The selected booking time
     */
    private fun updateBookingTime(time: String) {
        // Repeats the time observer's rule: an empty time zeroes totals and dims the button, and
        // the time is kept only while success is true.
        selectedReservationTime = ""
        if ((tabReservationViewModel.time.value == null || tabReservationViewModel.time.value == "")) {
            updateTotals(0f, 0f, 0f)
            setBookButtonEnabled(false)
        }
        if (tabReservationViewModel.success.value == true) {
            selectedReservationTime = time

            // Date, time and count must all be non-empty before pricing; the shared selectedDate
            // is the date sent.
            if (bookingDate != "" && selectedReservationTime.isNotEmpty() && tabReservationViewModel.time.value != "" && binding.incrementDecrementLayout.totalQuantityView.text.toString() != "") {
                fetchAvailability(
                    reservationSharedViewModel.selectedDate.value,
                    binding.incrementDecrementLayout.totalQuantityView.text.toString().toInt(),
                    time
                )
            }
        }
    }

    /**
     * Enables or disables the book button with appropriate styling.
     *
     * @param enabled Whether the button should be enabled
     */
    private fun setBookButtonEnabled(enabled: Boolean) {
        // Alpha is the only enabled signal; the Book handler checks for exactly 1f.
        binding.btnReserve.alpha = if (enabled) 1f else 0.5f
    }
}
