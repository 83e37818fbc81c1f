/*
 * Shows a growing list of notifications in a RecyclerView, with one inflated
 * NotificationItemBinding per row. The caller passes in the backing ArrayList, and addItems
 * appends to it and reports the new items as one range insertion. Each bind fills in the text,
 * sets a background that depends on whether the item was seen, and routes row clicks to the
 * optional listener.
 */
package app.hilt.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotificationItemBinding
import com.tordebex.core.R
import com.tordebex.core.data.model.notification.NotificationModel

class NotificationAdapter(
    private val items: ArrayList<NotificationModel>
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    private lateinit var context: Context


    private var onItemClickListener: ((NotificationModel) -> Unit)? = null

    /**
     * Appends only at the end, so existing positions never shift. With 10 items and 5 new ones,
     * the range reported is start 10, count 5; an empty list reports count 0.
     */
    fun addItems(myItems : List<NotificationModel>) {
        val oldSize = items.size
        items.addAll(myItems)
        notifyItemRangeInserted(oldSize, myItems.size)
    }


    fun bindItem(holder: NotificationViewHolder, position: Int) {
        with(holder.itemView) {
            // The lambda reads onItemClickListener at click time, so a listener set after binding
            // still fires, and with none set the click is ignored. The captured position stays
            // valid because items are only ever appended.
            setOnClickListener {
                onItemClickListener?.invoke(items[position])
            }
        }
        holder.binding.apply {
            tvDesc.text = items[position].content
            tvNotificationTime.text = items[position].createdDate
            // Both branches set a color, so a recycled row never keeps the previous item's
            // background.
            if (items[position].isSeen) {
                childConstraint.setBackgroundColor(
                    ContextCompat.getColor(holder.itemView.context, R.color.new_bg_color)
                )
            } else {
                childConstraint.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.edit_text_background_color
                    )
                )

            }


        }


    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationAdapter.NotificationViewHolder {
        context = parent.context
        val binding =  NotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    inner class NotificationViewHolder(val binding: NotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemClickListener(listener: (NotificationModel) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int
    ) {
        bindItem(holder, position)
    }
}
