/*
 * Builds a transient bar showing a restaurant card with name, address, first cuisine, rating and a
 * Glide-loaded image, attached to a parent found from a given view. make() inflates and fills the
 * card, routes taps to a single listener stored in the companion object, and returns the bar with
 * the given duration. Failures inside its try block are logged and give null. The listener is
 * shared by every bar, is set through setOnItemClickListener and is cleared when the parent
 * detaches from the window.
 */
package com.tordebex.core.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.tordebex.core.R
import timber.log.Timber

class CustomSnackbar(
  parent: ViewGroup,
  content: SimpleCustomSnackbarView,
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, content) {

  init {
    // Makes the bar's own frame transparent and padless so only the inflated card shows.
    getView().setBackgroundColor(ContextCompat.getColor(view.context, android.R.color.transparent))
    getView().setPadding(0, 0, 0, 0)
  }

  companion object {
    /**
     * Static, so one listener serves every bar, and the latest call to setOnItemClickListener
     * wins.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null

    fun make(
      view: View,
      restaurantName: String,
      restaurantAddress: String,
      rating: Float,
      image: String,
      cuisine: List<String>?,
      duration: Int,
      id: Int,
    ): CustomSnackbar? {
      val parent = view.findSuitableParent()
      // A missing parent throws instead of returning null; only failures inside the try block give
      // null.
      if (parent == null) {
        throw IllegalArgumentException(
          "No suitable parent found from the given view. Please provide a valid view."
        )
      } else {
        try {
          val customView = LayoutInflater.from(view.context).inflate(
            R.layout.layout_simple_custom_snackbar, parent, false
          ) as SimpleCustomSnackbarView
          customView.restaurantName.setText(restaurantName)
          customView.restaurantAddress.setText(restaurantAddress)
          // Only the first cuisine is shown, and a null or empty list shows an empty string.
          if (cuisine.isNullOrEmpty()) {
            customView.restaurantCuisine.setText("")
          } else {
            customView.restaurantCuisine.setText(cuisine[0] ?: "")
          }
          Glide.with(view.context).load(image).into(customView.restaurantImage)
          customView.rating.rating = rating
          customView.layRoot.setBackgroundColor(
            ContextCompat.getColor(
              view.context,
              R.color.background_color
            )
          )
          customView.setOnClickListener {
            // Reads the listener at tap time, so setting it after make() still takes effect.
            onItemClickListener?.invoke(id)
          }
          // Each make() call registers another detach listener on the same parent.
          parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
              onItemClickListener = null
              // The listener removes itself, so it fires on one detach only.
              v.removeOnAttachStateChangeListener(this)
            }
          })
          return CustomSnackbar(
            parent, customView
          ).setDuration(duration)
        } catch (exception: Exception) {
          Timber.tag("exception ").v(exception)
          return null
        }
      }
    }
    fun setOnItemClickListener(listener: (Int) -> Unit) {
      onItemClickListener = listener
    }
  }
}
