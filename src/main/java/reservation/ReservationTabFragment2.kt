package reservation

import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.data.model.card.CardResponse
import com.tordebex.core.data.model.reservation.post_reservation.ReservationBodyModel
import com.tordebex.core.ext.Resource

import databinding.TabReservationBookingBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReservationTabFragment2 : TabReservationFragmentBase(TabReservationBookingBinding::inflate) {

    /**
     * Must be initialised before saved cards arrive, because cardsLoadedLambda writes the token
     * into it.
     */
    private lateinit var reservationBodyModel: ReservationBodyModel

    override fun setUpContent() {
        handleActions()
    }

    override fun observers() {
        reservationViewModelOf()
            .insertedSuccess
            .observe(this, observerOf(::onReservationInserted))
        getLookupViewModel()
            .currency
            .observe(this, currencyLoadedLambda(binding))
        getLookupViewModel()
            .capacities
            .observe(this, observerOf(::onCapacitiesLoaded))
        // The body is read once, when observers are registered. Later card selections write into
        // that same object.
        cardSelectionViewModel
            .selectedCard.observe(this, cardSelectedLambda(getReservationBody()))
        userViewModel
            .cards
            .observe(this, cardsLoadedLambda())
        reservationViewModelOf()
            .errorLiveData
            .observe(this, errorLambda())
        reservationViewModelOf()
            .onPaymentSettingsChanged
            .observe(this, onPaymentSettingsChangedLambda())
    }

    private fun onPaymentSettingsChangedLambda() = { payment: PaymentSettingsModel? ->
        payment?.let {
            setPaymentSettings(it)
            reservationViewModelOf()
                .paymentSettingsChanged
                .observe(this, booleanObserverLambda())
        }
        Unit
    }

    private fun booleanObserverLambda() = { data: Boolean ->
        setNonSdkPayment(data)
        Unit
    }

    /**
     * Uses the first saved card, or shows the add-card form when none is saved
     */
    private fun cardsLoadedLambda() = { resource: Resource<CardResponse> ->
        val cardResponse: CardResponse? = resource.data
        cardResponse?.payloadData?.let { payloadData ->
            val cardData = payloadData.cardData
            // Takes the token of the first saved card. A null or empty list shows the add-card
            // form, and a null payload changes nothing.
            if (!cardData.isNullOrEmpty()) {
                reservationBodyModel.tokenId = payloadData.cardData!![0].tokenName
            } else {
                showAddCardForm()
            }
        }
        Unit
    }

    /**
     * Marks the reservation as paid through the SDK with the selected card's token
     */
    private fun cardSelectedLambda(model: ReservationBodyModel?) = { card: CardModel ->
        model?.useSdk = 1
        model?.tokenId = card.tokenName

        reservationViewModelOf().x(card)
        Unit
    }

    /**
     * Maps the selected payment type to a card type and passes it on
     */
    private fun paymentTypeLambda(): (String?) -> Unit = {
        when (it) {
            "mada" -> cardType = "mada"
            "new_card" -> cardType = "new_card"
            else -> cardType = "payfort"
        }
        cardSelectionViewModel.p(cardType)
    }

    private fun handleActions() {
    }

    private fun onReservationInserted(reservationId: Int?) {
        // The new reservation id, which may be null, goes to the card flow only for SDK payment.
        // Otherwise the thank-you layout is shown.
        if (isPaymentSdk()) {
            openCreditCardFlow(reservationId)
        } else {
            setShowThankYouLayout(true)
        }
    }

    private fun onCapacitiesLoaded(capacities: List<SittingModel?>?) {
        // Capacities arriving while detached or without arguments are ignored, and the spinner is
        // left untouched.
        if (arguments != null && activity != null) {
            setCapacities(capacities)
            populateCapacitiesSpinner()
            getCapacitiesSpinner()
                .selectedItemLiveData.observe(this, observerOf(::onCapacitySelected))
        }
    }

    /**
     * Only network and generic failures hide the payment layout. Other errors leave it as it is.
     */
    private fun errorLambda(): (ApiError?) -> Unit = {
        if (it?.statusCode == INTERNET_REQUEST_CODE || it?.statusCode == SOMETHING_WENT_WRONG_REQUEST_CODE) {
            if (paymentLayoutVisible) {
                hidePaymentLayout()
            }
        }
    }
}
