/*
 * Adapts a Kotlin lambda into a LiveData Observer, forwarding each value from onChanged straight
 * to that lambda.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
   override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: T) {
    this.function(value)
  }

  /**
   * Two adapters compare equal, with matching hash codes, when they wrap the same function, so a
   * second adapter around one lambda counts as the same observer.
   */
  override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
      getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
