/*
 * Lets the user change the quantity of one cart item, read from fragment arguments, and then send
 * that quantity to the cart. The plus and minus buttons change a local quantity and redraw the
 * total. The update button passes the quantity to an activity-scoped view model and, when cart
 * details were passed in, calls updateCart and observes the result. handleResource turns each
 * status into loading-dialog, toast and dismiss actions.
 */
package app.session

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.ModalCartUpdateBinding
import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel
import com.tordebex.core.data.model.cart.cartResponse.CartResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.formatPrice
import com.tordebex.core.ext.vibratePhone
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.cart.CartViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint

class CartUpdateDialog : HiltInjectableFragment<ModalCartUpdateBinding>(ModalCartUpdateBinding::inflate) {

    /**
     * initCartViewModel replaces this with the activity-scoped instance, so the badge, tax and
     * summary calls reach the model the hosting activity holds.
     */
    private var updateViewModel = CartViewModel2()
    private var changeCount=0
    private var itemName = ""
    /**
     * Nullable because reading through arguments?. gives null when no bundle is attached, and the
     * minus handler's !! would then throw.
     */
    private var cartQuantity: Int? = 1
    private var itemPrice: Float? = 0.0f
    private var position: Int? = -1
    private var vendorId = position
    private var hash: String? = ""
    private var cartId: String? = ""
    private val cartViewModel: CartViewModel by viewModels()



    override fun setupViews() {
        // This must run before any click or price update so that those calls use the shared
        // instance.
        initCartViewModel()
        itemName = arguments?.getString("itemName").toString()
        cartQuantity = arguments?.getInt("cartQuantity")
        itemPrice = arguments?.getFloat("itemPrice")
        position = arguments?.getInt("position")
        hash = arguments?.getString("hash")
        vendorId = arguments?.getInt("vendorId")
        cartId = arguments?.getString("cartId")
        val cartDetails = arguments?.getParcelable<CartDetailModel>("cartData")

        if (cartDetails?.veg == true){
            binding.vegetarianIcon.setImageResource(R.drawable.ic_veg)
        } else {
            binding.vegetarianIcon.setImageResource(R.drawable.ic_nonveg)
        }
        binding.vegetarianIcon.visibility = View.GONE

        binding.plusButton.setOnClickListener {
            changeCount += 1
            cartQuantity = cartQuantity?.plus(1)
            binding.foodCountText.text = cartQuantity.toString()
            updateTotalPrice()
        }

        binding.minusButton.setOnClickListener {
            // Keeps the quantity at 1 or more: from 2, one press gives 1, and further presses do
            // nothing.
            if(cartQuantity!!>1){
                changeCount -= 1
                cartQuantity=cartQuantity?.minus(1)
                binding.foodCountText.text = cartQuantity.toString()
                updateTotalPrice()
            }
        }

        // Runs after the arguments are read, so the first total uses the passed quantity and
        // price.
        updateTotalPrice()
        binding.foodNameText.text = itemName
        binding.foodCountText.text = cartQuantity.toString()
        binding.currencyText.text = resources.getString(com.tordebex.core.R.string.SAR)

        binding.updateButton.setOnClickListener {
            cartQuantity?.let { updateViewModel.setBadgeCount(it) }
            // Without cart details, the press only updates the shared view model and makes no cart
            // request.
            if(cartDetails!=null){
                observeCart()
            }
        }
    }

    private fun initCartViewModel() {
        updateViewModel = ViewModelProvider(requireActivity())[updateViewModel::class.java]
    }
    private fun observeCart() {
        // Returns without observing when the quantity or cart id is null.
        val quantity = cartQuantity ?: return
        val id = cartId ?: return
        val data = cartViewModel.updateCart(id, quantity)
        data.observe(viewLifecycleOwner) {
            it?.let { resource -> handleResource(resource) }
        }
    }
    private fun handleResource(resource:Resource<*>){
        // Every status first closes an open loading dialog, so only LOADING leaves it showing.
        if (loadingDialog.isShowing)loadingDialog.dismiss()
        when(resource.status){
            Resource.Status.ERROR, Resource.Status.NO_INTERNET ->{
                resource.message?.apply { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, this) }
                // dismissAllowingStateLoss closes the dialog even after the host state has been
                // saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
            Resource.Status.LOADING -> loadingDialog.show()
            Resource.Status.SUCCESS ->{
                vibratePhone(requireContext())
                // A null body skips the toast but still shows the summary and closes the dialog.
                val cartResponse = resource.data as CartResponse?
                cartResponse?.message?.apply {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, this)
                }
                updateViewModel.showSummary()
                dismissAllowingStateLoss()
            }
            else -> {}
        }
    }

    /**
     * The total is quantity times unit price, for example 3 × 12.5 = 37.5. It goes to setTaxAmount
     * and to the price text, and itemPrice must be non-null here.
     */
    private fun updateTotalPrice() {
        val price =if (changeCount==0) (cartQuantity?.toFloat()?.times(itemPrice!!)) else (cartQuantity?.toFloat()?.times(itemPrice!!))
        price?.let { updateViewModel.setTaxAmount(it) }
        binding.priceText.text = price.toString().formatPrice()
    }
    companion object {
        /**
         * The dialog has no arguments yet, and setupViews reads all its values from them, so a
         * bundle must be attached before it is shown.
         */
        fun newInstance() = CartUpdateDialog()
    }
}
