/*
 * A bottom sheet that collects a restaurant booking and hands it to the payment screen. It loads
 * the branch's restaurant details and the user's profile, and takes a date and guest count. It
 * fetches time slots for that date and guest count, then fetches tax totals once a slot is picked.
 * Date, guest count and the slot-set flag sit in an activity-scoped LocationViewModel, while the
 * selected time, loading flag and validation state sit in ReservationRestaurantDetailViewModel.
 * Each request returns LiveData of Resource, and a matching handle method drives the loading
 * dialog, toasts and views. Arguments "fromPayment" and "fromGuest" refill a previous attempt or
 * switch to editable guest fields.
 */
package app.reservation.form

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.post_reservation.ReservationPersonalData
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse
import com.tordebex.core.data.model.reservation.tax.ReservationTaxResponse
import com.tordebex.core.data.model.reservation.time_slot.ReservationTimeShiftModel
import com.tordebex.core.data.model.reservation.time_slot.ReservationTimeSlotResponse
import com.tordebex.core.data.model.user_detail.UserDetailModel
import com.tordebex.core.data.model.user_detail.UserDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.DatePickerFragment
import com.tordebex.core.ext.EMAIL_VALIDATOR
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.toEditable
import com.tordebex.core.ext.validate
import com.tordebex.core.R as CoreR
import com.tordebex.customer.R
import app.databinding.ReservationFormBinding2
import com.tordebex.customer.ui.main.account.AccountViewModel
import com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel
import com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel.ValidationState
import app.di.restaurantdetail.ReservationDetailFragmentDirections
import app.inject.BaseBindingBottomSheet
import app.reservation.adapter.BookingTimeAdapter
import addressdetail.LocationViewModel
import java.util.Calendar

/**
 * ReservationFormFragment
 *
 * Restaurant reservation form.
 *
 * Allows users to:
 * - Select booking date
 * - Select time slot
 * - Select number of guests
 * - Add special instructions
 *
 * Responsibilities:
 * - Display restaurant booking form
 * - Handle reservation input
 * - Communicate with shared ViewModel
 */

class ReservationFormFragment :
    BaseBindingBottomSheet<ReservationFormBinding2>(
        ReservationFormBinding2::inflate
    ) {


    companion object {

        /**
         * Creates the sheet with no arguments. Without a bundle, branchId reads as null in
         * setupViews, so no restaurant detail, time slot, tax or submit request is made.
         */
        fun newInstance(): ReservationFormFragment {
            return ReservationFormFragment()
        }
    }

    // This sheet has no Hilt base of its own: the host detail screen's factory builds its view
    // models.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireParentFragment().defaultViewModelProviderFactory

    /**
     * The parent's factory above builds both view models. by viewModels() still scopes them to
     * this sheet, so their values live only as long as the sheet does.
     */
    private val reservationViewModel: ReservationRestaurantDetailViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Assigned only in navigateToNext, right before it is used for navigation.
     */
    private lateinit var pendingAction: NavDirections
    /**
     * The -1 is overwritten in setupViews. It becomes null when there is no bundle, and 0 when the
     * bundle lacks "branchId", because Bundle.getInt defaults to 0.
     */
    private var branchId: Int? = -1
    /**
     * Filled from the shared guest-count LiveData or from the payment data, and sent as noOfGuests
     * on submit.
     */
    private var guestCount = 0
    /**
     * Mirrors the terms checkbox. prefillFromPayment forces it to true because it hides that
     * checkbox.
     */
    private var term: Boolean = false
    /**
     * Keeps 20 until restaurant detail arrives, and is passed to the guest modal as "maxGuest".
     */
    private var maxGuests = 20
    /**
     * True only after prepareGuestFlow. It makes the name, email and phone fields editable and
     * makes them the source of customer data.
     */
    private var preFill: Boolean = false
    /**
     * An empty string here and in bookingTime means nothing has been chosen yet.
     */
    private var bookingDate = ""
    private var bookingTime = ""
    private lateinit var timeSlotAdapter: BookingTimeAdapter

    /**
     * This first instance only supplies its class to setupSharedViewModel, which replaces it with
     * the activity-scoped one. Anything that writes to it before initViews runs misses the shared
     * state.
     */
    private var sharedViewModel = LocationViewModel()

    /**
     * Collects restaurant name, customer details, totals and the terms flag across the sheet's
     * callbacks, and goes to payment unchanged in navigateToNext.
     */
    private val reservationPersonalModelData = ReservationPersonalData()

    /* ---------------- Lifecycle ---------------- */

    override fun setupViews() {
        // Must run first: it swaps in the shared view model and registers observers before
        // prefillFromPayment writes dates and guest counts into it.
        initViews()
        branchId = arguments?.getInt("branchId")
        if (arguments?.getBoolean("fromPayment") == true) prefillFromPayment()

        observeUserDetail()
        // A null branchId also makes loadTimeSlots, loadTaxDetails and submitReservation skip
        // their work.
        if (branchId != null)
            observeRestaurantDetail()

        binding.modalHeader.tvModalHeader
            .text = resources
            .getString(CoreR.string.reserve_now)
    }

    /* ---------------- Rendering ---------------- */

    /**
     * Sets up shared view model, hides keyboard on click, sets up terms text and bind click listeners
     *
     */

    private fun initViews() {

        // setupSharedViewModel has to precede observeViewModels, since the observers attach to
        // sharedViewModel's LiveData. prepareGuestFlow calls initViews again, which resets
        // listeners and registers the observers once more.
        setupSharedViewModel()
        setupKeyboardDismiss()
        setupTermsText()
        bindClickListeners()
        disableFieldFocus()
        observeViewModels()
    }

    /**
     * setUp Shared View Model
     *
     */

    private fun setupSharedViewModel() {
        // Keyed by LocationViewModel's class in the activity's store, so every fragment of this
        // activity that asks for this class gets this same instance.
        sharedViewModel =
            ViewModelProvider(requireActivity())[sharedViewModel::class.java]
    }

    // if keyboard is open and clicked out site keyboard hide
    private fun setupKeyboardDismiss() {
        binding.layoutParentConstraint.setOnClickListener {
            hideKeyboard(it, 0)
        }
    }

    private fun setupTermsText() {

        val textAgree = resources
            .getString(CoreR.string.i_agree_to_terms)

        val spannableString = SpannableStringBuilder(textAgree)

        // Tapping the link opens TermsAndConditionsFragment as a child sheet tagged "Information".
        // It passes the current restaurant detail under "termsData".
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                TermsAndConditionsFragment
                    .newInstance()
                    .apply {
                        show(
                            this@ReservationFormFragment.childFragmentManager,
                            "Information"
                        )

                        arguments = bundleOf(
                            "termsData" to
                                    reservationViewModel
                                        .detailModel.value
                        )
                    }
            }

            // Removes the underline, so the link stands out only through the gold colour span.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        // The clickable span and the colour span share the range from index 15 to the end of the
        // text, so the coloured part is exactly the tappable part.
        spannableString.setSpan(
            clickableSpan,
            15,
            textAgree.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    CoreR.color.brand_gold
                )
            ),
            15,
            textAgree.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpan.
        binding.tvTerms.movementMethod =
            LinkMovementMethod.getInstance()

        binding.tvTerms.setText(
            spannableString,
            TextView.BufferType.SPANNABLE
        )
    }

    /**
     * All five fields lose focus, so a tap reaches their click listeners (date picker, guest
     * modal) instead of opening the keyboard.
     */
    private fun disableFieldFocus() {

        listOf(
            binding.etGuest,
            binding.etBookingDate,
            binding.etEditFullName,
            binding.etEditEmail,
            binding.etPhone
        ).forEach {
            it.isFocusable = false
        }
        // In the guest flow name, email and phone are typed by the user, so they stay editable.
        if (preFill) {
            // Setting focusableInTouchMode to true also makes the view focusable again, so only
            // these three become typeable.
            listOf(
                binding.etEditFullName,
                binding.etEditEmail,
                binding.etPhone
            ).forEach {
                it.isFocusableInTouchMode = true
            }
        }
    }

    /* ---------------- Booking Observers ---------------- */

    private fun observeViewModels() {
        /**
         * Observe Reservation View Model
         *
         */
        reservationViewModel.userDetail.observe(this) { data ->
            fillUserDetails(data)
        }

        // Mirrors what handleRestaurantDetailResource writes, so a detail model set by any caller
        // also updates the guest cap and restaurant name.
        reservationViewModel.detailModel.observe(this) { data ->
            maxGuests = data.maxGuestNumber
            reservationPersonalModelData.restaurantName = data.restaurantName
        }

        // getTimeSlot carries the guest count, and this observer acts only while getTimeSlotSet is
        // true. Example: picking 4 guests with a date chosen and the delivery flag false loads
        // slots for 4 guests. If loading4 is true outside the payment flow, it also clears the
        // selected time, which resets bookingTime and the totals.
        sharedViewModel.getTimeSlot().observe(this) {
            if (sharedViewModel.getTimeSlotSet().value == true) {
                guestCount = it
                // loadTimeSlots sets the delivery flag to true. Later guest changes therefore skip
                // reloading until onDestroy or prepareGuestFlow sets it back to false.
                if (sharedViewModel.getSelectedDate().value != "" && sharedViewModel.getDeliveryEnabled().value == false) {
                    loadTimeSlots(it, sharedViewModel.getSelectedDate().value)
                }
                if (reservationViewModel.loading4.value == true) {
                    if (arguments?.getBoolean("fromPayment") != true)
                        reservationViewModel.setSelectedTime("")
                }
                binding.etGuest.text = it.toString().toEditable()
            }
        }

        // Every time change first zeroes the totals and bookingTime. An empty selection therefore
        // leaves the amounts at 0.0 and bookingTime empty. The new time is kept and tax requested
        // only when the slot flag and loading4 are both true.
        reservationViewModel.selectedTime.observe(this) {
            updateAmountFields(0f, 0f, 0f)
            bookingTime = ""
            if (sharedViewModel.getTimeSlotSet().value == true) {
                if (reservationViewModel.loading4.value == true) {
                    bookingTime = it
                    // An empty date string passes this null check. The tax request also takes the
                    // guest count from the shared getTimeSlot value, not from guestCount.
                    if (sharedViewModel.getSelectedDate().value != null && bookingTime.isNotEmpty()) {
                        loadTaxDetails(
                            sharedViewModel.getSelectedDate().value,
                            sharedViewModel.getTimeSlot().value,
                            it
                        )
                    }
                }
            }
        }

    }

    /* ---------------- Navigation ---------------- */

    private fun navigateToNext(data: ReservationBodyModel) {

        // Reached only when term is true, because submitReservation shows a toast instead of
        // navigating otherwise.
        reservationPersonalModelData.termsAgreed = true

        // In the guest flow the typed fields are the source. Otherwise fillUserDetails has already
        // filled these three values from the profile.
        if (preFill) {
            reservationPersonalModelData.customerName = binding.etEditFullName.text.toString()
            reservationPersonalModelData.customerEmail = binding.etEditEmail.text.toString()
            reservationPersonalModelData.customerPhone = binding.etPhone.text.toString()
        }

        pendingAction =
            ReservationDetailFragmentDirections
                .actionReservationDetailToPayment(
                    data,
                    reservationPersonalModelData
                )

        val currentDest =
            controller.currentDestination

        // Navigation happens only while reservationDetail is the current destination. A repeated
        // tap after leaving it finds another destination, does nothing and leaves the sheet open.
        if (currentDest?.id == R.id.reservationDetail) {

            controller.navigate(pendingAction)

            // The allowing-state-loss variant dismisses without throwing even if the host's state
            // has already been saved.
            dismissAllowingStateLoss()
        }
    }

    /* ---------------- Payment Flow ---------------- */

    private fun prefillFromPayment() {
        term = true
        binding.layoutTermsAgree.visibility = View.GONE
        // The fromPayment flow requires a "reservationData" parcelable. Without one, the !! throws
        // a NullPointerException here.
        guestCount = arguments?.getParcelable<ReservationBodyModel>("reservationData")?.noOfGuests!!
        sharedViewModel.setTimeSlot(guestCount)
        arguments
            ?.getParcelable<ReservationBodyModel>("reservationData")
            ?.let { model ->
                binding.etInstruction.text = model.specialInstructions.toEditable()
                binding.etGuest.text = model.noOfGuests.toString().toEditable()
                bookingDate = model.bookingDate
                binding.etBookingDate.text = bookingDate.toEditable()
                bookingTime = model.bookingTime
                sharedViewModel.setSelectedDate(bookingDate)
                reservationViewModel.setSelectedTime(bookingTime)
            }
        loadTimeSlots(guestCount, bookingDate)
        reservationViewModel.setGuestCount(2)
        reservationViewModel.setLoading(true)
        // Restores the amounts from the previous attempt. tvSubTotal gets grandTotal because
        // handleTaxResource stores subTotal into grandTotal.
        arguments
            ?.getParcelable<ReservationPersonalData>("reservationPersonalData")
            ?.let { model ->
                binding.tvTotal.text = model.total.toString()
                binding.tvTax.text = model.tax.toString()
                binding.tvSubTotal.text = model.grandTotal.toString()
            }

    }

    /**
     * Called on every resume while "fromGuest" is set. preFill flips before initViews runs again,
     * so disableFieldFocus now makes the personal fields editable. Resetting the delivery flag
     * lets a guest-count change reload slots.
     */
    private fun prepareGuestFlow() {
        preFill = true
        sharedViewModel.getDeliveryEnabled().value = false
        initViews()
        updateAmountFields(0f, 0f, 0f)
    }

    /* ---------------- Guest Flow ---------------- */

    private fun fillUserDetails(data: UserDetailModel) {
        // In the guest flow the phone number is copied into reservationPersonalModelData at submit.
        if (preFill) {
            // Copies whatever the user has typed so far, because the profile data does not apply
            // to guests.
            reservationPersonalModelData.customerName = binding.etEditFullName.text.toString()
            reservationPersonalModelData.customerEmail = binding.etEditEmail.text.toString()
        } else {
            binding.etEditFullName.text = data.fullName.toEditable()
            binding.etEditEmail.text = data.email.toEditable()
            // The field shows two spaces between code and number, while the stored value has one.
            // For example, code 44 and number 123 display as "44  123" but are stored as "44 123".
            binding.etPhone.setText(data.countryCode + "  " + data.mobile)
            reservationPersonalModelData.customerName = data.fullName
            reservationPersonalModelData.customerEmail = data.email
            reservationPersonalModelData.customerPhone =  data.countryCode + " " + data.mobile
        }
    }


    private fun bindRestaurantInfo(
        data: ReservationRestaurantDetailModel
    ) {
        binding.tvRestaurantName.text = data.restaurantName
        binding.tvRestaurantAddress.text = data.addressName

        Glide.with(requireContext())
            .load(data.coverImage)
            .into(binding.ivRestaurant)
    }

    private fun updateAmountFields(
        total: Float,
        subTotal: Float,
        tax: Float
    ) {
        binding.tvTax.text = tax.toString()
        binding.tvSubTotal.text = subTotal.toString()
        binding.tvTotal.text = total.toString()
    }

    private fun setupTimeSlots(
        data: List<ReservationTimeShiftModel>?
    ) {
        // A null or empty list hides both the header and the grid, and leaves the previous adapter
        // in place.
        if (data.isNullOrEmpty()) {
            binding.headerTime.visibility = View.GONE
            binding.rvTimeSlots.visibility = View.GONE
            binding.headerTime.visibility = View.GONE
            return
        } else {
            binding.headerTime.visibility = View.VISIBLE
            binding.rvTimeSlots.visibility = View.VISIBLE
        }

        // Columns match the slot count up to five. For example, 3 slots give one row of 3, and 8
        // slots give 5 columns over two rows (5 + 3).
        val span = when (data.size) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            else -> 5
        }

        binding.rvTimeSlots.layoutManager =
            GridLayoutManager(
                requireContext(),
                span
            )

        // Each successful response builds a new adapter, and the tap listener below is attached to
        // that adapter.
        timeSlotAdapter =
            BookingTimeAdapter(
                data,
                reservationViewModel,
                viewLifecycleOwner
            )

        binding.rvTimeSlots.adapter = timeSlotAdapter

        // Counts taps on the slot that is already selected, and resets to 0 when another slot is
        // chosen. Example: tapping a slot selects it with setGuestCount(0). Tapping it again while
        // selectedTime holds it passes setLoading(false), clears the time and sends
        // setGuestCount(1).
        var logic = 0

        timeSlotAdapter.setListener { slot ->

            if (slot.time == reservationViewModel.selectedTime.value) {

                reservationViewModel.setLoading(false)

                logic++

                reservationViewModel.setSelectedTime("")
                reservationViewModel.setGuestCount(logic)

            } else {

                logic = 0

                reservationViewModel.setLoading(true)
                reservationViewModel.setGuestCount(0)

                slot.time?.let {
                    reservationViewModel.setSelectedTime(it)

                }
            }
        }
    }

    private fun loadTimeSlots(guestCount: Int?, date: String?) {
        // Returns quietly if either value is missing, so no request or loading dialog appears.
        if (guestCount == null || date == null) return
        // Set before the request, so the shared guest-count observer stops reloading slots while
        // this load is in place.
        sharedViewModel.setDeliveryEnabled(true)
        branchId?.let { bId ->
            reservationViewModel
                .getTimeSlots(bId, date, guestCount)
                .observe(viewLifecycleOwner) {
                    // Each call observes a new LiveData from getTimeSlots with the view's
                    // lifecycle, so those observers end when the view is destroyed.
                    it?.let { res ->
                        handleTimeSlotResource(res)
                    }
                }
        }
    }

    private fun handleTimeSlotResource(res: Resource<*>) {

        // The dialog is hidden for every status, and only the LOADING branch shows it again. It
        // therefore stays up only while the latest resource is loading.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.hide()
        }

        when (res.status) {

            Resource.Status.SUCCESS -> {

                (res.data as ReservationTimeSlotResponse?)
                    ?.timeSlotData
                    ?.let {
                        setupTimeSlots(it)
                    }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {

                binding.headerTime.visibility = View.GONE
                binding.rvTimeSlots.visibility = View.GONE

                // The error path sets the delivery flag to true as well, so a failed load also
                // blocks automatic reloads from guest-count changes.
                sharedViewModel.setDeliveryEnabled(true)

                res.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        it
                    )
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> Unit
        }
    }

    /* ---------------- API ---------------- */

    private fun loadTaxDetails(
        date: String?,
        guestCount: Int?,
        slot: String?
    ) {
        // A null slot is sent as an empty string, while a missing date or guest count cancels the
        // request.
        if (date == null || guestCount == null) return
        branchId?.let { bId ->
            reservationViewModel
                .getMetaContract(
                    bId,
                    date,
                    slot ?: "",
                    guestCount,
                    null,
                    null
                )
                .observe(viewLifecycleOwner) {
                    it?.let { res ->
                        handleTaxResource(res)
                    }
                }
        }
    }


    private fun handleTaxResource(res: Resource<*>) {

        if (loadingDialog.isDialogShowing()) {

            loadingDialog.hide()
        }

        when (res.status) {

            Resource.Status.SUCCESS -> {
                // Passes the submit button to its parent as the focused child. Inside a scrolling
                // parent this scrolls the button into view once the totals arrive.
                binding.btnSubmit.apply {
                    val p = parent
                    p?.requestChildFocus(
                        this,
                        this
                    )
                }

                val data =
                    (res.data as ReservationTaxResponse?)
                        ?.data

                data?.let {
                    updateAmountFields(
                        it.total,
                        it.subTotal,
                        it.taxAmount
                    )
                    // These totals travel to payment and come back through prefillFromPayment.
                    // grandTotal holds subTotal, which matches how prefill reads it back.
                    reservationPersonalModelData.total = it.total
                    reservationPersonalModelData.tax = it.taxAmount
                    reservationPersonalModelData.grandTotal = it.subTotal
                }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {

                res.message?.let { message ->
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        message
                    )
                }
            }

            Resource.Status.LOADING -> {

                loadingDialog.show()
            }

            else -> Unit
        }
    }

    /* ---------------- Booking ---------------- */

    private fun submitReservation() {
        // With a null branchId, tapping submit does nothing and shows no message.
        branchId?.let { bId ->
            val data = ReservationBodyModel(
                branchId = bId,
                bookingDate = bookingDate,
                bookingTime = bookingTime,
                noOfGuests = guestCount,
                specialInstructions = binding.etInstruction.text.toString()
            )
            // Checks run in order: name, then email, then the booking check. The first failure
            // stops the rest, so only one error appears per tap.
            when {
                binding.etEditFullName.text.isNullOrBlank() -> {
                    binding.etEditFullName.error =
                        resources.getString(CoreR.string.full_name_error)
                    binding.etEditFullName.requestFocus()
                    return
                }

                !(binding.etEditEmail.text.toString()).validate(EMAIL_VALIDATOR) -> {
                    binding.etEditEmail.error = resources.getString(CoreR.string.invalid_email_id)
                    binding.etEditEmail.requestFocus()
                    return
                }

                // Only when validateBookingDate returns true is the terms checkbox consulted.
                reservationViewModel.validateBookingDate(data) -> {
                    if (term)
                        navigateToNext(data)
                    else
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            resources
                                .getString(CoreR.string.must_accept_terms_before_proceed)
                        )
                }

                else -> {
                    // Booking errors arrive through validationState rather than the return value.
                    // Guest, date and time errors remove this fragment's observers after the toast.
                    reservationViewModel.validationState.observe(this) {
                        when (it) {

                            ValidationState.MISSING_GUEST -> {

                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    resources
                                        .getString(CoreR.string.error_guest_not_selected)
                                )
                                removeBookingStateObservers()
                            }

                            ValidationState.MISSING_BOOKING_DATE -> {

                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    resources
                                        .getString(CoreR.string.error_date_not_selected)
                                )
                                removeBookingStateObservers()
                            }

                            ValidationState.MISSING_TIME_SLOT -> {

                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    resources
                                        .getString(CoreR.string.error_time_not_selected)
                                )
                                removeBookingStateObservers()
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * removeObservers(this) drops every observer this fragment owns on validationState, including
     * the one just added in submitReservation.
     */
    private fun removeBookingStateObservers() {
        reservationViewModel.validationState
            .removeObservers(this)
    }

    private fun observeUserDetail() {
        // Observed with the view lifecycle, so the observer is removed when the sheet's view is
        // destroyed.
        accountViewModel.getUserDetails().observe(viewLifecycleOwner) {
            it?.let {
                handleUserDetailResource(it)
            }
        }
    }

    /* ---------------- Observers ---------------- */

    private fun observeRestaurantDetail() {
        branchId?.let { bId ->
            reservationViewModel
                .getRestaurantDetail(bId)
                .observe(viewLifecycleOwner) {
                    it?.let { res ->
                        handleRestaurantDetailResource(res)
                    }
                }
        }
    }

    private fun bindClickListeners() {


        binding.cbConfirmed.setOnCheckedChangeListener { _, b ->
            term = b
        }

        binding.etBookingDate.setOnClickListener {
            showDatePicker()
        }

        // resultState goes up on every tap, so the modal opens only when it climbs from 0 to 1.
        // Example: the first tap goes 0→1 and opens it, and a second tap goes 1→2 and does
        // nothing. Request 500 in onActivityResult can reset it to 0.
        binding.etGuest.setOnClickListener {
            resultState = resultState + 1
            if (resultState < 2) {
                val guestModal = GuestModalFragment.newInstance()
                guestModal.show(childFragmentManager, "")
                // The cap comes from restaurant detail, or stays at 20 if the detail has not
                // arrived yet.
                guestModal.arguments = bundleOf(
                    "maxGuest" to maxGuests
                )
            }
        }
        binding.btnSubmit.setOnClickListener {
            submitReservation()
        }
    }

    private fun handleUserDetailResource(res: Resource<*>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.hide()
        when (res.status) {
            Resource.Status.SUCCESS -> {

                (res.data as UserDetailResponse?)
                    ?.data
                    ?.let {

                        // Storing the detail also fires the userDetail observer in
                        // observeViewModels, so the form is filled through that path as well as by
                        // the direct call below.
                        reservationViewModel.setUserDetail(it)
                        fillUserDetails(it)
                    }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {

                res.message?.let {

                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        it
                    )
                }
            }

            Resource.Status.LOADING -> {

                loadingDialog.show()
            }

            else -> Unit
        }
    }

    private fun showDatePicker() {

        // Calendar.MONTH counts from zero, so the +1 passes a month counted from one; for example,
        // March is read as 2 and passed as 3.
        DatePickerFragment(
            Calendar.getInstance().get(Calendar.YEAR),
            Calendar.getInstance().get(Calendar.MONTH) + 1,
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
            true
        ).show(childFragmentManager, "dataPicker")
    }

    private fun handleRestaurantDetailResource(res: Resource<*>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.hide()
        when (res.status) {
            Resource.Status.SUCCESS -> {

                (res.data as ReservationRestaurantDetailResponse?)
                    ?.data
                    ?.let {
                        // Setting the detail model also fires the detailModel observer, which
                        // writes maxGuests and the restaurant name again.
                        reservationViewModel.setDetailModel(it)
                        maxGuests = it.maxGuestNumber
                        reservationPersonalModelData.restaurantName = it.restaurantName
                        bindRestaurantInfo(it)

                    }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                res.message?.let {

                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        it
                    )
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> Unit
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            // YEAR, MONTH and DAY extras are joined with hyphens. A missing extra appears as the
            // text "null" in the field, because nullable strings are concatenated.
            targetRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    val bundle = data?.extras
                    binding.etBookingDate.setText(bundle?.getString(
                        "YEAR"
                    ) + "-" + bundle?.getString(
                        "MONTH"
                    ) + "-" + bundle?.getString("DAY"))
                    sharedViewModel.setSelectedDate(binding.etBookingDate.text.toString())
                    // A new date clears the loading flag and selected time first, so the old slot
                    // and its totals do not carry over to the new date.
                    reservationViewModel.setLoading(false)
                    reservationViewModel.setSelectedTime("")
                    bookingDate = binding.etBookingDate.text.toString()
                    // Slots reload only after a guest count has been set. Otherwise the
                    // guest-count observer loads them later.
                    if (sharedViewModel.getTimeSlotSet().value == true)
                        loadTimeSlots(sharedViewModel.getTimeSlot().value, sharedViewModel.getSelectedDate().value)
                }
            }
            500 -> {
                // Only result code 500 with a true "click" extra resets resultState, which lets
                // the guest modal open again.
                if (resultCode == 500) {
                    if (data != null) {
                        if (data.getBooleanExtra("click", false)) {
                            resultState = 0
                        }
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared model is activity-scoped and outlives this sheet. Clearing its flags here
        // keeps the next sheet from starting with this sheet's date and guest state.
        sharedViewModel.getTimeSlotSet().value = false
        sharedViewModel.getSelectedDate().value = ""
        sharedViewModel.getDeliveryEnabled().value = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the sheet in the guest flow repeats
        // prepareGuestFlow and zeroes the displayed amounts.
        if (arguments?.getBoolean("fromGuest") == true) {
            prepareGuestFlow()
        }
    }
}
