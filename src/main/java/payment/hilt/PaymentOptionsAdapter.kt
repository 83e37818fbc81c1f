/*
 * Lists integer amounts as checkable rows and lets one of them be picked. A click sends the amount
 * to the payment view model as the bill change and rebinds the rows so that only the clicked one
 * is checked.
 */
package payment.hilt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.customer.R
import app.databinding.PaymentOptionsItemBinding
import com.tordebex.customer.ui.main.order.payment.PaymentViewModel


class PaymentOptionsAdapter(items: ArrayList<Int>, private val paymentViewModel: PaymentViewModel) : ItemBindingListAdapter<Int, PaymentOptionsItemBinding>(items, PaymentOptionsInflater.INSTANCE) {

    /**
     * -1 leaves every row unchecked until the first click.
     */
    private var selectedPosition = -1
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_payment_options
    }

    override fun bindItem(
        item: Int,
        viewBinding: PaymentOptionsItemBinding,
        position: Int
    ) {
        // The amount is shown as its decimal text; for example, 50 shows as "50".
        viewBinding.cbPayment.text = item.toString()
        viewBinding.cbPayment.setOnClickListener {
            onOptionClicked(item,position,it)
        }
        viewBinding.cbPayment.isChecked = position == selectedPosition
    }

    private fun onOptionClicked(item: Int, position: Int, view: View) {

        paymentViewModel.setBillChange(item)
        selectedPosition = position
        // Rebinds every row so the row that was checked before is cleared.
        notifyDataSetChanged()

    }

    // Calls the binding's inflate; used by the base adapter to create rows
    private class PaymentOptionsInflater private constructor() : Function3<LayoutInflater, ViewGroup?, Boolean, PaymentOptionsItemBinding> {

        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaymentOptionsItemBinding {
            return PaymentOptionsItemBinding.inflate(inflater, parent, attachToParent)
        }

        companion object {
            /**
             * One shared instance is passed to the base adapter.
             */
            val INSTANCE = PaymentOptionsInflater()
        }
    }
}
