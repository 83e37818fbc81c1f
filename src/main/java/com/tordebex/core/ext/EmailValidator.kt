/*
 * Accepts only non-null, non-blank text that matches Android's email address pattern.
 */
package com.tordebex.core.ext

import android.util.Patterns

class EmailValidator : Validator<CharSequence> {
    override fun validate(any: CharSequence?): Boolean {
        return any != null && any.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(any).matches()
    }
}
