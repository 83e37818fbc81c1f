package com.tordebex.customer.ui.main.checkout

import android.content.DialogInterface
import androidx.core.app.ActivityCompat

internal class PermissionRequestListener(
    private val view: CheckoutFragmentV2
) : DialogInterface.OnClickListener {
    /**
     * Cancels the dialog before asking for the location permissions; the request code is returned
     * to the result callback.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        ActivityCompat.requestPermissions(
            view.requireActivity(),
            view.getLocationPermissions(),
            view.getLocationRequestCode()
        )
    }
}
