/*
 * Runs a single-choice picker screen whose content depends on the navigation argument filterType:
 * guest count ("pax"), city, district, country or cuisine. setUpContent sets the order of work: it
 * titles the host activity's toolbar, swaps the two state holders for activity-scoped instances,
 * builds only the adapter for the current type, then starts observing that type's data and
 * attaches search. Each handle* method turns a Resource emission into a loading dialog, an error
 * toast or a list, and caches the full list so the search watcher can filter it and restore it.
 * Tapping a row stores the choice in view models and pops back.
 */
package com.tordebex.customer.ui.main.dashboard

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.filter.nav.FilterArgs
import app.flow.VendorFilterViewModel2
import app.ui.adapter.ItemBindingListAdapter
import addressdetail.LocationViewModel
import app.databinding.FilterFragmentBinding
import com.tordebex.core.data.model.city.CityResponse
import com.tordebex.core.data.model.city.CityResponseModel
import com.tordebex.core.data.model.country.CountryResponse
import com.tordebex.core.data.model.country.CountryResponseModel
import com.tordebex.core.data.model.cuisine.CuisineResponse
import com.tordebex.core.data.model.cuisine.CuisineResponseModel
import com.tordebex.core.data.model.district.DistrictResponse
import com.tordebex.core.data.model.district.DistrictResponseModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.settings.country.ChooseCountryViewModel
import dagger.hilt.android.AndroidEntryPoint
import filter.CityListAdapter
import filter.CountryListAdapter
import filter.CuisineListAdapter
import filter.DistrictListAdapter
import filter.NumberListAdapter
import timber.log.Timber
import java.util.ArrayList

@AndroidEntryPoint
class FilterFragment : DashboardFragmentHiltBase<FilterFragmentBinding>(FilterFragmentBinding::inflate, false) {

    /**
     * Full lists from the last SUCCESS, kept so the search watcher can filter them and restore
     * them when the query is cleared; each stays null until its type first loads.
     */
    private var cities: List<CityResponseModel>? = null
    private var countries: List<CountryResponseModel>? = null
    private var cuisines: List<CuisineResponseModel>? = null
    private var districts: List<DistrictResponseModel>? = null

    private val navArgs by navArgs<FilterArgs>()
    /**
     * Only the adapter matching navArgs.filterType is initialized, in setupAdapters, and only the
     * handler and search branch for that same type touch it; a new filter type must keep this
     * pairing, or reading an unset lateinit adapter throws.
     */
    private lateinit var paxAdapter: NumberListAdapter
    private lateinit var countryAdapter: CountryListAdapter
    private lateinit var cityAdapter: CityListAdapter
    private val filterViewModel by viewModels<FilterViewModel>()
    private val countryViewModel by viewModels<ChooseCountryViewModel>()
    private lateinit var cuisineAdapter: CuisineListAdapter
    private lateinit var districtAdapter: DistrictListAdapter
    /**
     * These first instances are only read for their class in setUpContent, which replaces both
     * with activity-scoped instances, so selections stored here outlive popBack and reach any
     * screen that asks the activity's ViewModelProvider for the same class.
     */
    private var filterState = LocationViewModel()
    private var selectionState = VendorFilterViewModel2()

    private fun setupSearchFocus() {
        with(binding) {
            // Hides the soft keyboard as soon as the search field loses focus.
            etQuerySearch.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) v.hideKeyboard(0)
            }
        }
    }

    private fun handleCities(resource: Resource<CityResponse>) {
        // Every emission dismisses the dialog first and LOADING shows it again, so the dialog
        // stays up only while the latest status is LOADING; the other handlers follow the same
        // pattern.
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.rvFilterData.visibility = View.VISIBLE
                resource.data?.data?.let { cityResponse ->
                    cities = cityResponse.cityData
                    // The cache is set to cityData even when it is null, but the adapter is only
                    // updated with a non-null list.
                    cityResponse.cityData?.let { cityAdapter.setItems(it) }
                }
            }
            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                // An ERROR or NO_INTERNET emission without a message shows nothing.
                resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }
            else -> {}
        }
    }

    private fun handleCountries(resource: Resource<CountryResponse>) {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.rvFilterData.visibility = View.VISIBLE
                resource.data?.data?.let { countryData ->
                    countryData.countryData?.let { countryList ->
                        countries = countryList
                        countryAdapter.setItems(countryList)
                    }
                }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {}
        }
    }

    private fun handleCuisines(resource: Resource<CuisineResponse>) {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.rvFilterData.visibility = View.VISIBLE
                // A synthetic "all cuisines" row with id -1 is always placed first; because it is
                // cached too, it reappears when the query is cleared and also matches searches
                // against its localized label.
                val cuisineList = mutableListOf(
                    CuisineResponseModel(
                        -1,
                        1,
                        "",
                        "",
                        "",
                        -1,
                        "a",
                        resources.getString(R.string.all_cuisines)
                    )
                )
                // When the response carries no data, the list holds only the synthetic row.
                resource.data?.data?.let { cuisineList.addAll(it) }

                cuisines = cuisineList
                cuisineAdapter.setItems(cuisineList)
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {}
        }
    }

    private fun handleDistricts(resource: Resource<DistrictResponse>) {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.rvFilterData.visibility = View.VISIBLE
                // Synthetic "all districts" row with a null id, bound to the city from the
                // navigation arguments.
                val allDistrict = DistrictResponseModel(
                    null,
                    navArgs.cityId,
                    1,
                    "",
                    "",
                    "",
                    resources.getString(R.string.all_districts)
                )
                val dummyList = mutableListOf(allDistrict)
                // Outside the address flow an "all districts" entry leads the list
                if (navArgs.isAddress == 0) {
                    // With no district data the list still holds the synthetic row, so the picker
                    // is never empty here.
                    resource.data?.data?.districtData?.let {
                        dummyList.addAll(it)
                    }
                    districts = dummyList
                    districtAdapter.setItems(dummyList)
                } else {
                    // In the address flow the server list is used as is, without the synthetic
                    // row; if districtData is null the cache becomes null and search has nothing
                    // to filter.
                    resource.data?.data?.let { districtList ->
                        districts = districtList.districtData
                        districtAdapter.setItems(districtList.districtData)
                    }
                }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {}
        }
    }

    /**
     * Only the status is used: the response data is ignored and the choices are always the numbers
     * 1 through 10.
     */
    private fun handlePax(resource: Resource<*>) {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding.rvFilterData.visibility = View.VISIBLE
                val list = arrayListOf<Int>()
                for (t in 1..10) {
                    list.add(t)
                    // The adapter receives the same list object on every pass, so after the loop
                    // it shows 1 to 10.
                    paxAdapter.setItems(list)
                }
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET -> {
                resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {}
        }
    }

    private fun setupSearchInput() {
        with(binding) {
            ivCancel.setOnClickListener {
                // Clearing the text fires afterTextChanged with an empty string, which restores
                // the full cached list and hides this icon.
                binding.etQuerySearch.text.clear()
            }
            etQuerySearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    Timber.d(("${s.toString()}"))
                    // The query is lowercased once and each name is lowercased before the contains
                    // check, so matching is a case-insensitive substring test: "BER" becomes "ber"
                    // and matches "Berlin" through "berlin".
                    val key = s.toString().lowercase()
                    if (key.isNotEmpty()) {
                        binding.ivCancel.visibility = View.VISIBLE
                    } else {
                        binding.ivCancel.visibility = View.GONE
                    }
                    // There is no "pax" branch, so typing changes nothing for the guest picker,
                    // whose search box is hidden anyway.
                    when (navArgs.filterType) {
                        "city" -> {
                            key.let { searchText ->
                                if(searchText != "" && searchText.isNotEmpty()){
                                    // A new list is built from the cache each time, so the cache
                                    // itself never shrinks and deleting characters widens the
                                    // results again.
                                    val filteredList = arrayListOf<CityResponseModel>().also { matchingCities ->
                                        cities?.forEach { city ->
                                            if (city.cityName.lowercase().contains(searchText)) {
                                                matchingCities.add(city)
                                            }
                                        }
                                    }
                                    cityAdapter.setItems(filteredList)
                                }else{
                                    // An empty query puts the whole cached list back; if nothing
                                    // has loaded yet the adapter is left as it is.
                                    cities?.let { cityAdapter.setItems(it) }
                                }

                            }
                        }
                        "district" -> {
                            key.let { searchText->
                                if(searchText != "" && searchText.isNotEmpty()){
                                    val filteredList = arrayListOf<DistrictResponseModel>().also { matchingCities ->
                                        districts?.forEach { city ->
                                            if (city.districtName.lowercase().contains(searchText)) {
                                                matchingCities.add(city)
                                            }
                                        }
                                    }
                                    districtAdapter.setItems(filteredList)
                                }else{
                                    districts?.let { districtAdapter.setItems(it) }
                                }
                            }

                        }
                        "country" -> {
                            key.let { value->
                                if(value != "" && value.isNotEmpty()){
                                    val filterData = arrayListOf<CountryResponseModel>().also { list ->
                                        countries?.let { list1 ->
                                            for (country in list1) {
                                                if (country.countryName.lowercase().contains(value)) {
                                                    list.add(country)
                                                }
                                            }
                                        }
                                    }
                                    countryAdapter.setItems(filterData)
                                }else{
                                    countries?.let { countryAdapter.setItems(it) }
                                }
                            }

                        }
                        "cuisine" -> {
                            key.let { name->
                                if(name != "" && name.isNotEmpty()){
                                    val filterData = arrayListOf<CuisineResponseModel>().also { list->
                                        cuisines?.forEach {
                                            if (it.cuisineName.lowercase().contains(name))
                                                list.add(it)
                                        }
                                    }
                                    cuisineAdapter.setItems(filterData)
                                }else{
                                    cuisines?.let { cuisineAdapter.setItems(it) }
                                }
                            }

                        }
                    }
                }
            })
        }
    }

    private fun hideSearchBox() {
        with(binding) {
            etQuerySearch.visibility = View.GONE
        }
    }

    /**
     * The Boolean result of popBackStack is ignored by every caller.
     */
    private fun popBack() = findNavController().popBackStack()

    private fun observeData() {
        when (navArgs.filterType) {
            "pax" -> {
                // Observing with the fragment as owner means emissions stop once the fragment is
                // destroyed.
                filterViewModel.loadReservationFilterAttributes().observe(this) {
                    it?.let { res ->
                        handlePax(res)
                    }
                }
            }
            "city" -> {
                filterViewModel.loadCities(100).observe(this) {
                    it?.let { cities ->
                        handleCities(cities)
                    }
                }
            }
            "district" -> {
                // The district list is requested for the city passed in the navigation arguments.
                filterViewModel.loadDistricts(100, navArgs.cityId).observe(this) {
                    it?.let { districts ->
                        handleDistricts(districts)
                    }
                }
            }
            "country" -> {
                filterViewModel.loadCountries().observe(this) { resource ->
                    resource?.let {
                        handleCountries(resource)
                    }
                }
            }
            "cuisine" -> {
                filterViewModel.loadCuisines().observe(this){
                    it?.let {
                        handleCuisines(it)
                    }
                }
            }
            else -> {}
        }
        // The search watcher is attached for every filter type, including "pax".
        setupSearchInput()
    }

    private fun setupAdapters() {
        // One RecyclerView serves every filter type; only its adapter differs.
        binding.rvFilterData.layoutManager = LinearLayoutManager(requireContext())

        when (navArgs.filterType) {
            "pax" -> {
                paxAdapter = NumberListAdapter(arrayListOf()).also { adapter ->
                    adapter.setListener { pax ->
                        filterState.setTimeSlot(pax)
                        popBack()
                    }
                }
                applyAdapter(paxAdapter)
            }
            "city" -> {
                cityAdapter = CityListAdapter(arrayListOf()).also { adapter ->
                    adapter.setListener {
                        // Outside the address flow the whole city model goes to the vendor-filter
                        // state; in the address flow the id and name go to FilterViewModel and,
                        // together with the country id, to the location state.
                        if (navArgs.isAddress == 0) {
                            selectionState.setCityResponseModel(it)
                        } else {
                            filterViewModel.setCity(it.id, it.cityName)
                            filterState.setCity(it.id, it.cityName, it.countryId)
                        }
                        // The choice is stored before popping, so the previous screen can read it
                        // from the shared view models when it returns.
                        popBack()
                    }
                }
                applyAdapter(cityAdapter)
            }

            "district" -> {
                districtAdapter = DistrictListAdapter(arrayListOf()).also { adapter ->
                    adapter.setListener {
                        if (navArgs.isAddress == 0) {
                            selectionState.setSelectedAreaModel(it)
                        } else {
                            // In the address flow a district choice updates only FilterViewModel
                            // and leaves the location state untouched.
                            filterViewModel.setDistrict(it.id, it.districtName)
                        }
                        popBack()
                    }
                }
                applyAdapter(districtAdapter)
            }

            "country" -> {
                countryAdapter = CountryListAdapter(arrayListOf()).also { adapter ->
                    adapter.setListener {
                        // A country choice always updates both FilterViewModel and the location
                        // state, including the calling code.
                        filterViewModel.setCountry(it.id, it.countryName)
                        filterState.setCountry(it.id, it.countryName, it.callingCode)

                        popBack()
                    }
                }
                applyAdapter(countryAdapter)
            }

            "cuisine" -> {
                cuisineAdapter = CuisineListAdapter(arrayListOf()).also { adapter ->
                    adapter.setListener {
                        // Both branches store the cuisine model the same way, so isAddress has no
                        // effect for this filter type.
                        if (navArgs.isAddress == 0) {
                            selectionState.setCategoryResponseModel(it)
                        } else {
                            selectionState.setCategoryResponseModel(it)
                        }
                        popBack()
                    }
                }
                applyAdapter(cuisineAdapter)
            }
        }
    }

    /**
     * Accepts any ItemBindingListAdapter, so one call attaches whichever typed adapter
     * setupAdapters built.
     */
    private fun applyAdapter(adapter: ItemBindingListAdapter<*, *>) {
        with(binding) {
            rvFilterData.adapter = adapter
        }
    }

    override fun setUpContent() {
        // The title is written to a view in the host activity's binding, which requires the host
        // to be MainActivity.
        with(((activity) as MainActivity).binding) {
            if (activity != null) {
                when (navArgs.filterType) {
                    "pax" -> {
                        tvTitle.text = resources.getString(R.string.num_guest).uppercase()
                        // The guest picker gets a title but no search box.
                        hideSearchBox()
                    }

                    "city" -> {
                        tvTitle.text = resources.getString(R.string.city).uppercase()
                    }
                    "district" -> {
                        tvTitle.text = resources.getString(R.string.district).uppercase()
                    }
                    "country" -> {
                        tvTitle.text = resources.getString(R.string.country).uppercase()
                    }
                    "cuisine" -> {
                        tvTitle.text = resources.getString(R.string.cuisine).uppercase()
                    }
                }
            }
        }
        // Replaces the placeholders with the activity-scoped instances before any adapter listener
        // can run, so later selections reach the shared state.
        filterState = ViewModelProvider(requireActivity()).get(filterState::class.java)
        selectionState = ViewModelProvider(requireActivity()).get(selectionState::class.java)
        // Adapters must exist before observeData, because its handlers and the search watcher call
        // setItems on the lateinit adapters.
        setupAdapters()
        observeData()
        setupSearchFocus()
    }

}
