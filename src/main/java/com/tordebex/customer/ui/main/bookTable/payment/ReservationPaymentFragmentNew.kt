/*
 * Shows the payment step of a table reservation and submits a payment for it. The screen lists the
 * booking summary, a restaurant header and the payment options. setUpContent wires it up: the
 * restaurant detail load builds the options adapter, the adapter reports choices through
 * ReservationViewModel LiveData, and an activity-scoped CardViewModel2 reports the card picked or
 * added on the card screen. Those observers write shared flags (paymentMethodSelected,
 * cardSelected, sdkEnabled), the mutable reservation args and the lazily built paymentRequest, and
 * the Pay button reads them. A mada response opens the PayFort SDK activity; any other successful
 * response opens the booked-table detail.
 */
package com.tordebex.customer.ui.main.bookTable.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordebex.core.data.model.bookTable.request.CreatePaymentRequestModel
import com.tordebex.core.data.model.bookTable.response.CreateReservationPaymentResponse
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.formatPrice
import com.tordebex.customer.R
import app.databinding.ReservationPaymentBinding2
import com.tordebex.customer.ext.PayFortSdkRequest
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.reservation.ReservationViewModel
import com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel
import com.payfort.fortpaymentsdk.FortSdk
import dagger.hilt.android.AndroidEntryPoint
import reservation.payment.PaymentOptionAdapter
import app.card.CardViewModel2
import app.di.payment.ReservationPaymentFragmentArgs
import app.di.payment.ReservationPaymentFragmentDirections
import timber.log.Timber

@AndroidEntryPoint
class ReservationPaymentFragmentNew : HiltReservationPaymentFragmentBase<ReservationPaymentBinding2>(
    ReservationPaymentBinding2::inflate, false
) {


    // ------------------ Navigation / Args ------------------
    private val args: ReservationPaymentFragmentArgs by navArgs()
    /**
     * Assigned only inside the select-card click handler, just before it is navigated, so it is
     * never read uninitialised.
     */
    private lateinit var action: NavDirections

    // ------------------ ViewModels ------------------
    private val restaurantDetailViewModel: ReservationRestaurantDetailViewModel by viewModels()
    private val reservationViewModel: ReservationViewModel by viewModels()
    private val paymentViewModel: ReservationPaymentViewModel by viewModels()
    /**
     * This instance is only used for its class: initCardViewModel2 replaces it with the
     * activity-scoped one, which the card screen reached through actionToCard also gets.
     */
    private var cardSelectionViewModel: CardViewModel2 = CardViewModel2()

    // ------------------ UI / Adapter ------------------
    private lateinit var reservationPaymentAdapter: PaymentOptionAdapter

    // ------------------ State ------------------
    private var paymentMethodSelected = false
    /**
     * Handed to the adapter unchanged; nothing in this class sets it to true.
     */
    private var useSavedCard = false
    private var sdkEnabled = false
    private var newCardMode = false
    /**
     * Starts at -1 and follows selectedPosition, so an adapter built after a choice receives the
     * stored position.
     */
    private var selectedPaymentIndex = -1
    private var cardSelected = true
    /**
     * These four guards make sure the cardData and cardAdded observers are added only once, even
     * though loading6 may report true many times.
     */
    private var cardDataObserved = false
    private var sdkSelectionObserved = false
    private var sdkCardDataObserved = false
    private var sdkCardAddedObserved = false

    /**
     * Default card route for actionToCard; the cardType observer replaces it with "mada",
     * "new_card" or "creditcard".
     */
    private var selectedPaymentMethod = "creditcard"

    /**
     * Lazy, so the activity must be attached on first read; that read happens in the Timber log or
     * when paymentRequest is built.
     */
    private val deviceId: String? by lazy {
        FortSdk.getDeviceId(requireActivity())
    }

    // ------------------ Data ------------------
    private val paymentData by lazy { args.reservationPaymentData }

    /**
     * Built once on first access and then mutated in place. The paymentField observer sets
     * paymentMethod, and submitPayment sets tokenId and useSdk. The !! throws if the reservation
     * arg is null, and a null device id is sent as an empty string.
     */
    private val paymentRequest by lazy {
        val model = args.reservationData
        val amount = paymentData.bookingAmount
        model!!
        CreatePaymentRequestModel(
            amount = amount,
            bookingId = model.id,
            deviceId = deviceId ?: "",
            restaurantBranchId = model.branchId,
            restaurantId = model.restaurantId,
            phone = model.phoneNumber
        )
    }

    // ------------------ UI Flow ------------------
    override fun setUpContent() {
        // Must run before createNotifyObserver and bindViews, so their observers bind to the
        // shared activity-scoped CardViewModel2 and not to the throwaway instance.
        initCardViewModel2()
        observeRestaurantBranch()
        bindViews()
        createNotifyObserver()
        bookTableListener()

        // Restyles the host toolbar only while attached; the cast throws ClassCastException if the
        // host is not MainActivity.
        if (activity != null) {
            (activity as MainActivity).binding.apply {
                tvTitle.text = getString(R.string.payment)
                tvTitle.isAllCaps = false
                tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                toolbar.visibility = View.VISIBLE
            }

        }
        Timber.d("device id=$deviceId")
    }

    private fun bindViews() {
        bindBookingDetails()
        // sdkEnabled is still false here, so this call registers nothing; it only takes effect
        // when the paymentField observer calls it again later.
        observeSdkSelection()
    }


    // ======================================================
    // Card / Payment logic
    // ======================================================
    private fun initCardViewModel2() {
        // Scoping to requireActivity lets this fragment see what the card screen posts, and
        // javaClass of the current field picks the ViewModel class.
        cardSelectionViewModel =
            ViewModelProvider(requireActivity())[cardSelectionViewModel.javaClass]
    }

    private fun bookTableListener() {

        // Select card click
        binding.llSelectCard.setOnClickListener {
            // Removing first stops repeated clicks from stacking observers. If cardType already
            // holds a value, observing from a started owner delivers it at once, so
            // selectedPaymentMethod is current before actionToCard is built. For example, "visa"
            // maps to "creditcard".
            reservationViewModel.cardType.removeObservers(this)
            reservationViewModel.cardType.observe(this) { paymentMethod ->
                selectedPaymentMethod = when (paymentMethod) {
                    "mada" -> "mada"
                    "new_card" -> "new_card"
                    else -> "creditcard"
                }
            }
            action = ReservationPaymentFragmentDirections.actionToCard(
                selectedPaymentMethod, fromTableReservation = true
            )
            // Navigating only from this destination avoids an IllegalArgumentException on a fast
            // double tap, when the action would be resolved from the card screen instead.
            if (controller.currentDestination?.id == R.id.reservationPaymentNew) {
                controller.navigate(action)
            }
        }


        // ------------------ Pay button ------------------
        binding.btnPay.setOnClickListener {
            if (paymentMethodSelected) {
                // A card is required only when the reservation is not in SDK mode. After a new
                // card is added, useSdk is 1, so this check is skipped even though cardSelected
                // may be false.
                if (!cardSelected && args.reservationData?.useSdk != 1) {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, resources.getString(R.string.please_select_a_card)
                    )
                    return@setOnClickListener
                }
                submitPayment()
            } else {
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    resources.getString(R.string.msg_error_payment_method_not_selected)
                )
            }
        }

    }

    private fun createNotifyObserver() {
        // Remember the selected payment position
        reservationViewModel.selectedPosition.observe(this) {
            // Kept so setupAdapter can restore the highlighted option when it rebuilds the
            // adapter.
            selectedPaymentIndex = it
        }

        reservationViewModel.status.observe(this) {
            // true shows the card section, false hides it; paymentField changes the same views
            // again below.
            if (it) showPaymentViews() else hideEmptyViewsInternal()
        }

        reservationViewModel.paymentField.observe(this) {
            // A null slug leaves the previous paymentMethod on the request.
            it.paymentSlug?.let { slug -> paymentRequest.paymentMethod = slug }
            it.paymentName
            when (it.paymentSlug) {
                "brasafen" -> {
                    // brasafen needs no card, so it counts as selected and clears any token and SDK
                    // flag.
                    cardSelected = true
                    // Clearing the token and SDK flag here also makes a later mada response report
                    // is_old_card as false.
                    args.reservationData?.apply {
                        useSdk = 0
                        tokenId = 0
                    }
                }

                "payfort" -> {
                    args.reservationData
                    // submitPayment sets useSdk again from paymentMethod, so the value sent is
                    // decided there.
                    paymentRequest.useSdk = 0
                }

                else -> {
                    // Any other slug needs a card until loading6 or cardAdded reports one.
                    // observeSdkSelection reads sdkEnabled as the previous emission left it,
                    // because the next when updates it afterwards.
                    cardSelected = false
                    observeSdkSelection()
                }
            }

            when (it.paymentSlug) {
                "mada", "payfort", "creditcard" -> {
                    // SDK selection stays on only while no new card is added; a null cardAdded
                    // value counts as not added.
                    sdkEnabled = cardSelectionViewModel.cardAdded.value != true
                    showPaymentViews()
                }

                else -> {
                    sdkEnabled = false
                    hideEmptyViewsInternal()
                }
            }

            // Set last because showPaymentViews above resets it to false; putting it earlier would
            // make Pay report that no method was chosen.
            paymentMethodSelected = true
        }

        // A newly added card has no saved token. tokenId 0 with useSdk 1 marks SDK entry, and the
        // card label changes to the new-card text.
        cardSelectionViewModel.cardAdded.observe(this) { isNew ->
            if (isNew) {
                args.reservationData?.apply {
                    tokenId = 0
                    useSdk = 1
                }
                newCardMode = true
                sdkEnabled = false
                binding.tvCardName.text = resources.getString(R.string.use_new_card)
            }
        }

        // true means a saved card was chosen on the card screen; its details arrive through
        // cardData.
        cardSelectionViewModel.loading6.observe(this) { isSelected ->
            if (isSelected) {
                cardSelected = true
                if (!cardDataObserved) cardSelectionViewModel.cardData.observe(this) { card ->
                    args.reservationData?.apply {
                        // tokenName must be numeric; toInt throws NumberFormatException otherwise,
                        // and a null tokenName keeps the previous tokenId.
                        card.tokenName?.let { tokenId = it.toInt() }
                        useSdk = 1
                    }
                    binding.tvCardName.text = resources.getString(
                        R.string.card_detail, card.cardName, card.cardNumber
                    )
                }
                cardDataObserved = true
            }
        }
    }

    private fun observeSdkSelection() {
        // Registers at most once and only when sdkEnabled is true, using its own guard flags
        // separate from createNotifyObserver.
        if (sdkEnabled && !sdkSelectionObserved) {
            sdkSelectionObserved = true
            cardSelectionViewModel.loading6.observe(this) { isSelected ->
                if (isSelected) {
                    cardSelected = true
                    if (!sdkCardDataObserved) cardSelectionViewModel.cardData.observe(this) { card ->
                        args.reservationData?.apply {
                            useSdk = 1
                            card.tokenName?.let { tokenId = it.toInt() }
                        }
                    }
                    sdkCardDataObserved = true
                } else {
                    // With no saved card chosen, cardSelected follows whether a new card was
                    // added.
                    if (!sdkCardAddedObserved) cardSelectionViewModel.cardAdded.observe(this) { isNew ->
                        cardSelected = isNew
                    }
                    sdkCardAddedObserved = true
                }
            }
        }
    }

    private fun observeRestaurantBranch() {
        // Without reservation data nothing is loaded, so the header and payment options stay
        // empty.
        args.reservationData?.let { model ->
            restaurantDetailViewModel.getRestaurantDetail(model.branchId).observe(this) { resource ->
                resource?.let { handleRestaurantDetailResource(it) }
            }
        }
    }

    // ======================================================
    // Submit payment
    // ======================================================
    private fun submitPayment() {
        // payfort sends the saved token with useSdk 0; every other method sends a null token with
        // useSdk 1. For example, "mada" goes out as tokenId null, useSdk 1.
        if (paymentRequest.paymentMethod == "payfort") {
            paymentRequest.tokenId = args.reservationData?.tokenId
            paymentRequest.useSdk = 0
        } else {
            paymentRequest.tokenId = null
            paymentRequest.useSdk = 1
        }
        // Each tap calls createPayment again and observes the LiveData it returns.
        paymentViewModel.createPayment(paymentRequest).observe(this) {
            it?.let { resource -> handlePaymentResult(resource) }
        }
    }

    private fun handlePaymentResult(resource: Resource<*>) {
        // Dismissed on every status; a LOADING status shows the dialog again right after.
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val response = resource.data as CreateReservationPaymentResponse?
                if (response?.response?.paymentMethod?.contains("mada") == true) {
                    val intent = Intent(requireContext(), PayFortSdkRequest::class.java)
                    intent.putExtra(
                        "bundle_payfort_reservation",
                        Bundle().apply {
                            putParcelable("mada_key", (resource.data as CreateReservationPaymentResponse?)?.response)
                            // is_old_card is true whenever tokenId is not 0, so a null tokenId
                            // also counts as an old card.
                            putBoolean(
                                "is_old_card",
                                args.reservationData?.tokenId != 0
                            )
                        })
                    intent.putExtra("requestType", "reservation")
                    startActivity(intent)
                } else {
                    navigateToReservationDetail()
                }
            }

            // A toast is shown only when the resource carries a message; otherwise the failure is
            // silent.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> resource.message?.let {
                CustomToast.showCustomToast(
                    requireContext(), CustomToast.typeError, it
                )
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> Unit
        }
    }

    // ======================================================
    // Restaurant / payment options
    // ======================================================
    private fun handleRestaurantDetailResource(resource: Resource<*>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val data =
                    (resource.data as ReservationRestaurantDetailResponse?)?.data ?: return
                bindHeader(data)
                // A null paymentModel leaves the options list as it was.
                data.paymentModel?.let { setupAdapter(it) }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> resource.message?.let {
                CustomToast.showCustomToast(
                    requireContext(), CustomToast.typeError, it
                )
            }

            Resource.Status.LOADING -> loadingDialog.show()

            else -> Unit
        }
    }

    private fun bindHeader(data: ReservationRestaurantDetailModel) {
        binding.tvRestaurantName.text = data.restaurantName
        binding.tvRestaurantAddress.text = data.addressName
    }

    private fun setupAdapter(data: List<PaymentModel>) = with(binding) {
        rvPaymentOptions.visibility = View.VISIBLE
        rvPaymentOptions.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is built on every SUCCESS and gets the current selectedPaymentIndex and
        // the shared ReservationViewModel, through which it reports choices.
        reservationPaymentAdapter =
            PaymentOptionAdapter(data.toMutableList(), reservationViewModel, useSavedCard, selectedPaymentIndex)
        rvPaymentOptions.adapter = reservationPaymentAdapter
    }

    // ======================================================
    // Payment view & navigation
    // ======================================================
    private fun showPaymentViews() {
        // Clears paymentMethodSelected as a side effect; the paymentField observer sets it to true
        // again after calling this.
        paymentMethodSelected = false
        binding.tvHeaderCard.visibility = View.VISIBLE
        binding.llPaymentSelectCard.visibility = View.VISIBLE
    }

    /**
     * Only hides the card section; paymentMethodSelected is left unchanged.
     */
    private fun hideEmptyViewsInternal() {
        binding.tvHeaderCard.visibility = View.GONE
        binding.llPaymentSelectCard.visibility = View.GONE
    }

    // ======================================================
    // Booking details
    // ======================================================
    private fun bindBookingDetails() = with(binding) {
        args.reservationData?.let {
            tvUserName.text = it.guestName
            tvUserPhoneNumber.text = it.phoneNumber
            tvCurrency.text = paymentData.currency
            // Amount and currency come from the payment arg, not the reservation model;
            // formatPrice gets the amount as a string.
            tvTotalCost.text = formatPrice(paymentData.bookingAmount.toString())
        }

        args.reservationData?.let { model ->

            // Occasion
            if (!model.occasion.isNullOrEmpty()) {
                dividerOccasion.visibility = View.VISIBLE
                tvOccasion.visibility = View.VISIBLE
                tvOccasion.text = model.occasion
            } else {
                dividerOccasion.visibility = View.GONE
                tvOccasion.visibility = View.GONE
            }

            // Booking type
            if (!model.bookingType.isNullOrEmpty()) {
                dividerBooking.visibility = View.VISIBLE
                tvBookingType.visibility = View.VISIBLE
                tvBookingType.text = model.bookingType
            } else {
                dividerBooking.visibility = View.GONE
                tvBookingType.visibility = View.GONE
            }

            // Preference
            if (!model.preference.isNullOrEmpty()) {
                dividerPreference.visibility = View.VISIBLE
                tvPreference.visibility = View.VISIBLE
                tvPreference.text = model.preference
            } else {
                dividerPreference.visibility = View.GONE
                tvPreference.visibility = View.GONE
            }

            // Special request
            if (!model.specialRequest.isNullOrEmpty()) {
                tvSpecialInstruction.visibility = View.VISIBLE
                tvSpecialInstruction.text = model.specialRequest
            } else {
                tvSpecialInstruction.visibility = View.GONE
            }

            tvDate.text = model.bookingDate
            tvTimeSlot.text = model.bookingTime
            tvGuestCount.text = model.noOfGuests.toString()
            // Builds the label from the pay string, the currency and the formatted amount, e.g.
            // "Pay SAR 150.00" if formatPrice gives two decimals.
            btnPay.text =
                "${resources.getString(R.string.pay)} ${paymentData.currency} ${formatPrice(paymentData.bookingAmount.toString())}"
        }
    }

    private fun navigateToReservationDetail() {
        // Without reservation data there is no booking id, so the screen does not navigate.
        args.reservationData?.let { getReservation ->
            findNavController().navigate(
                ReservationPaymentFragmentDirections.actionToBookedTableDetail(
                    getReservation.id
                )
            )
        }
    }


}
