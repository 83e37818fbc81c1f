package app.ui.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import addressdetail.LocationViewModel
import app.databinding.CitySearchBinding
import com.tordebex.core.data.model.city.CityResponse
import com.tordebex.core.data.model.city.CityResponseModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.customer.ui.main.dashboard.FilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import filter.CityListAdapter
import timber.log.Timber

/**
 * Shows the cities of one country in a searchable list. Tapping a city stores it in a view model
 * shared across the activity, then closes this screen.
 */
@AndroidEntryPoint
class CitySelectFragment: HiltVendorFragment<CitySearchBinding>(CitySearchBinding::inflate)  {

    /**
     * Holds the full list from the last non-empty successful load and is the source for filtering.
     * It stays null until then, so typing before the data arrives shows an empty list.
     */
    private var cities: List<CityResponseModel>? = null
    private val filterViewModel by viewModels<FilterViewModel>()
    private lateinit var cityAdapter: CityListAdapter
    /**
     * setupViews replaces this object with the activity-scoped instance. This first instance only
     * supplies the class to look up.
     */
    private var selectionViewModel = LocationViewModel()
    /**
     * setupViews always overwrites this before loading. If arguments exist but lack the key,
     * getInt gives 0.
     */
    private var countryId = 1

    companion object {
        fun newInstance() = CitySelectFragment()
    }

    private fun clearSearchInput(view: CitySelectFragment, it: View) {
        view.binding.queryInput.text.clear()
    }

    private fun updateCityList(data: List<CityResponseModel>) {
        cities = data
        cityAdapter.setItems(data)
    }

    private fun setupRecyclerView() {
        binding.cityList.visibility = View.VISIBLE
        binding.cityList.layoutManager = LinearLayoutManager(requireContext())
        cityAdapter = CityListAdapter(arrayListOf())
        binding.cityList.adapter = cityAdapter

        // Store the chosen city and let the parent screen refresh before closing
        cityAdapter.setListener { model ->
            val view = this
            // The selection is stored only when a parent fragment hosts this screen. The area is
            // reset to 0, and the parent's onResume is called directly so it re-reads the new
            // city.
            view.parentFragment?.let {
                selectionViewModel.setCity(id = model.id, name = model.cityName, areaId = 0)
                selectionViewModel.setCountryId(model.countryId)
                it.onResume()
            }
            // Allowing state loss means a tap after the host has saved its state closes the screen
            // instead of throwing.
            dismissAllowingStateLoss()
        }
    }

    private fun hideKeyboardOnFocusLost(view: View, hasFocus: Boolean) {
        if (!hasFocus) hideKeyboard(view, 0)
    }

    private fun observeCities() {
        // The fragment itself is the lifecycle owner, so updates stop when it is destroyed.
        filterViewModel.loadCitiesByCountry(countryId, (100)).observe(this) {
            it?.let { handleCitiesResult(it) }
        }
    }

    private fun handleCitiesResult(result: Resource<*>) {
        // Any new status first closes the loading dialog, and LOADING opens it again.
        if (loadingDialog.isShowing()) loadingDialog.dismiss()

        when (result.status) {
            Resource.Status.SUCCESS -> (result.data as CityResponse?)?.data?.cityData?.let {
                // An empty result only hides the list. It leaves cities and the adapter's current
                // items unchanged.
                if (it.isEmpty()) binding.cityList.visibility = View.GONE
                else updateCityList(it)
            }
            // An error toast appears only when the result carries a message.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> result.message?.let {
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun setupListeners() {
        binding.cancelSearchIcon.setOnClickListener { clearSearchInput(this, it) }

        binding.queryInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                Timber.d("$s")
                // Both sides are lowercased, so the match ignores case: "par" matches "Paris".
                val query = s.toString().lowercase()
                binding.cancelSearchIcon.visibility = if (query.isNotEmpty()) View.VISIBLE else View.GONE

                if (query.isNotEmpty() && query != "") {
                    val filteredList = ArrayList<CityResponseModel>()
                    cities?.forEach {
                        if (it.cityName.lowercase().contains(query)) {
                            filteredList.add(it)
                        }
                    }
                    cityAdapter.setItems(filteredList)
                } else {
                    // Clearing the query restores the full list, if one has loaded.
                    cities?.let { cityAdapter.setItems(it) }
                }
            }
        })
    }

    override fun setupViews() {
        // Country comes from the arguments, else from the saved preference
        arguments?.let {
            // The country comes from the arguments when they are present. The saved preference is
            // used only when there are no arguments.
            countryId = it.getInt("countryId")
        } ?: let {
            countryId = sharedPrefHelper.countryId.get()
        }
        // The activity scope lets the chosen city reach other fragments in the same activity.
        selectionViewModel = ViewModelProvider(requireActivity()).get(selectionViewModel::class.java)
        // updateCityList uses cityAdapter, which setupRecyclerView creates. This order works only
        // if the first result is delivered after setupViews returns.
        observeCities()
        setupFocusListener()
        setupListeners()
        setupRecyclerView()
    }

    private fun setupFocusListener() {
        binding.queryInput.setOnFocusChangeListener { view, hasFocus ->
            hideKeyboardOnFocusLost(view, hasFocus)
        }
    }
}
