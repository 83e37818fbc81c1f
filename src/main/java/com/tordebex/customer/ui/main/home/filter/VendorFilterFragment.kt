/*
 * Runs a vendor filter screen where the user picks a sort order, a distance on a slider, a
 * cuisine, and a city and district. Each choice is written into an activity-scoped shared state
 * object, so pickers and later screens read the same values. setUpContent wires everything in a
 * fixed order: it observes the distance limit, swaps in the shared state, sets hints and
 * listeners, then observes the shared state and repaints the saved sort choice. Back, cancel and
 * clear all reset every filter to the saved city and district. Apply records whether any filter is
 * active and pops back.
 */
package com.tordebex.customer.ui.main.home.filter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.tordebex.core.data.model.city.CityResponseModel
import com.tordebex.core.data.model.cuisine.CuisineResponseModel
import com.tordebex.core.data.model.district.DistrictResponseModel
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.clickWithDebounce
import com.tordebex.core.ext.formatAmount
import com.tordebex.core.ext.toEditable
import com.tordebex.customer.R
import app.databinding.FragmentFilterVendorBinding
import com.tordebex.customer.ui.main.home.filter.VendorFilterViewModel.SortType.ASCENDING
import com.tordebex.customer.ui.main.home.filter.VendorFilterViewModel.SortType.DESCENDING
import com.tordebex.customer.ui.main.home.filter.VendorFilterViewModel.SortType.RATING
import app.ui.order.CuisineFilterFragment
import dagger.hilt.android.AndroidEntryPoint
import app.flow.VendorFilterFragmentArgs
import app.flow.VendorFilterFragmentDirections
import app.flow.VendorFilterViewModel2
import app.vendor.FlagStore
import kotlin.math.roundToInt
import kotlin.text.equals
import kotlin.text.isBlank

@AndroidEntryPoint
class VendorFilterFragment :
    HiltVendorFilterFragmentBase<FragmentFilterVendorBinding>(FragmentFilterVendorBinding::inflate, false) {

    /**
     * Scoped to this fragment, so the sort type, selected city id and tap counter it keeps are
     * separate from the shared filterState.
     */
    private val vm: VendorFilterViewModel by viewModels()

    /**
     * Built locally only so the property is never null; createFilterState replaces it with the
     * activity-scoped instance, and any read before that step hits an object no other screen sees.
     */
    private var filterState = VendorFilterViewModel2()
    /**
     * Replaced as a whole on every position-list emission, so edits to this copy are lost on the
     * next one.
     */
    private var selectedCuisineIds = ArrayList<Int>()

    /**
     * Assigned in each picker click handler right before navigateTo.
     */
    private lateinit var action: NavDirections
    /**
     * Set by back and cancel so resetFilters does not rebuild the screen content while the screen
     * is being left.
     */
    private var returnedFromPicker = false
    /**
     * sortByClicked and distanceSelected stay false in this class; they only feed the call in
     * onViewCreated.
     */
    private var sortByClicked = false
    /**
     * Set by the cuisine observer: true unless the chosen cuisine name matches the all-cuisines
     * label, ignoring case.
     */
    private var cuisineSelected = false
    private var distanceSelected = false
    /**
     * vendorType decides whether the cuisine fields are shown.
     */
    private val navArgs: VendorFilterFragmentArgs by navArgs()

    companion object {}

    /**
     * createFilterState must run before any step that touches filterState. highlightSortButton
     * runs last, so it repaints the gold button after restoreSortSelection may have set all three
     * to black. resetFilters calls this again, which sets every listener again and adds one more
     * registration for each observe call and for the back callback.
     */
    override fun setUpContent() {
        observeVendorFilter()
        createFilterState()
        setupFieldHints()
        bindClickListeners()
        disableTextFocus()
        bindSortListeners()
        setupDistanceSlider()
        observeFilterState()
        restoreSortSelection()
        registerBackCallback()
        showClearIfSelected()
        highlightSortButton()
    }

    /**
     * Paints only the button matching the kept sort type; a null type falls to else and changes
     * nothing.
     */
    private fun highlightSortButton() {
        when (vm.getSortType()) {
            ASCENDING -> binding.sortAscendingText.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_rectangular_gold_non_curved
                )
            DESCENDING -> binding.sortDescendingText.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_rectangular_gold_non_curved
                )
            RATING -> binding.sortRatingText.background =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.bg_rectangular_gold_non_curved
                )
            else -> {}
        }
    }


    /**
     * A null or empty id list leaves the clear button's visibility as it is.
     */
    private fun showClearIfSelected() {
        if (!filterState.returnSelectedFilterIdsHavingRestaurant().isNullOrEmpty()) {
            showClearButton()
        }
    }


    /**
     * The callback is tied to the view lifecycle, so it goes away with the view. Setting
     * returnedFromPicker before resetFilters stops the screen from being rebuilt just before it is
     * popped.
     */
    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnedFromPicker = true
                    binding.cityEdit.text =
                        sharedPrefHelper.cityName.get().toEditable()
                    binding.districtEdit.text =
                        sharedPrefHelper.districtName.get().toEditable()
                    resetFilters()
                    navController.popBackStack()
                }
            })
    }

    /**
     * Repaints the sort choice saved in shared state. Key "name" with label "asc" means ascending,
     * and any other label under "name" means descending. Key "rating" means rating. A non-null key
     * matching none of these does nothing, and a null key paints all buttons black. Each matched
     * branch bumps the tap counter and writes the same key and label back.
     */
    private fun restoreSortSelection() {
        if (filterState.returnFilterKey() != null) {
            when (filterState.returnFilterKey()) {
                "name" -> {
                    if (filterState.returnFilterLabel() == "asc") {
                        binding.sortAscendingText.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_rectangular_gold_non_curved
                            )
                        vm.incrementFilterCount()
                        filterState.setFilterKey("name")
                        filterState.setFilterLabel("asc")
                        vm.setSortType(ASCENDING)
                    } else {
                        binding.sortDescendingText.background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_rectangular_gold_non_curved
                            )
                        vm.incrementFilterCount()
                        filterState.setFilterKey("name")
                        filterState.setFilterLabel("desc")
                        showClearButton()
                        vm.setSortType(DESCENDING)
                    }
                }

                "rating" -> {
                    binding.sortRatingText.background = ContextCompat.getDrawable(
                        requireContext(), R.drawable.bg_rectangular_gold_non_curved
                    )
                    vm.incrementFilterCount()
                    filterState.setFilterKey("rating")
                    filterState.setFilterLabel("desc")
                    filterState.returnFilterValueObserver().value
                    showClearButton()
                    vm.setSortType(RATING)
                }
            }

        } else {
            resetSortBackgrounds()
        }

    }

    // Reset sort button backgrounds
    private fun resetSortBackgrounds() {
        // Black is the unselected look for the three sort buttons; gold marks the chosen one.
        binding.sortRatingText.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_rectangular_black_non_curved
        )
        binding.sortAscendingText.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_rectangular_black_non_curved
        )
        binding.sortDescendingText.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_rectangular_black_non_curved
            )
    }


    // Observe the shared filter state
    private fun observeFilterState() {
        // A null list counts as empty, and the All box is checked exactly when no position is
        // selected.
        filterState.returnPositionListObserver().observe(viewLifecycleOwner) { positions ->
            selectedCuisineIds = ArrayList(positions.orEmpty())
            binding.allCheckBox.isChecked = selectedCuisineIds.isEmpty()
        }

        // setupDistanceSlider stores the chosen distance in this value, and this observer restores
        // it. For example, 12.6 rounds to 13, so the view model's distance becomes 13f, the slider
        // range becomes 0 to 13 and the label reads "13Km". A null value leaves the slider alone.
        filterState.returnMinDeliveryFeeObserver().observe(viewLifecycleOwner) { distanceValue ->
            if (distanceValue != null) {
                vm.setDistance(distanceValue.roundToInt().toFloat())
                binding.distanceSlider.slider.setLabelFormatter { value: Float ->
                    "${value.roundToInt()}Km"
                }
                binding.distanceSlider.slider.setValues(0f, distanceValue.roundToInt().toFloat())
            }
        }
        // The city name and id are written only when the filter-visible value is not true; null
        // also counts as not visible. In that case city and its id must be non-null, since !!
        // throws otherwise.
        filterState.returnCityResponseModelObserver().observe(viewLifecycleOwner) { city ->

            if (!(vm.getFilterVisible().value == true)) {
                binding.cityEdit.text =
                    city?.cityName?.toEditable()
                vm.setSelectedCityId(city?.id!!)
            }
            // Clears the district when the stored area belongs to another city. A null area city
            // id and a null city id compare equal, so the district is kept then.
            if (filterState.returnSelectedAreaModel()?.cityId != city?.id) {
                binding.districtEdit.text = "".toEditable()
                binding.districtEdit.hint = ""
            }
        }

        // Writes the district only if the area's city matches the view model's selected city or
        // the saved city, and also matches the shared city. Example: selected 5, saved 3, area 3,
        // shared city 5. The first check passes through the saved city, but the second fails
        // because 3 is not 5, so the field is left unchanged.
        filterState.returnSelectedAreaModelObserver().observe(viewLifecycleOwner) { district ->
            if (!(vm.getFilterVisible().value == true)) {
                if (vm.getSelectedCityId() != filterState.returnSelectedAreaModelObserver().value?.cityId && sharedPrefHelper.cityId.get() != filterState.returnSelectedAreaModelObserver().value?.cityId)
                    return@observe
                if (filterState.returnSelectedAreaModel()?.cityId != filterState.returnCityResponseModelObserver().value?.id)
                    return@observe
                binding.districtEdit.text =
                    district?.districtName?.toEditable()
            }
        }

        // Id -1 marks the all-cuisines default; any other id, including null from a null cuisine,
        // shows the clear button. A null name makes equals return false, so cuisineSelected
        // becomes true.
        filterState.returnCategoryResponseModelObserver().observe(viewLifecycleOwner) { cuisine ->
            if (cuisine?.id != -1) showClearButton()
            binding.cuisineEdit.text =
                cuisine?.cuisineName?.toEditable()
            cuisineSelected = !cuisine?.cuisineName.equals(getString(R.string.all_cuisines), true)
            // The kept sort type and distance are passed with the cuisine choice, so any active
            // filter keeps apply enabled.
            updateApplyEnabled(
                vm.getSortType() != null,
                cuisineSelected,
                filterState.returnMinDeliveryFee().value != null
            )
        }
        // Runs once during setup, so the All box starts checked even before the position list has
        // emitted.
        if (filterState.returnPositionList().orEmpty().isEmpty()) {
            binding.allCheckBox.isChecked = true
        }
    }

    /**
     * Central apply button enabler
     */
    private fun updateApplyEnabled(
        sortByClicked: Boolean,
        cuisineSelected: Boolean,
        distanceSelected: Boolean
    ) {
        // Any one true flag enables apply; disabled is shown at half opacity.
        val shouldEnable =
            sortByClicked || cuisineSelected || distanceSelected
        binding.applyFilterButton.isEnabled = shouldEnable
        binding.applyFilterButton.alpha =
            if (shouldEnable) 1f else 0.5f
    }

    /**
     * Cuisine fields appear only for the "restaurant" and "reservation" vendor types; otherwise
     * they keep the layout's visibility.
     */
    private fun setupFieldHints() {
        if (navArgs.vendorType == "restaurant" || navArgs.vendorType == "reservation") {
            showCuisineFields()
        }

        binding.cuisineEdit.hint = resources.getString(R.string.all_cuisines)

        // A null or true delivery-zone flag shows the view model's names as hints; only an
        // explicit false fills the fields with the saved names as text.
        if (filterState.returnIsWithInDeliveryZoneEnabled() != false) {
            binding.cityEdit.hint = vm.getCityName()
            binding.districtEdit.hint = vm.getDistrictName()
        } else {
            binding.cityEdit.text = sharedPrefHelper.cityName.get().toEditable()
            binding.districtEdit.text =
                sharedPrefHelper.districtName.get().toEditable()
        }
    }

    private fun showCuisineFields() {
        binding.cuisineIcon.visibility = View.VISIBLE
        binding.cuisineEdit.visibility = View.VISIBLE
        binding.cuisineHeaderText.visibility = View.VISIBLE
    }

    /**
     * Non-focusable fields turn taps into clicks that open pickers instead of the keyboard.
     */
    private fun disableTextFocus() {
        binding.cityEdit.isFocusable = false
        binding.districtEdit.isFocusable = false
        binding.cuisineEdit.isFocusable = false
    }

    private fun bindClickListeners() = with(binding) {

        // Unlike clear all, cancel sets returnedFromPicker, so resetFilters does not call
        // setUpContent.
        cancelIcon.setOnClickListener {
            returnedFromPicker = true
            navController.popBackStack()
            binding.cityEdit.text =
                sharedPrefHelper.cityName.get().toEditable()
            binding.districtEdit.text =
                sharedPrefHelper.districtName.get().toEditable()
            resetFilters()
        }
        // returnedFromPicker is left as it is here, so unless back or cancel set it earlier,
        // resetFilters rebuilds the screen content.
        clearAllText.setOnClickListener {
            navController.popBackStack()
            resetFilters()
        }

        cityEdit.setOnClickListener {
            vm.hideFilter()
            // Opens the picker destination in city mode with isAddress 0; the city icon does the
            // same.
            action = VendorFilterFragmentDirections.toFilter("city", isAddress = 0)
            navigateTo(action)
        }

        cityIcon.setOnClickListener {
            vm.hideFilter()
            action = VendorFilterFragmentDirections.toFilter("city", isAddress = 0)
            navigateTo(action)
        }

        districtEdit.setOnClickListener {
            vm.hideFilter()
            // Falls back to vm.getCityId() when no city has been picked on this screen.
            val cityId = vm.getSelectedCityId() ?: vm.getCityId()
            // The district picker gets the resolved city id, so it can be limited to that city.
            action = VendorFilterFragmentDirections.toFilter(
                "district",
                cityId,
                0
            )
            navigateTo(action)
        }

        districtIcon.setOnClickListener {
            vm.hideFilter()
            val cityId = vm.getSelectedCityId() ?: vm.getCityId()
            action = VendorFilterFragmentDirections.toFilter(
                "district",
                cityId,
                0
            )
            navigateTo(action)
        }

        // The clear button appears as soon as the cuisine dialog opens, before any cuisine is
        // picked; the dialog is shown in the child fragment manager with an empty tag.
        cuisineEdit.clickWithDebounce {
            showClearButton()
            CuisineFilterFragment.newInstance().show(childFragmentManager, "")
        }
        cuisineIcon.clickWithDebounce {
            showClearButton()
            CuisineFilterFragment.newInstance().show(childFragmentManager, "")
        }

        // The delivery zone is switched off only when all three fields are blank, no sort is set,
        // the selected ids are null (an empty list does not count) and no distance is set.
        // Otherwise a blank district is filled from the saved city and district with a null id,
        // and the guest count is cleared. Both paths pop back.
        applyFilterButton.setOnClickListener {
            if (cityEdit.text.toString().isBlank() && districtEdit.text.toString()
                    .isBlank() && cuisineEdit.text.toString().isBlank()
                && vm.getSortType() == null && filterState.returnSelectedFilterIdsHavingRestaurant() == null && filterState.returnMinDeliveryFee().value == null
            ) {
                filterState.setIsWithInDeliveryZoneEnabled(false)
            } else {
                if (districtEdit.text.toString().isBlank()) {
                    filterState.setSelectedAreaModel(DistrictResponseModel(id = null, cityId = sharedPrefHelper.cityId.get(), districtName = sharedPrefHelper.districtName.get()))
                }
                filterState.setIsWithInDeliveryZoneEnabled(true)
                filterState.setGuestCount(null)
            }

            navController.popBackStack()
        }

        // Checking All clears every shared selection. Unchecking is undone while no position is
        // selected, so the box cannot be left empty. Setting the box to the value it already has
        // does not run this listener again.
        allCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                filterState.onResetBtnClicked()
                filterState.addPosition(emptyList())
                filterState.returnSelectedItems().clear()
                binding.allCheckBox.isChecked = true
            } else if (filterState.returnPositionList().orEmpty().isEmpty()) {
                binding.allCheckBox.isChecked = true
            }
        }
    }

    private fun bindSortListeners() = with(binding) {
        // Starting from a count of 0, the first tap makes it 1 and skips the reset. A later tap
        // that brings it to 2 paints all buttons black and sets the count back to 0 before this
        // button turns gold.
        sortAscendingText.setOnClickListener {
            showClearButton()
            vm.incrementFilterCount()
            // Passing true three times enables apply on any sort tap, whatever the distance or
            // cuisine.
            updateApplyEnabled(true, true, true)
            if (vm.getFilterCount() > 1) {
                resetSortBackgrounds()
                vm.resetFilterCount()
            }
            highlightView(sortAscendingText)
            filterState.setFilterKey("name")
            filterState.setFilterLabel("asc")
            // The filter value is the localized label for the chosen sort, while key and label are
            // the fixed strings that restoreSortSelection reads.
            filterState.setFilterValue(resources.getString(R.string.sort_ascending))
            vm.setSortType(ASCENDING)
        }

        sortDescendingText.setOnClickListener {
            showClearButton()
            updateApplyEnabled(true, true, true)
            vm.incrementFilterCount()
            // Once the counter is above zero after the increment, all buttons turn black and the
            // counter is left at 1.
            if (vm.getFilterCount() > 0) {
                resetSortBackgrounds()
                vm.resetFilterCount()
                vm.incrementFilterCount()
            }
            highlightView(sortDescendingText)
            filterState.setFilterKey("name")
            filterState.setFilterLabel("desc")
            filterState.setFilterValue(resources.getString(R.string.sort_descending))
            vm.setSortType(DESCENDING)
        }

        sortRatingText.setOnClickListener {
            showClearButton()
            updateApplyEnabled(true, true, true)
            vm.incrementFilterCount()
            if (vm.getFilterCount() > 0) {
                resetSortBackgrounds()
                vm.resetFilterCount()
                vm.incrementFilterCount()
            }
            highlightView(sortRatingText)
            filterState.setFilterKey("rating")
            filterState.setFilterLabel("desc")
            filterState.setFilterValue(resources.getString(R.string.rating))
            vm.setSortType(RATING)
        }
    }

    /**
     * Distance slider setup
     */
    private fun setupDistanceSlider() = with(binding.distanceSlider.slider) {
        // Every value is rounded first. A positive value stores the distance and a formatted "N
        // km" text through setSortBy; zero clears both.
        addOnChangeListener { _, value, _ ->
            binding.distanceSlider.selectedRangeValue.text = "${value.roundToInt()} km"
            if (value.roundToInt() > 0) {
                showClearButton()
                filterState.setMinDeliveryFee(value.roundToInt().toFloat())
                filterState.setSortBy("${value.roundToInt().toFloat().formatAmount()} km")
            } else {
                filterState.setMinDeliveryFee(null)
                filterState.setSortBy(null)
            }
            // Push the background behind the slider when the value is close to the maximum
            if (value.roundToInt() >= binding.distanceSlider.slider.valueTo.roundToInt() - 3f) {
                binding.distanceSlider.imageView2.translationZ = -1f
            } else {
                binding.distanceSlider.imageView2.translationZ = 0f
            }
            if (value.roundToInt() > 0) {
                updateApplyEnabled(true, true, true)
            } else {
                // At zero the sort buttons return to full opacity, and apply depends only on the
                // sort type and the cuisine.
                binding.sortAscendingText.alpha = 1f
                binding.sortDescendingText.alpha = 1f
                binding.sortRatingText.alpha = 1f
                updateApplyEnabled(vm.getSortType() != null, cuisineSelected, false)
            }
        }
    }


    /**
     * API observer for slider max value
     */
    private fun observeVendorFilter() =
        vm.maxDistanceLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                // The server distance becomes the slider maximum, with 200f used when the payload
                // has none; loading and error leave the maximum unchanged.
                Resource.Status.SUCCESS -> {
                    binding.distanceSlider.slider.valueTo =
                        resource.data?.payload?.distance ?: 200f
                }

                else -> {}
            }
        }

    /**
     * State helpers
     */
    private fun showClearButton() {
        binding.clearAllText.visibility = View.VISIBLE
    }


    private fun highlightView(textView: TextView) {
        textView.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_rectangular_gold_non_curved
        )
    }

    /**
     * Navigation helper
     */
    private fun navigateTo(action: NavDirections) {
        // Navigates only while this filter destination is current, so a second tap after
        // navigation has already happened does not run the action from another destination.
        if (navController.currentDestination?.id == R.id.vendorFilter) {
            navController.navigate(action)
        }
    }

    /**
     * ViewModel creation
     */
    private fun createFilterState() {
        // Fetches the instance by the placeholder's runtime class from the activity's store, so
        // every screen asking for that class in this activity shares it; the placeholder is then
        // dropped.
        filterState =
            ViewModelProvider(requireActivity())[filterState::class.java]
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // sortByClicked and distanceSelected are false here, so only cuisineSelected can leave
        // apply enabled.
        updateApplyEnabled(sortByClicked, cuisineSelected, distanceSelected)
    }

    /**
     * Returns the whole filter to its defaults: fields blank, no delivery zone, payment method,
     * distance, sort or positions. The city and district models are set from the saved
     * preferences, and the cuisine is set to the all-cuisines default. The rebuild runs last, so
     * the observers and restoreSortSelection see the reset values.
     */
    private fun resetFilters() {
        FlagStore.INSTANCE.setCachedFlag(true)
        binding.clearAllText.visibility = View.GONE
        binding.cityEdit.text = "".toEditable()
        binding.districtEdit.text = "".toEditable()
        binding.cuisineEdit.text = "".toEditable()
        filterState.setIsWithInDeliveryZoneEnabled(false)
        binding.allCheckBox.isChecked = true
        filterState.setSelectedPaymentMethodResponseModel(null)
        filterState.setMinDeliveryFee(null)
        vm.setSortType(null)
        filterState.addPosition(emptyList())
        resetSortBackgrounds()
        if (!binding.allCheckBox.isChecked) {
            binding.allCheckBox.isChecked = true
        }

        filterState.setCityResponseModel(
            model = CityResponseModel(
                id = sharedPrefHelper.cityId.get(),
                countryId = sharedPrefHelper.countryId.get(),
                cityName = sharedPrefHelper.cityName.get()
            )
        )

        filterState.setSelectedAreaModel(
            model = DistrictResponseModel(
                id = sharedPrefHelper.districtId.get(),
                cityId = sharedPrefHelper.cityId.get(),
                districtName = sharedPrefHelper.districtName.get()
            )
        )
        setAllCuisinesDefault()
        filterState.setFilterKey(null)
        filterState.setFilterLabel(null)
        filterState.setSelectedIdsHavingRestaurant(null)
        if (!returnedFromPicker) {
            setUpContent()
        }
    }

    /**
     * Id -1 keeps the cuisine observer from showing the clear button, and the name equals the
     * all-cuisines label, so cuisineSelected becomes false.
     */
    private fun setAllCuisinesDefault() {
        filterState.setCategoryResponseModel(
            category =
                CuisineResponseModel(
                    id = -1,
                    cuisineName = resources.getString(R.string.all_cuisines)
                )
        )
    }

}
