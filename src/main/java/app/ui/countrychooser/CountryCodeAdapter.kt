/*
 * Shows dial codes as rows with the country name and code. Tapping a row sends the code to the
 * shared LocationViewModel, saves it through ChooseCountryViewModel, then pops the chooser off the
 * NavController back stack.
 */
package app.ui.countrychooser

import addressdetail.LocationViewModel
import androidx.navigation.NavController
import app.databinding.ItemCountryCodeBinding
import app.ui.adapter.ItemBindingListAdapter
import com.tordebex.core.data.model.auth.country_code.CountryCodeModel
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.settings.country.ChooseCountryViewModel

class CountryCodeAdapter(
    items: List<CountryCodeModel>,
    private val viewModel: ChooseCountryViewModel,
    private val navController: NavController,
    private val sharedViewModel: LocationViewModel
) : ItemBindingListAdapter<CountryCodeModel, ItemCountryCodeBinding>(
    items, ItemCountryCodeBinding::inflate
) {
    /**
     * This is the same layout id CountryCodeV2Adapter uses, so both adapters inflate identical
     * rows.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_country_code

    override fun bindItem(item: CountryCodeModel, viewBinding: ItemCountryCodeBinding, position: Int) {
        bindCountryCode(item, viewBinding, position)
    }

    fun bindCountryCode(
        item: CountryCodeModel,
        viewBinding: ItemCountryCodeBinding,
        position: Int
    ) {
        viewBinding.apply {
            tvCountryName.text = item.countryName
            tvZip.text = item.countryCode
            // The lambda reads countryCode from the model passed to it by the binding's listener,
            // not from item directly.
            setListener {
                sharedViewModel.setCountryCode(it.countryCode)
                viewModel.saveCountryCode(it.countryCode)
                // Both view models are updated before the pop, so the new code is stored before
                // this screen leaves the back stack.
                navController.popBackStack()
            }
        }
    }
}
