/*
 * Passes the repository's privacy policy and terms calls straight to the UI, with no state or
 * logic of its own.
 */
package com.tordebex.customer.ui.main.aboutus

import com.tordebex.core.data.repository.aboutUs.AboutUsRepository
import com.tordebex.core.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutUsViewModel @Inject constructor(
   private val aboutUsRepository: AboutUsRepository
): BaseViewModel() {
    fun getPrivacyPolicy() = aboutUsRepository.getPrivacyPolicy()
    fun getTermsAndConditions() = aboutUsRepository.getTermsAndConditions()
   }
