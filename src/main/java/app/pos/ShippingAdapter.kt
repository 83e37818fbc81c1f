/*
 * Shows shipping options as single-choice checkbox rows and reports the tapped option through
 * onItemClick. Until the first tap, the checked row is initialSelection; after any tap
 * hasInitialSelection turns false, selectedPosition decides, and every row is rebound so only the
 * tapped one stays checked.
 */
package app.pos

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemPaymentMethodBinding
import com.tordebex.core.data.model.order.checkout.ShippingModel

class ShippingAdapter(
    private val shippingList: List<ShippingModel>,
    private var hasInitialSelection: Boolean,
    private val initialSelection: Int?,
    private val onItemClick: (ShippingModel, Int) -> Unit
) : RecyclerView.Adapter<ShippingAdapter.ShippingViewHolder>() {

    private lateinit var context: Context
    /**
     * If the adapter is created with hasInitialSelection false, this default of 0 checks the first
     * row before any tap.
     */
    private var selectedPosition = 0 // Track selected item

    inner class ShippingViewHolder(val binding: ItemPaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippingViewHolder {
        context = parent.context
        val binding = ItemPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShippingViewHolder(binding)
    }

    override fun getItemCount(): Int = shippingList.size

    override fun onBindViewHolder(holder: ShippingViewHolder, position: Int) {

        if (position == shippingList.size - 1) {
            holder.binding.viewBorder.visibility = View.GONE
        } else {
            holder.binding.viewBorder.visibility = View.VISIBLE
        }
        holder.binding.cbPayment.text = shippingList[position].shippingName

        // The listener captures the bind-time position; the full rebind after each tap gives every
        // row a fresh listener.
        holder.binding.cbPayment.setOnClickListener {
            onItemClick(shippingList[position], position) // Notify the click listener
            hasInitialSelection = false // Mark that user made a manual selection
            selectedPosition = position // Update selected position
            notifyDataSetChanged() // Refresh RecyclerView
        }

        // Ensure only one checkbox is selected
        if (hasInitialSelection) {
            // A null or out-of-range initialSelection leaves no row checked.
            holder.binding.cbPayment.isChecked = (position == initialSelection)
        } else {
            holder.binding.cbPayment.isChecked = (position == selectedPosition)
        }
    }
}
