/*
 * Gives a single entry point for the vendor-details action: optional arguments default to empty
 * strings and false, and all six values go to GlobalNavDirections.actionGlobalVendorDetail.
 */
package app.fragments.details

import androidx.navigation.NavDirections
import app.di2.GlobalNavDirections

abstract class VendorDirections private constructor() {
    companion object {
        fun toVendorDetails(
            vendorId: Int,
            vendorName: String,
            vendorType: String = "",
            isFromDeepLink: Boolean = false,
            isFromSearch: Boolean = false,
            serviceType: String = "",
        ): NavDirections {
            // The six values are passed positionally, so their order must match that method's
            // parameter order.
            return GlobalNavDirections.actionGlobalVendorDetail(
                vendorId,
                vendorName,
                vendorType,
                isFromDeepLink,
                isFromSearch,
                serviceType
            )
        }
    }
}
