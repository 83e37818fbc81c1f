/*
 * Shows each ReservationDate as a day label plus a date text and highlights the date whose slug
 * matches the view model's selectedDate. Rows come from the base adapter; bindItem fills both
 * texts, then gives observeRow a block that picks the gold or plain background.
 */
package bookingtable.adapter

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.ItemBindingListAdapter
import app.databinding.BookTableDateBinding
import com.tordebex.core.data.model.bookTable.ReservationDate
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.bookTable.TableBookingConfigurationViewModel

/**
 * Shows the reservation dates and highlights the one selected in the view model.
 */
class ReservationDateAdapter(
    items: List<ReservationDate>,
    private val viewModel: TableBookingConfigurationViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) :
    ItemBindingListAdapter<ReservationDate, BookTableDateBinding>(
        items,
        BookTableDateBinding::inflate
    ) {

    override fun bindItem(item: ReservationDate, viewBinding: BookTableDateBinding, position: Int) {
        viewBinding.dateLabel.text = item.labelDay
        viewBinding.dateText.text = item.labelDate
        observeRow(viewBinding, viewModel.selectedDate, viewLifecycleOwner) {
            // Dates are compared by slug alone, so two ReservationDate objects with the same slug
            // but different labels both count as selected.
            if (it.slug.equals(item.slug))
                viewBinding.applyBackground( R.drawable.bg_rectangular_curve_gold)
            else
                viewBinding.applyBackground( R.drawable.bg_rectangular_curve)

        }
    }

    private fun BookTableDateBinding.applyBackground(
        @DrawableRes resId: Int
    ) {
        // Unlike the hour and guest count rows, the background is set on the whole row root, so it
        // covers both the day and the date labels.
        root.background = ContextCompat.getDrawable(root.context, resId)
    }
}
