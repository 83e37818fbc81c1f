/*
 * Shows add-on categories as expandable groups with their add-ons as checkable child rows, and
 * keeps the current pick per category in selectedAddons. Group rows come from categoryAddons, and
 * child rows are looked up in mappedData by the category id, so every category id needs an entry
 * there. A tap on a child runs toggleAddon, which enforces the category's maxAddon, flips the
 * add-on's isChecked flag, passes the whole selection map to onCheckBoxChecked and redraws the
 * list. In reservation mode the rows are shown without click listeners, so they cannot be toggled.
 */
package app.addon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import app.databinding.AddOnCategoryParentBinding
import app.databinding.AddOnCheckBoxRowBinding
import com.tordebex.core.R
import com.tordebex.core.data.model.Addon
import com.tordebex.core.data.model.AddonCategory
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show

internal class AddonListAdapter(
    private val context: Context,
    private val vendorType: String,
    private val categoryAddons: List<AddonCategory>,
    private val mappedData: HashMap<Int, List<Addon>>,
    private val onCheckBoxChecked: (HashMap<Int, ArrayList<Addon>>) -> Unit,
    private val onGroupViewClicked: (root: LinearLayout) -> Unit,
) : BaseExpandableListAdapter() {

    private lateinit var groupBinding: AddOnCategoryParentBinding
    private lateinit var childBinding: AddOnCheckBoxRowBinding
    private var screenName: String = "RestaurantItemsDetailA"
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Maps a category id to the add-ons picked in that category. The same map instance is passed
     * to onCheckBoxChecked on every change, so a receiver that keeps it sees later updates too.
     */
    private val selectedAddons = hashMapOf<Int, ArrayList<Addon>>()

    /**
     * Gives zero when the category has no entry yet, because of orEmpty.
     */
    private fun getSelectedCount(categoryId: Int) = selectedAddons[categoryId].orEmpty().size

    private fun isReservation() = vendorType == "reservation"

    /**
     * Finds the group's category id, then takes the add-on at childPosition from mappedData. The
     * !! throws if mappedData has no list for that id.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        (mappedData[categoryAddons[groupPosition].id]!![childPosition])

    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        childPosition.toLong()


    /**
     * Inflates a new row on every call instead of reusing convertView, so each row's look is
     * always read straight from addon.isChecked.
     */
    override fun getChildView(
        groupPosition: Int, childPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup,
    ): View {

        val addon = getChild(groupPosition, childPosition) as Addon

        childBinding = AddOnCheckBoxRowBinding.inflate(inflater).apply {

            itemName.text = addon.name.toString()
            itemPrice.text =
                context.getString(R.string.sar_amount, addon.price?.amount.formatAmount())

            // A checked add-on gets the filled radio icon and a minus sign. An unchecked one gets
            // the empty icon and a plus sign.
            if (addon.isChecked) {
                checkBox.setImageResource(com.tordebex.customer.R.drawable.ic_radio_selected)
                itemStatus.text = "-"
            } else {
                checkBox.setImageResource(com.tordebex.customer.R.drawable.ic_radio_un_selected)
                itemStatus.text = "+"
            }

            // Only register click listeners if NOT in reservation screen
            if (!isReservation()) {

                // The name, the icon and the whole row all call the same toggle, so a tap anywhere
                // on the row has the same effect.
                itemName.setOnClickListener {
                    toggleAddon(addon, groupPosition)
                }

                checkBox.setOnClickListener {
                    toggleAddon(addon, groupPosition)
                }

                root.setOnClickListener {
                    toggleAddon(addon, groupPosition)
                }
            }
            // Hides the divider under the last add-on of a group, so a group does not end with a
            // separator line.
            if (isLastChild) {
                divider.hide()
            } else {
                divider.show()
            }

            itemName.text = addon.name
        }

        return childBinding.root
    }

    /**
     * Handles one tap by updating selectedAddons and the add-on's isChecked flag, then reporting
     * the change and redrawing. If the category is already at maxAddon and the tapped add-on is
     * not yet picked, a single-choice category swaps the old pick for the new one. Any other limit
     * shows an error toast and changes nothing.
     */
    private fun toggleAddon(addon: Addon, groupPosition: Int) {
        val category = getGroup(groupPosition) as AddonCategory
        val selectedCount = getSelectedCount(category.id!!)

        // Example: maxAddon is 2 and two add-ons are picked. Tapping a third one lands here and
        // shows the toast. Tapping one of the two picked ones skips this block, and the normal
        // toggle below removes it.
        if (category.maxAddon != null && selectedCount == category.maxAddon && !isAddonSelected(
                addon,
                category
            )
        ) {
            if (category.maxAddon == 1) {
                // Replace old selection
                val list = selectedAddons[category.id]!!
                list.clear()
                list.add(addon)
                selectedAddons[category.id!!] = list

                // Clears the flag on every add-on of the category, so only the new pick shows as
                // checked.
                mappedData[category.id]?.forEach { it.isChecked = false }
                addon.isChecked = true

                onCheckBoxChecked.invoke(selectedAddons)
                notifyDataSetChanged()
            } else {
                showToast("Please unselect other item before you select ${addon.name}")
            }
            // Returns so the normal toggle below does not also run on this tap. In the
            // single-choice case it would find the new pick already in the list and remove it
            // again.
            return
        }

        // Handle normal toggle logic
        if (selectedAddons.containsKey(category.id)) {
            val list = selectedAddons[category.id]!!
            // Works on a copy so that removing an entry does not disturb the loop over list, then
            // stores the copy back under the category id. Add-ons are matched by id, so a
            // different object with the same id counts as the same add-on.
            val updatedList = ArrayList(list)
            var isExist = false

            list.forEach { selectedAddon ->
                if (addon.id == selectedAddon.id) {
                    updatedList.remove(selectedAddon)
                    isExist = true
                }
            }
            if (!isExist) updatedList.add(addon)
            selectedAddons[category.id!!] = updatedList
        } else {
            val list = arrayListOf<Addon>()
            list.add(addon)
            selectedAddons[category.id!!] = list
        }

        // Flips the flag in place on the Addon object held in mappedData. getChildView reads this
        // flag on the redraw that notifyDataSetChanged triggers.
        addon.isChecked = !addon.isChecked
        onCheckBoxChecked.invoke(selectedAddons)
        notifyDataSetChanged()
    }

    private fun showToast(s: String) {
        CustomToast.showCustomToast(context, CustomToast.typeError, s)
    }

    private fun isAddonSelected(item: Addon, category: AddonCategory): Boolean {
        // True only when the category has a list and that list holds an add-on with the same id. A
        // missing list gives false.
        return selectedAddons[category.id]?.any { it.id == item.id } == true
    }

    override fun getChildrenCount(groupPosition: Int): Int =
        (mappedData[categoryAddons[groupPosition].id]!!.size)

    override fun getGroup(groupPosition: Int): Any =
        (categoryAddons[groupPosition])

    override fun getGroupCount(): Int =
        categoryAddons.size

    override fun getGroupId(groupPosition: Int): Long =
        groupPosition.toLong()

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup,
    ): View {

        // Inflates a fresh header on every call, just as getChildView does for rows.
        groupBinding = AddOnCategoryParentBinding.inflate(inflater)

        val headerTitle = getGroup(groupPosition) as AddonCategory

        groupBinding.apply {
            addOnsLabel.text = headerTitle.name
            // Shows a null minAddon or maxAddon as 0. For example, a null min and a max of 3 fill
            // the string with 0 and 3.
            addOnsMinMax.text =
                parent.context.getString(
                    R.string.add_on_min_max,
                    headerTitle.minAddon?.toString() ?: 0.toString(),
                    headerTitle.maxAddon?.toString() ?: 0.toString()
                )

            // Passes the header root to the caller instead of expanding or collapsing the group
            // here.
            root.setOnClickListener {
                onGroupViewClicked.invoke(root)
            }
        }

        return groupBinding.root
    }

    /**
     * The ids are plain positions, so they are not reported as stable.
     */
    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true
}
