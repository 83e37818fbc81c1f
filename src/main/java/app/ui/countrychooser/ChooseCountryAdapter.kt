package app.ui.countrychooser

import androidx.navigation.NavController
import app.databinding.ItemChooseCountryBinding
import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.country.CountryResponseModel
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.settings.country.ChooseCountryViewModel

/**
 * Lists countries as radio rows. The row whose id matches the view model's stored selection is
 * shown checked.
 */
class ChooseCountryAdapter(
    items: List<Any>,
    private val viewModel: ChooseCountryViewModel,
    private val navController: NavController
) : ItemBindingListAdapter<Any, ItemChooseCountryBinding>(
    items, ItemChooseCountryBinding::inflate
) {
    override fun getItemViewType(position: Int): Int = R.layout.item_choose_country

    override fun bindItem(item: Any, viewBinding: ItemChooseCountryBinding, position: Int) {
        // Every item must be a CountryResponseModel. Any other type throws ClassCastException
        // here.
        bindCountry(item as CountryResponseModel, viewBinding, position)
    }

    fun bindCountry(
        item: CountryResponseModel, viewBinding: ItemChooseCountryBinding, position: Int
    ) {
        viewBinding.radioHeader.text = item.countryName
        // Drop a recycled row's listener so setting the checked state does not trigger it
        viewBinding.radioHeader.setOnCheckedChangeListener(null)
        // Every row's checked state is set, including false, so a recycled row never keeps a
        // previous country's check.
        viewBinding.radioHeader.isChecked = (item.id == viewModel.getSelectedCountryId())

        // Choosing a country stores it and closes the chooser
        viewBinding.radioHeader.setOnCheckedChangeListener { _, _ ->
            viewModel.selectCountry(item.id, item.countryName, item.flag)
            navController.popBackStack()
        }
    }
}
