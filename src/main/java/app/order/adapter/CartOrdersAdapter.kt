/*
 * Shows each cart item as an order row with a discount badge, image, vendor-type name, unit price,
 * quantity and subtotal, with the given currency shown beside both prices. Tapping the detail text
 * builds cart-detail directions from the item, navigates only when the controller is on the
 * place-order destination, and then asks the hosting PlaceOrderFragment to select tab 2. The
 * directions are kept in a field that each tap overwrites before reading it.
 */
package app.order.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import app.databinding.OrderItemBinding
import app.order.navigation.OrderFragmentDirections
import app.ui.adapter.ItemBindingListAdapter
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel
import com.tordebex.core.ext.formatPrice
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.order.PlaceOrderFragment

class CartOrdersAdapter(
	items: List<CartDetailModel>,
	private val currency: String,
	private val fragment: Fragment?
) : ItemBindingListAdapter<CartDetailModel, OrderItemBinding>(
	items, { v, c, b -> OrderItemBinding.inflate(v, c, b) }
) {

	override fun getItemViewType(position: Int) = R.layout.item_orders_list

	@SuppressLint("SetTextI18n")
	override fun bindItem(item: CartDetailModel, viewBinding: OrderItemBinding, position: Int) {
		viewBinding.apply {

		// Only a true hasDiscount shows the badge, and false or null hides it with GONE. For
		// example, discountPercentage 15 reads "15% Off".
		if (item.hasDiscount == true) {
			tvDiscount.visibility = View.VISIBLE
			tvDiscount.text = "${item.discountPercentage}% Off"
		} else {
			tvDiscount.visibility = View.GONE
		}

		Glide.with(root.context).load(item.foodImage).into(ivCartRecipe)
		tvOrderFoodTitle.text = item.vendorType?.name
		tvItemCurrency.text = currency
		tvItemPrice.text = formatPrice((item.price?.amount).toString())
		tvItemQuantity.text = (item.quantity).toString()
		tvItemTotalCurrency.text = currency
		tvItemTotalAmount.text = formatPrice((item.subTotal?.amount).toString())

		// The tab switch runs after the navigation attempt, even when no navigation happened. It
		// requires the adapter's fragment to be a PlaceOrderFragment, because the cast throws for
		// null or any other fragment.
		tvOrderFoodDetail.setOnClickListener {
			navigateIfOnPlaceOrder(item, root.findNavController())
			(fragment as PlaceOrderFragment).selectTab(2, false)
		}

		}
	}

	// Both branches of navigateIfOnPlaceOrder assign this before it is read, so it is never read
	// uninitialised.
	private lateinit var action: NavDirections

	private fun navigateIfOnPlaceOrder(model: CartDetailModel, navController: NavController) {

		// A discounted item also passes 1, its discount percentage and its pre-discount price, and
		// the other branch leaves those arguments at their defaults. In both branches a missing
		// image or vendor-type name throws on tap, and a null subtotal is sent as 0f.
		when(model.hasDiscount){
			true->{
				action = OrderFragmentDirections.actionToCartDetail(
					model.foodImage!!,
					model.vendorType?.name!!,
					currency,
					model.quantity,
					model.totalUnitPrice,
					model.subTotal?.amount?.toFloat() ?: 0f,
					model.instructions,
					1,
					model.discountPercentage!!,
					model.priceBeforeDiscount!!,
                    addOnData = model
				)
			}else->{
			action = OrderFragmentDirections.actionToCartDetail(
				model.foodImage!!,
				model.vendorType?.name!!,
				currency,
				model.quantity,
				model.totalUnitPrice,
				model.subTotal?.amount?.toFloat() ?: 0f,
				model.instructions,
				addOnData = model
			)
		}
	}
		// Checking the destination keeps taps made while the controller is elsewhere from
		// navigating at all.
		if (navController.currentDestination?.id == R.id.place_order) navController.navigate(
			action
		)
	}

}
