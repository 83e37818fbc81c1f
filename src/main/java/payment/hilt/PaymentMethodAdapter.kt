/*
 * Shows payment methods as checkable rows and reports the chosen one to two view models. Each bind
 * first sets the row's margin and visibility from the delivery type held in the checkout view
 * model. It then sets the label, icon, click handler and checked state. A click leaves
 * pre-selected mode, records the position and rebinds every row. It also pushes the method, card
 * type and position into the view models. Before the first click the checked row is
 * preSelectedPosition; after it, the checked row is the clicked one.
 */
package payment.hilt

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.tordebex.core.data.model.restaurant_detail.PaymentModel
import com.tordebex.core.ext.screenRectDp
import com.tordebex.customer.R
import app.databinding.PaymentOptionBinding
import com.tordebex.customer.ui.main.order.payment.PaymentViewModel

import app.ui.adapter.ItemBindingListAdapter
import app.order.navigation.CheckoutViewModel2


class PaymentMethodAdapter(items: List<PaymentModel>, private val paymentViewModel: PaymentViewModel,private var isPreSelectedMode: Boolean, private val preSelectedPosition: Int?, private val orderSharedViewModel: CheckoutViewModel2) : ItemBindingListAdapter<PaymentModel, PaymentOptionBinding>(items, PaymentMethodInflater.INSTANCE) {

    /**
     * -1 means no row has been clicked yet, so outside pre-selected mode no row matches it.
     */
    private var selectedPosition = -1

    /**
     * Every row uses the same layout, so all positions share one view type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_order_place_payment_option
    }

    private fun applyPaymentIcon(item: PaymentModel, viewBinding: PaymentOptionBinding) {
        // Slugs other than these three load no icon.
        when (item.paymentSlug) {
            "mada" -> {
                Glide.with(viewBinding.root.context)
                    .load(R.drawable.ic_mada)
                    .into(viewBinding.paymentIcon)
            }
            "payfort" -> {
                Glide.with(viewBinding.root.context)
                    .load(R.drawable.ic_cards)
                    .into(viewBinding.paymentIcon)
            }

            "brasafen" -> {
                // For this method the image goes on the check box as a start drawable rather than
                // into the icon view.
                val brasaFen = ContextCompat.getDrawable(viewBinding.root.context, R.drawable.ic_stc_pay)
                setLabelDrawable(brasaFen, viewBinding)
            }
        }
    }

    private fun setLabelDrawable(brasaFen: Drawable?, viewBinding: PaymentOptionBinding) {
        brasaFen?.setBounds( 12, 12, 12, 12 )
        viewBinding.paymentCheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(brasaFen, null, null, null)
    }

    private fun updateLayoutVisibility(item: PaymentModel, viewBinding: PaymentOptionBinding, position: Int) {

        // The bottom margin is reset to 0 first, so a negative margin set when this view showed
        // the first row does not carry over to another position.
        val layoutParams = viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, 0)

        // Under pickup, cash-on-delivery is hidden. Under home delivery, cash-on-pickup is hidden.
        // For any other or missing delivery type, visibility is left unchanged.
        if (orderSharedViewModel.getDeliveryData().value?.slugName == "pickup") {


            if (item.paymentSlug == "cash-on-delivery") {
                viewBinding.paymentCheckBox.visibility = View.GONE
            } else {
                viewBinding.paymentCheckBox.visibility = View.VISIBLE
            }
        }


        else if (orderSharedViewModel.getDeliveryData().value?.slugName == "home-delivery") {

                // The first row gets a negative bottom margin when a cash-on-pickup option is listed
                if(position==0) {
                    // Only the first row is shifted. If any item in the list is cash-on-pickup,
                    // that row's bottom margin becomes minus one twelfth of the screen height; for
                    // example, a height of 720 gives -60.
                    getItems().map { item ->

                        if (item.paymentSlug == "cash-on-pickup") {
                            val layoutParams = viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                            viewBinding.root.let {
                                val marginBottomInPixels =
                                    -(screenRectDp.height() / 12).toInt()
                                layoutParams.setMargins(
                                    layoutParams.leftMargin,
                                    layoutParams.topMargin,
                                    layoutParams.rightMargin,
                                    marginBottomInPixels
                                )
                            }
                        }
                    }
                }
                    if (item.paymentSlug == "cash-on-pickup") {
                        viewBinding.paymentCheckBox.visibility = View.GONE
                    } else {
                        viewBinding.paymentCheckBox.visibility = View.VISIBLE
                    }


        }


    }


    private fun onPaymentClicked(position: Int, item: PaymentModel, view: View?) {
        // With pre-selected mode off, every later bind checks only the clicked row.
        isPreSelectedMode = false
        selectedPosition = position
        // Rebinds all rows so the previous check is cleared and the new one is shown.
        notifyDataSetChanged()
        orderSharedViewModel.setPaymentData(item)
        // Cash on delivery shows loading and a dialog; every other method hides loading.
        if (item.paymentSlug == "cash-on-delivery") {
            paymentViewModel.showLoading()
            paymentViewModel.showDialog()
        } else {
            paymentViewModel.hideLoading()

        }

        // Every method except mada is reported with card type creditcard, cash and brasafen
        // included.
        if (item.paymentSlug == "mada") {

            paymentViewModel.setCardType("mada")

        } else {
            paymentViewModel.setCardType("creditcard")

        }

        paymentViewModel.setPaymentModel(item)
        paymentViewModel.setSelectedPosition(position)

    }

    override fun bindItem(item: PaymentModel, viewBinding: PaymentOptionBinding, position: Int) {

        // Margin and visibility are applied first, then the label and icon.
        updateLayoutVisibility(item, viewBinding, position)

        // brasafen rows get no text from the model.
        if (item.paymentSlug != "brasafen")
            viewBinding.paymentCheckBox.text = item.paymentName

        applyPaymentIcon(item, viewBinding)

        // The listener captures this bind's position and item, and reports them until the row is
        // bound again.
        viewBinding.paymentCheckBox.setOnClickListener {
            onPaymentClicked(position, item, it)
        }


        // Example: with preSelectedPosition 2, the third row stays checked until any click. A null
        // preSelectedPosition checks no row.
        if (isPreSelectedMode) {
            viewBinding.paymentCheckBox.isChecked = position == preSelectedPosition
        } else {
            viewBinding.paymentCheckBox.isChecked = position == selectedPosition
        }

    }

    // Calls the binding's inflate; used by the base adapter to create rows
    private class PaymentMethodInflater private constructor() : Function3<LayoutInflater, ViewGroup?, Boolean, PaymentOptionBinding> {

        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaymentOptionBinding {
            return PaymentOptionBinding.inflate(inflater, parent, attachToParent)
        }

        companion object {
            /**
             * One shared instance is handed to the base adapter.
             */
            val INSTANCE = PaymentMethodInflater()
        }
    }
}
