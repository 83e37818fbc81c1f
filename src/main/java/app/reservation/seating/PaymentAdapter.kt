/*
 * Shows the payment methods as a checkbox list with one checked row, starting from defaultIndex. A
 * tap records the row as selectedPosition and redraws every row. It also pushes the position, the
 * PaymentModel and a card type string derived from the slug into TabReservationViewModel.
 * showDefault, copied into skipChecked at construction, decides whether bindPayment re-applies the
 * check through the singleSelect branch.
 */
package app.reservation.seating

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.reservation.TabReservationViewModel
import app.databinding.ItemPaymentMethodBinding

class PaymentAdapter(
    private val paymentList: List<PaymentModel>,
    private var singleSelect: Boolean,
    private val defaultIndex: Int?,
    private val viewModel: TabReservationViewModel,
    private val showDefault: Boolean
) :
    RecyclerView.Adapter<PaymentAdapter.PaymentViewHolder>() {
    /**
     * defaultIndex must be non-null; otherwise the !! throws during construction.
     */
    private var selectedPosition = defaultIndex!!
    private var skipChecked = false
    private lateinit var context: Context

    init {
        skipChecked = showDefault
    }

    inner class PaymentViewHolder(val binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun onPaymentSelected(adapter: PaymentAdapter, position: Int, it: View?) {
        /**
         * Clearing singleSelect makes later binds check the row at selectedPosition instead of
         * defaultIndex. notifyDataSetChanged then unchecks the previously chosen row.
         */
        adapter.singleSelect = false
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        /**
         * The card type below follows an exact slug match. The one listed slug is passed on as is,
         * and every other slug, null included, maps to the other card type string.
         */
        adapter.viewModel.setSelectedPosition(position)
        // set payment type To view model
        adapter.viewModel.setPayment(adapter.paymentList[position])

        // set card type to view model
        if (adapter.paymentList[position].paymentSlug == "mada"){
            adapter.viewModel.setCardType("mada")
        }else{
            adapter.viewModel.setCardType("payfort")
        }
    }

    private fun bindPayment(holder: PaymentViewHolder, position: Int) {
        holder.itemView.apply {
            // The last row hides its divider, and all other rows show it.
            if (position == paymentList.size - 1) {
                holder.binding.viewBorder.visibility = View.GONE
            } else {
                holder.binding.viewBorder.visibility = View.VISIBLE
            }

            holder.binding.cbPayment.isChecked = position == selectedPosition

            holder.binding.cbPayment.text = paymentList[position].paymentName

            holder.binding.cbPayment.setOnClickListener {
                onPaymentSelected(this@PaymentAdapter, position, it)
            }

            // Until the first tap, singleSelect is true and selectedPosition still equals
            // defaultIndex, so both branches check the same row. For example, with defaultIndex 2
            // only row 2 is checked. With skipChecked true, the earlier assignment stands.
            when (skipChecked) {
                false -> {
                    when (singleSelect) {
                        true -> {
                            holder.binding.cbPayment.isChecked = position == defaultIndex
                        }
                        false -> {
                            holder.binding.cbPayment.isChecked = position == selectedPosition
                        }
                    }
                }
                true -> {}
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        context = parent.context
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return paymentList.size
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        bindPayment(holder, position)
    }
}
