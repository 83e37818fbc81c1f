/*
 * Provides helpers for user alerts: Snackbar actions and colors, a Snackbar kept in a shared weak
 * reference, and a confirmation dialog. The dialog reports the user's choice through LiveData
 * rather than a callback. Callers observe the returned LiveData. It starts as an empty string and
 * becomes "yes" or "no" when a button is tapped.
 */
package com.tordebex.core.ext

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.tordebex.core.R
import java.lang.ref.WeakReference

/**
 * Shared by all callers, it holds the last Snackbar built by getSnackBarWeekReference, or null
 * when the context was null. It does not keep that Snackbar alive.
 */
var snackBarWeekReference: WeakReference<Snackbar>? = null
fun Snackbar.action(@StringRes actionRes: Int, color: Int? = null, listener: (View) -> Unit) {
    setAction(actionRes) {
        listener(it)
    }
    // The action text color changes only when a color is given; otherwise the Snackbar's default
    // stays.
    color?.let { setActionTextColor(color) }
}

fun View.getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/**
 * Builds the Snackbar but does not show it; callers reach it through snackBarWeekReference.
 */
private fun Context?.getSnackBarWeekReference(
    v: View,
    alertMessage: String = this!!.getString(R.string.alert_message_error),
    length: Int = Snackbar.LENGTH_LONG
): Unit {
    val snackbar = if (this != null) Snackbar.make(v, alertMessage, length) else null
    snackBarWeekReference = WeakReference(snackbar)
}
fun showCustomDialog(
    context: Context, layoutId: Int = R.layout.dialog_overwrite_cart,
    positiveText: String = context.resources.getString(R.string.yes),
    negativeText: String = context.resources.getString(R.string.cancel),
    message: String = context.resources.getString(R.string.restore_cart)

): MutableLiveData<String> {
    // The empty starting value lets observers tell "no choice yet" apart from "yes" or "no".
    var stringLiveData = MutableLiveData<String>("")
    stringLiveData.value = ""
    val dialog = Dialog(context, R.style.CustomWideDialog)
    dialog.window?.setBackgroundDrawableResource(R.drawable.dialog_rounded_background)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // Back press and outside touches cannot close the dialog, so only the two buttons end it, and
    // each one posts a value.
    dialog.setCancelable(false)
    dialog.setContentView(layoutId)
    // The layout must contain tv_yes and tv_cancel as MaterialButtons and tv_dialog_messsage as a
    // TextView, or these casts fail.
    val yesButton = dialog.findViewById<View>(R.id.tv_yes) as MaterialButton
    val noButton = dialog.findViewById<View>(R.id.tv_cancel) as MaterialButton
    val dialogMessage = dialog.findViewById<View>(R.id.tv_dialog_messsage) as TextView
    yesButton.text = positiveText
    noButton.text = negativeText
    dialogMessage.text = message
    yesButton.setOnClickListener {
        dialog.dismiss()
        // Click listeners run on the main thread, so setting value directly is allowed here.
        stringLiveData.value = "yes"

    }
    noButton.setOnClickListener {
        dialog.dismiss()
        stringLiveData.value = "no"
    }
    dialog.show()
    return stringLiveData
}

/** The same dialog, asked from a context. */
@JvmName("showCustomDialogFrom")
fun Context.showCustomDialog(
    layoutId: Int = R.layout.dialog_overwrite_cart,
    positiveText: String = resources.getString(R.string.yes),
    negativeText: String = resources.getString(R.string.cancel),
    message: String = resources.getString(R.string.restore_cart)
): MutableLiveData<String> = showCustomDialog(this, layoutId, positiveText, negativeText, message)
