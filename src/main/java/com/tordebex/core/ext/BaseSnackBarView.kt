/*
 * A ConstraintLayout that, while being constructed, inflates the success toast layout into itself.
 * It then makes a long Snackbar on that layout's coordinator and sets the Snackbar view's gravity
 * to TOP. The Snackbar stays local to init and is not shown here. The content-animation callbacks
 * are empty.
 */
package com.tordebex.core.ext

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar
import com.tordebex.core.R

@Suppress("DEPRECATION")
class BaseSnackBarView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle), ContentViewCallback {

  init {
    val view = View.inflate(context, R.layout.layout_custom_toast_success, this)
    val coordinatorLayout = view.findViewById<View>(R.id.coordinator) as CoordinatorLayout
    val snackbar = Snackbar.make(coordinatorLayout, "Text", Snackbar.LENGTH_LONG)
    val stubView = snackbar.view
    // The cast to CoordinatorLayout.LayoutParams relies on the Snackbar having been made on the
    // coordinator found above.
    val params: ViewGroup.LayoutParams = stubView.layoutParams
    (params as CoordinatorLayout.LayoutParams).gravity = Gravity.TOP
    stubView.layoutParams = params
  }

  /**
   * Both animation callbacks are empty, so no content animation runs through this callback.
   */
  override fun animateContentIn(delay: Int, duration: Int) {
  }

  override fun animateContentOut(delay: Int, duration: Int) {
  }
}
