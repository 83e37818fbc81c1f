package app.reservation.adapter

import app.databinding.ItemWorkingDaysBinding
import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.restaurant_detail_essential.RestaurantHourDetailModel
import com.tordebex.customer.R
import java.util.Locale

class WorkingDaysAdapter(items: List<RestaurantHourDetailModel>, private val language : String) :
    ItemBindingListAdapter<RestaurantHourDetailModel, ItemWorkingDaysBinding>(items, WorkingDaysInflater) {
    override fun bindItem(
        item: RestaurantHourDetailModel,
        viewBinding: ItemWorkingDaysBinding,
        position: Int
    ) {
        bindHours(item, viewBinding, position)
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_working_days
    }

    private fun bindHours(
        item: RestaurantHourDetailModel,
        viewBinding: ItemWorkingDaysBinding,
        position: Int
    ) {
        // Passes the day name of the previous list item, which bindDayName compares with.
        val previousDayName = if (position > 0) getItems()[position - 1].dayName.toString() else ""
        this.bindDayName(viewBinding, position, item, previousDayName)
        viewBinding.tvTimeShift.text = viewBinding.root.context.resources.getString(
            com.tordebex.core.R.string.timing_range_reservation,
            item.openingTime,
            item.closingTime
        ).uppercase(Locale.ROOT)

    }

    private fun bindDayName(viewBinding: ItemWorkingDaysBinding, position: Int, item: RestaurantHourDetailModel, lastDayName: String) {

        repeat(position + 1){
        // A row for the same day as the row before it in the list shows an empty day label, so several
        // shifts appear under one day.
        if(lastDayName == item.dayName)
            viewBinding.tvDayName.text = ""
        else{
            // "en" puts the colon after the day name. Every other language puts it before, e.g. ":
            // Monday".
            if (language == "en")
                viewBinding.tvDayName.text = "${item.dayName} : "
            else
                viewBinding.tvDayName.text = "${": "}${item.dayName}"
        }
        }
    }

}
