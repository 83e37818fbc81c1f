/*
 * Fetches reservation reviews for a vendor; page is optional, and a null page is forwarded to
 * vendorInterface unchanged.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.vendor.review.VendorReviewResponse
import retrofit2.Response

internal suspend fun VendorRepository.getReservationReviewsRequest(
    vendorId: Int,
    page: Int?
): Response<VendorReviewResponse> =
    vendorInterface.getReservationReviews(vendorId, page)
