/*
 * Handles the dialog's string answer. "yes" opens this app's system settings page, "cancel" marks
 * location permission denied in the view model, and any other value is ignored.
 */
package com.tordebex.customer.ui.main.address.delivery

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Handles the answer of the location permission dialog.
 */
internal class PermissionResultHandler(
    private val fragment: DeliveryAddressFragment
) : Function1<String, Unit> {
    override fun invoke(result: String): Unit {
        if (result == "yes") {
            // The "package" scheme URI names this app, so settings opens its details page.
            val packageUri = Uri.fromParts("package", fragment.requireContext().packageName, null)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setData(packageUri)
            fragment.startActivity(intent)
        } else if (result == "cancel") {
            fragment.viewModel().isLocationPermissionDenied().set(true)
        }
        return
    }
}
