/*
 * Requests the reservation review count for one vendor id, returning the raw Response so callers
 * check status and body.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.data.model.vendor.review.count.ReservationReviewCountResponse
import retrofit2.Response

internal suspend fun VendorRepository.getReservationReviewCountRequest(
    vendorId: Int
): Response<ReservationReviewCountResponse> =
    vendorInterface.getReservationReviewCount(vendorId)
