/*
 * A dialog button listener that cancels its dialog whichever button was pressed.
 */
package com.tordebex.customer.ui.main.checkout

import android.content.DialogInterface

internal object CancelDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
    }
}
