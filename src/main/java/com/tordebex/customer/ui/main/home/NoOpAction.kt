/*
 * Singleton no-argument callback whose invoke does nothing at all.
 */
package com.tordebex.customer.ui.main.home

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
