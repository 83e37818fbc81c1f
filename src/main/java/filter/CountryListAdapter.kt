/*
 * Binds country items to rows inflated from ItemFilterModalBinding and labels each row with the
 * item's countryName.
 */
package filter

import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.country.CountryResponseModel
import com.tordebex.customer.R
import app.databinding.ItemFilterModalBinding

class CountryListAdapter(items: List<CountryResponseModel>) :
    ItemBindingListAdapter<CountryResponseModel, ItemFilterModalBinding>(
        items,
        { inflater, parent, attach -> ItemFilterModalBinding.inflate(inflater, parent!!, attach) }
    ) {
    // The with block resolves tvName on the binding, and because it ends in an assignment the
    // override still returns Unit.
    override fun bindItem(
        item: CountryResponseModel,
        viewBinding: ItemFilterModalBinding,
        position: Int
    ) = with(viewBinding) {
        tvName.text = item.countryName
    }

    override fun getItemViewType(position: Int) = R.layout.item_filter_modal
}
