/*
 * Accepts a phone edit only when it is all digits and at most ten characters, so "12345678901" is
 * dropped.
 */
package com.tordebex.customer.ui.main.auth

import android.text.TextUtils
import com.tordebex.customer.ui.main.signup.RegistrationViewModel

internal class PhoneDigitsFilter(private val model: RegistrationViewModel) : (String) -> Unit {

    override fun invoke(input: String) {
        // A rejected edit never calls setPhone, so the stored phone keeps its last accepted value.
        if (TextUtils.isDigitsOnly(input) && input.length < 11) {
            model.setPhone(input)
        }
    }
}
