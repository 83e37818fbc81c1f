/*
 * Hilt-injected view model that receives an address repository and declares no members beyond what
 * BaseViewModel provides.
 */
package com.tordebex.customer.ui.main.dashboard

import com.tordebex.core.data.repository.address.AddressRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DashboardViewModel @Inject constructor(
    private val addressRepository: AddressRepository
):BaseViewModel()
