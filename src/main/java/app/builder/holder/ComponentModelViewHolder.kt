package app.builder.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tordebex.core.data.model.app_builder.ComponentModel

/**
 * The ComponentModelViewHolder abstract class
 */
abstract class ComponentModelViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Bind component model to view
     * @param root ComponentModel The Component Model to bind
     * */
    abstract fun bind(root: ComponentModel)
}
