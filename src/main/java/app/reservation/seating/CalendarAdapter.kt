/*
 * Binds each CalendarData to a calendar cell, showing its day text and choosing text colour and
 * background from its selected, available and today flags. Taps go through a listener registered
 * with the base adapter and reach onDayClicked only for cells with day text on an available day.
 * selectDay calls onDayClicked directly.
 */
package app.reservation.seating

import app.ui.adapter.ItemBindingListAdapter
import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.tordebex.core.data.local.CalendarData
import com.tordebex.customer.R
import app.databinding.CalendarCellBinding

class CalendarAdapter(
    days: List<CalendarData>,
    private val context: Context,
    private val onDayClicked: (CalendarData) -> Unit
) : ItemBindingListAdapter<CalendarData, CalendarCellBinding>(
    days,
    { inflater, parent, attach -> CalendarCellBinding.inflate(inflater, parent!!, attach) }
) {
    override fun bindItem(
        item: CalendarData,
        binding: CalendarCellBinding,
        position: Int
    ) {
        bindDay(item, binding, position)
    }

    @SuppressLint("SetTextI18n")
    private fun bindDay(
        item: CalendarData,
        viewBinding: CalendarCellBinding,
        position: Int
    ) {
        viewBinding.calendarCellView.text = item.day
        // Every bind starts from the default background, so a cell that earlier showed a selected
        // or today day does not keep that drawable.
        viewBinding.dayCellBG.setBackgroundResource(R.drawable.bg_calendar_default)

        // Selected wins over today, so a selected cell that is also today gets black text and the
        // selected background. An unselected, unavailable today cell gets gold text and the today
        // background.
        if (item.isSelected) {
            viewBinding.calendarCellView.setTextColor(ContextCompat.getColor(context, com.tordebex.core.R.color.black))
            viewBinding.dayCellBG.setBackgroundResource(R.drawable.bg_calendar_selected)
        } else {
            val availableColor = if (item.isAvailableDay) com.tordebex.library.R.color.white else com.tordebex.core.R.color.hint_grey
            viewBinding.calendarCellView.setTextColor(ContextCompat.getColor(context, availableColor))

            if (item.isToday) {
                viewBinding.calendarCellView.setTextColor(ContextCompat.getColor(context, com.tordebex.core.R.color.brand_gold))
                viewBinding.dayCellBG.setBackgroundResource(R.drawable.bg_calendar_today)
            }
        }

        setListener {
            if (it.day.isNotEmpty() && it.isAvailableDay) {
                onDayClicked(it)
            }
        }
    }

    // Skips the empty-day and availability check that taps go through, so the caller decides which
    // days may be chosen.
    fun selectDay(item: CalendarData) {
        onDayClicked(item)
    }
}
