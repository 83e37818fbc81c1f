/*
 * Binds cuisine items to rows inflated from ItemFilterModalBinding and labels each row with the
 * item's cuisineName.
 */
package filter

import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.cuisine.CuisineResponseModel
import com.tordebex.customer.R
import app.databinding.ItemFilterModalBinding

class CuisineListAdapter(items: List<CuisineResponseModel>) :
    ItemBindingListAdapter<CuisineResponseModel, ItemFilterModalBinding>(
        items,
        { inflater, parent, attach -> ItemFilterModalBinding.inflate(inflater, parent!!, attach) }
    ) {
    override fun bindItem(
        item: CuisineResponseModel,
        viewBinding: ItemFilterModalBinding,
        position: Int
    ) = with(viewBinding) {
        tvName.text = item.cuisineName
    }

    // Returning the modal layout id as the view type gives every row the same type, since no
    // choice is made by position.
    override fun getItemViewType(position: Int) = R.layout.item_filter_modal
}
