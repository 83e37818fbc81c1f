/*
 * Plain row holder around a binding's root view, which BindingListAdapter creates for every row.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RootViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

    override fun onClick(view: View?) {
    }
}
