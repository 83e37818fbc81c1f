/*
 * Serves a vendor's review screens by forwarding review and review-count requests for both vendor
 * and reservation reviews to VendorRepository, with an optional page number passed through
 * unchanged. It also owns three LiveData holders that callers get back as MutableLiveData, so the
 * screen can both store loaded lists or a count flag in them and observe them across configuration
 * changes.
 */
package com.tordebex.customer.ui.main.home.vendor.review

import androidx.lifecycle.MutableLiveData

import com.tordebex.core.data.repository.vendor.VendorRepository
import com.tordebex.core.data.model.vendor.review.VendorReviewModel
import com.tordebex.core.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VendorReviewViewModel @Inject constructor(private val vendorRepository: VendorRepository) : BaseViewModel() {
    /**
     * Typed to allow a null list, so observers must handle both null and an empty list.
     */
    private var vendorReviewsData: MutableLiveData<List<VendorReviewModel>?> = MutableLiveData()
    private var reservationReviewsData: MutableLiveData<List<VendorReviewModel>?> = MutableLiveData()
    private var reviewCountData: MutableLiveData<Boolean> = MutableLiveData()

    fun getReservationReviews(vendorId: Int, page: Int? = null) =
        vendorRepository.getReservationReviews(vendorId, page)

    fun getReservationReviewCount(vendorId: Int) = vendorRepository.getReservationReviewCount(vendorId)

    fun getVendorReviews(vendorId: Int, page: Int? = null) =
        vendorRepository.getVendorReviews(vendorId, page)

    fun getVendorReviewsData(): MutableLiveData<List<VendorReviewModel>?> = vendorReviewsData

    fun getVendorReviewCount(vendorId: Int) = vendorRepository.getVendorReviewCount(vendorId)

    fun getReservationReviewsData(): MutableLiveData<List<VendorReviewModel>?> = reservationReviewsData

    fun getReviewCountData(): MutableLiveData<Boolean> = reviewCountData
}
