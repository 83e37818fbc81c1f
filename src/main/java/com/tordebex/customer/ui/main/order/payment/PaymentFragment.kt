/*
 * Shows a restaurant's payment methods as a list inside the place-order screen and copies the
 * user's choice of method, card and bill change into the parent's CreateOrderModel and the
 * activity-scoped OrderViewModel. The fragment-scoped PaymentViewModel holds the selected method,
 * list position, card type and bill change. The card and delivery view models are swapped in
 * initViewModels for activity-scoped instances, which the fragment shares with other screens. The
 * payment-model observer sets the flags proceedOrder, openCard, proceedPayment and sdkFlag, and
 * the Next button reads them to choose between an error toast and calling setFailed on the shared
 * model. On reload the list is rebuilt from items already stored in PaymentViewModel instead of
 * loading the restaurant detail again.
 */
package com.tordebex.customer.ui.main.order.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordebex.core.data.model.order.CreateOrderModel
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource.Status.ERROR
import com.tordebex.core.ext.Resource.Status.LOADING
import com.tordebex.core.ext.Resource.Status.NO_INTERNET
import com.tordebex.core.ext.Resource.Status.SUCCESS
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.order.PlaceOrderFragment
import com.tordebex.customer.ui.main.order.PlaceOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.card.CardViewModel2
import app.databinding.PlaceOrderPaymentBinding
import app.order.navigation.CheckoutViewModel2
import app.order.navigation.OrderFragmentDirections
import app.order.navigation.OrderViewModel
import payment.hilt.PaymentMethodAdapter
import payment.hilt.PaymentOptionsAdapter
import timber.log.Timber

/**
 * The system re-creates the fragment with the no-argument constructor. The restaurant id is kept
 * in the arguments; the shared view model is the activity's and the order model is the one of the
 * place-order screen that holds the page.
 */
@AndroidEntryPoint
class PaymentFragment constructor() : PaymentHiltFragment(R.layout.tab_place_order_payment, false) {
    /**
     * Read from the arguments bundle on every access, so the id survives re-creation;
     * requireArguments throws if the fragment was built without arguments.
     */
    private val restaurantId get() = requireArguments().getInt("restaurantId")
    /**
     * Activity-scoped, so the payment, card and order values set here are visible to other
     * fragments of the same activity.
     */
    private val sharedViewModel: OrderViewModel? by activityViewModels<OrderViewModel>()
    /**
     * A getter, not a stored value: every access casts the parent to PlaceOrderFragment and reads
     * its current model. A different parent type throws ClassCastException, and a null model turns
     * every ?. write in this class into a no-op.
     */
    private val createOrderModel: CreateOrderModel? get() = (requireParentFragment() as PlaceOrderFragment).createOrderModel

    /**
     * Puts the id into the bundle so that a fragment re-created through the no-argument
     * constructor still finds it.
     */
    constructor(restaurantId: Int) : this() {
        arguments = bundleOf("restaurantId" to restaurantId)
    }

    /**
     * True when a card method (mada, payfort or creditcard) is selected and no new card has been
     * added; bindPaymentMethod only attaches card observers while it is true.
     */
    private var sdkFlag = false
    /**
     * Last selected list position, passed to PaymentMethodAdapter so a rebuilt list keeps its
     * selection; -1 until a position is emitted.
     */
    private var selItem = -1
    /**
     * False until the payment-model observer runs, which sets it true at its end; while false,
     * Next shows the method-not-selected toast.
     */
    private var proceedOrder = false
    /**
     * Next refuses to continue when this is false and useSdk is not true; the else branch of the
     * payment-model observer sets it false for card-type methods.
     */
    private var openCard = true
    /**
     * Set false while the bill-change list is shown and set back by the bill-change observer only
     * once a non-null change is emitted; submitBill checks it.
     */
    private var proceedPayment = true
    private var goTab = false
    private var tempSlugName = "creditcard"
    private var switchBack = false
    private lateinit var direction : NavDirections

    private var cardAdapter: PaymentMethodAdapter? = null
    private var billAdapter: PaymentOptionsAdapter? = null
    private lateinit var binding: PlaceOrderPaymentBinding
    /**
     * Both are replaced in initViewModels by the activity's instance of the same class, found
     * through the class of these initial objects.
     */
    private var cardViewModel = CardViewModel2()
    private var deliveryViewModel = CheckoutViewModel2()
    private val viewModel: PlaceOrderViewModel by viewModels()
    private val paymentViewModel: PaymentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlaceOrderPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initViewModels runs first so the observers attached afterwards watch the activity-scoped
     * card and delivery models.
     */
    override fun setupOnFirstLoad() {
        initViewModels()
        setupViews()
        observePaymentViewModel()
        observeRestaurantDetailResponse()
    }

    /**
     * Only acts while sdkFlag is set. When loading6 emits true, each emitted card writes its token
     * into the model and passes the card to the shared view model; when it emits false, openCard
     * follows cardAdded.
     */
    private fun bindPaymentMethod(model: CreateOrderModel?) {
        if (sdkFlag) {
            cardViewModel.loading6.observe(this) { isSelected ->
                if (isSelected) {
                    openCard = true
                    cardViewModel.cardData.observe(this) {
                        model?.useSdk = true
                        model?.tokenId = it.tokenName
                        sharedViewModel?.setCard(it)
                    }
                } else {
                    cardViewModel.cardAdded.observe(this) {
                        openCard = it
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the method list after a payment is reported done, and hides the bill-change
        // views for pickup delivery while loading2 is true.
        if (paymentViewModel.getPaymentDone().value == true){
            cardAdapter?.notifyDataSetChanged()
        }
        if(paymentViewModel.loading2.value == true){
            if(deliveryViewModel.getDeliveryData().value?.slugName == "pickup"){
                binding.tvHeaderBill.visibility = View.GONE
                binding.rvBillChange.visibility = View.GONE
            }
        }
    }

    /**
     * Clears the shared failed flag and sets goTab before setupViews, so the adapter built below
     * receives goTab = true.
     */
    override fun setupOnReload() {
        sharedViewModel?.failed?.value = false
        goTab = true
        setupViews()
        observePaymentViewModel()
        initViewModels()
        // filterIsInstance keeps only PaymentModel entries from the stored items.
        paymentViewModel.getItems().observe(this) {
            showPaymentList(it.filterIsInstance<PaymentModel>())
        }
    }

    private fun setupViews() {
        paymentViewModel.getBillChange().observe(this) {
            deliveryViewModel.setDeliveryOption(it)
        }
        // Copies any current selection into the order model before observers fire; it is null when
        // nothing has been selected yet.
        createOrderModel?.paymentMethod = paymentViewModel.getPaymentModel().value?.paymentSlug
        sharedViewModel?.setPayment(paymentViewModel.getPaymentModel().value)
        paymentViewModel.getBillChange().observe(this) {
            createOrderModel?.requiresChange = it
        }
        sharedViewModel?.setSaveCard(false)
        bindPaymentMethod(createOrderModel)
        sharedViewModel?.setCreateOrder(createOrderModel)
        // Order of checks: a method must be chosen (proceedOrder), then a card unless openCard or
        // useSdk allows skipping, then submitBill checks the bill change.
        binding.btnNext.setOnClickListener {
            if (proceedOrder) {
                // A card must be chosen unless the method needs none or the SDK handles it
                if (!openCard && createOrderModel?.useSdk != true) {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resources.getString(R.string.please_select_a_card))
                    return@setOnClickListener
                }
                submitBill()
            } else {
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resources.getString(R.string.msg_error_payment_method_not_selected))
            }
        }
        binding.llSelectCard.setOnClickListener {
            // When the card type already has a value, LiveData delivers it as soon as the observer
            // is attached, so tempSlugName is mapped before direction is built. For example,
            // "mada" stays "mada", and any other value except "new_card" becomes "creditcard".
            paymentViewModel.getCardType().observe(this){
                tempSlugName = when (it) {
                    "new_card" -> {
                        "new_card"
                    }
                    "mada" ->{
                        "mada"
                    }
                    else -> {
                        "creditcard"
                    }
                }
            }
            direction = OrderFragmentDirections.actionToCards(tempSlugName, true)
            // Navigates only while the current destination is place_order.
            if (controller.currentDestination?.id == R.id.place_order) {
                findNavController().navigate(direction)
            }
        }
    }

    private fun initViewModels(){
        // get returns the activity's existing instance of that class, or creates one on first
        // request.
        cardViewModel = ViewModelProvider(requireActivity()).get(cardViewModel::class.java)
        deliveryViewModel = ViewModelProvider(requireActivity()).get(deliveryViewModel::class.java)
    }

    private fun observeRestaurantDetailResponse(){
        viewModel.loadRestaurantDetail(restaurantId, "v2").observe(this) {
            it?.let { resource ->
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                when (resource.status) {
                    SUCCESS -> {
                        resource.data?.let { restaurantDetailResponse ->
                            restaurantDetailResponse.data?.paymentMethodData?.let {
                                // An empty list hides the options; a non-empty list is also stored
                                // in PaymentViewModel so setupOnReload can rebuild it.
                                if (it.isEmpty()) {
                                    binding.rvPaymentOptions.visibility = View.GONE
                                }
                                else {
                                    paymentViewModel.setItems(it)
                                    showPaymentList(it)
                                }
                            }
                        }
                    }
                    ERROR, NO_INTERNET -> {
                        resource.message?.let {
                            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                        }
                    }
                    LOADING -> {
                        loadingDialog.show()
                    }

                    else -> {}
                }
            }
        }
    }

    private fun observePaymentViewModel() {
        paymentViewModel.getSelectedPosition().observe(this) {
            selItem = it
        }
        // A newly added card: the saved token is cleared and useSdk is set true, and sdkFlag is
        // turned off so bindPaymentMethod attaches no saved-card observers.
        cardViewModel.cardAdded.observe(this) {
            if (it) {
                sharedViewModel?.setSaveCard(true)

                createOrderModel?.tokenId = null
                createOrderModel?.useSdk = true
                switchBack = true
                sdkFlag = false
                binding.tvCardName.text = getString(R.string.use_new_card)
            }
        }
        // A saved card was picked: its token and label go into the order model, and the bill
        // change is cleared because it applies only to cash on delivery.
        cardViewModel.loading6.observe(this) {
            if (it){
                openCard = true
                cardViewModel.cardData.observe(this){
                    createOrderModel?.tokenId = it.tokenName
                    createOrderModel?.useSdk = true
                    createOrderModel?.requiresChange = null
                    sharedViewModel?.setCreateOrder(createOrderModel)
                    binding.tvCardName.text = getString(R.string.card_detail,it.cardName,it.cardNumber)
                }
            }
        }
        paymentViewModel.getChangesVisible().observe(this) {
            if (it) {
                // While the change list is visible, payment cannot proceed until a change value is
                // picked.
                proceedPayment = false
                binding.tvHeaderBill.visibility = View.VISIBLE
                binding.rvBillChange.visibility = View.VISIBLE
            } else {
                binding.tvHeaderBill.visibility = View.GONE
                binding.rvBillChange.visibility = View.GONE
            }
        }
        paymentViewModel.getBillChange().observe(this) {
            createOrderModel?.requiresChange = it
            sharedViewModel?.setCreateOrder(createOrderModel)
            proceedPayment = it != null
        }
        // Each method selection resets the order fields that depend on it, then decides whether a
        // card section is needed.
        paymentViewModel.getPaymentModel().observe(this) { itemPayment ->
            createOrderModel?.paymentMethod = itemPayment.paymentSlug
            createOrderModel?.paymentName = itemPayment.paymentName
            sharedViewModel?.setPayment(itemPayment)
            sharedViewModel?.setCreateOrder(createOrderModel)
            when (itemPayment.paymentSlug) {
                "brasafen", "cash-on-pickup" -> {
                    openCard = true
                    createOrderModel?.requiresChange = null
                    createOrderModel?.useSdk = null
                    createOrderModel?.tokenId = null
                    sharedViewModel?.setCreateOrder(createOrderModel)
                    proceedPayment = true
                }
                "cash-on-delivery" -> {
                    openCard = true
                    createOrderModel?.useSdk = null
                    createOrderModel?.tokenId = null
                    sharedViewModel?.setCreateOrder(createOrderModel)
                    // Cash on delivery clears card data and loads the list of change amounts to
                    // choose from.
                    observeChangeBillResponse()
                }
                else -> {
                    openCard = false
                    proceedPayment = true
                }
            }
            // Example: "creditcard" with no card added gives openCard = false and sdkFlag = true
            // and shows the card section; "cash-on-delivery" gives openCard = true and sdkFlag =
            // false and hides it.
            when (itemPayment.paymentSlug) {
                "mada", "payfort", "creditcard"->{
                    sdkFlag = if (cardViewModel.cardAdded.value == true){
                        false
                    } else{
                        true
                    }
                    showBillViews()
                }
                else -> {
                    sdkFlag = false
                    hideBillViewsNow()
                }
            }
            // Runs after sdkFlag is set for this method, so a card method binds its card observers.
            bindPaymentMethod(createOrderModel)
            proceedOrder = true
        }
    }

    /**
     * Shows the card header and card picker; the proceedOrder value set here is set true again at
     * the end of the payment-model observer that calls this.
     */
    private fun showBillViews(){
        proceedOrder = false
        binding.tvHeaderCard.visibility = View.VISIBLE
        binding.llPaymentSelectCard.visibility = View.VISIBLE
    }

    private fun hideBillViewsNow(){
        binding.tvHeaderCard.visibility = View.GONE
        binding.llPaymentSelectCard.visibility = View.GONE
    }

    private fun observeChangeBillResponse(){
        // Only SUCCESS with a non-null changeList fills the list; errors show their message, and
        // loading is only logged.
        paymentViewModel.observeChangesForBill().observe(this){
            it?.let { resource ->
                    when (resource.status) {
                        SUCCESS -> {
                            resource.data?.let {
                                it.changeList?.let { list ->
                                    showChangeList(list)
                                }
                            }
                        }
                        ERROR, NO_INTERNET -> {
                            resource.message?.let {
                                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                            }
                        }
                        LOADING -> {
                            Timber.d("loading")
                        }
                        else -> {}
                    }
            }
        }
    }

    /**
     * With a change chosen, or none needed, this calls setFailed on the shared model; otherwise it
     * shows the empty-bill toast.
     */
    private fun submitBill(){
        if (proceedPayment){
            sharedViewModel?.setFailed()
        }
        else{
            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resources.getString(R.string.msg_error_bill_value_empty))
        }
    }

    /**
     * Builds a new adapter on each call, which the user's change choice reaches through
     * paymentViewModel, and then calls showChanges.
     */
    private fun showChangeList(list:ArrayList<Int>){
        binding.tvHeaderBill.visibility = View.VISIBLE
        binding.rvBillChange.visibility = View.VISIBLE
        binding.rvBillChange.layoutManager = LinearLayoutManager(requireContext())
        billAdapter = PaymentOptionsAdapter(
            list,
            paymentViewModel
        )
        binding.rvBillChange.adapter = billAdapter
        paymentViewModel.showChanges()
    }

    /**
     * The adapter receives selItem, goTab and the delivery model, so it is rebuilt with the latest
     * values on every call; showLoading runs afterwards.
     */
    private fun showPaymentList(list:List<PaymentModel>) {
        binding.rvPaymentOptions.visibility = View.VISIBLE
        binding.rvPaymentOptions.layoutManager = LinearLayoutManager(requireContext())
        cardAdapter = PaymentMethodAdapter(
            list,
            paymentViewModel,
            goTab,
            selItem,
            deliveryViewModel
        )
        binding.rvPaymentOptions.adapter = cardAdapter
        paymentViewModel.showLoading()
    }
}
