/*
 * Displays favorite food entries in a RecyclerView, where each null entry in the list becomes a
 * loading row and every other entry becomes a food card. getItemViewType sorts positions into two
 * view types. onCreateViewHolder then picks one of two card layouts according to compactLayout,
 * and onBindViewHolder fills the card by checking which holder class it received. Taps are passed
 * to onItemClicked together with a flag that is true only when the add button was pressed. The
 * adapter keeps a reference to the caller's mutable list rather than a copy, so any change the
 * caller makes to that list must be followed by a notify call.
 */
package app.favorite.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavoriteFoodItemBinding
import app.databinding.FavoriteFoodItemBinding2
import app.databinding.ProgressBarBinding
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.favorite.FavoriteItemList
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import com.tordebex.customer.R

@SuppressLint("SetTextI18n")
class FavoriteItemAdapter(
    private val vendorData: MutableList<FavoriteItemList?>,
    private val compactLayout: Boolean = false,
    private val onItemClicked: (favoriteItem: FavoriteItemList, isAdd: Boolean) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent on every onCreateViewHolder call. Because it is lateinit, reading it
     * before any holder has been created throws.
     */
    private lateinit var context: Context
    /**
     * The type for every non-null entry, and the value onCreateViewHolder compares against.
     */
    private var itemViewType = 0
    /**
     * The type for null entries. onCreateViewHolder builds a placeholder for any viewType that is
     * not itemViewType.
     */
    private val placeholderViewType = 1

    /**
     * The compact card. Besides the shared fields, it shows the restaurant name and the calories.
     */
    inner class ItemViewHolder(val binding: FavoriteFoodItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The full card, which includes an add button.
     */
    inner class ChildItemViewHolder(val binding: FavoriteFoodItemBinding2) :
        RecyclerView.ViewHolder(binding.root)

    inner class PlaceholderViewHolder(val binding: ProgressBarBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Shows the R.raw.tordebex_gold animation in the progress view. The position is not used.
     */
    private fun bindPlaceholder(placeholderViewHolder: PlaceholderViewHolder?, position: Int) {
        placeholderViewHolder?.binding?.ivPaginationProgressBar?.apply {
            Glide.with(this.context).load(R.raw.tordebex_gold).into(this)
        }
    }

    /**
     * Placeholders are counted, so ten items followed by one trailing null give a count of 11.
     */
    override fun getItemCount(): Int = vendorData.size

    /**
     * For example, the list [item, item, null] gives the types 0, 0 and 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (vendorData[position] == null) placeholderViewType
        else itemViewType
    }

    private fun onRemoveClick(position: Int, view: View) {
        // The position was captured when the row was bound, so this reads whatever entry sits at
        // that index when the tap happens.
        onItemClicked(vendorData[position]!!, false)
    }

    private fun onAddClick(position: Int, view: View) {
        // This is the only path that reports isAdd as true.
        onItemClicked(vendorData[position]!!, true)
    }
    private fun onDetailsClick(position: Int, view: View) {
        onItemClicked(vendorData[position]!!, false)
    }

    /**
     * Holders are recycled, so each branch sets alpha, visibility and text in both directions.
     * That way nothing is left over from the previous item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ChildItemViewHolder -> {
                holder.itemView.setOnClickListener { view: View -> onRemoveClick(position, view) }

                holder.binding.childItemAddButton.setOnClickListener { view: View ->
                    onAddClick(
                        position,
                        view
                    )
                }

                // The card is dimmed when the item is out of stock or its status is false. A null
                // status does not dim it, because the check compares with == false.
                if (vendorData[position]?.isOutOfStock == true || vendorData[position]?.status == false) {
                    holder.binding.categoryChildItemImage.alpha = 0.5f
                    holder.binding.llChildInfo.alpha = 0.5f
                } else {
                    holder.binding.categoryChildItemImage.alpha = 1.0f
                    holder.binding.llChildInfo.alpha = 1.0f

                }
                // When a discount applies, the per-item currency view is hidden. The old price is
                // shown struck through at 14sp and half opacity, followed by the special price
                // with a fixed "SAR" unit. For example, a regular price of "50.00" and a special
                // price of "40.00" show as a struck "SAR 50.00" followed by "40.00" and "SAR".
                if (vendorData[position]?.hasDiscount == true) {
                    holder.binding.constraintTag.show()
                    holder.binding.tvDiscount.text =
                        "${vendorData[position]?.discountPercentage.formatAmount()}% Off"

                    holder.binding.childItemPriceUnit.hide()

                    holder.binding.childItemPriceUnitDiscount.show()
                    holder.binding.childItemPriceValueDiscount.show()
                    holder.binding.childItemDiscountPriceValue.show()
                    holder.binding.childItemPriceValue.hide()
                    holder.binding.childItemDiscountPriceValue.apply {
                        // The strike flag is only ever added here and never cleared. This view is
                        // hidden in the non-discount branch, so a recycled card does not show it.
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        text = "SAR " + vendorData[position]?.regularPrice?.amountFormatted
                        setTextSize(14.0f)
                        alpha = 0.5f
                    }
                    // Calling toString on the nullable value means a missing special price shows
                    // the text null instead of an empty field.
                    holder.binding.childItemPriceValueDiscount.text =
                        vendorData[position]?.specialPrice?.amountFormatted.toString()
                    holder.binding.childItemPriceUnitDiscount
                        .text = "SAR"
                } else {
                    holder.binding.constraintTag.hide()
                    holder.binding.childItemPriceUnitDiscount.visibility = View.GONE
                    holder.binding.childItemPriceValueDiscount.visibility = View.GONE
                    holder.binding.childItemDiscountPriceValue.hide()
                    holder.binding.childItemPriceValue.show()
                    holder.binding.childItemPriceValue.text =
                        vendorData[position]?.price?.amountFormatted
                    holder.binding.childItemPriceUnit.show()
                    holder.binding.childItemPriceUnit
                        .text = vendorData[position]?.currencySymbol
                }
                // The URL is sized from the image view's measuredWidth, which is 0 before the view
                // has been measured, so a first bind can pass "0". A null image passes null to
                // load.
                Glide.with(holder.itemView.context)
                    .load(
                        vendorData[position]?.image?.let { url -> convertImageUrl(url,
                            holder.binding.categoryChildItemImage.measuredWidth.toString()
                        ) }
                    )
                    .placeholder(R.drawable.default_cover)
                    .into(holder.binding.categoryChildItemImage)
                holder.binding.childItemName.text = vendorData[position]?.foodName
                holder.binding.childItemInfo.text = vendorData[position]?.foodDescription
                Log.d("Rest", "onBindViewHolder: "+vendorData[position]?.isRestaurantOpen)
                // The button shows only when isRestaurantOpen is true, so a null value hides it.
                if (vendorData[position]?.isRestaurantOpen == true && !compactLayout) {
                    holder.binding.childItemAddButton.visibility = View.VISIBLE
                } else {
                    holder.binding.childItemAddButton.visibility = View.GONE
                }
            }
            // This branch mirrors the full card's dimming and pricing logic, and also adds the
            // restaurant name and calories.
            holder is ItemViewHolder -> {
                holder.itemView.setOnClickListener { view -> onDetailsClick(position, view) }
                if (vendorData[position]?.isOutOfStock == true || vendorData[position]?.status == false) {
                    holder.binding.categoryChildItemImage.alpha = 0.5f
                    holder.binding.llChildInfo.alpha = 0.5f
                } else {
                    holder.binding.categoryChildItemImage.alpha = 1.0f
                    holder.binding.llChildInfo.alpha = 1.0f

                }
                if (vendorData[position]?.hasDiscount == true) {
                    holder.binding.constraintTag.show()
                    holder.binding.tvDiscount.text =
                        "${vendorData[position]?.discountPercentage.formatAmount()}% Off"

                    holder.binding.childItemPriceUnit.hide()

                    holder.binding.childItemPriceUnitDiscount.show()
                    holder.binding.childItemPriceValueDiscount.show()
                    holder.binding.childItemDiscountPriceValue.show()
                    holder.binding.childItemPriceValue.hide()
                    holder.binding.childItemDiscountPriceValue.apply {
                        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        text = "SAR " + vendorData[position]?.regularPrice?.amountFormatted
                        setTextSize(14.0f)
                        alpha = 0.5f
                    }
                    holder.binding.childItemPriceValueDiscount
                        .text = vendorData[position]?.specialPrice?.amountFormatted.toString()
                    holder.binding.childItemPriceUnitDiscount
                        .text = "SAR"
                } else {
                    holder.binding.constraintTag.hide()
                    holder.binding.childItemPriceUnitDiscount.visibility = View.GONE
                    holder.binding.childItemPriceValueDiscount.visibility = View.GONE
                    holder.binding.childItemDiscountPriceValue.hide()
                    holder.binding.childItemPriceValue.show()
                    holder.binding.childItemPriceValue
                        .text = vendorData[position]?.price?.amountFormatted
                    holder.binding.childItemPriceUnit.show()
                    holder.binding.childItemPriceUnit
                        .text = vendorData[position]?.currencySymbol
                }
                Glide.with(holder.itemView.context)
                    .load(vendorData[position]?.image?.let { url -> convertImageUrl(url,
                        holder.binding.categoryChildItemImage.measuredWidth.toString()
                    ) })
                    .placeholder(R.drawable.default_cover)
                    .into(holder.binding.categoryChildItemImage)

                // The text has the form "Food - Restaurant". A null on either side is concatenated
                // as the text null.
                holder.binding.childItemName.text =
                    vendorData[position]?.foodName + " - " + vendorData[position]?.restaurantName
                holder.binding.childItemInfo.text = vendorData[position]?.foodDescription
                Log.d("Rest", "onBindViewHolder: "+vendorData[position]?.calorie)
                // Calories are hidden first so a recycled card cannot keep the previous item's
                // value. They are then shown, as for example "250", only when calorie is non-null.
                holder.binding.tvCalories.visibility = View.GONE
                vendorData[position]?.let { food ->
                    food.calorie?.let {
                        it.toInt()
                        holder.binding.tvCalories.text = vendorData[position]?.calorie.toString()
                        holder.binding.tvCalories.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // Any holder that is not one of the two card classes can only be a placeholder,
                // because onCreateViewHolder creates no other kind.
                bindPlaceholder(holder as PlaceholderViewHolder, position)
            }
        }
    }

    /**
     * Inflation uses attachToParent false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        if (viewType == this.itemViewType) {
            return if (compactLayout){
                ItemViewHolder(
                    FavoriteFoodItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }else{
                ChildItemViewHolder(
                    FavoriteFoodItemBinding2.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            }
        }
        // Reached for placeholderViewType, and also for any other value that differs from
        // itemViewType.
        return PlaceholderViewHolder(
            ProgressBarBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        )
    }
}
