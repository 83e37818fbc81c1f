/*
 * Shows reservation time shifts as labels whose colours follow the slot's availability and two
 * LiveData values on TabReservationViewModel: the chosen time and the guest count. Binding paints
 * the availability colour, then attaches a time observer for each holder. When the observed time
 * matches the row's slot time, that observer attaches a guest-count observer that picks the
 * highlighted look. Observers are tied to lifecycleOwner, and each holder keeps references to its
 * own so the next bind can detach them. Row taps are forwarded, with the row's model, to a
 * listener set through setOnItemClickListener.
 */
package app.reservation.seating

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.core.data.model.reservation.time_slot.ReservationTimeShiftModel
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.reservation.TabReservationViewModel
import app.databinding.TimeSlotBinding
import java.util.Locale

class TimeSlotAdapter(
    private val data: List<ReservationTimeShiftModel>,
    private val viewModel: TabReservationViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    RecyclerView.Adapter<TimeSlotAdapter.TimeSlotViewHolder>() {
    private var onItemClickListener: ((ReservationTimeShiftModel) -> Unit)? = null
    /**
     * Set in onCreateViewHolder, before any bind. Inside the itemView.apply blocks below, a bare
     * context resolves to the item view's own context, so this field is read only through the
     * explicit label in setBackgroundRes.
     */
    private lateinit var context: Context

    inner class TimeSlotViewHolder(val binding: TimeSlotBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both start null. They hold the observers attached by the latest bind, so the next bind
         * or time change can detach them.
         */
        var timeObserver: Observer<String>? = null
        var guestObserver: Observer<Int>? = null
    }

    @SuppressLint("ResourceAsColor")
    private fun bindTimeSlot(holder: TimeSlotViewHolder, position: Int) {
        holder.itemView.apply {
            // The handler captures the position at bind time, so data[position] is the model shown
            // when the row was last bound. Without a listener, a tap does nothing.
            setOnClickListener { view ->
                handleItemClick(position, view)
            }

            holder.binding.tvTime.text =
                data[position].formattedTime.uppercase(Locale.getDefault())

            // The availability colour is applied first. The time observer below then overwrites
            // the text colour, except the grey of an unchosen unavailable slot.
            applyAvailability(holder, data[position])

            // LiveData sends the current value to a new observer at once while lifecycleOwner is
            // active, so styling runs during bind. Each bind replaces this holder's observers.
            holder.timeObserver?.let { viewModel.time.removeObserver(it) }
            holder.guestObserver?.let { viewModel.guestCount.removeObserver(it) }
            holder.timeObserver = Observer<String> {
                // Detaching the guest observer on every time change stops a row that has lost the
                // chosen time from being restyled by later guest count changes.
                holder.guestObserver?.let { viewModel.guestCount.removeObserver(it) }
                if (it == data[position].time) {
                    // The guestCount observer is only kept while this slot's time equals the
                    // chosen time.
                    holder.guestObserver = Observer<Int> {
                        // Odd counts get gold text and the plain background, and even counts, zero
                        // included, get black text and the active background. For example, 3 gives
                        // gold and 4 gives black.
                        if (it % 2 == 1) {
                            holder.binding.tvTime.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.tordebex.core.R.color.light_gold
                                )
                            )
                            setBackgroundRes(holder, R.drawable.bg_time_slot)

                        } else {
                            holder.binding.tvTime.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    com.tordebex.core.R.color.black
                                )
                            )
                            setBackgroundRes(holder, R.drawable.bg_time_slot_active)

                        }
                    }.also { viewModel.guestCount.observe(lifecycleOwner, it) }
                } else {
                    // Unchosen slots get gold text, replacing the white availability colour.
                    // Unavailable ones are given their grey back.
                    holder.binding.tvTime.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.tordebex.core.R.color.light_gold
                        )
                    )
                    if (!data[position].isAvailable) applyAvailability(holder, data[position])
                    setBackgroundRes(holder, R.drawable.bg_time_slot)


                }
            }.also { viewModel.time.observe(lifecycleOwner, it) }
        }
    }

    /**
     * Unavailable slots get grey text and available ones white. Only the text colour changes; the
     * background is left to the observers.
     */
    private fun applyAvailability(holder: TimeSlotViewHolder, model: ReservationTimeShiftModel) {
        holder.itemView.apply {
            if (!model.isAvailable) {
                holder.binding.tvTime.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.tordebex.core.R.color.grey_200
                    )
                )
            } else {
                holder.binding.tvTime.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.tordebex.library.R.color.white
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        context = parent.context
        val binding = TimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeSlotViewHolder(binding)
    }

    private fun handleItemClick(position: Int, view: View?) {
        onItemClickListener?.invoke(data[position])
    }

    fun setOnItemClickListener(listener: (ReservationTimeShiftModel) -> Unit) {
        onItemClickListener = listener
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        bindTimeSlot(holder, position)
    }

    /**
     * The label picks the adapter's context field, since a bare context inside tvTime.apply would
     * be the TextView's own.
     */
    private fun setBackgroundRes(holder: TimeSlotViewHolder, res: Int) {
        holder.binding.tvTime.apply {
            background = ContextCompat.getDrawable(this@TimeSlotAdapter.context, res)
        }
    }
}
