/*
 * Lists the events of one ReservationRestaurantDetailModel as rows with name, price and a radio
 * image that follows each event's isSelected flag. Tapping a row flips that event's flag and
 * stamps it with the model's branch id and reservation type. It then hands the whole events list
 * and the row position to the TicketSelectionListener. The adapter does not redraw itself after a
 * tap, so the radio images change only when the rows are bound again.
 */
package app.reservation.seating

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.core.data.model.reservation.restaurant_detail.Events
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.customer.R
import app.databinding.SingleEventItemBinding
import reservation.TabReservationFragment

class EventListAdapter(
    private val items: ReservationRestaurantDetailModel,
    private val eventClickListener: TabReservationFragment.TicketSelectionListener
) :
    RecyclerView.Adapter<EventListAdapter.EventViewHolder>() {
    inner class EventViewHolder(val binding: SingleEventItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onEventClicked(
        event: Events?,
        adapter: EventListAdapter,
        holder: EventViewHolder,
        it: View?
    ) {
        /**
         * Only the tapped event is toggled. Other events keep their isSelected value, so a second
         * tap on the same row clears it.
         */
        event?.isSelected = !(event?.isSelected ?: false)
        event!!.customBranchId = adapter.items.branchId
        event.reservationType = adapter.items.reservationType ?: ""
        adapter.eventClickListener.onTicketSelected(
            adapter.items.events!!,
            holder.adapterPosition
        )
    }

    private fun bindEvent(holder: EventViewHolder, position: Int) {
        val obj = items.events?.get(position)
        holder.binding.basePrice.text = "${obj?.currency} ${obj?.basePrice}"
        holder.binding.name.text = obj?.name.toString()
        if (obj?.isSelected == true) {
            holder.binding.checkBox.setImageResource(R.drawable.ic_radio_selected)
        } else {
            holder.binding.checkBox.setImageResource(R.drawable.ic_radio_un_selected)
        }
        holder.binding.container.setOnClickListener {
            onEventClicked(obj, this, holder, it)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = SingleEventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A model with null events shows no rows, so bindEvent and onEventClicked never run
        // against a null list.
        return items.events?.size ?: 0
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        bindEvent(holder, position)
    }
}
