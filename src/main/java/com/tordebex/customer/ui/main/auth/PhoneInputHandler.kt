/*
 * Text-change callback that stores the entered string through the view model's setEmail, then
 * passes the state and false to AuthenticationFragment.setFlag.
 */
package com.tordebex.customer.ui.main.auth

import androidx.compose.runtime.MutableState
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel

internal class PhoneInputHandler(
    private val model: LoginFragmentViewModel,
    private val state: MutableState<Boolean>
) : (String) -> Unit {
    override fun invoke(email: String) {
        model.setEmail(email)
        AuthenticationFragment.setFlag(state, false)
    }
}
