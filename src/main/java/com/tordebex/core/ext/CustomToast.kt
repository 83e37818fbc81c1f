/*
 * Shows a custom toast near the top of the screen, picking an error, success or warning layout by
 * type and writing the message into that layout's text view. The toast made on the normal path is
 * stored so cancel() can hide it. If building or showing throws off the main thread, a new toast
 * with the same view is posted to the main thread.
 */
package com.tordebex.core.ext

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.tordebex.core.R

object CustomToast {

  const val typeError: Int = 0
  const val typeSuccess: Int = 1
  const val typeWarning: Int = 2
  const val long_: Int = 0
  const val short_: Int = 1
  private var toast:Toast?=null

  @SuppressLint("InflateParams")
  fun showCustomToast(
    context: Context?,
    type: Int = 0,
    msg: String = "Something went wrong",
    duration: Int = 0
  ) {

    // Any type other than 0, 1 or 2 leaves view null.
    val view = when (type) {
      typeError -> {
        View.inflate(context, R.layout.layout_custom_toast_error, null).apply {
          findViewById<TextView>(R.id.tv_errorMsg_customToast)?.text = msg
        }
      }

      typeSuccess -> {
        View.inflate(context, R.layout.layout_custom_toast_success, null).apply {
          findViewById<TextView>(R.id.tv_successMsg_customToast)?.text = msg
        }
      }

      typeWarning -> {
        View.inflate(context, R.layout.layout_custom_toast_warning, null).apply {
          findViewById<TextView>(R.id.tv_warningMessage_customToast)?.text = msg
        }
      }

      else -> {
        null
      }
    }
    // When the exception happens on the main thread it is swallowed and nothing is shown.
    try {
      val newToast = Toast(context)
      // Stored before show(), so it replaces the previous toast even if show() then throws.
      toast = newToast
      newToast.apply {
        setGravity(Gravity.TOP, 0, 20)
        // Only duration 0 (long_) gives LENGTH_LONG; every other value, including short_, gives
        // LENGTH_SHORT.
        if (duration == long_) {
          setDuration(Toast.LENGTH_LONG)
        } else {
          setDuration(Toast.LENGTH_SHORT)
        }
        setView(view)
        show()
      }
    } catch (e: Exception) {
      // Fallback for calls from a thread without a Looper: show the toast on the main thread.
      // This toast is not saved in toast, so cancel() cannot reach it.
      if (Looper.myLooper() != Looper.getMainLooper()) Handler(Looper.getMainLooper()).post {
      Toast(context).apply {
        setGravity(Gravity.TOP, 0, 20)
        if (duration == long_) {
          setDuration(Toast.LENGTH_LONG)
        } else {
          setDuration(Toast.LENGTH_SHORT)
        }
        setView(view)
        show()
      }
      }
    }

  }

  /**
   * Cancels only the toast stored on the normal path, and does nothing if none was made.
   */
  fun cancel() {
    toast?.cancel()
  }
}
