/*
 * Shows the hour slot strings and highlights the slot equal to the view model's selectedTime.
 * bindItem writes the label text, then passes observeRow a block that chooses the gold or plain
 * background for this row under the view lifecycle owner.
 */
package bookingtable.adapter

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.ItemBindingListAdapter
import app.databinding.BookTableHoursBinding
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.bookTable.TableBookingConfigurationViewModel

/**
 * Shows the hour slots and highlights the one selected in the view model.
 */
class HoursAdapter(
    items: List<String>,
    private val viewModel: TableBookingConfigurationViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) :
    ItemBindingListAdapter<String, BookTableHoursBinding>(
        items,
        BookTableHoursBinding::inflate
    ) {

    override fun bindItem(item: String, viewBinding: BookTableHoursBinding, position: Int) {
        viewBinding.hourSlotLabel.text = item
        observeRow(viewBinding, viewModel.selectedTime, viewLifecycleOwner) {
            // Matching is exact String equality, so a selectedTime whose text differs in format or
            // spacing from the slot label leaves every slot plain.
            if (it == item)
                viewBinding.applyBackground(R.drawable.bg_rectangular_curve_gold)
            else
                viewBinding.applyBackground( R.drawable.bg_rectangular_curve)
        }


    }

    /**
     * The background goes on the hour label, with the drawable resolved through the root view's
     * context.
     */
    private fun BookTableHoursBinding.applyBackground(@DrawableRes resId: Int) {
        hourSlotLabel.background = ContextCompat.getDrawable(root.context, resId)
    }
}
