/*
 * Passes requests for a vendor's detail, working hours and review count straight through to the
 * injected VendorRepository; the screen receives whatever each repository call returns, and the
 * view model keeps no state of its own.
 */
package com.tordebex.customer.ui.main.home.vendor.information

import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VendorInformationViewModel @Inject constructor(private val vendorRepository: VendorRepository) : BaseViewModel() {

    fun getVendorDetail(vendorId: Int, latitude: Double? = null, longitude: Double? = null) =
        vendorRepository.getVendorDetail(vendorId, latitude, longitude)

    fun getVendorWorkingHours(vendorId: Int) = vendorRepository.getVendorWorkingHours(vendorId)

    fun getVendorReviewCount(vendorId: Int) = vendorRepository.getVendorReviewCount(vendorId)
}
