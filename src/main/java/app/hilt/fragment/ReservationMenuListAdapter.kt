/*
 * Adapts a list of menu categories to an ExpandableListView, with one group row per category and
 * one child row per item. Group order and names come from categories. Child rows are found by
 * looking each category's name up in mappedData, so both must agree, and every category needs a
 * non-null item list there. Every row view is inflated anew and the latest binding is held in a
 * field. Item images are loaded by Glide at the width the image view gets in layout.
 */
package app.hilt.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.Item
import com.tordebex.core.data.model.PriceModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationFoodCategoryModel
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import app.databinding.ExpandableParentBinding
import app.databinding.SingleExpandableChildBinding

class ReservationMenuListAdapter(
    private val context: Context,
    private val categories: List<ReservationFoodCategoryModel>,
    private val mappedData: HashMap<String, List<Item>?>,
    private val language: String,
) : BaseExpandableListAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private lateinit var groupBinding: ExpandableParentBinding
    private lateinit var childBinding: SingleExpandableChildBinding

    /**
     * A category missing from mappedData, or mapped to null, throws at the non-null assertion.
     */
    override fun getChild(
        groupPosition: Int,
        childPosition: Int,
    ): Any = mappedData[categories[groupPosition].categoryName]!![childPosition]

    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    override fun getChildId(
        groupPosition: Int,
        childPosition: Int,
    ): Long = childPosition.toLong()

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        val item: Item = getChild(groupPosition, childPosition) as Item
        // convertView is not reused; each call inflates a new row and replaces the binding held in
        // the field.
        childBinding = SingleExpandableChildBinding.inflate(inflater)

        // The last item in a category has no divider beneath it.
        if (isLastChild) {
            childBinding.divider.hide()
        } else {
            childBinding.divider.show()
        }

        // A null wasInCart counts as not in the cart, so the row gets the transparent background.
        if (item.wasInCart == true) {
            childBinding.selectedView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    com.tordebex.core.R.color.orange_dark,
                ),
            )
        } else {
            childBinding.selectedView.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    com.tordebex.core.R.color.transparent,
                ),
            )
        }
        val addButton = childBinding.childItemAddButton
        // The add button is hidden on every row.
        addButton.hide()

        childBinding.childItemName.text = item.name
        childBinding.childItemInfo.text = item.description
        val price: PriceModel? = item.price

        // A null price or amount shows as the text "null", since toString is called on the
        // nullable value.
        childBinding.childItemPriceValue.text = price?.amount.toString()
        val imageWidth: View = childBinding.categoryChildItemImage
        // The image URL is sized by the view's measured width, so loading waits for layout when needed.
        if (ViewCompat.isLaidOut(imageWidth) && !imageWidth.isLayoutRequested) {
            val featuredImageUrl = item.featuredImage
            // With a measured width of 320, for example, convertImageUrl gets "320"; a null
            // featured image passes null to load.
            Glide.with(context)
                .load(
                    featuredImageUrl?.let { convertImageUrl(
                        it, imageWidth.measuredWidth.toString(),
                    ) },
                )
                .placeholder(com.tordebex.customer.R.drawable.default_item)
                .into(childBinding.categoryChildItemImage)
        } else {
            // Captured locally because the field is overwritten by the next row, and the listener
            // must load into this row's image view.
            val binding = childBinding
            imageWidth.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removing itself first makes the load run only on the first layout
                        // change, not on every later resize.
                        v.removeOnLayoutChangeListener(this)
                        val featuredImageUrl = item.featuredImage
                        Glide.with(context)
                            .load(
                                featuredImageUrl?.let { convertImageUrl(
                                    it, v.measuredWidth.toString(),
                                ) },
                            )
                            .placeholder(com.tordebex.customer.R.drawable.default_item)
                            .into(binding.categoryChildItemImage)
                    }
                },
            )
        }
        return childBinding.root
    }

    /**
     * Uses the same name lookup as getChild, so the count and the child rows come from the same
     * list.
     */
    override fun getChildrenCount(groupPosition: Int): Int = mappedData[categories[groupPosition].categoryName]!!.size

    override fun getGroup(groupPosition: Int): Any = categories[groupPosition]

    override fun getGroupCount(): Int = categories.size

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {
        // Like child rows, group rows ignore convertView and are inflated anew each time.
        groupBinding = ExpandableParentBinding.inflate(inflater)

        val item = getGroup(groupPosition) as ReservationFoodCategoryModel
        groupBinding.apply {
            parentTextView.text = item.categoryName
            val icon = dropDownArrow
            icon.show()
            if (isExpanded) {
                dropDownArrow.setImageResource(com.tordebex.customer.R.drawable.ic_arrow_down)
            } else {
                // Collapsed groups show a forward arrow for "en" and a left chevron for any other
                // language, such as "fr".
                if (language == "en") {
                    dropDownArrow.setImageResource(com.tordebex.customer.R.drawable.ic_arrow_front)
                } else {
                    dropDownArrow.setImageResource(com.tordebex.customer.R.drawable.ic_chevron_left)
                }
            }
        }
        return groupBinding.root
    }

    override fun hasStableIds(): Boolean = false

    /**
     * Returning true lets the fragment's child-click listener receive taps on item rows.
     */
    override fun isChildSelectable(
        groupPosition: Int,
        childPosition: Int,
    ): Boolean = true
}
