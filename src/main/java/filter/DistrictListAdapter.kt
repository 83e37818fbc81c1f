package filter

import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.district.DistrictResponseModel
import com.tordebex.customer.R
import com.tordebex.customer.databinding.ItemFilterListBinding

class DistrictListAdapter(items: List<DistrictResponseModel>) :
    ItemBindingListAdapter<DistrictResponseModel, ItemFilterListBinding>(
        items,
        ItemFilterListBinding::inflate
    ) {
    override fun bindItem(
        item: DistrictResponseModel,
        viewBinding: ItemFilterListBinding,
        position: Int
    ) {
        // Shows only the district name. The position argument goes unused.
        viewBinding.tvName.text = item.districtName
    }

    /**
     * The view type is item_filter_list, which matches the ItemFilterListBinding inflated here,
     * not the modal layout.
     */
    override fun getItemViewType(position: Int) = R.layout.item_filter_list
}
