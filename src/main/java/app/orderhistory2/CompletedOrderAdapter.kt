/*
 * Binds order history records into RecyclerView rows showing vendor name, a coloured status label,
 * price with currency, order number, date and a restaurant image. Callers submit lists through the
 * public differ, which diffs them by orderId and then updates rows, and both getItemCount and
 * bindItem read differ.currentList. onCreateViewHolder stores the context that status colouring
 * needs, so holders must be created before any status is bound. Row taps go to the listener set
 * with setOnItemClickListener.
 */
package app.orderhistory2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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

class CompletedOrderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    private var itemClickListener: ((OrderHistoryModel) -> Unit)? = null

    /**
     * Rows match when orderId is equal and are rebound when the model's equals reports a
     * difference, so an order whose fields change is updated in place rather than removed and
     * reinserted.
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
     * The adapter keeps no list of its own, so currentList is the only source for the count and
     * for binding.
     */
    val differ = AsyncListDiffer(this, diffCallback)


    /**
     * Chooses label and colour from the order status, and for accepted orders also from the
     * delivery status. For example, accepted with delivered shows the completed string in green,
     * accepted with any other delivery status shows "Accepted" in green, and pending shows
     * "Pending" in gold.
     */
    private fun updateStatus(status: String, deliveryStatus: String, binding: OrderHistoryChildBinding) {
        when (status) {
            "accepted" -> {
                when (deliveryStatus) {
                    "delivered" -> {
                        setStatusText(
                            binding,
                            context.resources.getString(R.string.completed)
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
                // Cancelled orders show a string resource resolved through the row's own resources
                // instead of the raw status.
                setStatusText(
                    binding,
                    binding.root.resources.getString(R.string.cancelled)
                )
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
     * Only the first character changes, using the default locale, so "rejected" becomes "Rejected"
     * and an empty string stays empty.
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
        private fun onItemClick(
            adapter: CompletedOrderAdapter,
            orderHistoryModel: OrderHistoryModel,
            view: View
        ) {
            adapter.itemClickListener?.invoke(orderHistoryModel)
        }
    }

    inner class CompletedOrderViewHolder(val binding: OrderHistoryChildBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun bindItem(holder: CompletedOrderViewHolder, position: Int) {
        val orderHistoryModel = differ.currentList[position]

        /**
         * Replaced on every bind and capturing this position's model, so a recycled row reports
         * the order it now shows.
         */
        holder.itemView.setOnClickListener {
            onItemClick(this, orderHistoryModel, it)
        }

        // Restaurant / vendor name
        holder.binding.vendorName.text = orderHistoryModel.restaurantName ?: ""

        // Status
        orderHistoryModel.orderStatus?.let {
            // A null orderStatus clears the status text.
            updateStatus(it, orderHistoryModel.deliveryStatus ?: "delivered", holder.binding)
        } ?: setStatusText(holder.binding, "")

        // Price
        holder.binding.foodPrice.text = "${orderHistoryModel.currency} ${formatPrice(orderHistoryModel.amount.toString())}"

        // Order number
        holder.binding.orderId.text = "${holder.itemView.resources.getString(R.string.order_no)} ${orderHistoryModel.orderId}"

        // Date
        holder.binding.orderDate.text = orderHistoryModel.orderDateFormatted ?: ""

        // Restaurant image
        holder.binding.foodItem.post {
            // Inside the posted runnable, foodItem's measuredWidth is read when the message runs
            // rather than during binding. A null restaurantImage passes null to load.
            Glide.with(holder.itemView.context)
                .load(orderHistoryModel.restaurantImage?.let { convertImageUrl(it, holder.binding.foodItem.measuredWidth.toString()) })
                .placeholder(com.tordebex.customer.R.drawable.default_item)
                .into(holder.binding.foodItem)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedOrderViewHolder {
        // Each created holder overwrites this with its parent's context.
        context = parent.context
        val binding =
            OrderHistoryChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CompletedOrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * The cast holds because onCreateViewHolder returns only CompletedOrderViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as CompletedOrderViewHolder, position)
    }


}
