/*
 * Puts each filter label string into its row's name text, while the base adapter holds the item
 * list and inflates every row binding.
 */
package bookingtable.adapter

import app.ui.adapter.ItemBindingListAdapter
import app.databinding.FilterListItemBinding

/**
 * Shows a list of filter labels.
 */
class FilterListAdapter(items: List<String>) :
    ItemBindingListAdapter<String, FilterListItemBinding>(
        items,
        FilterListItemBinding::inflate
    ) {
    override fun bindItem(item: String, viewBinding: FilterListItemBinding, position: Int) {
            viewBinding.tvName.text = item
    }
}
