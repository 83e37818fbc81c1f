/*
 * Shows a full-screen loading dialog that cannot be cancelled, with an animated image loaded by
 * Glide and an optional message, and keeps a reference so it can be checked, retitled or
 * dismissed. showLoadingDialog must run before setText, because txtMessage is a lateinit assigned
 * only there and calling setText first throws. isLoadingDialogShowing and dismissDialog do nothing
 * while the dialog field is still null.
 */
package com.tordebex.core.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.tordebex.core.R

class CheckoutLoadingDialog(val context: Context) {

    var dialog: Dialog? = null
    private lateinit var txtMessage: TextView

    fun isLoadingDialogShowing(): Boolean {
        return dialog?.isShowing ?: false
    }

    fun dismissDialog() {
        if (isLoadingDialogShowing())
            dialog?.dismiss()
    }

    fun setText(message: String) {
        txtMessage.text = message
    }

    fun showLoadingDialog(message: String?) {
        // Each call builds a new Dialog and overwrites the reference, dismissing one
        // already showing first.
        dismissDialog()
        dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.checkout_dialog_loading)
        dialog!!.window!!.setBackgroundDrawableResource(R.color.dark_transparent)
        val wlmp = dialog!!.window!!.attributes
        wlmp.windowAnimations = R.style.DialogTheme
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        val imageView = dialog!!.findViewById<View>(R.id.iv_loader_loadingDialog) as ImageView
        txtMessage = dialog!!.findViewById<View>(R.id.txtMessage) as TextView
        // A null message hides the text view with GONE so it takes no layout space, while an empty
        // string still leaves it visible.
        if (message != null) {
            txtMessage.visibility = View.VISIBLE
            txtMessage.text = message
        } else {
            txtMessage.visibility = View.GONE
        }
        Glide.with(context).load(R.raw.tordebex_gold).into(imageView)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
    }
}
