/*
 * RecyclerView adapter for seating areas that shows each area's name and icon and dims every area
 * except the one held in the view model's seat value. Each bound holder keeps one observer on that
 * value, registered with the given lifecycle owner. Taps are passed to the single listener set
 * through setListener.
 */
package app.reservation.seating

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SeatingAreaItemBinding
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.reservation.restaurant_detail.SittingModel
import com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.reservation.TabReservationViewModel

class SeatingAdapter(private val seatingList: List<SittingModel>, private val viewModel :TabReservationViewModel, private val lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<SeatingAdapter.SeatingViewHolder?>() {
    private lateinit var context: Context
    private var listener: ((SittingModel) -> Unit)? = null

    // Set a listener to handle item clicks
    fun setListener(listener: (SittingModel) -> Unit) {
        this.listener = listener
    }

    inner class SeatingViewHolder(val binding: SeatingAreaItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The observer currently registered for this holder, kept so a rebind can remove it.
         */
        var seatObserver: Observer<Any?>? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatingViewHolder {
        context = parent.context
        return SeatingViewHolder(
            SeatingAreaItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: SeatingViewHolder, position: Int) {

        // The click uses the position captured at bind time; the list is fixed, so that index
        // stays valid.
        holder.itemView.setOnClickListener {
            listener?.invoke(seatingList[position])
        }
        holder.binding.tvSeatingName.setText(seatingList[position].name)
        Glide.with(holder.itemView.context).load(seatingList[position].icon).into(holder.binding.ivSeatingIcon)

        // Recycled holders would otherwise keep their old observer and flicker between two items'
        // names.
        holder.seatObserver?.let { viewModel.seat.removeObserver(it) }
        val seatName = seatingList[position].name
        val observer = Observer<Any?> {
            // With seat "Terrace", the "Terrace" card is drawn at alpha 1.0 and all others at 0.5.
            // The check uses equals on Any?, so a non-String seat value never matches.
            holder.binding.cvSeat.alpha = if (it == seatName) 1.0f else 0.5f
        }
        holder.seatObserver = observer
        // Registering runs the observer at once if the value is already set, so a newly bound item
        // shows the right alpha straight away.
        viewModel.seat.observe(lifecycleOwner, observer)
    }

    override fun getItemCount(): Int {
        return seatingList.size
    }
}
