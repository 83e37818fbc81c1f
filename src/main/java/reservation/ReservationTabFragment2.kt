/*
 * Runs the booking and payment step of a reservation: it shows the booking summary, lists the
 * restaurant's payment methods, tracks which card is used and posts the reservation. Settings come
 * from Factory2.create or, on an instance the system rebuilds, from the arguments in onCreate, and
 * setUpContent swaps in activity-scoped view models shared with other screens. Whenever
 * reservationViewModel.payment changes, its observer sets isNonSdkPayment, sdkFlowEnabled, the
 * card form and the useSdk and tokenId fields of reservationBody. The reserve button runs
 * validateAndPay, which checks those flags and the card prompt text before posting through
 * submitReservation or submitSdkReservation. handleReservationResponse then either starts a
 * card-payment activity for mada or navigates to the success screen.
 */
package reservation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.LinearLayoutManager
import app.card.CardViewModel2
import app.checkout.card.CardSelectionSheet
import app.reservation.seating.PaymentAdapter
import app.session.CartViewModel2
import com.google.gson.Gson
import com.tordebex.core.R
import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.data.model.card.CardResponse
import com.tordebex.core.data.model.card.SdkTokenResponse
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.data.model.reservation.post_reservation.ReservationPostResponse
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.core.utils.Common
import com.tordebex.customer.ext.PayFortSdkRequest
import com.tordebex.customer.ui.main.card.CardViewModel
import com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.reservation.TabReservationViewModel
import com.payfort.fortpaymentsdk.FortSdk
import app.databinding.ReservationBookingBinding
import dagger.hilt.android.AndroidEntryPoint
import reservation.nav.ReservationDirections
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale

/**
 * Booking and payment tab for a reservation. Every setting arrives through Factory2.create as
 * plain fields, which are also kept as fragment arguments. A copy the system rebuilds through the
 * no-arg constructor reads them back from those arguments in onCreate.
 */
@AndroidEntryPoint
class ReservationTabFragment2 :
    ReservationMenuFragmentBase<ReservationBookingBinding>(ReservationBookingBinding::inflate, false) {

    private val tag = "FragmentTabReservation"
    /**
     * -1 marks an unset branch. create or onCreate replace it, and vendorId starts as the same
     * value.
     */
    private var branchId = -1
    private var vendorName = ""
    private var defaultDate = ""
    /**
     * Follows reservationViewModel.selectedPosition. It is handed to PaymentAdapter when the list
     * is built, so the adapter gets whatever position was last observed at that moment.
     */
    private var selectedPax = -1
    private var defaultTime = ""

    private var adapter: PaymentAdapter? = null
    private var paymentEnabled = false
    private var useCredit = false
    /**
     * Assigned only in navigateToConfirmation. Reading it before that call throws, because it is
     * lateinit.
     */
    private lateinit var pendingAction: NavDirections
    /**
     * Gates observeSdkSelection: while false, pressing reserve registers no SDK card observers.
     * applyPaymentMethod sets it, and the cardAdded observer clears it.
     */
    private var sdkFlowEnabled = false
    /**
     * True for cash-type methods and for mada once card setup has completed. validateAndPay takes
     * its direct branch when this is true or when useSdk is 1.
     */
    private var isNonSdkPayment = true
    /**
     * validateAndPay refuses to continue while this is false. applyPaymentMethod always ends by
     * setting it true, and a successful restaurant-detail fetch sets it as well.
     */
    private var paymentMethodSelected = false
    /**
     * The saved-card observers compare this with "mada", "payfort" and "new_card", so it decides
     * whether a returned card is shown. setUpContent, loadMadaCards, loadPayfortCards and the
     * cardType observer in bindClickListeners all change it.
     */
    private var cardType = "creditcard"
    /**
     * Assigned in Factory2.create, or in onCreate from the arguments, and read by almost every
     * payment step. The fragment must be built through create.
     */
    private lateinit var reservationBody: ReservationBodyModel
    /**
     * Sent to the add-card activity under the key vendorId. setUpContent replaces it with the
     * stored selected index when one exists.
     */
    private var vendorId = -1
    private var restaurantName = ""
    private var noOfGuests = -1
    private var customerEmail = ""

    /**
     * These display strings are written to the summary views by bindSummaryText and are not
     * parsed.
     */
    private var address = ""
    private var seatingArea = ""
    private var totalAmount = ""
    private var taxAmount = ""
    /**
     * Also drives two decisions: showBookingForm compares it with "0", and setUpContent enables
     * the pay button only when its bound text is non-empty.
     */
    private var cartTotalAmount = ""
    private var currency: String = ""
    private var subTotalHeader: String = ""
    private var taxHeader: String = ""
    private var cartSubtotal = ""


    /**
     * Fragment-scoped, so the payment list, the selected position and the restaurant detail live
     * only as long as this fragment.
     */
    private val reservationViewModel: TabReservationViewModel by viewModels()
    /**
     * initViewModels replaces these directly built instances with the activity-scoped instances of
     * the same classes. Shared state is therefore only seen after that call.
     */
    private var sdkTokenStore: CartViewModel2 = CartViewModel2()
    private var bookingViewModel: ReservationViewModel2 = ReservationViewModel2()
    private var cardSelectionViewModel: CardViewModel2 = CardViewModel2()

    /**
     * Fragment-scoped. Its getUserCards and fetchSdkToken calls return LiveData that are observed
     * on the view lifecycle.
     */
    private val cardViewModel: CardViewModel by viewModels()

    /**
     * Registered while the fragment is constructed, because registerForActivityResult has to run
     * before the fragment is created. Only RESULT_OK re-attaches the card observers, in place of the
     * earlier ones. A cancelled add-card flow leaves the current card state as it is.
     */
    private val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // removeObservers drops every observer the view lifecycle holds on these four
                // LiveData, including both registrations made by observeCardState.
                // observeCardState then adds a fresh set.
                listOf(cardSelectionViewModel.cardAdded, cardSelectionViewModel.savedCard, reservationViewModel.selectedPosition,
                    reservationViewModel.payment).forEach { it.removeObservers(viewLifecycleOwner) }
                observeCardState()
            }
        }

    /**
     * Each setting is kept both as a field and as an argument, so a rebuilt instance can restore
     * the same values in onCreate.
     */
    companion object Factory2 {

        fun create(
            branchId: Int,
            vendorName: String,
            paymentEnabled: Boolean,
            noOfGuests: Int,
            email: String,
            reservationDate: String,
            totalAmount: String,
            taxAmount: String,
            cartTotalAmount: String,
            tvTotalCurrency: String,
            tvHeaderSubTotal: String,
            cartMainTvSubtotal: String,
            tvaddress: String,
            tvSeatingArea: String,
            reservationBodyModel: String,
            taxHeader: String
        ): ReservationTabFragment2 {
            // Fields are filled directly here, which is why onCreate skips the bundle when
            // reservationBody is already initialized.
            val frag = ReservationTabFragment2()
            frag.branchId = branchId
            // vendorId and restaurantName start as copies of branchId and vendorName.
            frag.vendorId = branchId
            frag.vendorName = vendorName
            frag.restaurantName = vendorName
            frag.paymentEnabled = paymentEnabled
            frag.noOfGuests = noOfGuests
            frag.customerEmail = email
            frag.defaultDate = reservationDate
            frag.totalAmount = totalAmount
            frag.taxAmount = taxAmount
            frag.cartTotalAmount = cartTotalAmount
            frag.currency = tvTotalCurrency
            frag.subTotalHeader = tvHeaderSubTotal
            frag.taxHeader = taxHeader
            frag.cartSubtotal = cartMainTvSubtotal
            frag.address = tvaddress
            frag.seatingArea = tvSeatingArea
            // reservationBodyModel is JSON for ReservationBodyModel. Gson parses it here and again
            // in onCreate on a rebuilt instance, and malformed JSON makes fromJson throw.
            frag.reservationBody =
                Gson().fromJson(reservationBodyModel, ReservationBodyModel::class.java)
            // Each key here must match the one read in onCreate. The body is kept as its raw JSON
            // string, not as the parsed object.
            frag.arguments = bundleOf(
                "branchId" to branchId,
                "vendorName" to vendorName,
                "paymentEnabled" to paymentEnabled,
                "noOfGuests" to noOfGuests,
                "email" to email,
                "reservationDate" to reservationDate,
                "totalAmount" to totalAmount,
                "taxAmount" to taxAmount,
                "cartTotalAmount" to cartTotalAmount,
                "tvTotalCurrency" to tvTotalCurrency,
                "tvHeaderSubTotal" to tvHeaderSubTotal,
                "cartMainTvSubtotal" to cartMainTvSubtotal,
                "tvaddress" to tvaddress,
                "tvSeatingArea" to tvSeatingArea,
                "reservationBodyModel" to reservationBodyModel,
                "taxHeader" to taxHeader
            )
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The isInitialized check skips restoring when create already filled this instance, so
        // only an instance built by the system reads the bundle.
        if (args != null && !this::reservationBody.isInitialized) {
            branchId = args.getInt("branchId", -1)
            vendorId = branchId
            vendorName = args.getString("vendorName", "")
            restaurantName = vendorName
            // A missing key reads as false.
            paymentEnabled = args.getBoolean("paymentEnabled")
            noOfGuests = args.getInt("noOfGuests", -1)
            customerEmail = args.getString("email", "")
            defaultDate = args.getString("reservationDate", "")
            totalAmount = args.getString("totalAmount", "")
            taxAmount = args.getString("taxAmount", "")
            cartTotalAmount = args.getString("cartTotalAmount", "")
            currency = args.getString("tvTotalCurrency", "")
            subTotalHeader = args.getString("tvHeaderSubTotal", "")
            taxHeader = args.getString("taxHeader", "")
            cartSubtotal = args.getString("cartMainTvSubtotal", "")
            address = args.getString("tvaddress", "")
            seatingArea = args.getString("tvSeatingArea", "")
            reservationBody = Gson().fromJson(
                args.getString("reservationBodyModel"), ReservationBodyModel::class.java
            )
        }
    }

    override fun setUpContent() {
        // Both values start from the creation arguments, and the activity-scoped selection may
        // overwrite them below.
        vendorId = branchId   // initial fallback
        restaurantName = vendorName

        // Must run before any view-model read below, or those reads would see the directly built
        // instances.
        initViewModels()

        // Cleared on each content setup. The charges dialog later posts null to it before
        // launching the add-card activity.
        cardSelectionViewModel.submitEnabled.value = false

        // override with stored state if exists
        vendorId = cardSelectionViewModel.selectedIndex.value ?: branchId
        // selectedIndex lives in the activity-scoped card view model. When it is null, branchId
        // stays.
        vendorId = cardSelectionViewModel.selectedIndex.value ?: branchId

        // Seeds today's date only once. A date already stored in the activity-scoped model is
        // kept.
        if (bookingViewModel.selectedLocalDate.value == null) {
            bookingViewModel.setSelectedLocalDate(LocalDate.now())
        }

        // A stored reservation time means earlier booking data is present. cardType becomes
        // "payfort" so the saved-card observers will show a returned card, and the stored date,
        // time and party size are copied into the selection fields.
        if (bookingViewModel.reservationTime.value != null) {
            cardType = "payfort"

            vendorId = cardSelectionViewModel.selectedIndex.value ?: branchId

            bookingViewModel.selectedDate.value = bookingViewModel.reservationDate.value
            bookingViewModel.selectedTime.value = bookingViewModel.reservationTime.value
            // dayIndex receives the party size from reservationPax. launchAddCardSdk and
            // showCardPicker later send dayIndex out as savedPax.
            bookingViewModel.dayIndex.value = bookingViewModel.reservationPax.value?.toInt()

            reservationViewModel.setTime(bookingViewModel.selectedTime.value ?: "")

            // Reads the text currently in the view, so the result depends on whether
            // bindSummaryText has already filled this view.
            if (binding.cartTotalAmount.text.isNotEmpty()) setPayButtonEnabled(true)

            reservationViewModel.setGuestCount(2)
            reservationViewModel.setLoading(true)

            if (bookingViewModel.reservationTime.value != null) {
                bookingViewModel.reservationPax.value?.toInt()
            }
        }

        // Without a reservation date the button is dimmed. setPayButtonEnabled only changes alpha,
        // and the click handler ignores clicks unless alpha is exactly 1.
        if (bookingViewModel.reservationDate.value == null) {
            setPayButtonEnabled(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadRestaurantDetail either uses cached detail or starts a fetch. The summary then reads
        // reservationBody and the booking model, so both must already be set up. Observers and
        // click listeners come last.
        showBookingForm()
        // The card form starts hidden, and the payment observers reveal it when a card-based
        // method is chosen.
        hideCardDetail()
        loadRestaurantDetail()
        updateSummary()
        observeViewModels()
        bindSummaryText()
        setupClickListeners()

    }

    private fun hideCardDetail() {
        binding.paymentForm.paymentDetailLayout.isVisible = false
    }

    /**
     * Replaces the three directly built view models with the activity-scoped instances. Their
     * values are then shared with other fragments of the same activity and outlive this one.
     */
    private fun initViewModels() {
        bookingViewModel =
            ViewModelProvider(requireActivity()).get(bookingViewModel::class.java)
        cardSelectionViewModel =
            ViewModelProvider(requireActivity()).get(cardSelectionViewModel::class.java)
        sdkTokenStore =
            ViewModelProvider(requireActivity()).get(sdkTokenStore::class.java)
    }

    private fun observeViewModels() {
        observeCardState()
        // With cached restaurant detail this builds the payment list again from that detail.
        // Without it, nothing happens here.
        loadPaymentMethods()

    }

    /**
     * cardAdded, savedCard and selectedPosition each get two observers, and payment gets one. The
     * first observer of each pair changes reservationBody or local state, and the second only
     * adjusts the views.
     */
    private fun observeCardState() {
        cardSelectionViewModel.cardAdded.observe(viewLifecycleOwner) {
            if (it) {
                // A newly added card has no saved token here, so tokenId is cleared, useSdk is set
                // to 1 and sdkFlowEnabled is turned off.
                reservationBody.tokenId = null
                reservationBody.useSdk = 1

                sdkFlowEnabled = false

                binding.paymentForm.selectCardText.text =
                    resources.getString(R.string.use_new_card)
            }

        }

        cardSelectionViewModel.savedCard.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // Only mada and payfort apply the saved card's token to the body. For other types this
            // observer ignores the card.
            if (cardType == "mada" || cardType == "payfort") {
                showSavedCard(it)
                reservationBody.useSdk = 1
                reservationBody.tokenId = it.tokenName
            }

        }

        reservationViewModel.selectedPosition.observe(viewLifecycleOwner) {
            selectedPax = it
        }

        cardSelectionViewModel.cardAdded.observe(viewLifecycleOwner) {
            if (it) {
                binding.paymentForm.selectCardText.text =
                    resources.getString(R.string.use_new_card)
            }

        }

        cardSelectionViewModel.savedCard.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // This second observer also shows the card for "new_card", but it never touches the
            // body.
            if (cardType == "mada" || cardType == "payfort" || cardType == "new_card") {
                showSavedCard(it)
            }

        }

        reservationViewModel.selectedPosition.observe(viewLifecycleOwner) {
            selectedPax = it
            // Any selection in the payment list reveals the card form and enables the pay button,
            // whatever method was picked.
            makeCardFormVisible()
            setPayButtonEnabled(true)
        }


        reservationViewModel.payment.observe(viewLifecycleOwner) {
            // A null slug is stored as the text "null", because toString on null yields that, and
            // applyPaymentMethod is then skipped.
            reservationBody.paymentMethod = it.paymentSlug.toString()

            it.paymentSlug?.let { paymentSlug ->
                applyPaymentMethod(paymentSlug)
            }

            if (it.paymentSlug == "payfort") {
                // payfort clears any shown card but keeps SDK mode, shows the form and fetches
                // credit cards.
                resetCardState(false)
                makeCardFormVisible()
                loadPayfortCards()
            } else if (it.paymentSlug == "mada") {

                // The mada branch sets the form visibility twice. The cardSelected check runs
                // last, so it decides the final visibility, while completed only decides the
                // prompt text.
                cardSelectionViewModel.notifyFinished()

                resetCardState(false)

                if (cardSelectionViewModel.completed.value == true) {
                    hideCardDetail()
                } else {
                    makeCardFormVisible()
                    binding.paymentForm.selectCardText.text =
                        resources.getString(R.string.select_card)
                }
                if (cardSelectionViewModel.cardSelected.value == true) {
                    makeCardFormVisible()
                } else
                    hideCardDetail()

                loadMadaCards()
            } else {
                // Any other slug clears the card and hides the form. forceNonSdk true leaves
                // isNonSdkPayment as applyPaymentMethod set it.
                resetCardState(true)

                cardSelectionViewModel.notifyFinished()
                hideCardDetail()

            }


        }
    }

    /**
     * Reads the slug in two passes: the first sets isNonSdkPayment and the SDK fields of the body,
     * and the second sets sdkFlowEnabled. For example, "mada" with completed true gives
     * isNonSdkPayment true, useSdk 1, tokenId null and sdkFlowEnabled true. With completed false
     * it gives false for both flags and leaves the body untouched.
     */
    private fun applyPaymentMethod(paymentSlug: String) {

        when (paymentSlug) {

            "cash-on-pickup" -> {
                isNonSdkPayment = true

                reservationBody.useSdk = 0
                reservationBody.tokenId = null

            }

            "cash-on-delivery" -> {
                isNonSdkPayment = true

                reservationBody.useSdk = 0
                reservationBody.tokenId = null
            }

            "brasafen" -> {
                isNonSdkPayment = true

                reservationBody.useSdk = 0
                reservationBody.tokenId = null
            }

            "payfort" -> {
                // payfort leaves useSdk and tokenId as they are, so a token set by the savedCard
                // observer stays in the body.
                isNonSdkPayment = false
            }

            "mada" -> {
                if (cardSelectionViewModel.completed.value != true) {
                    isNonSdkPayment = false
                } else {
                    isNonSdkPayment = true
                    reservationBody.useSdk = 1
                    reservationBody.tokenId = null
                }

            }

            else -> {
                isNonSdkPayment = true
                reservationBody.useSdk = 0
                reservationBody.tokenId = null
            }
        }

        // "creditcard" is named only in this second pass. The first pass treats it like the cash
        // methods, with useSdk 0.
        when (paymentSlug) {

            "payfort" -> {
                sdkFlowEnabled = true
                // These false writes never last, because the line after this when always sets
                // paymentMethodSelected to true.
                paymentMethodSelected = false
            }

            "creditcard" -> {
                sdkFlowEnabled = true
                paymentMethodSelected = false
            }

            "mada" -> {
                if (cardSelectionViewModel.completed.value != true) {
                    sdkFlowEnabled = false
                } else {
                    sdkFlowEnabled = true
                    paymentMethodSelected = false
                }
            }

            else -> {
                sdkFlowEnabled = false
            }
        }

        // Every call leaves paymentMethodSelected true, whatever the slug.
        paymentMethodSelected = true
    }

    /**
     * The first branch submits at once unless the card prompt still asks the user to add or select
     * a card. The second branch also needs completed card setup, and a hidden form when the prompt
     * says to add a card. Both branches end in submitSdkReservation when an event is selected, and
     * in submitReservation otherwise.
     */
    private fun validateAndPay() {

        if (!paymentMethodSelected) {
            CustomToast.showCustomToast(
                requireContext(),
                CustomToast.typeError,
                resources.getString(R.string.msg_error_payment_method_not_selected)
            )
            return
        }

        when {

            // Non-SDK payment, or SDK payment already set up

            isNonSdkPayment || reservationBody.useSdk == 1 -> {

                when {
                    // The card state is read by comparing the displayed prompt with string
                    // resources, so changing those strings or the handlers that set them changes
                    // this decision.
                    binding.paymentForm.selectCardText.text == resources.getString(R.string.add_new_card) -> {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            resources.getString(R.string.please_select_a_card)
                        )
                    }


                    reservationBody.paymentMethod == "payfort" &&
                            binding.paymentForm.selectCardText.isVisible &&
                            binding.paymentForm.selectCardText.text == resources.getString(R.string.select_card) -> {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            resources.getString(R.string.please_select_a_card)

                        )
                    }


                    // A selected event takes the event path, where the date, branch and
                    // reservation type come from the event instead of the booking fields.
                    bookingViewModel.selectedEvents.value != null -> {
                        submitSdkReservation()
                    }

                    else -> {
                        submitReservation()
                    }
                }
            }
            // SDK payment that still has to be set up
            else -> {
                // For example, a mada payment whose card setup has not completed stops here with
                // the select-card message.
                if (cardSelectionViewModel.completed.value != true) {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        resources.getString(R.string.please_select_a_card)
                    )
                    return
                }

                // useSdk is set before the remaining checks, so a later return still leaves it at
                // 1 in the body.
                reservationBody.useSdk =
                    1
                if (binding.paymentForm.selectCardText.text ==
                    resources.getString(R.string.add_new_card)
                ) {
                    if (binding.paymentForm.paymentDetailLayout.visibility == View.VISIBLE) {
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            resources.getString(R.string.please_select_a_card)
                        )
                        return
                    }
                }

                if (reservationBody.paymentMethod == "payfort" &&
                    binding.paymentForm.selectCardText.text ==
                    resources.getString(R.string.select_card)
                ) {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        resources.getString(R.string.please_select_a_card)
                    )
                    return
                }


                if (bookingViewModel.selectedEvents.value != null) {
                    submitSdkReservation()
                } else {
                    submitReservation()
                }
            }
        }
    }

    private fun submitSdkReservation() {
        // The !! relies on both callers checking selectedEvents for null first.
        val event =
            bookingViewModel.selectedEvents.value!!

        reservationBody.apply {
            bookingDate = event.eventDate.toString()
            // The event path always sends "00:00:00" as the time, and a null event id is sent as
            // 0.
            bookingTime = "00:00:00"
            branchId = event.customBranchId
            deviceId = FortSdk.getDeviceId(requireContext()).toString()
            noOfGuests = this@ReservationTabFragment2.noOfGuests
            reservationType = event.reservationType
            eventId = event.id ?: 0
            customerEmail = this@ReservationTabFragment2.customerEmail
        }


        // Each call observes a new LiveData for this request, and every emission is passed on with
        // isFromEvent true.
        reservationViewModel.reserveRestaurant(reservationBody).observe(viewLifecycleOwner) {
            it?.let { handleReservationResponse(it, true) }
        }
    }

    private fun submitReservation() {

        reservationBody.apply {
            deviceId = FortSdk.getDeviceId(requireContext()).toString()
            branchId = this@ReservationTabFragment2.branchId
            // as? String falls back to defaultDate when the stored date is missing or not a
            // String. The time falls back to defaultTime, which this class never changes from "".
            bookingDate =
                bookingViewModel.reservationDate.value as? String
                    ?: defaultDate

            bookingTime =
                bookingViewModel.selectedTime.value as? String
                    ?: defaultTime

            // A stored party size such as "4" becomes 4, and otherwise the guest count from create
            // is used. A non-numeric string makes toInt throw.
            noOfGuests =
                (bookingViewModel.reservationPax.value as? String)?.toInt()
                    ?: this@ReservationTabFragment2.noOfGuests

            // The note is taken from the form at submit time, and only on this path.
            specialInstructions = binding.paymentForm.noteEdit.text.toString()
        }

        reservationViewModel.reserveRestaurant(reservationBody)
            .observe(viewLifecycleOwner) {
                it?.let { handleReservationResponse(it, false) }
            }
    }

    private fun handleReservationResponse(
        resource: Resource<*>,
        isFromEvent: Boolean
    ) {
        when (resource.status) {

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            Resource.Status.SUCCESS -> {
                // Only a payment method containing "mada" goes on to card payment in a separate
                // activity. Every other method goes straight to the confirmation screen.
                if (reservationBody.paymentMethod.contains("mada")) {
                    val intent = Intent(requireContext(), PayFortSdkRequest::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "mada_key",
                        (resource.data as ReservationPostResponse?)?.reservationDetail
                    )

                    // is_old_card is true when a saved card's token was applied to the body, and
                    // false otherwise.
                    if (reservationBody.tokenId != null) {
                        bundle.putBoolean("is_old_card", true)

                    } else {
                        bundle.putBoolean("is_old_card", false)
                    }
                    // The token name sent to the payment activity comes from
                    // reservationViewModel.selectedCard, not from reservationBody.tokenId.
                    val selectedCard =
                        reservationViewModel.selectedCard.value as CardModel?

                    intent.putExtra(
                        "tokenName",
                        selectedCard?.tokenName
                    )
                    intent.putExtra("requestType", "reservation")
                    val orderId =
                        (resource.data as ReservationPostResponse?)
                            ?.reservationDetail
                            ?.orderId
                    intent.putExtra("reservationOrderId", orderId)

                    intent.putExtra("bundle_payfort_reservation", bundle)
                    if (loadingDialog.isDialogShowing()) {
                        loadingDialog.dismiss()
                    }
                    // Started with startActivity rather than paymentLauncher, so no result comes
                    // back to this fragment.
                    startActivity(intent)
                } else {
                    if (loadingDialog.isDialogShowing()) {
                        loadingDialog.dismiss()
                    }
                    val orderId =
                        (resource.data as ReservationPostResponse?)
                            ?.reservationDetail
                            ?.orderId
                    // A missing order id becomes -1 in navigateToConfirmation.
                    navigateToConfirmation(isFromEvent, orderId)
                }

            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                if (loadingDialog.isDialogShowing()) {
                    loadingDialog.dismiss()
                }
                // With a null message only the loader closes.
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            else -> Unit
        }
    }


    private fun navigateToConfirmation(
        isFromEvent: Boolean,
        orderId: Int?
    ) {
        pendingAction = ReservationDirections.actionToSuccess(
            isFromEvent,
            orderId ?: -1
        )

        // Navigation only runs while the current destination is
        // fragmentReservationRestaurantDetail. From any other destination the action is kept in
        // pendingAction and nothing happens.
        if (navController.currentDestination?.id ==
            com.tordebex.customer.R.id.fragmentReservationRestaurantDetail
        ) {
            navController.navigate(pendingAction)
        }
    }

    private fun loadRestaurantDetail() {

        // Cached detail is used as is. An empty payment list hides the payment section, but it is
        // still stored and handed to the adapter.
        if (reservationViewModel.restaurantDetail.value != null) {
            val detail =
                reservationViewModel.restaurantDetail.value as ReservationRestaurantDetailModel?

            detail?.paymentModel?.let { payments ->

                if (payments.isEmpty()) {
                    binding.paymentLayout.isVisible = false
                    binding.paymentForm.root.isVisible = false

                }

                reservationViewModel.setPaymentMethods(payments)

                reservationViewModel.getPaymentMethods()?.let {
                    setupPaymentList(it, useCredit = false)
                }
            }

        } else {


            // Without cached detail, the fetch result sets the defaults. When a payment list is
            // present, the body is preset to payfort with useSdk 1, the method counts as selected
            // and saved credit cards are fetched.
            reservationViewModel.fetchRestaurantDetail(branchId)
                .observe(viewLifecycleOwner) { response ->

                    response?.let {
                        when (it.status) {

                            Resource.Status.LOADING -> {
                                loadingDialog.show()
                            }

                            Resource.Status.SUCCESS -> {
                                (it.data as ReservationRestaurantDetailResponse?)?.data?.let { data ->
                                    (data.paymentModel)?.let { payments ->
                                        if (payments.isEmpty()) {
                                            binding.paymentLayout.isVisible = false
                                            binding.paymentForm.root.isVisible = false

                                        }
                                        reservationViewModel.setPaymentMethods(payments)
                                        // validateAndPay can therefore proceed even if no method
                                        // is tapped in the list.
                                        paymentMethodSelected = true

                                        reservationBody.apply {
                                            useSdk = 1
                                            bookingDate =
                                                bookingViewModel.reservationDate.value.toString()
                                            paymentMethod = "payfort"
                                        }

                                        val payment =
                                            reservationViewModel.getPaymentMethods()
                                        // This path passes useCredit true, while the cached-detail
                                        // paths pass false.
                                        payment?.let { setupPaymentList(it, useCredit = true) }
                                        cardViewModel.getUserCards("credit")
                                            .observe(viewLifecycleOwner) { cardResponse ->
                                                handleCardResponse(
                                                    cardResponse,
                                                    isMada = false
                                                )
                                            }
                                    }
                                }
                                if (loadingDialog.isDialogShowing()) {
                                    loadingDialog.dismiss()
                                }
                            }

                            else -> {
                                // Error and no-internet results only close the loader and show no
                                // message.
                                if (loadingDialog.isDialogShowing()) {
                                    loadingDialog.dismiss()
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Does nothing until restaurant detail is cached in the view model. The fetch path of
     * loadRestaurantDetail builds the list on its own.
     */
    private fun loadPaymentMethods() {
        val detail =
            reservationViewModel.restaurantDetail.value as ReservationRestaurantDetailModel?

        detail?.paymentModel?.let { payments ->

            if (payments.isEmpty()) {
                binding.paymentLayout.isVisible = false
                binding.paymentForm.root.isVisible = false

            }

            reservationViewModel.setPaymentMethods(payments)

            reservationViewModel.getPaymentMethods()?.let {
                setupPaymentList(it, useCredit = false)
            }
        }


    }


    private fun loadMadaCards() {
        // cardType is set before the request, so the savedCard observers already treat a returned
        // card as mada.
        cardType = "mada"
        cardViewModel.getUserCards("mada")
            .observe(viewLifecycleOwner) { response ->
                handleCardResponse(response, isMada = true)
            }
    }

    private fun loadPayfortCards() {
        cardType = "payfort"
        cardViewModel.getUserCards("credit")
            .observe(viewLifecycleOwner) { response ->
                handleCardResponse(response, isMada = false)
            }
    }

    private fun handleCardResponse(
        response: Resource<*>,
        isMada: Boolean
    ) {
        when (response.status) {
            Resource.Status.LOADING -> {}

            Resource.Status.SUCCESS -> {
                if (isMada) {
                    // For mada, an empty list marks card setup completed with no card selected,
                    // which later sends applyPaymentMethod down its completed branch. A null list
                    // does not compare equal to true, so it takes the else branch and is marked as
                    // selected.
                    if ((response.data as CardResponse?)?.payloadData?.cardData?.isEmpty() == true) {
                        cardSelectionViewModel.markCompleted()
                        cardSelectionViewModel.setCardSelected(false)
                    } else {
                        cardSelectionViewModel.setCardSelected(true)
                        binding.paymentForm.selectCardText.text =
                            resources.getString(R.string.select_card)
                        val data =
                            (response.data as CardResponse?)?.payloadData?.cardData

                        // setSavedCard is called once for each unexpired default card, in list
                        // order.
                        data?.forEach {
                            if (!it.isExpired &&
                                it.isDefaultCard
                            ) {
                                cardSelectionViewModel.setSavedCard(it)
                            }
                        }
                    }


                } else {
                    (response.data as CardResponse?)?.payloadData?.cardData?.let {
                        reservationViewModel.setCards(it)
                    }

                    // For credit cards an empty list switches the prompt to add new card, which
                    // validateAndPay treats as no card chosen. A null list gets the select-card
                    // prompt.
                    if ((response.data as CardResponse?)?.payloadData?.cardData?.isEmpty() == true) {
                        binding.paymentForm.selectCardText.text =
                            resources.getString(R.string.add_new_card)
                    } else {
                        binding.paymentForm.selectCardText.text =
                            resources.getString(R.string.select_card)
                    }
                    val data = (response.data as CardResponse?)?.payloadData?.cardData
                    data?.forEach {
                        if (!it.isExpired && it.isDefaultCard) {
                            cardSelectionViewModel.setSavedCard(it)
                        }
                    }

                }
            }

            else -> {}
        }
    }

    /**
     * Swaps the prompt for the card's number, holder and expiry and reveals the change-card link.
     * resetCardState undoes this.
     */
    private fun showSavedCard(data: CardModel) {
        binding.paymentForm.apply {
            paymentDetailLayout.isVisible = true
            selectCardText.isVisible = false
            cardNumberText.isVisible = true
            cardExpiryText.isVisible = true
            cardHolderText.isVisible = true
            cardIcon.isVisible = true
            changeCardText.isVisible = true
            cardNumberText.text = data.cardNumber
            cardHolderText.text = data.cardName
            cardExpiryText.text =
                "${resources.getString(R.string.expires)} ${data.expiryDate}"
        }
    }

    private fun makeCardFormVisible() {
        binding.paymentForm.paymentDetailLayout.visibility = View.VISIBLE
    }

    /**
     * The payment section is shown for any total other than the exact string "0", so "0.00" still
     * shows it.
     */
    private fun showBookingForm() {


        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        binding.reservationNote.isVisible = true
        binding.headerDetailText.text = resources.getString(R.string.your_booking_details)
        binding.reserveButton.text = resources.getString(R.string.book_now)
        binding.summaryLayout.isVisible = true
        if (cartTotalAmount != "0")
            binding.paymentLayout.isVisible = true

    }


    private fun updateSummary() {
        if (reservationViewModel.seat.value.isNullOrEmpty()) {
            binding.reservationSummary.tvSeatingArea.isVisible = false
        }
        // Dates are parsed as yyyy-MM-dd, from the stored reservation date or else from
        // defaultDate. A string that does not parse makes parse throw ParseException.
        val date = if (bookingViewModel.reservationDate.value == null) {
            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(defaultDate)
        } else {
            SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.ROOT
            ).parse(bookingViewModel.reservationDate.value as String)
        }

        date?.let {
            // FULL style formats in the device's default locale, with the weekday and month
            // written out.
            binding.reservationSummary.tvReservationDate.text =
                DateFormat.getDateInstance(DateFormat.FULL).format(it)
        }

        val pax =
            (bookingViewModel.reservationPax.value as? String)?.toInt()
                ?: noOfGuests

        // 1 and 2 use their own strings. Any other count, including -1 when nothing was set, is
        // written as the number followed by the plural word.
        val paxText = when (pax) {
            1 -> resources.getString(R.string.person_one)
            2 -> resources.getString(R.string.people_two)
            else -> "$pax ${resources.getString(R.string.people)}"
        }

        if (bookingViewModel.selectedEvents.value == null) {
            // The time comes from reservationBody.bookingTime, which holds whatever the JSON
            // passed to create contained.
            val time = Common.convertTo12Hours(reservationBody.bookingTime)
            binding.reservationSummary.tvGuestInfo.text =
                "$paxText ${resources.getString(R.string.at)} $time"
        } else {
            binding.reservationSummary.tvGuestInfo.text = paxText
        }
    }

    /**
     * The add-card flow needs a fetched SDK token in sdkTokenStore. "yes" reads it back and
     * launches the card activity, and "no" does nothing.
     */
    private fun showChargesDialog() {
        val dialogOptions = showCustomDialog(
            requireContext(),
            positiveText = resources.getString(R.string.ok),
            negativeText = resources.getString(com.tordebex.customer.R.string.cancel),
            message = "${resources.getString(R.string.charges_applied)}\n" +
                    "${resources.getString(R.string.refunded)}\n" +
                    resources.getString(R.string.card_new_extra_message)
        )

        dialogOptions.observe(viewLifecycleOwner) { action ->
            when (action) {
                "yes" -> {
                    (sdkTokenStore.getResourceState().value as? Resource<*>)?.let {
                        cardSelectionViewModel.submitEnabled.postValue(null)
                        launchAddCardSdk(it)
                    }
                }

                "no" -> {}
            }
        }
    }

    private fun setPayButtonEnabled(enabled: Boolean) {
        // Alpha is the only enabled state. The click handler compares it with exactly 1f, so 0.5f
        // blocks booking even though the button still receives clicks.
        binding.reserveButton.alpha = if (enabled) 1f else 0.5f
    }

    private fun fetchSdkToken() {
        // Without a device id no request is made and nothing is shown.
        FortSdk.getDeviceId(requireContext())?.let {
            cardViewModel.fetchSdkToken(it).observe(viewLifecycleOwner) { response ->

                if (loadingDialog.isDialogShowing()) {
                    loadingDialog.dismiss()
                }

                when (response.status) {

                    Resource.Status.LOADING -> loadingDialog.show()

                    Resource.Status.SUCCESS -> {
                        // The token response is stored before the dialog opens, because the
                        // dialog's yes handler reads it back from sdkTokenStore.
                        sdkTokenStore.setResourceState(response)
                        showChargesDialog()
                    }

                    Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                        (response.data as? SdkTokenResponse)?.message?.let { message ->
                            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * The !! requires a token response carrying data. The current booking selection and vendor are
     * copied into extras under the saved* keys.
     */
    private fun launchAddCardSdk(response: Resource<*>) {
        val data = (response.data as SdkTokenResponse?)
            ?.data!!

        val merchantRef = data.merchantReference
        val sdkToken = data.sdkToken
        val ipAddress = data.ipAddress
        val email = data.userEmail

        val intent = Intent(activity, PayFortSdkRequest::class.java).apply {
            putExtra("requestType", "addCard")
            putExtra("sdkToken", sdkToken)
            putExtra("merchantReference", merchantRef)
            putExtra("ipAddress", ipAddress)
            putExtra("email", email)
            putExtra("fromCheckout", true)
            putExtra("reservationCheckout", true)
            putExtra("vendorId", vendorId)
            putExtra("vendorName", restaurantName)
            putExtra("savedTime", bookingViewModel.selectedTime.value as? String)
            putExtra("savedDate", bookingViewModel.selectedDate.value as? String)
            // An unset dayIndex is sent as the text "null".
            putExtra("savedPax", bookingViewModel.dayIndex.value.toString())
            putExtra(
                "savedAddress",
                reservationViewModel.restaurantDetail.value?.restaurantName

            )

        }
        bookingViewModel.expanded.value = false
        // The result comes back to paymentLauncher, which re-registers the card observers on
        // RESULT_OK.
        paymentLauncher.launch(intent)
    }


    private fun resetCardForm() {
        binding.paymentForm.apply {
            paymentDetailLayout.isVisible = true
            selectCardText.isVisible = true
            cardNumberText.isVisible = false
            cardExpiryText.isVisible = false
            cardHolderText.isVisible = false
            cardIcon.isVisible = false
            changeCardText.isVisible = false
            selectCardText.text =
                resources.getString(R.string.add_new_card)
        }
    }

    /**
     * Hides the saved-card details, clears the token and sets useSdk to 0. With forceNonSdk false
     * it also marks the payment as SDK-based, which the payfort and mada paths need before they
     * load cards.
     */
    private fun resetCardState(
        forceNonSdk: Boolean
    ) {
        cardSelectionViewModel.refreshing = true

        binding.paymentForm.apply {
            selectCardText.isVisible = true
            cardNumberText.isVisible = false
            cardExpiryText.isVisible = false
            cardHolderText.isVisible = false
            cardIcon.isVisible = false
            changeCardText.isVisible = false
        }

        reservationBody.tokenId = null
        reservationBody.useSdk = 0

        if (!forceNonSdk) {
            isNonSdkPayment = false
        }
    }


    private fun bindSummaryText() {
        binding.totalAmount.text = totalAmount
        binding.taxAmount.text = taxAmount
        binding.cartTotalAmount.text = cartTotalAmount

        binding.totalCurrency.text = currency
        binding.taxCurrency.text = currency
        binding.subtotalCurrency.text = currency

        binding.headerSubTotalText.text = subTotalHeader
        binding.headerTaxText.text = taxHeader
        binding.subtotalText.text = cartSubtotal

        binding.reservationSummary.tvAddress.text = address
        binding.reservationSummary.tvSeatingArea.text = seatingArea
    }


    private fun setupClickListeners() {
        bindClickListeners()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Resets the activity-scoped dateSelected flag, because that model outlives this fragment.
        bookingViewModel.dateSelected.value = false
    }


    /**
     * Only PaymentModel entries are kept. The adapter gets both the field useCredit, which is
     * never changed from false, and the parameter of the same name.
     */
    private fun setupPaymentList(
        items: List<Any?>,
        useCredit: Boolean
    ) {

        binding.paymentForm.paymentMethodList.layoutManager =
            LinearLayoutManager(requireContext())

        adapter = PaymentAdapter(
            items.filterIsInstance<PaymentModel>(),
            this.useCredit,
            selectedPax,
            reservationViewModel,
            useCredit
        )

        binding.paymentForm.paymentMethodList.adapter = adapter
    }


    private fun bindClickListeners() {

        binding.reserveButton.setOnClickListener {
            // Clicks on a dimmed button are ignored. observeSdkSelection runs before validation,
            // so its observers exist before any submit.
            if (binding.reserveButton.alpha == 1f) {
                observeSdkSelection(reservationBody)
                validateAndPay()
            }
        }

        binding.paymentForm.changeCardText.setOnClickListener {
            val type =
                cardSelectionViewModel.paymentType.value
                    ?: "creditcard"
            showCardPicker(type)
        }

        binding.paymentForm.selectCardText.setOnClickListener {

            // The prompt text chooses the action: add new card starts the SDK-token flow, and any
            // other text opens the card sheet.
            if (binding.paymentForm.selectCardText.text ==
                resources.getString(R.string.add_new_card)
            ) {
                fetchSdkToken()
            } else {
                // A new observer is attached on each tap. If the LiveData already holds a value,
                // LiveData delivers it while the view is active, before showCardPicker reads
                // cardType.
                reservationViewModel.cardType.observe(viewLifecycleOwner) { paymentType ->
                    paymentType?.let { cardType = it }
                }
                showCardPicker(cardType)
            }

        }
    }


    private fun showCardPicker(type: String) {
        CardSelectionSheet(
            onCardSelected = { selectedCardId ->
                showSavedCard(selectedCardId)
            },
            onAddClick = {
                fetchSdkToken()
            }
        ).apply {
            // show only commits a transaction, so these arguments are set before the sheet is
            // actually created.
            show(childFragmentManager, "")
            arguments = bundleOf(
                "cardType" to type,
                "reservationCheckout" to true,
                "vendorId" to cardSelectionViewModel.selectedIndex.value,
                "savedTime" to bookingViewModel.selectedTime.value,
                "savedDate" to bookingViewModel.selectedDate.value,
                "savedPax" to bookingViewModel.dayIndex.value.toString(),
                "savedAddress" to reservationViewModel.restaurantDetail.value?.restaurantName,
                "savedRestaurantName" to restaurantName
            )
        }

    }

    /**
     * Only runs when the last applied method turned the SDK flow on. Each call adds new observers
     * on the view lifecycle.
     */
    private fun observeSdkSelection(reservationBody: ReservationBodyModel) {
        if (!sdkFlowEnabled) return

        cardSelectionViewModel.sdkCardSelected
            .observe(viewLifecycleOwner) { selected ->
                if (selected) {
                    // A selected SDK card moves the payment to the direct branch of
                    // validateAndPay.
                    isNonSdkPayment = true
                    cardSelectionViewModel.cardData.observe(viewLifecycleOwner) {
                        handleSdkToPayfort(reservationBody)
                    }
                } else {
                    cardSelectionViewModel.cardAdded.observe(viewLifecycleOwner) {
                    }
                }
            }
    }

    private fun handleSdkToPayfort(reservationBody: ReservationBodyModel) {
        // Only mada changes the body here. Other card types leave useSdk as it is.
        if (cardType == "mada") {
            reservationBody.useSdk = 1
        }
    }

}
