/*
 * Binds booking-history entries from differ's current list into item rows and turns a row tap into
 * navigation. Binding and the row count both read differ.currentList, so the rows follow whatever
 * list was last submitted and diffed. Each tap finds the NavController from the tapped view and
 * navigates to the booked-table detail with the booking id.
 */
package bookingtable.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTableReservationHistoryBinding
import app.reservation.history.ReservationHistoryFragmentDirections
import com.tordebex.customer.data.model.reservation_history.ReservationHistoryResponseNew.Payload.ReservationHistoryModel

/**
 * Rows of the table-booking history tabs; the tabs hand each page to [differ]. A tap opens the
 * booked table's detail.
 */
class ReservationHistoryAdapter : RecyclerView.Adapter<ReservationHistoryAdapter.ViewHolder>() {

    /**
     * Entries match by id and are redrawn when equals finds a change; entries whose ids are both
     * null count as the same item.
     */
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ReservationHistoryModel>() {
        override fun areItemsTheSame(oldItem: ReservationHistoryModel, newItem: ReservationHistoryModel) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ReservationHistoryModel, newItem: ReservationHistoryModel) =
            oldItem == newItem
    })

    class ViewHolder(val binding: ItemTableReservationHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTableReservationHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.binding.apply {
            restaurantName.text = item.restaurantName
            reservationDate.text = item.bookingDate
            reservationTime.text = item.bookingTime
            // The ?. skips the write when the binding has no such view; a null guest count sets
            // null text, which shows as empty.
            guestCount?.text = item.noOfGuests?.toString()
            // The server's status label is preferred, with the raw reservation status as the
            // fallback.
            reservationStatus.text = item.statusLabel ?: item.reservationStatus
            reservationId?.text = item.id?.toString()
            // With a null id the tap does nothing.
            root.setOnClickListener { view ->
                item.id?.let { view.findNavController().navigate(ReservationHistoryFragmentDirections.toBookedTableDetail(it)) }
            }
        }
    }
}
