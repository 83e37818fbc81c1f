/*
 * Base RecyclerView row holder; each subclass implements bind to fill its itemView from one
 * app_builder ComponentItem.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.core.data.model.app_builder.ComponentItem

abstract class AppBuilderComponentViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: ComponentItem)
}
