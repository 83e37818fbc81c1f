package app.reservation.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.adapter.ClickableViewHolder
import app.ui.adapter.ItemListAdapter
import com.tordebex.core.R
import com.tordebex.core.data.model.reservation.time_slot.ReservationTimeShiftModel
import com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel

class BookingTimeAdapter(
    items: List<ReservationTimeShiftModel>,
    private val viewModel: ReservationRestaurantDetailViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    ItemListAdapter<ReservationTimeShiftModel>(items) {
    var timeView : TextView? = null
    // Each holder's own observers, dropped before the holder observes again.
    private val timeObservers = HashMap<ClickableViewHolder, Observer<String>>()
    private val guestObservers = HashMap<ClickableViewHolder, Observer<Int>>()

    override fun bindItem(item: ReservationTimeShiftModel, holder: ClickableViewHolder, position: Int) {
        bindTimeSlot(item, holder, position)
    }

    override fun getItemViewType(position: Int): Int {
        return com.tordebex.customer.R.layout.item_booking_time
    }
    private fun bindTimeSlot(item: ReservationTimeShiftModel, holder: ClickableViewHolder, position: Int) {
            // Must be set before applyAvailabilityColor, which works on timeView. setBackgroundRes
            // styles the holder's own time view, since observers run after later rows are bound.
            timeView = holder.itemView.findViewById(com.tordebex.customer.R.id.tv_time)
            // Keeps the first five characters, e.g. "19:30:00" shows as "19:30". Throws if the
            // time is shorter than five characters.
            timeView?.text = item.time?.substring(0, 5)
            applyAvailabilityColor(holder, item)
            // Each bind replaces this holder's observers. Every slot whose time
            // differs from the selection gets the plain background.
            timeObservers[holder]?.let { viewModel.selectedTime.removeObserver(it) }
            guestObservers[holder]?.let { viewModel.guestCount.removeObserver(it) }
            timeObservers[holder] = Observer<String> {
                guestObservers[holder]?.let { viewModel.guestCount.removeObserver(it) }
                if(it == item.time){
                    // The guest-count observer is kept only while this slot is the selected one.
                    guestObservers[holder] = Observer<Int> {guestCount->
                        // The selected slot's background alternates with the parity of the guest count
                        if(guestCount % 2 == 1)
                            setBackgroundRes(holder, com.tordebex.customer.R.drawable.bg_rectangular_curve)
                        else
                            setBackgroundRes(holder, com.tordebex.customer.R.drawable.bg_rectangular_curve_gold)
                    }.also { viewModel.guestCount.observe(lifecycleOwner, it) }
                }
                else{
                    setBackgroundRes(holder, com.tordebex.customer.R.drawable.bg_rectangular_curve)
                }
            }.also { viewModel.selectedTime.observe(lifecycleOwner, it) }
        }
    private fun applyAvailabilityColor(holder: ClickableViewHolder, item: ReservationTimeShiftModel) {

        // Throws if isAvailable is null. Unavailable slots are shown in grey, available ones in
        // white.
        if(!item.isAvailable!!)
            timeView?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.grey_200))
        else
            timeView?.setTextColor(ContextCompat.getColor(holder.itemView.context, com.tordebex.library.R.color.white))
    }
    private fun setBackgroundRes(holder: ClickableViewHolder, resId : Int){
            holder.itemView.findViewById<TextView>(com.tordebex.customer.R.id.tv_time)?.background = ContextCompat.getDrawable(context,resId)
    }
}
