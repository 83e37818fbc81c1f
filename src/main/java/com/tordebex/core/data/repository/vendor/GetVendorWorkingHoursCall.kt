/*
 * Fetches a vendor's working hours through vendorInterface, sending the vendor id and
 * VendorApi.endPoint on each invoke.
 */
package com.tordebex.core.data.repository.vendor

import com.tordebex.core.utils.VendorApi

internal class GetVendorWorkingHoursCall(
    private val vendorRepository: VendorRepository,
    private val vendorId: Int,
) {

    suspend operator fun invoke() = vendorRepository.vendorInterface.getWorkingHours(
        vendorId,
        VendorApi.endPoint
    )
}
