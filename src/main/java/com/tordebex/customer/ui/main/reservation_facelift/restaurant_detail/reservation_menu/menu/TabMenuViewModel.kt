/*
 * Hilt-injected view model that keeps the injected SharedPrefHelper and a private LiveData of
 * untyped menu data, exposing neither and defining no methods.
 */
package com.tordebex.customer.ui.main.reservation_facelift.restaurant_detail.reservation_menu.menu

import androidx.lifecycle.MutableLiveData
import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TabMenuViewModel @Inject constructor(
    prefHelper: SharedPrefHelper
) : BaseViewModel() {


    private val sharedPrefHelper: SharedPrefHelper = prefHelper

    private var menuData = MutableLiveData<Any>()

}
