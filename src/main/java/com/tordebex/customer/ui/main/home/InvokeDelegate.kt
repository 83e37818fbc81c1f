/*
 * Wraps a no-argument action so that each invoke runs it once.
 */
package com.tordebex.customer.ui.main.home

internal class InvokeDelegate(
    private val action: () -> Unit
) : Function0<Unit> {
    override fun invoke() = action.invoke()
}
