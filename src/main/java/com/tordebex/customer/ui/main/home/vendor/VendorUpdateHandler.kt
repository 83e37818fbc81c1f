/*
 * Applies a vendor result to the fragment. A null builder is ignored; otherwise pagination is set
 * and vendors are populated.
 */
package com.tordebex.customer.ui.main.home.vendor

import com.tordebex.core.data.model.VendorBuilder
import com.tordebex.core.ext.CustomToast

internal class VendorUpdateHandler(private val fragment: VendorFragment) {
    suspend fun state(it: VendorBuilder?) {
        it?.let { builder ->
            if (builder.vendorItems.isNullOrEmpty() && builder.components.isNullOrEmpty()) {
                builder.errorMessage?.let { CustomToast.showCustomToast(fragment.requireContext(), CustomToast.typeError, it) }
                return@let
            }
            // A null hasPagination counts as false.
            fragment.setHasMorePages(builder.hasPagination==true)
            fragment.populateVendorsFor(builder.vendorItems, builder.components.orEmpty(), false)
        }
    }
}
