/*
 * Shows one row per guest count and paints it gold when it equals the view model's guestCount,
 * plain otherwise. The base adapter inflates rows; bindItem writes the number as text, then gives
 * observeRow a block that picks the background using this row's lifecycle owner.
 */
package bookingtable.adapter

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.ui.adapter.ItemBindingListAdapter
import app.databinding.GuestCountItemBinding
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.bookTable.TableBookingConfigurationViewModel

/**
 * To inflate views based on the number of respective guests.
 *
 * @property items List<Int>
 * @property viewModel TableBookingConfigurationViewModel
 * @property lifecycleOwner LifecycleOwner
 */
class GuestCountAdapter(
    items: List<Int>,
    private val viewModel: TableBookingConfigurationViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    ItemBindingListAdapter<Int, GuestCountItemBinding>(items, GuestCountItemBinding::inflate) {

    override fun bindItem(item: Int, viewBinding: GuestCountItemBinding, position: Int) {
        viewBinding.tvGuestCount.text = item.toString()
        observeRow(viewBinding, viewModel.guestCount, lifecycleOwner) {
            // Matching is on the Int value, so a guestCount of 4 highlights only the row whose
            // item is 4 and resets every other row to plain.
            if (it == item)
                viewBinding.applyBackground(R.drawable.bg_rectangular_curve_gold)
            else
                viewBinding.applyBackground(R.drawable.bg_rectangular_curve)
        }
    }

    /**
     * Loads the drawable through the row's own context and sets it on the count label only, not on
     * the row root.
     */
    private fun GuestCountItemBinding.applyBackground(@DrawableRes resId: Int) {
        tvGuestCount.background = ContextCompat.getDrawable(root.context, resId)
    }
}
