/*
 * Accepts text with at least two characters that is not "null" and has no digits, plus a space
 * followed by more than one character. "Ann Lee" passes; "Ann L" and "Ann" fail.
 */
package com.tordebex.core.ext

internal class NameValidator : Validator<CharSequence> {
    override fun validate(any: CharSequence?): Boolean {
        val hasText: Boolean
        hasText = any != null && !any.isBlank()
        if (hasText && any!!.length >= 2
            && any != "null"
            && !any.contains("[0-9]".toRegex())
            && any.contains(" ")
            && any.toString().substringAfter(" ").length > 1
        ) {
            return true
        }
        return false
    }
}
