/*
 * Generic RecyclerView adapter that inflates each row from a layout, wraps it in a
 * ClickableViewHolder and lets the subclass bind the item. A tap on a row passes that row's item
 * to the listener, if one is set.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T>(private var items: List<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Setup Logic
    lateinit var context: Context

    //Click Listener Logic
    private var listener: ((T) -> Unit)? = null

    fun setListener(listener: (T) -> Unit) {
        this.listener = listener
    }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(items[position], holder as ClickableViewHolder, position)
        // The listener is read at tap time, so setListener also takes effect for rows that are
        // already bound.
        holder.itemView.setOnClickListener {
            listener?.invoke(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The viewType is inflated as a layout resource id, so getItemViewType must return a
        // layout id for every position.
        return ClickableViewHolder(
            LayoutInflater.from(context).inflate(viewType, parent, false)
        )
    }

    abstract fun bindItem(item: T, holder: ClickableViewHolder, position: Int)

}
