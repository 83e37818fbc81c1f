/*
 * Fetches a vendor's reviews through vendorInterface with VendorApi.endPoint; the nullable page is
 * passed on exactly as given.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.utils.VendorApi

internal class GetVendorReviewsCall(
    private val vendorRepository: VendorRepository,
    private val vendorId: Int,
    private val page: Int?,
    ) {
    suspend operator fun invoke() =
        vendorRepository.vendorInterface.getVendorReviews(vendorId, VendorApi.endPoint, page)
}
