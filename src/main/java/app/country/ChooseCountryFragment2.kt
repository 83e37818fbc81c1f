/*
 * Shows a bottom sheet with a searchable list of country codes, hands the tapped entry to the
 * constructor's onClick callback, then closes. When the view is created it builds the list adapter
 * first. It then fills the list from CountryListStore.INSTANCE.cachedList, or, if that is null or
 * empty, by observing viewModel.getCountryCodesV2(). The full list is kept in countryCodes. Each
 * edit of the search box filters that list into the adapter without changing countryCodes.
 * setupRecyclerView and the loadingDialog assignment must run before loadCountryCodes, because
 * both the cached path and handleResource use those lateinit fields.
 */
package app.country

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CountryCodeBottomSheetBinding
import app.dialogs.LoadingDialog
import app.ui.countrychooser.CountryCodeV2Adapter
import com.tordebex.core.data.model.countryCodes.CountryCodeModelV2
import com.tordebex.core.data.model.countryCodes.CountryCodesResponseV2
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.settings.country.ChooseCountryViewModel
import java.util.Locale

/**
 * The default onClick does nothing, so a sheet built without a callback still closes on a tap but
 * reports no choice.
 */
class ChooseCountryFragment2(val onClick:(data:CountryCodeModelV2)->Unit = {}): HiltBottomSheetBase() {
    private val viewModel: ChooseCountryViewModel by viewModels()
    private lateinit var countryCodeBottomSheetBinding: CountryCodeBottomSheetBinding
    private lateinit var countryCodeAdapter: CountryCodeV2Adapter
    lateinit var loadingDialog: LoadingDialog
    // Holds the last non-empty list shown and is the base for every search. While it is null, a
    // non-empty query clears the adapter, and an empty query changes nothing.
    private var countryCodes: List<CountryCodeModelV2>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
        // A sheet the system re-creates (rotation, process restore) has lost the caller's
        // callback, so it closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        countryCodeBottomSheetBinding =
            CountryCodeBottomSheetBinding.inflate(inflater)
        return countryCodeBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created here, before loadCountryCodes, because handleResource reads it on the first
        // emitted resource.
        loadingDialog = LoadingDialog(requireContext())

        // setupRecyclerView must come first, since the cached path calls showCountryCodes at once
        // and that uses the adapter.
        setupRecyclerView()
        loadCountryCodes()
        setupSearch()
        setupFocusListener()
    }

    private fun setupFocusListener() {
        countryCodeBottomSheetBinding.etSearchQuery.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            onFocusChanged(v, hasFocus)
        }
    }

    private fun onFocusChanged(view: View, hasFocus: Boolean) {
        // The keyboard is hidden only when the field loses focus. Gaining focus is left to the
        // system.
        if (!hasFocus) {
            hideKeyboard(view, 0)
        }
    }




    private fun handleResource(resource: Resource<*>) {
        // Every status first dismisses an open dialog. LOADING then shows it again, so repeated
        // LOADING emissions do not stack dialogs.
        if (loadingDialog.isDialogShowing())
            loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // The list is made visible only on success. ERROR and NO_INTERNET leave its
                // visibility as it was.
                countryCodeBottomSheetBinding.rvCountries.isVisible = true
                (resource.data as CountryCodesResponseV2?)?.data?.let {
                    // The data is cached before it is shown, so the next sheet takes the cached
                    // path unless the list was empty.
                    CountryListStore.INSTANCE.cachedList=it
                    showCountryCodes(it)
                }
            }
            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                // A null message shows no toast.
                resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }
            Resource.Status.LOADING -> {loadingDialog.show()}
            else -> {}
        }
    }
    private fun showCountryCodes(countryCodes: List<CountryCodeModelV2>?) {
        // A null or empty list leaves both countryCodes and the adapter as they were, so earlier
        // items stay on screen.
        if (!countryCodes.isNullOrEmpty()) {
            // Update your RecyclerView or UI component with the country code options
            this.countryCodes = countryCodes
            countryCodeAdapter.setItems(countryCodes)
        }
    }
    private fun setupSearch() {
        countryCodeBottomSheetBinding.ivCancel.setOnClickListener { clearSearch(it) }

        countryCodeBottomSheetBinding.etSearchQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().lowercase()
                countryCodeBottomSheetBinding.ivCancel.visibility = if (query.isNotEmpty()) View.VISIBLE else View.GONE
                // An empty query restores the full stored list.
                if (query!="" && query.isNotEmpty()) {
                    val filteredList = ArrayList<CountryCodeModelV2>()
                    countryCodes?.forEach { variety ->

                        if(variety.name?.lowercase(Locale.getDefault())?.contains(query) == true) {
                            filteredList.add(variety)
                        }
                    }
                    // Only the adapter gets the filtered result. Deleting characters therefore
                    // widens the matches again.
                    countryCodeAdapter.setItems(filteredList)
                } else {
                    countryCodes?.let {
                        countryCodeAdapter.setItems(it)

                    }
                }
            }
        })
    }

    private fun clearSearch(view: View) {
        // Clearing fires afterTextChanged with empty text, which hides the cancel icon and
        // restores the full list.
        countryCodeBottomSheetBinding.etSearchQuery.text.clear()
    }


    private fun loadCountryCodes() {
        var unused=CountryListStore.INSTANCE.cachedList
        // The view model is observed only when the cache is null or empty. The observer is tied to
        // viewLifecycleOwner and stops with the view.
        if(unused.isNullOrEmpty()) {
            viewModel.getCountryCodesV2().observe(viewLifecycleOwner) { resource ->
                resource?.let {
                    handleResource(it)
                }
            }
        }
        else{
            // The cast relies on handleResource having stored CountryCodeModelV2 items in the
            // cache.
            @Suppress("UNCHECKED_CAST")
            showCountryCodes(CountryListStore.INSTANCE.cachedList as List<CountryCodeModelV2>?)
        }
        }

    private fun setupRecyclerView() {
        countryCodeBottomSheetBinding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        // onClick runs before dismiss, so the caller gets the model while the sheet is still
        // attached.
        countryCodeAdapter = CountryCodeV2Adapter(arrayListOf()) { countryCodeModel ->
            onClick(countryCodeModel)
            dismiss()}
        countryCodeBottomSheetBinding.rvCountries.adapter = countryCodeAdapter
    }



}
