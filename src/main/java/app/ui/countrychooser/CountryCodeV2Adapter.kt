/*
 * Binds dial-code rows from an untyped list, using the same row binding as CountryCodeAdapter. A
 * tap hands the row's CountryCodeModelV2 to a callback supplied by the caller, so saving the
 * choice and navigating are left to the caller.
 */
package app.ui.countrychooser

import app.databinding.ItemCountryCodeBinding
import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.countryCodes.CountryCodeModelV2
import com.tordebex.customer.R

class CountryCodeV2Adapter(
    items: List<Any>,
    private val onCountrySelected: (CountryCodeModelV2) -> Unit
) : ItemBindingListAdapter<Any, ItemCountryCodeBinding>(
    items, ItemCountryCodeBinding::inflate
) {
    override fun getItemViewType(position: Int): Int = R.layout.item_country_code

    override fun bindItem(item: Any, viewBinding: ItemCountryCodeBinding, position: Int) {
        // Every item must be a CountryCodeModelV2; any other type makes this cast throw
        // ClassCastException while the row is being bound.
        bindCountryCodeV2(item as CountryCodeModelV2, viewBinding, position)
    }

    fun bindCountryCodeV2(
        item: CountryCodeModelV2,
        viewBinding: ItemCountryCodeBinding,
        position: Int
    ) {
        viewBinding.apply {
            tvCountryName.text = item.name
            tvZip.text = item.dialCode
            // Each bind sets a new click listener, which replaces any listener left on a recycled
            // row.
            childConstraint.setOnClickListener {
                onCountrySelected(item)
            }
        }
    }
}
