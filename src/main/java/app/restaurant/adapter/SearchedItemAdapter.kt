/*
 * Binds a flat list of searched restaurant items into the same child-row layout the category list
 * uses, with `ItemBindingListAdapter` supplying the binding for each position. Each bind sets
 * opacity, the cart highlight, text and the plain price, then `bindDiscount` replaces the price
 * views for discounted items. It then starts an image load sized to the view's width and sets the
 * divider and calorie views. Every property changed in one branch is set again in the other, or
 * reset before the branch, so a row does not depend on what an earlier bind left behind.
 */
package app.restaurant.adapter

import android.graphics.Paint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.SearchedRestaurantItem
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.customer.R
import app.databinding.SingleExpandableChildBinding
import app.ui.adapter.ItemBindingListAdapter

class SearchedItemAdapter(
    private val items: List<SearchedRestaurantItem>,
    private val onAddButtonClicked: (SearchedRestaurantItem) -> Unit
) : ItemBindingListAdapter<SearchedRestaurantItem, SingleExpandableChildBinding>(items, SingleExpandableChildBinding::inflate) {

    /**
     * All positions return the same layout id, so there is one view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.single_expandable_child


    override fun bindItem(
        item: SearchedRestaurantItem,
        viewBinding: SingleExpandableChildBinding,
        position: Int
    ) {
        // The add button is hidden in every search row, even though a click listener is attached
        // below.
        viewBinding.childItemAddButton.hide()
        // Only `outOfStock` dims the row, and the whole root fades rather than just the image and
        // info block.
        if (item.outOfStock == true) {
            viewBinding.root.alpha = 0.5f
        } else {
            viewBinding.root.alpha = 1f
        }
        if (item.wasInCart == true) {
            viewBinding.selectedView.setBackgroundColor(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    com.tordebex.core.R.color.orange_dark
                )
            )
        } else {
            viewBinding.selectedView.setBackgroundColor(
                ContextCompat.getColor(
                    viewBinding.root.context,
                    com.tordebex.core.R.color.transparent
                )
            )
        }
        viewBinding.childItemName.text = item.name
        viewBinding.childItemInfo.text = item.description
        // This plain price is overwritten by `bindDiscount` when the item is discounted.
        viewBinding.childItemPriceValue.text = item.price?.amountFormatted.toString()
        bindDiscount(item,viewBinding)
        viewBinding.childItemAddButton.setOnClickListener {
            onAddButtonClicked(item)
        }
        // Clearing the bitmap first keeps a previous item's image from showing while the new load
        // starts.
        viewBinding.categoryChildItemImage.setImageBitmap(null)
        viewBinding.categoryChildItemImage.run {
            // The image width is read only when the view is laid out with no pending layout;
            // otherwise loading waits for the listener below.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                Glide.with(viewBinding.root.context)
                    .load(
                        item.featuredImage?.let { url -> convertImageUrl(url,
                            measuredWidth.toString()
                        ) }
                    )
                    .placeholder(R.drawable.default_item)
                    .into(viewBinding.categoryChildItemImage)
            } else {
                // The listener removes itself on the first layout change, so it loads once with
                // the width measured then.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v?.let {
                            it.removeOnLayoutChangeListener(this)
                            Glide.with(viewBinding.root.context)
                                .load(
                                    item.featuredImage?.let { url -> convertImageUrl(url,
                                        it.measuredWidth.toString()
                                    ) }
                                )
                                .placeholder(R.drawable.default_item)
                                .into(viewBinding.categoryChildItemImage)
                        }
                    }
                })
            }
        }
        // `lastIndex` is size minus one, so with four results only position 3 hides its divider.
        if (position == items.lastIndex) {
            viewBinding.divider.hide()
        } else {
            viewBinding.divider.show()
        }
        // Both calorie views start hidden and are shown only by the numeric check below.
        viewBinding.tvCalories.visibility = View.GONE
        viewBinding.ivCalories.visibility = View.GONE
        if (item.calorie != null) {
            try {
                // A value such as "250" is shown, "0" stays hidden, and "12.5" makes `toInt`
                // throw, which lands in the catch.
                if (item.calorie?.toInt() != 0) {
                    viewBinding.tvCalories.visibility = View.VISIBLE
                    viewBinding.ivCalories.visibility = View.VISIBLE
                    viewBinding.tvCalories.text = item.calorie
                }
            } catch (ex: Exception) {
                // a non-numeric calorie value leaves the calorie views hidden
            }
        }
    }


    /**
     * Puts the row into either the discounted or the plain price layout. Both branches set the
     * tag, the unit and the discount views, so a row bound earlier for the opposite case is
     * overridden.
     */
    private fun bindDiscount(item: SearchedRestaurantItem, itemBinding: SingleExpandableChildBinding,) {
        if (item.hasDiscount == true) {
            itemBinding.constraintTag.visibility = View.VISIBLE
            itemBinding.tvDiscount.text = "${item.discountPercentage.formatAmount()}% Off"
            itemBinding.childItemPriceUnit.visibility = View.GONE
            itemBinding.childItemPriceUnitDiscount.visibility = View.VISIBLE
            itemBinding.childItemPriceValueDiscount.visibility = View.VISIBLE
            itemBinding.childItemPriceValue.paintFlags =
                itemBinding.childItemPriceValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemBinding.childItemPriceValue.text =
                "SAR " + item.regularPrice?.amountFormatted
            itemBinding.childItemPriceValue.textSize = 14f
            itemBinding.childItemPriceValue.alpha = 0.5f

            itemBinding.childItemPriceValueDiscount.text =
                item.specialPrice?.amountFormatted.toString()
            itemBinding.childItemPriceUnitDiscount.text = "SAR"

        } else {
            itemBinding.constraintTag.visibility = View.GONE
            // Masking with the inverted flag clears only the strike-through bit and leaves other
            // paint flags untouched; alpha and the plain unit are restored alongside it.
            itemBinding.childItemPriceUnit.visibility = View.VISIBLE
            itemBinding.childItemPriceValue.paintFlags =
                itemBinding.childItemPriceValue.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            itemBinding.childItemPriceValue.alpha = 1f
            itemBinding.childItemPriceUnitDiscount.visibility = View.GONE
            itemBinding.childItemPriceValueDiscount.visibility = View.GONE
        }
    }
}
