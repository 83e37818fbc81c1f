/*
 * Stateless function object that calls the hideKeyboard extension on whatever view it receives.
 */
package com.tordebex.customer.ui.main.restaurant_items_detail

import android.view.View
import com.tordebex.core.ext.hideKeyboard

@Suppress("FunctionName")
internal object KeyboardHider : (View) -> Unit {
  override fun invoke(view: View) {
    view.hideKeyboard()
  }

}
