/*
 * Shows a full-screen, non-cancelable loading overlay with an animated image loaded by Glide, and
 * keeps the most recent one in the companion field so other code can close it. show first closes
 * this instance's previous dialog, then builds a new one. It also schedules a check that dismisses
 * the dialog after 30 seconds if it is still showing.
 */
package app.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.tordebex.customer.R

class LoadingDialog(private val context: Context) {
    private var dialog: Dialog? = null

    companion object {
        /** The loading dialog shown last and not yet dismissed; AuthInterceptor closes it on a 401. */
        var shown: LoadingDialog? = null
    }

    fun show() {
        dismiss()
        shown = this
        dialog = Dialog(context,android.R.style.Theme_Black_NoTitleBar)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setContentView(R.layout.dialog_loading)
        dialog?.window!!.setBackgroundDrawableResource(com.tordebex.library.R.color.dark_transparent)
        dialog?.window!!.attributes.windowAnimations = com.tordebex.library.R.style.DialogTheme
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        val img = dialog!!.findViewById<ImageView>(R.id.iv_loader_loadingDialog)!!
        Glide.with(context).load(R.raw.tordebex_gold).into(img)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        // Close the dialog on its own after 30 seconds if it is still showing
        Handler(Looper.getMainLooper()).postDelayed({

            dismissAfterTimeout(this)
        },1000*30)
    }

    fun dismiss() {
        // The identity check means that dismissing an older instance leaves a newer one
        // registered.
        if (shown === this) shown = null
        if(isDialogShowing())
            dialog?.dismiss()
    }

    fun isDialogShowing(): Boolean {
        return  dialog?.isShowing ?: false
    }

    /** Callers read the state both as a property and as a call. */
    @get:JvmName("isShowingNow")
    val isShowing: Boolean get() = isDialogShowing()

    /**
     * The property getter is renamed on the JVM because it and this function would otherwise both
     * compile to isShowing() with no parameters.
     */
    fun isShowing(): Boolean = isDialogShowing()

    fun isLoading(): Boolean = isDialogShowing()

    fun hide() = dismiss()
    private fun dismissAfterTimeout(loadingDialog: LoadingDialog) {
        // Exceptions from dismiss are printed rather than thrown, since this runs from a posted
        // callback with no caller to handle them.
        if (loadingDialog.dialog != null && loadingDialog.isDialogShowing()) {
            try {
                loadingDialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
