/*
 * Loads a restaurant's detail for the given id and version, adding the language and account token
 * read from SharedPrefHelper on each call, and returns the repository's result unchanged.
 */
package com.tordebex.customer.ui.main.order

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.repository.restaurant.RestaurantRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlaceOrderViewModel @Inject constructor(
    private val restaurantRepository: RestaurantRepository,
    private val prefHelper: SharedPrefHelper,
) : BaseViewModel() {
    fun loadRestaurantDetail(restaurantId: Int, version: String) =
        restaurantRepository.getRestaurantDetail(
            restaurantId,
            prefHelper.language.get(),
            version,
            prefHelper.accountToken.get()
        )
}
