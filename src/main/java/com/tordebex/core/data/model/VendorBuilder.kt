/*
 * Bundles app-builder components, vendor items, an error message and a pagination flag; each
 * property defaults to null when omitted.
 */
package com.tordebex.core.data.model

import com.tordebex.core.data.model.app_builder.ComponentModel
import com.tordebex.core.data.model.vendor.VendorModel

data class VendorBuilder(
    val components: List<ComponentModel>? = null,
    val vendorItems: List<VendorModel>? = null,
    val errorMessage: String? = null,
    val hasPagination: Boolean? = null
)
