/*
 * A no-op callback that returns Unit and does nothing else.
 */
package com.tordebex.customer.ui.main.home

class EmptyUnitSupplier : () -> Unit {
    override fun invoke() = Unit
}
