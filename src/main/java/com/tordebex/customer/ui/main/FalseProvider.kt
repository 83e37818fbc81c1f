/*
 * A stateless function object whose every call returns false.
 */
package com.tordebex.customer.ui.main

internal object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
