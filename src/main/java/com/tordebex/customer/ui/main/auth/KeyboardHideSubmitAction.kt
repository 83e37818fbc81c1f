/*
 * Registration submit action: it turns validation display on, hides the software keyboard when a
 * controller exists, and then passes the selected tab to RegistrationTab.requestMobileOtpStatic.
 */
package com.tordebex.customer.ui.main.auth

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.tordebex.customer.ui.main.signup.RegistrationViewModel

private class KeyboardHideSubmitAction(
    private val model: RegistrationViewModel,
    private val keyboardController: SoftwareKeyboardController?,
    private val selectedTabIndex: RegistrationTab
) : () -> Unit {

    override fun invoke() {
        when {
            else -> {
                model.setValidationShown(true)

                keyboardController?.hide()

                RegistrationTab.requestMobileOtpStatic(selectedTabIndex)
            }
        }
    }
}
