/*
 * Binds each payment option row's label, icon and checked state, and reports the chosen option to
 * ReservationViewModel. bindItem passes every row to bindPaymentOption, which sets the text, loads
 * the icon through bindPaymentIcon, attaches the click listener and decides whether the row is
 * checked. While isSelectionPending, which starts as isFirst, is true, only the row at
 * preselectedIndex is checked. After the first click, only the clicked row is checked, and
 * notifyDataSetChanged rebinds every row so the row checked before is unchecked.
 */
package reservation.payment

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentOptionBinding
import app.ui.adapter.ItemBindingListAdapter
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.reservation.ReservationViewModel

class PaymentOptionAdapter(
    items: MutableList<PaymentModel>,
    private val reservationViewModel: ReservationViewModel,
    isFirst: Boolean,
    private val preselectedIndex: Int?,
) : ItemBindingListAdapter<PaymentModel, PaymentOptionBinding>(items, PaymentOptionBinding::inflate) {

    /**
     * NO_POSITION matches no row, so no row is checked until a click sets this.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    private var isSelectionPending = isFirst

    private fun bindPaymentIcon(
        model: PaymentModel,
        paymentItemBinding: PaymentOptionBinding,
    ) {
        // Rows are reused, so both the compound drawable and any Glide image from an earlier item
        // are cleared first; a slug with no case below ends with no icon.
        setPaymentDrawable(null, paymentItemBinding)
        Glide.with(paymentItemBinding.root.context).clear(paymentItemBinding.paymentIcon)
        when (model.paymentSlug) {
            "mada" ->
                Glide.with(paymentItemBinding.root.context)
                    .load(R.drawable.ic_mada)
                    .into(paymentItemBinding.paymentIcon)
            "payfort" ->
                Glide.with(paymentItemBinding.root.context)
                    .load(R.drawable.ic_cards)
                    .into(paymentItemBinding.paymentIcon)
            "brasafen" -> {
                // This slug's icon goes on the checkbox as a compound drawable rather than into
                // paymentIcon.
                val drawableChecked = ContextCompat.getDrawable(paymentItemBinding.root.context, R.drawable.ic_stc_pay)
                setPaymentDrawable(drawableChecked, paymentItemBinding)
            }
        }
    }

    private fun setPaymentDrawable(drawable: Drawable?, holder: PaymentOptionBinding) {
        val iconMargin = 12
        drawable?.setBounds(iconMargin, iconMargin, iconMargin, iconMargin)

        holder.paymentCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }

    override fun bindItem(item: PaymentModel, binding: PaymentOptionBinding, position: Int) {
        bindPaymentOption(item, binding, position)
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the same view type.
        return R.layout.item_payment_option_reservation
    }

    fun bindPaymentOption(
        item: PaymentModel,
        viewBinding: PaymentOptionBinding,
        position: Int
    ) {
        // The brasafen row gets no text label; its checkbox shows only the compound drawable set in
        // bindPaymentIcon.
        if (item.paymentSlug == "brasafen") {
            viewBinding.paymentCheckBox.text = ""
            // Called again each time a row with this slug is bound.
            reservationViewModel.setStatus(false)
        } else {
            viewBinding.paymentCheckBox.text = item.paymentName
        }

        bindPaymentIcon(item, viewBinding)

        viewBinding.paymentCheckBox.setOnClickListener {
            isSelectionPending = false
            // Uses the position captured when this row was bound.
            selectedPosition = position
            notifyDataSetChanged()
            if (item.paymentSlug == "mada") {
                reservationViewModel.setCardType("mada")
            } else {
                // Every slug other than mada, brasafen included, is reported as a credit card.
                reservationViewModel.setCardType("creditcard")
            }
            // The slug decides the card type; the full item and its position are then passed on to
            // the view model.
            reservationViewModel.setPaymentField(item)
            reservationViewModel.setSelectedPosition(position)
        }

        if (isSelectionPending) {
            /*Until the user picks an option, check the preselected one*/
            viewBinding.paymentCheckBox.isChecked =
                preselectedIndex != null && position == preselectedIndex
        } else {
            viewBinding.paymentCheckBox.isChecked = position == selectedPosition
        }
    }
}
