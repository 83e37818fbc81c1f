/*
 * Lists countries as radio rows and marks the one whose id the view model has saved. Picking a row
 * saves that country's id, name and flag through ChooseCountryViewModel, then pops the chooser off
 * the NavController back stack.
 */
package app.ui.countrychooser

import androidx.navigation.NavController
import app.databinding.ChooseCountryItemBinding
import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.country.CountryResponseModel
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.settings.country.ChooseCountryViewModel

class ChooseCountryAdapter(
    items: List<CountryResponseModel>,
    private val viewModel: ChooseCountryViewModel,
    private val navController: NavController
) : ItemBindingListAdapter<CountryResponseModel, ChooseCountryItemBinding>(
    items, ChooseCountryItemBinding::inflate
) {
    /**
     * Every row returns the same view type, so any recycled row can be bound to any country.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_choose_country

    override fun bindItem(item: CountryResponseModel, viewBinding: ChooseCountryItemBinding, position: Int) {
        bindCountry(item, viewBinding, position)
    }

    fun bindCountry(
        item: CountryResponseModel, viewBinding: ChooseCountryItemBinding, position: Int
    ) {
        viewBinding.radioHeader.text = item.countryName
        // Drop a recycled row's listener so setting the checked state does not trigger it
        viewBinding.radioHeader.setOnCheckedChangeListener(null)
        // The saved id is read again on each bind, so after rows are recycled only the country
        // matching the stored id shows as checked.
        viewBinding.radioHeader.isChecked = (item.id == viewModel.getSavedCountryId())

        // Choosing a country stores it and closes the chooser
        viewBinding.radioHeader.setOnCheckedChangeListener { _, _ ->
            viewModel.saveCountry(item.id, item.countryName, item.flag)
            // The back stack is popped inside the listener, so the chooser closes right after the
            // save call.
            navController.popBackStack()
        }
    }
}
