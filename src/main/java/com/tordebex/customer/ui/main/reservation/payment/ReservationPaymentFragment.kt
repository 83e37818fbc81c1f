/*
 * Shows the reservation summary and the restaurant branch, lists the branch's payment options, and
 * posts the reservation. setupOnFirstLoad and setupOnReload both run onInitialize, which binds the
 * nav args and registers the LiveData observers. Picking an option through
 * reservationViewModel.paymentField sets paymentMethod, sdkPayment and paymentMethodSelected, and
 * shows or hides the card views. The activity-scoped CardViewModel2 reports new or saved cards,
 * and the fragment writes tokenId and useSdk into args.reservationData. That args object is
 * mutated in place and is later posted, or forwarded on edit. Pay checks the flags, posts, then
 * either starts PayFortSdkRequest or navigates to the success screen.
 */
package com.tordebex.customer.ui.main.reservation.payment

import reservation.payment.PaymentOptionAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.card.CardViewModel2
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.reservation.post_reservation.ReservationPostResponse
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.formatPrice
import com.tordebex.customer.R
import com.tordebex.customer.ext.PayFortSdkRequest
import com.tordebex.customer.ui.main.reservation.ReservationViewModel
import com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReservationPaymentBinding
import app.reservation.payment.ReservationPaymentFragmentArgs
import app.reservation.payment.ReservationPaymentFragmentDirections

@AndroidEntryPoint
class ReservationPaymentFragment :
    HiltReservationPaymentFragment(R.layout.fragment_reservation_payment, false) {
    private lateinit var fragmentReservationPaymentBinding: ReservationPaymentBinding
    private lateinit var action: NavDirections
    private val args: ReservationPaymentFragmentArgs by navArgs()
    private val restaurantViewModel: ReservationRestaurantDetailViewModel by viewModels()
    private val reservationViewModel: ReservationViewModel by viewModels()
    /**
     * This first instance only supplies its class for initSelectionViewModel, which swaps in the
     * activity-scoped instance so card state is shared with other fragments of the same activity.
     */
    private var selectionViewModel: CardViewModel2 = CardViewModel2()
    private var adapter: PaymentOptionAdapter? = null
    /**
     * Passed to the card screen by the select-card click; it holds a slug from paymentField or the
     * mapped cardType.
     */
    private var paymentMethod: String = "creditcard"
    /**
     * Pay proceeds only when this is true or reservationData.useSdk is 1.
     */
    private var sdkPayment = true
    private var paymentMethodSelected = false
    /**
     * Stays -1 until reservationViewModel.selectedPosition emits; it is handed to the adapter
     * whenever the payment list is built.
     */
    private var selectedCardPosition = -1
    private var newCardSelected = false
    /**
     * False during the first onInitialize and true after it, so an adapter built later gets true.
     */
    private var initialized = false
    private var cardObserverEnabled = false


    /**
     * initSelectionViewModel must run first, because observeViewModels and observeCardSelection
     * observe the activity-scoped instance rather than the placeholder.
     */
    private fun onInitialize() {
        initSelectionViewModel()
        observeBranchDetails()
        loadData()
        observeViewModels()
        setupClickListeners()
    }

    private fun initSelectionViewModel() {
        selectionViewModel = ViewModelProvider(requireActivity()).get(selectionViewModel::class.java)
    }

    private fun observeBranchDetails() {
        // Without a branchId no detail is loaded and no payment list is built, so
        // paymentMethodSelected stays false and Pay shows the not-selected error.
        args.reservationData?.branchId?.let { branchId ->
            restaurantViewModel.getRestaurantDetail(branchId).observe(this) { resource ->
                resource?.let { handleRestaurantDetail(it) }
            }
        }
    }

    private fun handleRestaurantDetail(resource: Resource<*>) {
        // Dismissing on every emission keeps at most one dialog open; LOADING shows it again.
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()

        when (resource.status) {
            Resource.Status.LOADING -> loadingDialog.show()
            Resource.Status.SUCCESS -> {
                (resource.data as ReservationRestaurantDetailResponse?)?.data?.let { detail ->
                    bindRestaurantInfo(detail)
                    // A null paymentModel leaves rvPaymentOptions at its layout visibility with no
                    // adapter.
                    detail.paymentModel?.let { setupPaymentList(it) }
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

    private fun loadData() {
        bindReservationDetails()
        observeCardSelection()
    }

    /**
     * The observers registered here keep the payment flags in step with the option list and the
     * card screen.
     */
    private fun observeViewModels() {
        reservationViewModel.selectedPosition.observe(this) { position ->
            selectedCardPosition = position
        }

        // A true status also clears paymentMethodSelected through showPaymentViews, so Pay is
        // blocked until paymentField emits again.
        reservationViewModel.status.observe(this) { visible ->
            if (visible) showPaymentViews() else hidePaymentViews()
        }

        // Each emission of the chosen option updates the fragment's paymentMethod and the personal
        // data's display name, but not reservationData.paymentMethod.
        reservationViewModel.paymentField.observe(this) { field ->
            args.reservationData?.apply {
                field.paymentSlug?.let { paymentMethod = it }
                field.paymentName?.let { args.reservationPersonalData?.paymentMethod = it }
                // brasafen uses neither a saved token nor the card SDK, so both fields are reset to
                // 0 and the Pay button is not blocked on a card.
                if (field.paymentSlug == "brasafen") {
                    sdkPayment = true
                    args.reservationData?.useSdk = 0
                    args.reservationData?.tokenId = 0

                } else {
                    sdkPayment = false
                    observeCardSelection()
                }
                // Only these three card slugs show the card picker. The card observer is armed
                // only while no new card has been added.
                if (field.paymentSlug == "mada" || field.paymentSlug == "payfort" || field.paymentSlug == "creditcard") {
                    cardObserverEnabled = selectionViewModel.cardAdded.value != true
                    showPaymentViews()
                } else {
                    cardObserverEnabled= false
                    hidePaymentViews()
                }
                paymentMethodSelected = true
            }
        }

        // A newly added card is sent through the SDK without a saved token: tokenId 0 and useSdk
        // 1.
        selectionViewModel.cardAdded.observe(this) {
            if (it) {
                args.reservationData?.apply {
                    tokenId = 0
                    useSdk = 1
                }
                newCardSelected = true
                cardObserverEnabled = false
                fragmentReservationPaymentBinding.tvCardName.setText(resources.getString(R.string.use_new_card))
            }
        }

        // When loading6 turns true, each card emission writes its numeric tokenName as tokenId and
        // sets useSdk. tokenName must be numeric text, because toInt throws otherwise.
        selectionViewModel.loading6.observe(this) {
            if (it) {
                sdkPayment = true
                selectionViewModel.cardData.observe(this) { model ->
                    args.reservationData?.apply {
                        model.tokenName?.let { tokenId = it.toInt() }
                        useSdk = 1
                    }
                    fragmentReservationPaymentBinding.tvCardName.setText(
                        resources.getString(R.string.card_detail, model.cardName, model.cardNumber)
                    )
                }
            }
        }
    }

    /**
     * Runs only while cardObserverEnabled is true. When loading6 is true it behaves like the
     * saved-card branch of observeViewModels, without updating tvCardName. When loading6 is false,
     * sdkPayment follows cardAdded.
     */
    private fun observeCardSelection() {
        if (cardObserverEnabled) {
            selectionViewModel.loading6.observe(this) { isSelected ->
                if (isSelected) {
                    sdkPayment = true
                    selectionViewModel.cardData.observe(this) { model ->
                        args.reservationData?.apply {
                            useSdk = 1
                            model.tokenName?.let { tokenId = it.toInt() }
                        }
                    }
                } else {
                    selectionViewModel.cardAdded.observe(this) {
                        sdkPayment = it
                    }
                }
            }
        }
    }

    private fun submitReservation() {
        // The device id is written into the same object that postValues sends, so it must be set
        // before the post.
        args.reservationData?.deviceId = FortSdk.getDeviceId(requireContext()).toString()
        args.reservationData?.let { data ->
            restaurantViewModel.postValues(data).observe(this) { resource ->
                resource?.let { handleReservationResult(it) }
            }
        }
    }

    private fun handleReservationResult(resource: Resource<*>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()

        when (resource.status) {
            Resource.Status.LOADING -> loadingDialog.show()
            Resource.Status.SUCCESS -> {
                // Checks reservationData's own paymentMethod. For example, "mada_card" matches
                // because contains is used, not equality.
                if (args.reservationData?.paymentMethod?.contains("mada") == true) {
                    val intent = Intent(requireContext(), PayFortSdkRequest::class.java)
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "mada_key",
                        (resource.data as ReservationPostResponse?)?.reservationDetail
                    )
                    // A non-zero tokenId means a saved card was picked; 0 covers a new card or
                    // brasafen.
                    bundle.putBoolean("is_old_card", args.reservationData?.tokenId != 0)
                    // The receiving activity reads these two keys. The bundle carries the server's
                    // reservationDetail and whether a saved card was used.
                    intent.putExtra("requestType", "reservation")
                    intent.putExtra("bundle_payfort_reservation", bundle)
                    startActivity(intent)
                } else {
                    navigateToConfirmation()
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

    private fun bindReservationDetails() {
        args.reservationPersonalData?.let { data ->
            fragmentReservationPaymentBinding.tvFullName.setText(data.customerName)
            fragmentReservationPaymentBinding.tvEmail.setText(data.customerEmail)
            fragmentReservationPaymentBinding.tvPhoneNumber.setText(data.customerPhone)
            // Total cost and the Pay label both format grandTotal from its string form.
            fragmentReservationPaymentBinding.tvTotalCost.setText(formatPrice(data.grandTotal.toString()))
        }

        args.reservationData?.apply {
            // When special instructions are empty, both the header and the text are removed from
            // the layout.
            if (specialInstructions.isNotEmpty()) {
                fragmentReservationPaymentBinding.headerSpecialInstructions.visibility = View.VISIBLE
                fragmentReservationPaymentBinding.tvSpecialInstruction.visibility = View.VISIBLE
                fragmentReservationPaymentBinding.tvSpecialInstruction.setText(specialInstructions)
            } else {
                fragmentReservationPaymentBinding.headerSpecialInstructions.visibility = View.GONE
                fragmentReservationPaymentBinding.tvSpecialInstruction.visibility = View.GONE
            }
            // For example, a booking date, a time and 4 guests produce the date, then the time,
            // then "4", then the guest string, separated by commas.
            fragmentReservationPaymentBinding.tvReservationForm.setText(
                "$bookingDate, $bookingTime, $noOfGuests ${
                    resources.getString(
                        R.string.guest
                    )
                }"
            )
            fragmentReservationPaymentBinding.btnPay.setText(
                "${resources.getString(R.string.pay)} SAR${formatPrice(args.reservationPersonalData?.grandTotal.toString())}"
            )
        }
    }

    private fun bindRestaurantInfo(branchData: ReservationRestaurantDetailModel) {
        Glide.with(requireContext()).load(branchData.coverImage)
            .into(fragmentReservationPaymentBinding.ivRestaurant)
        fragmentReservationPaymentBinding.tvRestaurantName.setText(branchData.restaurantName)
        fragmentReservationPaymentBinding.tvRestaurantAddress.setText(branchData.addressName)
        // The policy is shown, prefixed with "* ", only when present; otherwise the view keeps its
        // layout visibility.
        branchData.cancellationPolicy?.let {
            fragmentReservationPaymentBinding.tvCancellationPolicy.visibility = View.VISIBLE
            fragmentReservationPaymentBinding.tvCancellationPolicy.setText("* $it")
        }
    }

    private fun setupPaymentList(paymentData: List<PaymentModel>) {
        fragmentReservationPaymentBinding.rvPaymentOptions.visibility = View.VISIBLE
        fragmentReservationPaymentBinding.rvPaymentOptions.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives the same reservationViewModel whose paymentField, status and
        // selectedPosition this fragment observes, and a copy of the option list.
        adapter = PaymentOptionAdapter(
            paymentData.toMutableList(),
            reservationViewModel,
            initialized,
            selectedCardPosition
        )
        fragmentReservationPaymentBinding.rvPaymentOptions.adapter = adapter
    }

    private fun setupClickListeners() {
        // Edit returns to the detail screen with the edit flag set and the current, possibly
        // mutated, args.
        fragmentReservationPaymentBinding.ivEdit.setOnClickListener {
            args.reservationData?.branchId?.let { branchId ->
                action = ReservationPaymentFragmentDirections.toReservationDetail(
                    branchId, true,
                    args.reservationData,
                    args.reservationPersonalData
                )
                controller.navigate(action)
            }
        }

        fragmentReservationPaymentBinding.llSelectCard.setOnClickListener {
            // If the fragment is started and cardType already holds a value, LiveData delivers it
            // during observe, so paymentMethod is mapped before toCard reads it. Any value other
            // than "mada" or "new_card" maps to "creditcard". Each click adds another observer.
            reservationViewModel.cardType.observe(this) { type ->
                paymentMethod = when (type) {
                    "mada" -> "mada"
                    "new_card" -> "new_card"
                    else -> "creditcard"
                }
            }
            action = ReservationPaymentFragmentDirections.toCard(paymentMethod, true)
            navigate(action)
        }

        fragmentReservationPaymentBinding.btnPay.setOnClickListener {
            if (paymentMethodSelected) {
                // A card method becomes payable once a card sets sdkPayment or useSdk to 1.
                // Brasafen is payable because it sets sdkPayment to true.
                if (sdkPayment || args.reservationData?.useSdk == 1) {
                    submitReservation()
                } else {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        resources.getString(R.string.please_select_a_card)
                    )
                }
            } else {
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    resources.getString(R.string.msg_error_payment_method_not_selected)
                )
            }
        }
    }

    private fun showPaymentViews() {
        paymentMethodSelected = false
        fragmentReservationPaymentBinding.tvHeaderCard.visibility = View.VISIBLE
        fragmentReservationPaymentBinding.llPaymentSelectCard.visibility = View.VISIBLE
    }

    private fun hidePaymentViews() {
        fragmentReservationPaymentBinding.tvHeaderCard.visibility = View.GONE
        fragmentReservationPaymentBinding.llPaymentSelectCard.visibility = View.GONE
    }

    private fun navigateToConfirmation() {
        action = ReservationPaymentFragmentDirections.toReservationSuccess()
        navigate(action)
    }

    // Navigates only while this screen is still the current destination
    private fun navigate(action: NavDirections) {
        if (controller.currentDestination?.id == R.id.reservationPayment) controller.navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        fragmentReservationPaymentBinding = ReservationPaymentBinding.inflate(inflater, container, false)
        return fragmentReservationPaymentBinding.root
    }

    /**
     * A reload repeats the full initialization, re-registering every observer and re-posting
     * nothing.
     */
    override fun setupOnReload() = setupOnFirstLoad()

    override fun setupOnFirstLoad() {
        onInitialize()
        // Set only after onInitialize, so anything built synchronously during the first run sees
        // false.
        initialized = true
    }

    companion object
}
