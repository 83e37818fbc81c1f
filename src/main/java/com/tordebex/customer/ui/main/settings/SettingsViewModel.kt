/*
 * A Hilt-injected view model that hands settings calls to SettingRepository and returns the
 * repository's results unchanged. SettingsFragment observes the result of setLanguage.
 */
package com.tordebex.customer.ui.main.settings

import com.tordebex.core.data.repository.setting.SettingRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingRepository: SettingRepository
) : BaseViewModel() {
    fun setLanguage(languageType: String) = settingRepository.setLanguage(languageType)
    fun deleteAccount(reason: String, otherReason: String) =
        settingRepository.deleteUserAccount(reason, otherReason)
}
