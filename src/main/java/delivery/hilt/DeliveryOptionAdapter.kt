/*
 * Shows ShippingModel entries as a checkbox list with one checked row, chosen first by selectedId
 * and, after any tap, by the tapped position. A tap redraws the rows and passes the chosen
 * ShippingModel to both CheckoutViewModel2 and DeliveryViewModel, along with its position to
 * DeliveryViewModel. It then shows or hides DeliveryViewModel's loading state by shipping id.
 */
package delivery.hilt

import app.ui.adapter.ItemBindingListAdapter
import android.view.View
import com.tordebex.core.data.model.restaurant_detail.ShippingModel
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.order.delivery.DeliveryViewModel
import app.databinding.PaymentOptionsItemBinding
import app.order.navigation.CheckoutViewModel2

/**
 * Adapter For Displaying Radio Button List Of Delivery
 */
class DeliveryOptionAdapter(
    items: List<ShippingModel>,
    private val deliveryViewModel: DeliveryViewModel,
    private var initialized: Boolean,
    private val selectedId: Int?,
    private val orderSharedViewModel: CheckoutViewModel2
) : ItemBindingListAdapter<ShippingModel, PaymentOptionsItemBinding>(
    items,
    PaymentOptionsItemBinding::inflate
) {
    /**
     * -1 matches no row, so while initialized is false and nothing has been tapped, no row is
     * checked.
     */
    private var selectedPosition = -1
    override fun bindItem(item: ShippingModel, binding: PaymentOptionsItemBinding, position: Int) {
        bindPaymentOption(item, binding, position)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_payment_options
    }


    private fun bindPaymentOption(
        item: ShippingModel,
        viewBinding: PaymentOptionsItemBinding,
        position: Int
    ) {
        viewBinding.cbPayment.text = (item.shippingName)
        viewBinding.cbPayment.setOnClickListener {
            onItemClick(this, position, item, it)
        }
        if (initialized)
            // selectedId is compared to the row position, not to a shipping id, and a null
            // selectedId checks no row.
            viewBinding.cbPayment.isChecked = selectedId == position
        else
            viewBinding.cbPayment.isChecked = position == selectedPosition
    }

    private fun onItemClick(
        adapter: DeliveryOptionAdapter,
        position: Int,
        item: ShippingModel,
        it: View?
    ) {
        // Switching initialized off makes every later bind use selectedPosition, and the full
        // redraw unchecks the earlier row.
        adapter.initialized = false
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        adapter.orderSharedViewModel.setDeliveryData(item)
        adapter.deliveryViewModel.setShippingModel(item)
        adapter.deliveryViewModel.setSelectedPosition(position)
        // Shipping id 1 shows loading and a dialog, and any other id hides loading.
        when (item.shippingId) {
            1 -> {
                adapter.deliveryViewModel.showLoading()
                adapter.deliveryViewModel.showDialog()
            }
            else -> {
                adapter.deliveryViewModel.hideLoading()
            }
        }

    }


}
