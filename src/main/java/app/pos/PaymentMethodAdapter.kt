/*
 * Binds a list of payment methods into checkbox rows, each with a name, an optional icon and, for
 * the wallet-credit method, a balance line. A row is checked when its position equals selectedId.
 * While autoSelectPayfort holds, the row whose slugName is payfort is also checked. A tap on any
 * row ends that. Taps report the tapped model and its current adapter position through
 * onItemClick. updatePayments swaps the whole list and rebinds every row.
 */
package app.pos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPaymentMethodBinding
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.vendor.payment_method.PaymentMethodModel
import com.tordebex.core.ext.loadSvg

class PaymentMethodAdapter(
    private var paymentList: List<PaymentMethodModel>,
    private var selectedId: Int?,
    private var autoSelectPayfort: Boolean,
    private val walletBalance: String?,
    private val onItemClick: (PaymentMethodModel, Int) -> Unit
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentViewHolder>() {

    private lateinit var context: Context

    inner class PaymentViewHolder(val binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        context = parent.context
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentViewHolder(binding)
    }

    /**
     * Replaces the list without diffing, so every visible row is rebound; selectedId is kept, so
     * it now matches whatever model sits at that position in the new list.
     */
    fun updatePayments(newPayments:List<PaymentMethodModel>){
        this.paymentList = newPayments
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = paymentList.size

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        holder.binding.cbPayment.isChecked = position == selectedId
        // The divider is hidden only on the last row: with 3 methods, positions 0 and 1 show it
        // and 2 does not.
        holder.binding.viewBorder.isVisible = position != paymentList.size - 1

        // Runs after the selectedId check, so payfort stays checked even when another position is
        // selected, until any row is tapped.
        if (autoSelectPayfort && paymentList[position].slugName == "payfort") {
            holder.binding.cbPayment.isChecked = true
        }

        holder.binding.cbPayment.text = paymentList[position].paymentMethodName

        // The click only updates state used by later binds; nothing here calls notify, so other
        // rows keep their checked state until they are rebound.
        holder.binding.cbPayment.setOnClickListener {
            autoSelectPayfort = false
            selectedId = position
            // bindingAdapterPosition is read at click time, while selectedId stores the position
            // captured when the row was bound.
            onItemClick(paymentList[holder.bindingAdapterPosition], holder.bindingAdapterPosition)
        }

        holder.binding.ivPaymentIcon.visibility = View.VISIBLE
        val icon = paymentList[position].icon
        if (icon != null) {
            // Paths ending in .svg go through loadSvg; any other non-null path is loaded by Glide,
            // and a null icon loads nothing into the view.
            if (icon.endsWith(".svg")) {
                holder.binding.ivPaymentIcon.loadSvg(icon)
            } else {
                Glide.with(holder.itemView.context)
                    .load(paymentList[position].icon)
                    .into(holder.binding.ivPaymentIcon)
            }
        }
        // Show wallet balance if wallet-credit payment method
        holder.binding.llAvailableBalance.isVisible =
            paymentList[position].slugName == "wallet-credit" && walletBalance != null
        if (paymentList[position].slugName == "wallet-credit" && walletBalance != null) {
            holder.binding.availableBalance.text = walletBalance
        }
    }
}
