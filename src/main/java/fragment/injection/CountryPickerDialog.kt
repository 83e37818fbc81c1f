/*
 * Shows a searchable list of countries loaded through a view model and passes the chosen country
 * to a view model shared with the host activity. setupViews first swaps in the activity-scoped
 * LocationViewModel, then starts watching the country load, and then sets up search focus, search
 * input and the list. After a successful load, the countries are kept in a field so that each text
 * change filters them locally by name without loading them again. Picking a country writes it to
 * the shared view model, calls the parent fragment's onResume and dismisses the dialog.
 */
package fragment.injection

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import addressdetail.LocationViewModel
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ModalCountryBinding
import com.tordebex.core.data.model.country.CountryResponse
import com.tordebex.core.data.model.country.CountryResponseModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.customer.ui.main.dashboard.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import filter.CountryListAdapter
import timber.log.Timber

@AndroidEntryPoint
class CountryPickerDialog :
    HiltFragmentBase<ModalCountryBinding>(ModalCountryBinding::inflate) {

    companion object{
        /**
         * Takes no arguments and returns a new instance each time.
         */
        fun create() : CountryPickerDialog {
            return CountryPickerDialog()
        }
    }

    private lateinit var countryAdapter: CountryListAdapter

    private val filterViewModel: FilterViewModel by viewModels()
    /**
     * Holds the full, unfiltered list from the last successful load. It stays null until then, so
     * typing before the data arrives leaves the list as it is.
     */
    private var countries:List<CountryResponseModel>? = null
    private var parentViewModel = LocationViewModel()

    override fun setupViews() {
         // Replaces the starting instance with the one scoped to the host activity, so other
         // screens that use that activity's LocationViewModel can see the country set here.
         parentViewModel = ViewModelProvider(requireActivity())[parentViewModel::class.java]
        observeCountries()
        setupSearchFocus()
        setupSearchInput()
        setupRecyclerView()
    }
    private fun setupRecyclerView(){

        binding.levelSearchRvCountryCode.visibility = View.VISIBLE
        binding.levelSearchRvCountryCode.layoutManager = LinearLayoutManager(requireContext())
        countryAdapter = CountryListAdapter(mutableListOf())
        binding.levelSearchRvCountryCode.adapter = countryAdapter
        countryAdapter.apply {
            // The shared view model is only updated when the dialog has a parent fragment. Calling
            // the parent's onResume lets it read the new value again. Without a parent, the dialog
            // just closes.
            setListener { countryModel ->
                parentFragment?.let {
                    parentViewModel.setCountry(countryModel.id, countryModel.countryName, countryModel.callingCode)
                    it.onResume()
                }
                // This dismiss variant does not fail if the fragment state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }
    private fun observeCountries() {
        filterViewModel.loadCountries()
            .observe(this) { result -> result?.let { renderState(it) } }
    }
    private fun renderState(resource: Resource<*>) {

        // Any open loading dialog is closed first, so each new state starts with it hidden, and
        // LOADING shows it again.
        if(loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }

        when (resource.status) {
            Resource.Status.SUCCESS -> {
                (resource.data as CountryResponse?)?.data?.countryData?.let {
                    // An empty list hides the list view. A null payload leaves the view unchanged.
                    if (it.isEmpty()) {
                        binding.levelSearchRvCountryCode.visibility = View.GONE
                    } else {
                        updateCountries(it)
                    }
                }
            }
            Resource.Status.ERROR -> {
                // Error and no-internet both show the message as an error toast. A null message
                // shows nothing.
                resource.message?.let { message ->

                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }
            Resource.Status.NO_INTERNET -> {
                resource.message?.let { message ->

                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                }
            }
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }
            else -> {}
        }
    }
    private fun updateCountries(countries:List<CountryResponseModel>){
        // Keeps the full list as the source for filtering.
        this.countries = countries
        countryAdapter.setItems(countries)
    }
    private fun setupSearchFocus() {
        binding.levelSearchEt.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                onSearchFocusChanged(view, hasFocus)
            }
    }
    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        if (!hasFocus) view.hideKeyboard(0)
    }
    private fun setupSearchInput() {
        binding.levelSearchIcon.setOnClickListener { view ->
            clearSearchText(view)
        }
        binding.levelSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                Timber.d(editable.toString())
                // Both the query and the names are lowercased, so matching ignores case and looks
                // for a substring anywhere. For example, "LAND" matches "Poland" and "Finland".
                val query:String = editable.toString().lowercase()
                // The clear icon is only shown while the field has text.
                if (query.isNotEmpty()) {
                    binding.levelSearchIcon.visibility = View.VISIBLE
                } else {
                    binding.levelSearchIcon.visibility = View.GONE
                }
                if (query != "" && query.isNotEmpty()) {
                    val filterList = mutableListOf<CountryResponseModel>()

                    countries?.forEach {
                        if (it.countryName.lowercase().contains(query)) {
                            filterList.add(it)
                        }
                    }

                    countryAdapter.setItems(filterList)
                } else {
                    // An empty query restores the full list.
                    countries?.let{
                        countryAdapter.setItems(it)
                    }
                }
            }
        })
    }
    private fun clearSearchText(view: View) {
        // Clearing the field fires afterTextChanged with empty text, which hides the icon and
        // restores the full list.
        binding.levelSearchEt.text.clear()
    }


}
