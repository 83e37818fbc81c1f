/*
 * Passes each non-null sign-up Resource to RegistrationTab.onSignUpResult along with the tab given
 * at construction, and ignores null emissions.
 */
package com.tordebex.customer.ui.main.auth

import com.tordebex.core.data.model.SignUpModel
import com.tordebex.core.ext.Resource

private class ResourceObserver(private val selectedTabIndex: RegistrationTab) :
    (Resource<SignUpModel>?) -> Unit {
    private fun handleResource(data: Resource<SignUpModel>?) {
        data?.let {
            RegistrationTab.onSignUpResult(selectedTabIndex, data)
        }
    }

    override fun invoke(data: Resource<SignUpModel>?) {
        handleResource(data)
    }
}
