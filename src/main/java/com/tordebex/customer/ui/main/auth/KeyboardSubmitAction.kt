/*
 * Handles a keyboard submit: passes the state and true to AuthenticationFragment.setFlag, hides
 * the soft keyboard when a controller is present, then launches performLogin in the given scope if
 * the form validates.
 */
package com.tordebex.customer.ui.main.auth

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class KeyboardSubmitAction(
    private val controller: SoftwareKeyboardController?,
    private val model: LoginFragmentViewModel,
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        AuthenticationFragment.setFlag(state, true)
        controller?.hide()
        // The flag is set and the keyboard hidden even when validation fails; only the login call
        // depends on isFormValid.
        if (model.isFormValid()) {
            scope.launch { model.performLogin() }
        }
    }
}
