/*
 * Shows a searchable list of countries and returns the user's pick to the previous screen. The
 * navigation argument fromAuth picks one of two paths. With it, country codes are loaded into
 * CountryCodeAdapter, the search box filters them, and a pick is saved through the view model and
 * the activity-scoped LocationViewModel. Without it, countries for the language go into
 * ChooseCountryAdapter, and a pick is saved as id, name and flag. Both paths feed Resource states
 * from LiveData into handlers that drive the loading dialog and error toasts, and both pop the
 * back stack after a pick.
 */
package com.tordebex.customer.ui.main.settings.country

import addressdetail.LocationViewModel
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordebex.core.data.model.auth.country_code.CountryCodeModel
import com.tordebex.core.data.model.auth.country_code.CountryCodeResponse
import com.tordebex.core.data.model.country.CountryResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import app.databinding.ChooseCountryFragmentBinding
import app.country.ChooseCountryFragmentArgs
import app.ui.countrychooser.ChooseCountryAdapter
import app.ui.countrychooser.CountryCodeAdapter
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ChooseCountryFragment :
    CountryFragmentHiltBase<ChooseCountryFragmentBinding>(ChooseCountryFragmentBinding::inflate, false) {
    private lateinit var countryAdapter: ChooseCountryAdapter
    private lateinit var countryCodeAdapter: CountryCodeAdapter
    private val viewModel: ChooseCountryViewModel by viewModels()
    private val navArgs: ChooseCountryFragmentArgs by navArgs()
    /**
     * Full code list from the last successful load, kept so the search filter can rebuild from it.
     * It is null until then, so a non-empty query before data arrives shows an empty list, and an
     * empty query leaves the list unchanged.
     */
    private var countryCodeList: List<CountryCodeModel>? = null
    /**
     * Starts as a plain instance; initSharedViewModel replaces it with the activity's instance of
     * the same class, so a value set on pick is held in the activity's ViewModelStore.
     */
    private var sharedViewModel =
        LocationViewModel()

    override fun setUpContent() {
        setupBackButton()
        // Each branch builds its adapter before observing, since its state handler calls setItems
        // on that lateinit adapter; the other branch's adapter is never initialized.
        if(navArgs.fromAuth) {
            setupCountryCodeList()
            observeCountries()
        } else {
            setupCountryList()
            observeCountryCodes()
        }
        setupSearch()
        setupFocusListener()
        // Runs last, after the adapters are built; the code-pick listener reads this field only
        // when clicked, so by then it gets the activity-scoped instance.
        initSharedViewModel()
    }

    private fun setupFocusListener() {
        binding.etSearchQuery.setOnFocusChangeListener { view, b ->
            onSearchFocusChanged(view, b)
        }

    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        // Only losing focus hides the keyboard; gaining focus leaves it as it is.
        if (!hasFocus) {
            view.hideKeyboard(0)
        }

    }

    private fun setupBackButton() {
        binding.ivBack.setOnClickListener(this::onBackClick)
    }

    private fun onBackClick(view: View) {
        navController.popBackStack()
    }

    private fun setupCountryCodeList() {
        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        countryCodeAdapter = CountryCodeAdapter(mutableListOf(), viewModel, navController, sharedViewModel)
        // Saves the code in two places before popping back: the fragment's view model and the
        // shared one.
        countryCodeAdapter.setListener {
            viewModel.saveCountryCode(it.countryCode)
            sharedViewModel.setCountryCode(it.countryCode)
            navController.popBackStack()
        }

        binding.rvCountries.adapter = countryCodeAdapter
    }

    private fun setupCountryList(){
        binding.rvCountries.layoutManager = LinearLayoutManager(requireContext())
        countryAdapter = ChooseCountryAdapter(mutableListOf(), viewModel, navController)
        countryAdapter.setListener {
            viewModel.saveCountry(it.id, it.countryName, it.flag)
            findNavController().popBackStack()
        }
        // Only the non-auth list gets a divider, drawn along the layout manager's vertical
        // orientation.
        binding.rvCountries.addItemDecoration(
            DividerItemDecoration(
                binding.rvCountries.context,
                (binding.rvCountries.layoutManager as LinearLayoutManager).orientation
            )
        )
        binding.rvCountries.adapter = countryAdapter
    }

    private fun observeCountries() {
        viewModel.getCountryCodes().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                handleCountryCodeState(state)
            }

        }
    }

    private fun observeCountryCodes(){
        viewModel.getCountriesForLanguage().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                handleCountryState(state)
            }
        }
    }

    private fun handleCountryCodeState(resource: Resource<*>) {
        // Any new state first closes a showing dialog, so LOADING followed by SUCCESS or ERROR
        // leaves it closed, and a repeated LOADING shows it again.
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            // An error shows a toast only when a message exists, and the current list stays as it
            // was.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            Resource.Status.SUCCESS -> {
                binding.rvCountries.visibility = View.VISIBLE
                val stateResponse = resource.data as CountryCodeResponse?
                stateResponse?.countryCodeData?.let {
                    // Stored before display so later filters start from the full list, not from a
                    // filtered one.
                    countryCodeList = it
                    countryCodeAdapter.setItems(it)
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun handleCountryState(resource: Resource<*>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }

            Resource.Status.SUCCESS -> {
                binding.rvCountries.visibility = View.VISIBLE
                val stateResponse = resource.data as CountryResponse?
                stateResponse?.data?.countryData?.let {
                    countryAdapter.setItems(it)
                }
            }

            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }
    private fun setupSearch() {
        binding.ivCancel.setOnClickListener(this::onClearSearchClick)
        binding.etSearchQuery.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                Timber.d(s.toString())
                val query = s.toString().lowercase()
                if (query.isNotEmpty()) {
                    binding.ivCancel.visibility = View.VISIBLE
                } else {
                    binding.ivCancel.visibility = View.GONE
                }
                // Only the country-code path filters; on the other path typing only toggles the
                // clear icon.
                if (!navArgs.fromAuth) return
                // Case-insensitive substring match on the name: typing "LAND" becomes "land" and
                // keeps names such as Finland and Poland. Empty text restores the full stored
                // list.
                if (query != "" && query.isNotEmpty()) {
                    val filteredList: MutableList<CountryCodeModel> = mutableListOf()
                    countryCodeList?.forEach { model ->
                        if (model.countryName.lowercase().contains(query)) {
                            filteredList.add(model)
                        }
                    }
                    countryCodeAdapter.setItems(filteredList)
                } else {
                    countryCodeList?.let {
                        countryCodeAdapter.setItems(it)
                    }
                }
            }
        })
    }

    private fun onClearSearchClick(view: View) {
        // Clearing triggers afterTextChanged with empty text, which hides this icon and, on the
        // code path, restores the full list.
        binding.etSearchQuery.text.clear()
    }

    private fun initSharedViewModel() {
        // Gets the activity's instance of the same class from ViewModelProvider, creating it on
        // the first request.
        sharedViewModel = ViewModelProvider(requireActivity())[sharedViewModel.javaClass]
    }


}
