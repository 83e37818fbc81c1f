/*
 * Binds order history records into RecyclerView rows showing vendor name, a coloured status label,
 * order number, price, date and a restaurant image. New lists go through the public differ, which
 * compares them by orderId before rows update, and getItemCount and bindItem both read
 * differ.currentList. Image requests include the image view's measured width. A row that is
 * already laid out loads at once, while any other row defers the load to a one-shot layout
 * listener. onCreateViewHolder stores the context used for status colours, so holders must be
 * created before statuses are bound.
 */
package app.orderhistory2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderHistoryChildBinding
import com.bumptech.glide.Glide
import com.tordebex.core.R
import com.tordebex.core.data.model.order_history.OrderHistoryModel
import com.tordebex.core.ext.convertImageUrl
import com.tordebex.core.ext.formatPrice
import java.util.Locale

class OrderHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder; setStatusColor and the accepted branch of updateStatus fail
     * if it is still unset.
     */
    private lateinit var context: Context

    private var itemClickListener: ((OrderHistoryModel) -> Unit)? = null

    /**
     * Matching on orderId keeps a row's identity across lists, and the model's equals decides
     * whether that row must be rebound.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<OrderHistoryModel>() {
        override fun areItemsTheSame(
            oldItem: OrderHistoryModel,
            newItem: OrderHistoryModel
        ): Boolean {
            return oldItem.orderId == newItem.orderId
        }

        override fun areContentsTheSame(
            oldItem: OrderHistoryModel,
            newItem: OrderHistoryModel
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Callers hand new lists to submitList here; currentList then drives both the item count and
     * binding.
     */
    val differ = AsyncListDiffer(this, diffCallback)


    /**
     * For example, accepted with delivered shows the confirmed string in green, accepted with any
     * other delivery status shows "Accepted" in green, cancelled shows "Cancelled" in red, and
     * pending shows "Pending" in gold.
     */
    private fun updateStatus(status: String, deliveryStatus: String, binding: OrderHistoryChildBinding) {
        when (status) {
            "accepted" -> {
                when (deliveryStatus) {
                    "delivered" -> {
                        setStatusText(
                            binding,
                            context.resources.getString(R.string.confirmed)
                        )
                        setStatusColor(binding, R.color.status_green)
                    }
                    else -> {
                        setStatusText(binding, status)
                        setStatusColor(binding, R.color.status_green)
                    }
                }
            }
            "rejected" -> {
                setStatusText(binding, status)
                setStatusColor(binding, R.color.status_red)
            }
            "cancelled" -> {
                setStatusText(binding, status)
                setStatusColor(binding, R.color.status_red)
            }
            "pending" -> {
                setStatusText(binding, status)
                setStatusColor(binding, R.color.brand_gold)
            }
            else -> {
                // Any other status is shown in green
                setStatusText(binding, status)
                setStatusColor(binding, R.color.status_green)
            }
        }
    }


    private fun setStatusColor(binding: OrderHistoryChildBinding, colorRes: Int) {
        binding.orderStatus.setTextColor(
            ContextCompat.getColor(context, colorRes)
        )
    }

    /**
     * Capitalises only the first character with the default locale, so "pending" becomes
     * "Pending".
     */
    private fun setStatusText(binding: OrderHistoryChildBinding, text: String) {
        binding.orderStatus.text = text.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault())
            else it.toString()
        }
    }

    fun setOnItemClickListener(listener: (OrderHistoryModel) -> Unit) {
        itemClickListener = listener
    }

    companion object {
        /**
         * Forwards the tapped row's model to the adapter's listener and does nothing when none is
         * set.
         */
        private fun onItemClick(
            adapter: OrderHistoryAdapter,
            orderHistoryModel: OrderHistoryModel,
            view: View
        ) {
            adapter.itemClickListener?.invoke(orderHistoryModel)
        }
    }

    inner class OrderHistoryViewHolder(val binding: OrderHistoryChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun bindItem(holder: OrderHistoryViewHolder, position: Int) {
        val orderHistoryModel = differ.currentList[position]

        /**
         * Set on every bind so the closure always holds the model currently shown by this recycled
         * row.
         */
        holder.itemView.setOnClickListener {
            onItemClick(this, orderHistoryModel, it)
        }

        // Restaurant / vendor name
        holder.binding.vendorName.text = orderHistoryModel.restaurantName ?: ""

        // Status
        orderHistoryModel.orderStatus?.let {
            // When orderStatus is null, the status text is cleared so nothing from a previous
            // row is shown.
            updateStatus(it, orderHistoryModel.deliveryStatus ?: "delivered", holder.binding)
        } ?: run { holder.binding.orderStatus.text = "" }

        // Order number
        holder.binding.orderId.text = "${holder.itemView.resources.getString(R.string.order_no)} ${orderHistoryModel.orderId}"

        // Price
        holder.binding.foodPrice.text = "${orderHistoryModel.currency} ${formatPrice(orderHistoryModel.amount.toString())}"

        // Date
        holder.binding.orderDate.text = orderHistoryModel.orderDateFormatted ?: ""

        // Restaurant image, sized once the image view has been laid out
        if (!ViewCompat.isLaidOut(holder.binding.foodItem) || holder.binding.foodItem.isLayoutRequested) {
            // Until the view is laid out, or while a layout is pending, its measuredWidth is not
            // settled, so the load waits for the next layout pass. A freshly inflated row takes
            // this branch, while a rebound row that is already laid out takes the one below.
            holder.binding.foodItem.addOnLayoutChangeListener(
                ImageLoadOnLayoutListener(holder.itemView, orderHistoryModel, holder)
            )
        } else {
            // The view is already laid out, so its current measuredWidth goes straight into the
            // image URL.
            Glide.with(holder.itemView.context)
                .load(orderHistoryModel.restaurantImage?.let { convertImageUrl(it, holder.binding.foodItem.measuredWidth.toString()) })
                .placeholder(com.tordebex.customer.R.drawable.default_item)
                .into(holder.binding.foodItem)
        }
    }


    /**
     * Starts the Glide load into the holder's image view once layout has run, using the model
     * captured when the listener was added.
     */
    private class ImageLoadOnLayoutListener(
        private val itemView: View,
        private val orderHistoryModel: OrderHistoryModel,
        private val holder: OrderHistoryViewHolder
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int,
            bottom: Int, oldLeft: Int, oldTop: Int,
            oldRight: Int, oldBottom: Int
        ) {
            // Removed before loading so later layout passes of the same view start no further
            // requests. Without this, every relayout would issue the load again.
            v.removeOnLayoutChangeListener(this)
            // Read inside the callback so the width reflects the layout pass that just finished.
            val imageWidth = v.measuredWidth
            Glide.with(itemView.context)
                .load(orderHistoryModel.restaurantImage?.let { convertImageUrl(it, imageWidth.toString()) })
                .placeholder(com.tordebex.customer.R.drawable.default_item)
                .into(holder.binding.foodItem)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        // Each created holder overwrites this with its parent's context.
        context = parent.context
        val binding =
            OrderHistoryChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return OrderHistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only OrderHistoryViewHolder.
        bindItem(holder as OrderHistoryViewHolder, position)
    }


}
