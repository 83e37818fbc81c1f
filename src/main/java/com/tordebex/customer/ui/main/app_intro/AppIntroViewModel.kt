/*
 * Records in preferences that the user denied location permission, through its single method.
 */
package com.tordebex.customer.ui.main.app_intro

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AppIntroViewModel @Inject constructor(private val sharedPrefHelper: SharedPrefHelper) : BaseViewModel() {

    fun denyLocationPermission() {
        sharedPrefHelper.isLocationPermissionDenied.set(true)
    }
}
