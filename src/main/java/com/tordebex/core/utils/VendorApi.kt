/*
 * Holds one process-wide API version segment, defaulting to "v1"; only setVendorApiEndPoint can
 * change it.
 */
package com.tordebex.core.utils

object VendorApi {
    var endPoint = "v1"
        private set

    fun setVendorApiEndPoint(endPoint: String) {
        VendorApi.endPoint = endPoint
    }
}
