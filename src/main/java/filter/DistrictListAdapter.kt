package filter

import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.district.DistrictResponseModel
import com.tordebex.customer.R
import app.databinding.FilterListItemBinding

class DistrictListAdapter(items: List<DistrictResponseModel>) :
    ItemBindingListAdapter<DistrictResponseModel, FilterListItemBinding>(
        items,
        FilterListItemBinding::inflate
    ) {
    override fun bindItem(
        item: DistrictResponseModel,
        viewBinding: FilterListItemBinding,
        position: Int
    ) {
        // Shows only the district name. The position argument goes unused.
        viewBinding.tvName.text = item.districtName
    }

    /**
     * The view type is item_filter_list, which matches the FilterListItemBinding inflated here,
     * not the modal layout.
     */
    override fun getItemViewType(position: Int) = R.layout.item_filter_list
}
