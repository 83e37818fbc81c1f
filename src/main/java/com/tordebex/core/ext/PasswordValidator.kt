/*
 * Accepts non-blank text of at least eight characters; spaces count.
 */
package com.tordebex.core.ext

internal class PasswordValidator : Validator<CharSequence> {
    override fun validate(any: CharSequence?): Boolean {
        return any != null && !any.isBlank() && any.length >= 8
    }
}
