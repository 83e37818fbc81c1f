/*
 * Accepts non-blank text of at least six characters; spaces count.
 */
package com.tordebex.core.ext

internal class OldPasswordValidator : Validator<CharSequence> {
    override fun validate(any: CharSequence?): Boolean {
        return any != null && !any.isBlank() && any.length >= 6
    }
}
