/*
 * Base row holder whose subclasses fill their itemView from one data-model ComponentItem through
 * bind.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.core.data.model.ComponentItem

abstract class ComponentViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: ComponentItem)
}
