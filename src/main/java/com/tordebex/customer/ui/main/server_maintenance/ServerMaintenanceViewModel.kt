/*
 * Gives the maintenance screen its lock-down check by passing the language stored in shared
 * preferences to the repository.
 */
package com.tordebex.customer.ui.main.server_maintenance

import com.tordebex.core.data.local.SharedPrefHelper
import com.tordebex.core.data.repository.aboutUs.AboutUsRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServerMaintenanceViewModel @Inject constructor(
    private val aboutUsRepository: AboutUsRepository,
    private val prefHelper: SharedPrefHelper
) : BaseViewModel() {

    /**
     * The language is read on every call, so a changed preference applies to the next fetch.
     */
    fun fetchLockDown() = aboutUsRepository.getLockDown(prefHelper.language.get())
}
