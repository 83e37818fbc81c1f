/*
 * Shows plain integers in rows inflated from FilterListItemBinding and turns each value into
 * decimal text with toString.
 */
package filter

import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.customer.R
import app.databinding.FilterListItemBinding

class NumberListAdapter(items: List<Int>) :
    ItemBindingListAdapter<Int, FilterListItemBinding>(
        items,
        FilterListItemBinding::inflate
    ) {
    override fun bindItem(item: Int, viewBinding: FilterListItemBinding, position: Int) {
        viewBinding.tvName.text = item.toString()
    }

    /**
     * The same constant view type is returned for every position.
     */
    override fun getItemViewType(position: Int) = R.layout.item_filter_list

}
