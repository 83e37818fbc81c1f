/*
 * Shorthand visibility setters: INVISIBLE keeps the view's space, while GONE removes it.
 */
package com.tordebex.core.ext

import android.view.View

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun View.makeInVisible() {
    this.visibility = View.INVISIBLE
}

fun View.makeGone() {
    this.visibility = View.GONE
}
