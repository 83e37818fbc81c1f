/*
 * Dismissible sheet that reads checkout details from its arguments, loads the user's saved cards
 * of either the "credit" or the "mada" type, and lists them. setupViews sets the order: it first
 * swaps in the activity-scoped CardViewModel2, then reads the arguments, picks the layout and
 * query, and finally wires the add-card row. Card data is observed with the view lifecycle owner.
 * Each emission passes through handleResource, which drives the loading dialog, shows error toasts
 * and fills the RecyclerView. A chosen card is written into the shared view model, where other
 * screens of the same activity can read it.
 */
package app.checkout.card

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.card.CardViewModel2
import app.cards.CardAdapter
import app.databinding.ModalCardBinding
import com.tordebex.core.data.model.card.CardModel
import com.tordebex.core.data.model.card.CardResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.ui.main.checkout.modal.CardModalViewModel

/**
 * Lists saved cards of one type. Tapping a card reports it, stores it in the shared view model and
 * dismisses the sheet. The no-op defaults give the no-argument constructor the fragment manager
 * re-creates a shown sheet with; such a sheet has lost its caller's callbacks, so it closes.
 */
class CardSelectionSheet(
    val onCardSelected: (CardModel) -> Unit = {},
    private val onAddClick: () -> Unit = {}
) : HiltFragmentBase<ModalCardBinding>(CardBindingInflater) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }
    private val cardModalViewModel: CardModalViewModel by viewModels()
    private lateinit var cardAdapter: CardAdapter
    private var deliverySlug: String = "home-delivery"
    private var fromCheckout: Boolean = false
    private var vendorId: Int = -1
    private var savedRestaurantName : String = ""
    private var reservationCheckout: Boolean = false
    private var cardType: String = "creditcard"
    private var savedTime = ""
    private var savedDate = ""
    private var savedPax = ""
    private var savedAddress =""
    // Placeholder instance used only for its class in initViewModel, which replaces it with the
    // activity's instance; using it before setupViews runs would touch a detached copy.
    private var sharedViewModel = CardViewModel2()

    private fun initViewModel() {
        requireActivity().let {
            sharedViewModel = ViewModelProvider(it).get(sharedViewModel::class.java)
        }
    }


    // Observation is tied to the view lifecycle, so updates stop when the view is destroyed even
    // if the sheet object lives on.
    private fun observeCards(type: String) {
        cardModalViewModel.getCardsByType(type).observe(viewLifecycleOwner) { handleResource(it) }
    }

    private fun handleResource(resource: Resource<CardResponse>) {
        // The dialog is closed on every emission first, so LOADING reopens it and any other status
        // leaves it closed.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Only a non-empty list is shown; an empty one leaves tvNotFound and rvCards with
                // whatever visibility the layout gave them.
                if (!resource.data?.payloadData?.cardData?.isEmpty()!!) {
                    showCards(resource.data?.payloadData?.cardData!!)
                }
            }
            // The error text is taken from the response body's message; with no body or no
            // message, nothing is shown.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> resource.data?.message?.let {
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun setupListeners() {
        binding.constraintAddNewCard.setOnClickListener {
            onAddClick()
            dismissAllowingStateLoss()
        }
    }

    // Runs on every SUCCESS emission, each time building a new layout manager and adapter over the
    // non-null cards.
    private fun showCards(cards: List<CardModel?>) {
        binding.apply {
            tvNotFound.visibility = View.GONE
            rvCards.visibility = View.VISIBLE
            rvCards.layoutManager = LinearLayoutManager(requireContext())
            cardAdapter = CardAdapter(
                cards.filterNotNull(),
                preview = true
            )
            rvCards.adapter = cardAdapter
            // The callback fires before the shared state changes: cardAdded is reset to false,
            // then the card is saved and the sheet closes without failing if state is already
            // saved.
            cardAdapter.setOnItemClickListener { card ->
                onCardSelected(card)
                sharedViewModel.cardAdded.value = false
                sharedViewModel.setSavedCard(card)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun setupViews() {
        initViewModel()
        // A missing argument turns into the string "null" here. That matches neither "mada" nor
        // "new_card", so it takes the credit path.
        cardType = arguments?.getString("cardType").toString()
        fromCheckout = arguments?.getBoolean("fromCheckout") ?: false
        reservationCheckout = arguments?.getBoolean("reservationCheckout") ?: false
        savedRestaurantName = arguments?.getString("savedRestaurantName").toString()
        // Bundle.getInt returns 0 for a missing key, so -1 remains only when there are no
        // arguments at all.
        vendorId = arguments?.getInt("vendorId") ?: -1
        savedDate = arguments?.getString("savedDate").orEmpty()
        savedAddress = arguments?.getString("savedAddress").orEmpty()
        savedPax = arguments?.getString("savedPax").orEmpty()
        savedTime = arguments?.getString("savedTime").orEmpty()
        deliverySlug = arguments?.getString("deliverySlug").orEmpty()
        // "mada" and "new_card" both show the use-new-card row and hide add-card. Any other value,
        // e.g. the default "creditcard", shows add-card instead.
        if (cardType != "mada" && cardType != "new_card") {
            binding.constraintAddNewCard.visibility = View.VISIBLE
        } else {
            binding.llUseNewCard.visibility = View.VISIBLE
            binding.constraintAddNewCard.visibility = View.GONE
        }
        // Both "mada" and "new_card" query "mada"; everything else queries "credit".
        if (cardType != "mada" && cardType != "new_card") {
            observeCards("credit")
        } else {
            observeCards("mada")
        }
        setupListeners()
    }

}
