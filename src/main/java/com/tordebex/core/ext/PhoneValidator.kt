/*
 * Accepts non-blank text of nine or more characters, without checking that they are digits.
 */
package com.tordebex.core.ext

internal class PhoneValidator : Validator<CharSequence> {
    override fun validate(any: CharSequence?): Boolean {
        val hasText: Boolean
        hasText = any != null && !any.isBlank()
        if (hasText && any!!.length >= 9)
            return true
        return false
    }
}
