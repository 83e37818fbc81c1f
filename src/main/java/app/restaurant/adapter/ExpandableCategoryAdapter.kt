/*
 * Drives an expandable menu list in which each group is a Category and its children are the Items
 * stored in `mappedData` under that category's id. Both group and child views are inflated again
 * on every call, and the new bindings are kept in fields. `bindDiscount` writes into
 * `childBinding`, so it only works after `getChildView` has inflated the row. Child rows dim
 * unavailable items, highlight items already in the cart, show the regular or discounted price,
 * and load an image sized to the view's width through Glide. The add button reports the category
 * id and the item to `onAddButtonClicked`.
 */
package app.restaurant.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.tordebex.core.R
import com.tordebex.core.data.model.Category
import com.tordebex.core.data.model.Item
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import app.databinding.ExpandableParentBinding
import app.databinding.SingleExpandableChildBinding

class ExpandableCategoryAdapter(
    private val context: Context,
    private val categories: List<Category>,
    private val mappedData: HashMap<Int?, List<Item>>,
    private val onAddButtonClicked: (Int, Item) -> Unit
) :
    BaseExpandableListAdapter() {
    /**
     * Replaced by each `getGroupView` call, so it refers only to the group row inflated last.
     */
    private lateinit var groupBinding: ExpandableParentBinding
    /**
     * Set by `getChildView` and read by `bindDiscount`; it always points at the child row inflated
     * most recently.
     */
    private lateinit var childBinding: SingleExpandableChildBinding
    private val inflater = LayoutInflater.from(context)
    /**
     * The `!!` throws if the category id has no entry in `mappedData`; `getChildrenCount` reports
     * 0 children for such a group, so the list does not normally ask for one.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return mappedData[categories[groupPosition].id]!![childPosition]
    }

    /**
     * Ids are plain positions, which matches `hasStableIds` returning false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val child = getChild(groupPosition, childPosition)
        // A fresh binding is inflated on each call and `convertView` is not read, so no view state
        // carries over from an earlier row.
        childBinding = SingleExpandableChildBinding.inflate(inflater)
        if (isLastChild) {
            childBinding.divider.hide()
        } else {
            childBinding.divider.show()
        }
        val item = (child as Item)
        // This must follow the inflate above, because `bindDiscount` writes through the
        // `childBinding` field.
        bindDiscount(item)
        // Null `outOfStock` or `status` counts as available, so the row drops to half opacity only
        // when `outOfStock` is true or `status` is false.
        if (item.outOfStock == true || item.status == false) {
            childBinding.categoryChildItemImage.alpha = 0.5F
            childBinding.llChildInfo.alpha = 0.5F
        } else {
            childBinding.categoryChildItemImage.alpha = 1.0F
            childBinding.llChildInfo.alpha = 1.0F
        }

        if (item.wasInCart == true) {
            childBinding.selectedView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.orange_dark
                )
            )
        } else {
            childBinding.selectedView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.transparent
                )
            )
        }
        // The listener captures this row's category and item; the `!!` on the category id throws
        // at click time if the id is null.
        childBinding.childItemAddButton.setOnClickListener {
            onAddButtonClicked(
                categories[groupPosition].id!!,
                item
            )
        }
        childBinding.childItemName.text = item.name
        childBinding.childItemInfo.text = item.description
        // The plain price is written only when `hasDiscount` is exactly false. When it is true,
        // `bindDiscount` has already filled this view. When it is null, neither path sets the
        // price text.
        if (item.hasDiscount == false) {
            childBinding.childItemPriceValue.text = item.price?.amountFormatted.toString()
        }
        // The prep-time row is touched only when a label exists; an empty label hides the row and
        // a non-empty one shows it.
        item.preparationTime?.formattedLabel?.let {
            childBinding.llPrepTime.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            childBinding.prepTimeValue.text = it
        }

        childBinding.categoryChildItemImage.run {
            // The measured width is reliable only once the view is laid out and has no pending
            // layout. That width goes to `convertImageUrl` as a string, for example 320 becomes
            // "320".
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                Glide.with(this@ExpandableCategoryAdapter.context)
                    .load(
                        item.featuredImage?.let { url -> convertImageUrl(url,
                            measuredWidth.toString()
                        ) }
                    )
                    .placeholder(com.tordebex.customer.R.drawable.default_item)
                    .into(childBinding.categoryChildItemImage)
            } else {
                // Before the first layout, loading waits for a layout change. The listener removes
                // itself first, so the image is requested once, using the width measured then.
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
                            Glide.with(this@ExpandableCategoryAdapter.context)
                                .load(
                                    item.featuredImage?.let { url -> convertImageUrl(url,
                                        it.measuredWidth.toString()
                                    ) }
                                )
                                .placeholder(com.tordebex.customer.R.drawable.default_item)
                                .into(this@run)
                        }
                    }
                })
            }
        }
        // Any non-null calorie string is shown as it is, with no numeric check.
        if (item.calorie != null) {
            childBinding.tvCalories.visibility = View.VISIBLE
            childBinding.ivCalories.visibility = View.VISIBLE
            childBinding.tvCalories.text = item.calorie
        }
        return childBinding.root
    }

    /**
     * For a discounted item this shows the percentage tag and hides the plain unit. The regular
     * price is struck through at 14sp and half opacity with an "SAR " prefix, and the special
     * price appears beside it with its own SAR unit. Otherwise only the tag and the discount price
     * views are hidden.
     */
    private fun bindDiscount(item: Item) {
        if (item.hasDiscount == true) {
            childBinding.constraintTag.visibility = View.VISIBLE
            childBinding.tvDiscount.text = "${item.discountPercentage.formatAmount()}% Off"
            childBinding.childItemPriceUnit.visibility = View.GONE
            childBinding.childItemPriceUnitDiscount.visibility = View.VISIBLE
            childBinding.childItemPriceValueDiscount.visibility = View.VISIBLE
            childBinding.childItemPriceValue.paintFlags =
                childBinding.childItemPriceValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            childBinding.childItemPriceValue.text =
                "SAR " + item.regularPrice?.amountFormatted
            childBinding.childItemPriceValue.textSize = 14f
            childBinding.childItemPriceValue.alpha = 0.5f

            childBinding.childItemPriceValueDiscount.text =
                item.specialPrice?.amountFormatted.toString()
            childBinding.childItemPriceUnitDiscount.text = "SAR"

        } else {
            childBinding.constraintTag.visibility = View.GONE
            childBinding.childItemPriceUnitDiscount.visibility = View.GONE
            childBinding.childItemPriceValueDiscount.visibility = View.GONE
        }
    }

    /**
     * The empty check keeps `categories[groupPosition]` from being indexed on an empty list; a
     * category with no mapped items yields 0.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        if (categories.isEmpty()) {
            return 0
        }
        val childList = mappedData[categories[groupPosition].id]
        return childList?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return categories[groupPosition]
    }

    override fun getGroupCount(): Int {
        return categories.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // Group rows are also inflated fresh, and the arrow icon follows `isExpanded` each time
        // the view is requested.
        groupBinding = ExpandableParentBinding.inflate(inflater)
        groupBinding.parentTextView.text = (getGroup(groupPosition) as Category).name
        if (isExpanded) {
            groupBinding.dropDownArrow.setImageResource(com.tordebex.customer.R.drawable.ic_arrow_down)
        } else {
            groupBinding.dropDownArrow.setImageResource(com.tordebex.customer.R.drawable.ic_arrow_front_mirror)
        }
        return groupBinding.root
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Every child reports itself as selectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
