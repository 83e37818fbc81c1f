/*
 * Declares a view model that Hilt builds with a restaurant repository and a shared-preference
 * helper; it adds no members, so its behavior comes from BaseViewModel.
 */
package com.tordebex.customer.ui.main.restaurant_detail.information

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.repository.restaurant.RestaurantRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RestaurantInformationViewModel @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val prefHelper: SharedPrefHelper
): BaseViewModel()
