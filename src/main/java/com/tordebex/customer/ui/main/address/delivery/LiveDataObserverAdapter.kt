/*
 * Wraps a function as a LiveData Observer, so that two adapters around the same function count as
 * equal.
 */
package com.tordebex.customer.ui.main.address.delivery

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that delegates every change to the wrapped function.
 */
internal class LiveDataObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter
            && getFunctionDelegate() == other.getFunctionDelegate()

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * The hash comes from the delegate, which keeps it consistent with equals.
         */
        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun onChanged(value: Any?): Unit = function.invoke(value)

}
