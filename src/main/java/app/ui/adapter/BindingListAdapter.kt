/*
 * Base RecyclerView adapter that inflates each row through the supplied ViewBinding factory, wraps
 * the root in a RootViewHolder and hands the item to the subclass's bindItem. onCreateViewHolder
 * stores the parent's context and the newest binding, so context and getBinding work only after a
 * row has been created. Tapping a row passes its item to the listener, if one has been set.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingListAdapter(
    private val inflate: (layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean) -> ViewBinding,
    private var items: List<Any>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Setup Logic
    lateinit var context: Context
    private var binding: ViewBinding? = null

    fun getBinding(): ViewBinding {
        // Throws until onCreateViewHolder has run once; after that it returns the most recently
        // inflated binding, not necessarily the one for the row being bound.
        return this.binding!!
    }

    //Click Listener Logic
    private var listener: ((Any) -> Unit)? = null

    fun setListener(listener: (Any) -> Unit) {
        this.listener = listener
    }


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(items[position], holder as RootViewHolder, position)
        holder.itemView.setOnClickListener {
            listener?.invoke(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        binding = inflate(LayoutInflater.from(context), parent, false)
        return RootViewHolder(
            getBinding().root
        )

    }

    abstract fun bindItem(item: Any, holder: RootViewHolder, position: Int)

}
