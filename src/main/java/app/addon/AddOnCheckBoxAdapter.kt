/*
 * Shows a list of food sizes as radio-style rows where only one can be chosen. Tapping a row marks
 * only that size as checked in the shared list and redraws every row. When a checked row is bound
 * again, it is recorded as the selected size and passed to onFoodSizeSelected. Rows cannot be
 * tapped when the vendor type is a reservation.
 */
package app.addon

import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.R
import com.tordebex.core.data.model.FoodSize
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.show
import app.databinding.AddOnCheckBoxRowBinding

class AddOnCheckBoxAdapter(
    private val vendorType: String,
    private val list: List<FoodSize>,
    private val onFoodSizeSelected: (foodSize: FoodSize) -> Unit
) : ItemBindingListAdapter<FoodSize, AddOnCheckBoxRowBinding>(list, AddOnCheckBoxRowBinding::inflate) {
    /**
     * Set only while a checked row is being bound, so it stays null until such a row has been
     * drawn; getSelectedFoodSize returns it.
     */
    private var selectedSize: FoodSize? = null
    private fun isReservation() = vendorType == "reservation"

    override fun bindItem(item: FoodSize, binding: AddOnCheckBoxRowBinding, position: Int) {
        configure(item, binding, position)
    }
    fun configure(
        item: FoodSize,
        viewBinding: AddOnCheckBoxRowBinding,
        position: Int
    ) {
        with(viewBinding) {
            itemName.text = item.name.toString()

            itemPrice.text = root.context.getString(R.string.sar_amount,"${item.regularPrice?.amount}")
            // The checked state comes from the item itself, not from selectedSize, so the rebind
            // after checkOnly is what updates the selection. Every rebind of a checked row, for
            // example on scrolling, calls onFoodSizeSelected again.
            if (item.isChecked) {
                checkBox.setImageResource(com.tordebex.customer.R.drawable.ic_radio_selected)
                select(item)
            } else {
                checkBox.setImageResource(com.tordebex.customer.R.drawable.ic_radio_un_selected)
            }
            // When vendorType is "reservation", no click listeners are set, so the rows only show
            // their existing checked state.
            if (!isReservation()) {
                parentLayout.setOnClickListener { checkOnly(item) }
                itemName.setOnClickListener { checkOnly(item) }
                checkBox.setOnClickListener { checkOnly(item) }

            }
            divider.run {
                // Only the last row hides its divider: with 3 sizes, positions 0 and 1 show it and
                // position 2 hides it.
                if (position == list.size - 1) {
                    hide()
                } else {
                    show()
                }
            }
        }
    }

    private fun select(size: FoodSize) {
        selectedSize = size
        onFoodSizeSelected(size)
    }

    // Leaves only the given size checked and redraws the list.
    private fun checkOnly(foodSize: FoodSize) {
        // Every item's flag is set: true where the id matches and false everywhere else, so items
        // that share that id would all end up checked.
        list.forEachIndexed { index, item ->
            list[index].isChecked = (item.id == foodSize.id)
        }
        // A full refresh rebinds every row so each one picks up its new image, and the selection
        // callback fires from that rebind rather than from here.
        notifyDataSetChanged()
    }

    fun getSelectedFoodSize(): FoodSize? {
        return selectedSize
    }

}
