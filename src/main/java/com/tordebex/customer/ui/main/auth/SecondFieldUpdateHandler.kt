/*
 * Passes each email edit to the registration model, storing the text and then setting validation
 * as shown.
 */
package com.tordebex.customer.ui.main.auth

import com.tordebex.customer.ui.main.signup.RegistrationViewModel

private class SecondFieldUpdateHandler(private val model: RegistrationViewModel) : (String) -> Unit {

    override fun invoke(input: String) {
        model.run {
            setEmail(input)
            setValidationShown()
        }
    }
}
