/*
 * Lets its screen clear the hash value kept in SharedPrefHelper by overwriting it with an empty
 * string.
 */
package com.tordebex.customer.ui.main.order

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderSuccessViewModel @Inject constructor(
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {
    fun clearHashValue() = prefHelper.hashValue.set("")
}
