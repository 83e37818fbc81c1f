/*
 * Applies one typeface to every TextView inside a BottomNavigationView by recursing through its
 * view tree from the navigation view itself.
 */
package com.tordebex.core.ext

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.changeNavTypeface(typeface: Typeface) {
  checker(this, typeface)
}

// Walks the view tree and applies the typeface to every TextView found
private fun checker(view: View, typeface: Typeface) {
  if (view is ViewGroup) {
    val viewGroup: ViewGroup = view
    // Depth-first: each child's whole subtree is handled before the next child, and an empty group
    // does nothing.
    for (i in 0 until viewGroup.childCount) {
      val child = viewGroup.getChildAt(i)
      checker(child, typeface)
    }
  } else if (view is TextView) {
    val tv = view
    tv.typeface = typeface
  }
}
