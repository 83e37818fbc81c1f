package app.reservation.adapter

import app.databinding.ItemWorkingDaysBinding
import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.restaurant_detail_essential.RestaurantHourDetailModel
import com.tordebex.customer.R
import java.util.Locale

class WorkingDaysAdapter(items: List<RestaurantHourDetailModel>, private val language : String) :
    ItemBindingListAdapter<RestaurantHourDetailModel, ItemWorkingDaysBinding>(items, WorkingDaysInflater) {
    /**
     * Day name of the row bound last, so a following row for the same day can hide its label.
     */
    private var lastDayName : String = ""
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
        // Passes the current lastDayName as a snapshot. Inside bindDayName, the comparison uses
        // this copy, not the field it updates.
        this.bindDayName(viewBinding, position, item, lastDayName)
        viewBinding.tvTimeShift.text = viewBinding.root.context.resources.getString(
            com.tordebex.core.R.string.timing_range_reservation,
            item.openingTime,
            item.closingTime
        ).uppercase(Locale.ROOT)

    }

    private fun bindDayName(viewBinding: ItemWorkingDaysBinding, position: Int, item: RestaurantHourDetailModel, lastDayName: String) {

        repeat(position + 1){
        // A row for the same day as the row bound before it shows an empty day label, so several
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
            this@WorkingDaysAdapter.lastDayName = item.dayName.toString()
        }
        }
    }

}
