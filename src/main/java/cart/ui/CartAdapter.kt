/*
 * Binds each CartDetailModel to a swipe-to-reveal row showing the name, image, unit and line
 * price, quantity, size, instructions, add-ons and an optional discount. Swiping a row open shows
 * a delete control, and a tap on it passes the item to cartDeleteClickListener. Tapping the row
 * body sets the shared view model's tab index and, when editing is allowed, opens CartUpdateDialog
 * with the item's data. ViewBinderHelper keeps only one row open at a time, and readOnly locks
 * swiping. Images load through Glide at the image view's measured width, waiting for a layout pass
 * when that width is not yet known.
 */
package cart.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.tordebex.core.R
import com.tordebex.core.data.event.CartDeleteClickListener
import com.tordebex.core.data.model.cart.cartResponse.CartDetailModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.customer.ui.main.cart.CartViewModel
import app.databinding.CartItemBinding2
import app.session.CartUpdateDialog
import app.session.CartViewModel2

@SuppressLint("SetTextI18n")
class CartAdapter(
    private val vendorId: Int,
    private val items: MutableList<CartDetailModel>,
    private val currency: String,
    private val cartViewModel: CartViewModel,
    private val childFragmentManager: FragmentManager,
    private val sharedViewModel: CartViewModel2,
    private val hashValue: String = "",
    private val hideDiscount: Boolean = false,
    private val allowEdit: Boolean = false,
    private val readOnly: Boolean = false,
    private val quantityFirst: Boolean = false,
    private val cartDeleteClickListener: CartDeleteClickListener) : RecyclerView.Adapter<CartAdapter.CartViewHolder>() {
    /**
     * Tracks the open or closed state of each swipe layout by key, and the key is the row position
     * as a string.
     */
    private val viewBinderHelper = ViewBinderHelper()
     override fun getItemCount() = items.size
    /**
     * Set in onCreateViewHolder and used by bindSizeAndAddOns for the add-on layout manager, which
     * works because RecyclerView creates a holder before it binds one.
     */
    private lateinit var context: Context

    /**
     * Reassigned for each item that has add-ons and then installed at once on that row's nested
     * list.
     */
    private lateinit var addOnAdapter: AddOnAdapter

    /**
     * Every row returns the same layout id, so all rows share a single view type.
     */
    override fun getItemViewType(position: Int): Int {
        return com.tordebex.customer.R.layout.item_cart_new
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewHolder {
        context = parent.context
        val binding = CartItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CartViewHolder, position: Int) {
        // With recycling off, views made visible for one item never carry over to another. This
        // matters because bindSizeAndAddOns only ever makes views visible and never hides them
        // again.
        holder.setIsRecyclable(false)
        viewBinderHelper.bind(holder.binding.swipeRoot, position.toString())
        // Hide the last divider view
        if (position == items.size - 1) {
            holder.binding.cartItemBottomView.visibility = View.GONE
        }

        holder.binding.apply {
            if(readOnly) {
                swipeRoot.setLockDrag(true)
                llCartDelete.visibility = View.GONE
            }

            viewBinderHelper.setOpenOnlyOne(true)
           // Only a cartCount value of exactly true closes the row with animation; a false or null
           // value leaves it as it is.
           if (cartViewModel.cartCount.value == true) {
                swipeRoot.close(true)
            }
        }

        holder.itemView.apply {
            // Only an explicit false counts as out of stock, and a null value is treated as
            // available. Every bind of such a row sets the payment status again and shows the
            // toast again.
            if (items[position].isAvailable == false) {
                cartViewModel.setPaymentStatus(true)
                CustomToast.showCustomToast(context, CustomToast.typeError,
                    "The ${items[position].vendorType?.name} is out of stock, " +
                            "remove the item from the cart to continue")
            }

            bindSizeAndAddOns(holder, position)

            // The currency is joined to the price with no space, so "USD" and 4.5 become "USD4.5"
            // inside the string resource.
            holder.binding.tvCartFoodPriceUnit.text = resources.getString(R.string.cart_discount_price, "$currency${items[position].totalUnitPrice}")
            // Display discount-related views if the item has a discount
            if (items[position].hasDiscount == true && !hideDiscount) {
                holder.binding.constraintDiscount.visibility = View.VISIBLE
                holder.binding.tvDiscount.text = resources.getString(
                    R.string.discount_percentage_on_item,
                    items[position].discountPercentage.formatAmount()
                )
            } else {
                holder.binding.constraintDiscount.visibility = View.GONE
            }
            // Set item name, image, total price, and quantity

            holder.binding.tvCartFoodTitle.text = items[position].foodName
            // The prep-time row changes only when both preparationTime and its label are non-null,
            // and an empty label hides it.
            items[position].preparationTime?.let { prepTime ->
                prepTime.formattedLabel?.let { label ->
                    holder.binding.llPrepTime?.visibility = if (label.isNotEmpty()) View.VISIBLE else View.GONE
                    holder.binding.prepTimeValue?.text = label
                }
            }

            val imageView = holder.binding.ivCartRecipe
            // A view that is laid out with no pending layout has a current measuredWidth, which is
            // passed as the size argument to convertImageUrl.
            if (ViewCompat.isLaidOut(imageView) && !imageView.isLayoutRequested) {
                // The view is already laid out, so its measured width is known
                Glide.with(holder.itemView.context).load(items[position].foodImage?.let { convertImageUrl(it, imageView.measuredWidth.toString()) })
                    .placeholder(com.tordebex.customer.R.drawable.default_item).into(holder.binding.ivCartRecipe)
            } else {
                // Add listener to wait for a pending layout pass
                imageView.addOnLayoutChangeListener(CartImageLoadListener(holder.itemView, this@CartAdapter, position, holder))
            }

            holder.binding.tvCartFoodPriceCurrency.text = currency
            holder.binding.tvCartFoodPrice.text = items[position].price?.amountFormatted.toString()
            // A quantity of 2 shows as "x2" when quantityFirst is set and as "2x" otherwise.
            if (quantityFirst){
                holder.binding.tvQuantity.text = "x${items[position].quantity}"
            } else {
                holder.binding.tvQuantity.text = items[position].quantity.toString() + "x" // Convert quantity to string
            }


            holder.binding.llCartDelete.setOnClickListener {
                // The alpha is 1.0 only after onOpened and 0.0 after onClosed, so taps on the
                // hidden control do nothing. When the last item is deleted, the cart is also
                // flagged as updated and deleted.
                if (holder.binding.llCartDelete.alpha == 1.0f) {
                    if (items.size == 1) {
                        cartViewModel.setCartUpdated()
                        cartViewModel.setCartDeleted()
                    }
                    deleteItem(items[position])
                }
            }

            // The tab index is set on every tap, even in read-only mode, but the edit dialog needs
            // allowEdit together with not readOnly.
            holder.binding.llMainCartAdapter.setOnClickListener {
                sharedViewModel.setTabIndex(position)
                if (allowEdit && !readOnly) {
                    showEditDialog(items[position])
                }
            }

            // Each bind attaches a new listener that captures this bind's position, so its fields
            // describe only this row.
            holder.binding.swipeRoot.setSwipeListener(object : SwipeRevealLayout.SwipeListener {
                private var lastOpenedPosition = -1
                private var openedPosition = -1
                private var closedPosition = -1

                override fun onClosed(view: SwipeRevealLayout) {
                    closedPosition = position
                    holder.binding.llCartDelete.alpha = 0.0f
                }

                override fun onOpened(view: SwipeRevealLayout) {
                    holder.binding.llCartDelete.alpha = 1.0f
                    openedPosition = position
                    // Here position is fixed, so once onClosed has fired closedPosition equals it
                    // and this branch is skipped. The row closes itself only when a second
                    // onOpened arrives before any onClosed.
                    if (lastOpenedPosition > -1 && position != closedPosition && holder.binding.swipeRoot.isOpened) {
                        holder.binding.swipeRoot.close(true)
                    }
                    lastOpenedPosition = position
                }

                override fun onSlide(view: SwipeRevealLayout, slideOffset: Float) {

                }
            })

        }
    }

    /**
     * Each section is shown only when its data exists: a non-null size, non-empty instructions, or
     * a non-null, non-empty add-on list.
     */
    private fun bindSizeAndAddOns(holder: CartViewHolder, position: Int) {
        items[position].sizeData?.let { sizeData ->
            holder.binding.apply {
                tvSizeHeader.visibility = View.VISIBLE
                tvSize.visibility = View.VISIBLE
                // The text has a leading space, so a size "Large" with price 2.0 and "USD" shows "
                // Large (USD 2.0)".
                tvSize.text = " ${sizeData.sizeTitle} ($currency ${sizeData.sizePrice?.amount})"
            }
        }

        if (items[position].instructions.isNotEmpty()) {
            holder.binding.apply {
                tvInstructionHeader.visibility = View.VISIBLE
                tvInstruction.visibility = View.VISIBLE
                tvInstruction.text = items[position].instructions
            }
        }

        items[position].addOnData?.let {
            if(it.isNotEmpty()){
                holder.binding.apply {
                    rvAddons.visibility = View.VISIBLE
                    tvAddonHeader.visibility = View.VISIBLE
                    tvAddon.visibility = View.VISIBLE
                    // The header count is the number of add-ons, so three add-ons show "3".
                    tvAddon.text = items[position].addOnData?.size.toString()

                    rvAddons.layoutManager = LinearLayoutManager(context)
                    items[position].addOnData?.let { addOnList ->
                        addOnAdapter = AddOnAdapter(addOnList, currency)
                    }
                    rvAddons.adapter = addOnAdapter
                }
            }
        }
    }

    /**
     * Deletion is left to the listener, and this adapter does not remove the model from items
     * itself.
     */
    private fun deleteItem(model: CartDetailModel) {
        cartDeleteClickListener.onDelete(model)
    }

    /**
     * Packs the item and its cart context under fixed string keys, and bundleOf throws if the
     * model is not a type a Bundle can hold.
     */
    private fun showEditDialog(model: CartDetailModel) {
        //  Bundle Data
        val bundle = bundleOf(
            "cartQuantity" to model.quantity,
            "itemName" to model.foodName,
            "itemPrice" to model.totalUnitPrice,
            "cartData" to model,
            "vendorId" to vendorId,
            "hash" to hashValue,
            "cartId" to model.identifier
        )

        val cartUpdateDialog = CartUpdateDialog.newInstance()
        cartUpdateDialog.show(childFragmentManager, "")
        // show() only commits a fragment transaction that runs later, so arguments set right after
        // it are in place before the dialog is created.
        cartUpdateDialog.arguments = bundle

    }

    inner class CartViewHolder(val binding: CartItemBinding2) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * Loads the row image once a pending layout pass has given the image view its measured width.
     */
    private class CartImageLoadListener( private val itemView: View,
                                         private val adapter: CartAdapter,
                                         private val position: Int,
                                         private val holder: CartAdapter.CartViewHolder) : View.OnLayoutChangeListener{
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // The listener removes itself first, so each listener triggers at most one image load.
            v.removeOnLayoutChangeListener(this)
            // Reads the item at the stored position from the adapter's list at layout time, which
            // is later than the bind.
            Glide.with(itemView.context).load(adapter.items[position].foodImage?.let { convertImageUrl(it, v.measuredWidth.toString()) })
                .placeholder(com.tordebex.customer.R.drawable.default_item).into(holder.binding.ivCartRecipe)
        }

    }

}
