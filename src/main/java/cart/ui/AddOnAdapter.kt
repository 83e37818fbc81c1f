/*
 * Shows each add-on of a cart item as a single text row of its name and price in the given
 * currency. The list is fixed at construction, so the row count does not change afterwards.
 */
package cart.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.core.data.model.cart.cartResponse.AddOnModel
import com.tordebex.core.ext.formatPrice
import app.databinding.AddonDetailBinding

class AddOnAdapter(
    private val items: List<AddOnModel>,
    private val currency: String
) : RecyclerView.Adapter<AddOnAdapter.AddOnViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddOnViewHolder {
        val binding = AddonDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddOnViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AddOnViewHolder, position: Int) {
        holder.itemView.apply {
            // Builds "name (currency price)", so for example "Cheese", "USD" and an amount of 1.5
            // give "Cheese (USD " followed by the formatPrice result and ")".
            holder.binding.tvAddonDetail.text =
                items[position].addOnName + " ($currency ${items[position].addOnPrice?.amount.toString().formatPrice()})"
        }
    }

    inner class AddOnViewHolder(val binding: AddonDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
