/*
 * Binds city items to rows inflated from ItemFilterModalBinding and sets each row's label to the
 * city's cityName.
 */
package filter

import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.city.CityResponseModel
import com.tordebex.customer.R
import app.databinding.ItemFilterModalBinding

class CityListAdapter(items: List<CityResponseModel>) :
    ItemBindingListAdapter<CityResponseModel, ItemFilterModalBinding>(
        items,
        { inflater, parent, attach -> ItemFilterModalBinding.inflate(inflater, parent!!, attach) }
    ) {
    override fun bindItem(
        item: CityResponseModel,
        viewBinding: ItemFilterModalBinding,
        position: Int
    ) {
        viewBinding.tvName.text = item.cityName
    }

    // The view type is the layout resource id, matching the ItemFilterModalBinding used to inflate
    // rows.
    override fun getItemViewType(position: Int) = R.layout.item_filter_modal

}
