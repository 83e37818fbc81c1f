/*
 * Shows the user's saved cards and lets them delete a card, pick one when the screen is opened
 * from table reservation, or add a new card through the payment SDK request activity. setUpContent
 * first swaps in activity-scoped shared view models, then loads cards with getUserCards and sends
 * every card response to renderCardsResponse. Adding a card runs in order: fetchSdkToken stores
 * the token resource in sdkViewModel, a charge warning dialog asks for consent, "yes" enables
 * submit and subscribes to sharedViewModel's event source, and a true event launches the SDK
 * activity with request code 100. onActivityResult then reloads the card list.
 */
package com.tordebex.customer.ui.main.card

import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.CardAdapter
import app.card.CardFragmentArgs
import app.card.CardViewModel2
import app.databinding.FragmentCardsNewBinding
import app.session.CartViewModel2
import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.data.model.card.CardResponse
import com.tordebex.core.data.model.card.SdkTokenResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.Resource.Status
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.customer.R
import com.tordebex.customer.ext.PayFortSdkRequest
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.order.payment.PaymentViewModel
import com.payfort.fortpaymentsdk.FortSdk
import com.zhuinden.eventemitter.EventSource
import com.zhuinden.liveevent.LiveEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardFragment : HiltCardFragmentBase<FragmentCardsNewBinding>(FragmentCardsNewBinding::inflate, false) {
    private val navArgs: CardFragmentArgs by navArgs()
    /**
     * Scoped to this fragment, unlike the activity-scoped shared models below, so its selection
     * and loading state end with the fragment.
     */
    private val cardViewModel: CardViewModel by viewModels()
    private val paymentViewModel: PaymentViewModel by viewModels()
    lateinit var cardAdapter: CardAdapter
    // Replaced by the activity-scoped instances in initViewModels()
    private var sharedViewModel: CardViewModel2 = CardViewModel2()
    private var sdkViewModel: CartViewModel2 = CartViewModel2()
    /**
     * Guards observeEventSource so that confirming the dialog again does not register a second
     * observer, which would launch the SDK once per observer for a single event.
     */
    private var eventSourceObserved = false

    /**
     * Deletes the card whose id is in selectedCardIdLiveData each time cardSelectedLiveData turns
     * true; a null id does nothing. On success the list is fetched again and re-rendered.
     */
    private fun observeDeleteState() {
        cardViewModel.cardSelectedLiveData.observe(viewLifecycleOwner) { isSelected ->
            if (isSelected) {
                val selectedCardId = cardViewModel.selectedCardIdLiveData.value
                selectedCardId?.let {
                    cardViewModel.deleteCard(it).observe(viewLifecycleOwner) { resource ->
                        resource?.let {
                            when (it.status) {
                                Status.SUCCESS -> {
                                    cardViewModel.setCardsLoading(true)
                                    cardViewModel.getUserCards().observe(this){ resource ->
                                        renderCardsResponse(resource)
                                    }
                                }

                                Status.NO_INTERNET, Status.ERROR -> {
                                    it.message?.let { message ->
                                        if (!(message.contains("Unable to find the card"))) {
                                            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                                        }
                                    }

                                }

                                else -> {}

                            }
                        }

                    }
                }
            }
        }
    }


    private fun observeEventSource() {
        if (eventSourceObserved) return
        eventSourceObserved = true
        // The observer is bound to viewLifecycleOwner, so events are delivered only while the view
        // exists.
        LiveEvent(sharedViewModel.eventSource, viewLifecycleOwner, object : EventSource.EventObserver {
            override fun onEventReceived(event: Any) {
                // Every event is cast to Boolean, so an event of any other type throws a
                // ClassCastException here.
                val isEvent = event as Boolean
                if (isEvent) {
                    // Reads the token resource stored by a successful fetchSdkToken; while it is
                    // null, a true event launches nothing.
                    val resourceState = sdkViewModel.getResourceState().value
                    resourceState?.let {
                        sharedViewModel.setSubmitEnabled(false)
                        @Suppress("UNCHECKED_CAST")
                        launchPayFortSdk(it as Resource<SdkTokenResponse>)
                    }

                }
            }
        })
    }

    private fun renderCardsResponse(response: Resource<CardResponse>) {
        // The dialog is dismissed before the status is checked, so a LOADING response shows it
        // again right after.
        if (loadingDialog.isShowing()) loadingDialog.dismiss()
        when (response.status) {
            Status.SUCCESS -> {
                val cards = response.data?.payloadData?.cardData
                // A non-null empty list shows the "not added" text. A null list goes to the else
                // branch, where the let skips it and the views keep their previous state.
                if (cards != null && cards.isEmpty()) {
                    binding.tvNotFound.visibility = View.VISIBLE
                    binding.rvCards.visibility = View.GONE
                    binding.tvNotFound.text = resources.getString(R.string.not_added_card)
                } else {
                    response.data?.payloadData?.cardData?.let {
                        showCards(it)
                    }
                }
            }

            Status.ERROR, Status.NO_INTERNET -> {
                // The message is read from the response body, so an error that carries no body
                // shows no toast.
                val message = response.data?.message
                message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }

            Status.LOADING -> loadingDialog.show()

            else -> {}
        }

    }


    private fun showChargeWarningDialog() {
        // The dialog answers through a LiveData of strings; only "yes" and "no" are handled, and
        // any other value is ignored.
        val data = showCustomDialog(
            requireContext(),
            positiveText = resources.getString(R.string.ok),
            negativeText = resources.getString(R.string.cancel),
            message = "${resources.getString(R.string.charges_applied)}\n${resources.getString(R.string.refunded)}\n${resources.getString(R.string.card_new_extra_message)}"
        )
        data.observe(this) {
            when (it) {
                "yes" -> {
                    sharedViewModel.setSubmitEnabled(true)
                    observeEventSource()

                }

                "no" ->
                    sharedViewModel.setSubmitEnabled(false)
            }
        }
    }


    private fun launchPayFortSdk(it: Resource<SdkTokenResponse>) {
        // Throws a NullPointerException if the token response has no data, so this must only run
        // on a resource whose data was filled in.
        val data = it.data?.data!!
        val merchantReference = data.merchantReference
        val sdkToken = data.sdkToken
        val ipAddress = data.ipAddress
        val userEmail = data.userEmail
        val i= Intent(activity, PayFortSdkRequest::class.java)
        i.putExtra("requestType", "addCard")
        i.putExtra("sdkToken", sdkToken)
        i.putExtra("merchantReference", merchantReference)
        i.putExtra("ipAddress", ipAddress)
        i.putExtra("email", userEmail)
        // Request code 100 is the value that onActivityResult checks before it reloads the cards.
        startActivityForResult(i, 100)
    }


    private fun showCards(data: List<CardModel>) {
        binding.tvNotFound.visibility = View.GONE
        binding.rvCards.visibility = View.VISIBLE
        binding.rvCards.layoutManager = LinearLayoutManager(requireContext())
        // In table-reservation mode the adapter is built in preview mode, and tapping a card hands
        // it to the shared view model and returns to the previous screen instead of staying here.
        if (navArgs.fromTableReservation) {
            cardAdapter = CardAdapter(data, cardViewModel, preview = true)
            binding.rvCards.adapter = cardAdapter
            cardAdapter.setOnItemClickListener {
                // Clears the added flag before passing the chosen card to onCardLoaded.
                sharedViewModel.cardAdded.value = false
                sharedViewModel.onCardLoaded(it)
                findNavController().popBackStack()
            }
        } else {
            cardAdapter = CardAdapter(data, cardViewModel)
            binding.rvCards.adapter = cardAdapter
        }

    }

    private fun initViewModels() {
        // The runtime class of the default instance is used as the lookup key, so this returns the
        // instance held by the activity. It must run before anything reads the shared models,
        // which is why setUpContent calls it first.
        sharedViewModel = ViewModelProvider(requireActivity())[sharedViewModel::class.java]
        sdkViewModel = ViewModelProvider(requireActivity())[sdkViewModel::class.java]
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The card list is reloaded for any result code on this request, including a cancelled
        // one.
        if (requestCode == 100) {
            cardViewModel.getUserCards().observe(this) {
                renderCardsResponse(it)
            }


        }
    }

    override fun setUpContent() {
        initViewModels()
        // For "mada" the use-new-card row is shown and the add-card row hidden; for any other type
        // the add-card row is shown and the visibility of llUseNewCard is left to the layout.
        if (navArgs.type == "mada") {
            binding.llUseNewCard.visibility = View.VISIBLE
            binding.constraintAddNewCard.visibility = View.GONE

        } else {
            binding.constraintAddNewCard.visibility = View.VISIBLE

        }

        cardViewModel.getUserCards().observe(this) {
            renderCardsResponse(it)
        }

        binding.ivBack.setOnClickListener {
            (activity as MainActivity).showBottomBar()
            (activity as MainActivity).handleBackNavigation()

        }

        // Registered with viewLifecycleOwner, so the callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                (activity as MainActivity).showBottomBar()
                (activity as MainActivity).handleBackNavigation()

            }

        })

        binding.llUseNewCard.setOnClickListener {
            paymentViewModel.setCardType("new_card")
            sharedViewModel.hideLoading()
            sharedViewModel.markCardAdded()
            // Pops only while the card destination is current, so a second tap after navigating
            // away does not pop another screen.
            if (navController.currentDestination?.id == R.id.card) {
                findNavController().popBackStack()
            }
        }

        binding.constraintAddNewCard.setOnClickListener {
            // The device id from the SDK is sent with the token request, and the token it returns
            // is what launchPayFortSdk later passes on.
            val deviceId = FortSdk.getDeviceId((requireContext())).toString()
            cardViewModel.fetchSdkToken(deviceId).observe(this) { resource ->
                if (loadingDialog.isShowing()) loadingDialog.dismiss()
                when (resource.status) {
                    Status.SUCCESS -> {
                        sdkViewModel.setResourceState(resource)
                        showChargeWarningDialog()

                    }

                    Status.ERROR, Status.NO_INTERNET -> {
                        val message = resource.data?.message
                        if (message != null) {
                            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                        }

                    }

                    Status.LOADING -> loadingDialog.show()

                    else -> {}
                }
            }

        }
        observeDeleteState()

        binding.llUseNewCard.setOnClickListener {
            paymentViewModel.setCardType("new_card")
            sharedViewModel.hideLoading()
            sharedViewModel.markCardAdded()
            if (navController.currentDestination?.id == R.id.card) {
                findNavController().popBackStack()
            }
        }

        binding.nscParent.setOnClickListener {
            cardViewModel.setTokenLoading(true)
            // cardAdapter is lateinit and is set only in showCards, so the check avoids an
            // UninitializedPropertyAccessException when no cards have been rendered yet.
            if (this::cardAdapter.isInitialized)
                cardAdapter.notifyDataSetChanged()

        }

    }
}
