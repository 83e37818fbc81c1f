package com.tordebex.customer.ui.main.checkout

import android.content.DialogInterface
import androidx.core.app.ActivityCompat

internal class PermissionRequestListener(
    private val view: CheckoutFragmentV2
) : DialogInterface.OnClickListener {
    /**
     * Cancels the dialog before asking. The selected codes are the permissions requested; the max
     * lug credit is the request code returned to the result callback.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        ActivityCompat.requestPermissions(
            view.requireActivity(),
            view.getSelectedCodes(),
            view.getMaxLugCredit()
        )
    }
}
