package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

//Suitable when each item exists as itemView with its own binding
abstract class ItemBindingListAdapter<T, VB : ViewBinding>(
    private var items: List<T>,
    private val inflate: (layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean) -> VB
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //Click Listener Logic
    private var listener: ((T) -> Unit)? = null

    fun setListener(listener: (T) -> Unit) {
        this.listener = listener
    }

    //ItemBindingTracker
    private lateinit var itemBinding: VB

    fun getItems(): List<T> {
        return this.items
    }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as ItemBindingListAdapter<T, VB>.ItemViewHolder).bind(position)
        holder.itemView.setOnClickListener {
            listener?.invoke(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Each call inflates a fresh binding, so every holder keeps its own.
        itemBinding = inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(
            itemBinding
        )

    }

    abstract fun bindItem(item: T, binding: VB, position: Int)

    //Removes, by row binding, the observer that row last placed on shared data
    private val rowObservers = mutableMapOf<VB, () -> Unit>()

    /**
     * Observes [data] for the row of [binding] in place of the observer that row placed when it was
     * bound before, so rebinding a recycled row doesn't pile up observers.
     */
    protected fun <V> observeRow(binding: VB, data: LiveData<V>, owner: LifecycleOwner, observer: Observer<V>) {
        rowObservers.remove(binding)?.invoke()
        data.observe(owner, observer)
        rowObservers[binding] = { data.removeObserver(observer) }
    }

    /**
     * Replaces the whole list and redraws every row. No per-item change is reported, so item
     * animations do not run.
     */
    fun setItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Each holder keeps the binding it was created with, so rebinding reuses its views.
     */
    inner class ItemViewHolder(private val binding: VB) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // Points itemBinding at this holder's binding, so it always tracks the last bound row.
            itemBinding = binding
            bindItem(getItems()[position], binding, position)
        }
    }
}
