package cart.ui

import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.order_history.orderHistoryDetail.OrderHistoryAddOnModel
import com.tordebex.customer.R
import app.databinding.AddonDetailBinding
import java.util.Locale

class OrderHistoryAddOnAdapter(
    items: List<OrderHistoryAddOnModel>,
) : ItemBindingListAdapter<OrderHistoryAddOnModel, AddonDetailBinding>(items, AddonDetailBinding::inflate) {

    override fun bindItem(
        item: OrderHistoryAddOnModel,
        viewBinding: AddonDetailBinding,
        position: Int
    ) {
        viewBinding.apply {
            // The category is capitalised with Locale.ROOT, e.g. "drinks" becomes "Drinks". The
            // header number starts at 1. An empty categoryName leaves only the number.
            tvAddonHeader.text = root.context.resources.getString(com.tordebex.core.R.string.addOn_detail_placeholder, position + 1) + " ${item.categoryName.take(1).uppercase(Locale.ROOT)}${item.categoryName.drop(1)}"
            tvAddonDetail.text = item.addOnName
        }
    }

    /**
     * The layout id doubles as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_addons_cart_detail
    }
}
