package app.builder.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.core.data.model.app_builder.ComponentItem

/**
 * The ComponentItemViewHolder abstract class
 */
abstract class ComponentItemViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Bind child component item to view
     * @param child ComponentItem The Component Item to bind
     * */
    abstract fun bind(child: ComponentItem)
}
