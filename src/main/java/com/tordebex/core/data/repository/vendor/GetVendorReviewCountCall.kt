/*
 * Fetches a vendor's review count through vendorInterface, sending the vendor id and
 * VendorApi.endPoint on each invoke.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.utils.VendorApi

internal class GetVendorReviewCountCall(
    private val vendorRepository: VendorRepository,
    private val vendorId: Int,
) {
    suspend operator fun invoke() = vendorRepository.vendorInterface.getVendorReviewCount(
        vendorId,
        VendorApi.endPoint
    )
}
