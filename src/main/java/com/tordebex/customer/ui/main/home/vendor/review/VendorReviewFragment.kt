/*
 * Shows a vendor's reviews and rating header, choosing one of two data sources from the vendorType
 * navigation argument: "restaurant", "pharmacy" and "grocery" use the vendor review and count
 * calls, and every other type uses the reservation ones. setUpContent either rebuilds the list
 * from a list already cached in the view model or observes a first-page fetch, then binds a
 * RecyclerView and attaches the matching scroll listener, which requests further pages from page 2
 * onward. page, isLastPage and isPaginating are shared by the first-load observers, both scroll
 * listeners and saved state, while getReviewCountData works as a Boolean loading flag driving the
 * pagination spinner and isLoading.
 */
package com.tordebex.customer.ui.main.home.vendor.review

import adapter.ReviewAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.reservation.vendor.VendorReviewFragmentArgs
import com.tordebex.core.data.model.vendor.review.VendorReviewModel
import com.tordebex.core.data.model.vendor.review.count.VendorReviewCountModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.formatPrice
import app.databinding.VendorReviewBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class VendorReviewFragment : VendorReviewFragmentBase<VendorReviewBinding>(VendorReviewBinding::inflate, false) {

    /**
     * Assigned only in setupReviewList, which also attaches the scroll listeners, so the listeners
     * never run before it is set.
     */
    private lateinit var reviewAdapter: ReviewAdapter
    private val viewModel: VendorReviewViewModel by viewModels()
    private val navArgs: VendorReviewFragmentArgs by navArgs()
    /**
     * Mirrors the getReviewCountData flag through the observer in setUpContent and blocks a new
     * page request while one is in flight.
     */
    var isLoading = false
    /**
     * Set from the latest response: a null nextPageUrl means there are no further pages to
     * request.
     */
    var isLastPage = false
        private set
    /**
     * Set by a drag and cleared as soon as a page request starts, so each drag can trigger at most
     * one request.
     */
    var isPaginating = false
    /**
     * Pagination only starts once the adapter holds at least this many items; for example a first
     * page of 7 reviews never requests page 2.
     */
    val pageSize = 10
    /**
     * Starts at 2 because the first page comes from the unpaged calls in observeReviewList and
     * observeVendorReviews; it advances only when a page loads successfully.
     */
    var page = 2
        private set
    /**
     * Attached for the vendor types; appends pages from getVendorReviews to the cached
     * getVendorReviewsData list.
     */
    private val reviewScrollListener = object : RecyclerView.OnScrollListener() {

        // Loading the next page is only allowed once the user has dragged the list.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isPaginating = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val isNotLoadingAndNotLastPage = !isLastPage && !isLoading
            // True when the last row is on screen, e.g. first visible position 5 with 5 children
            // and 10 items gives 5 + 5 >= 10.
            val isAtLastItem = visibleItemCount + firstVisibleItemPosition >= totalItemCount
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is
            // visible, and this condition excludes that case.
            val isNotAtBeginning = firstVisibleItemPosition >= 0
            val isNotExceed = totalItemCount >= pageSize
            val isInPagination = isPaginating
            if (isNotLoadingAndNotLastPage && isAtLastItem && isNotAtBeginning && isNotExceed && isInPagination) {
                Timber.d("inpagination")
                // Cleared before the request so further onScrolled calls during the same drag
                // cannot start a second request.
                isPaginating = false
                // The observer is bound to viewLifecycleOwner, so it stops receiving updates once
                // the fragment's view is destroyed.
                viewModel.getVendorReviews(navArgs.vendorId, page).observe(viewLifecycleOwner) { state ->
                    state?.let {
                        // Every emission first clears the loading flag; only a LOADING emission
                        // sets it back to true.
                        viewModel.getReviewCountData().value = false
                        when (it.status) {
                            Resource.Status.SUCCESS -> {
                                // Because the page advances only on success, a failed page is
                                // requested again with the same number on the next qualifying
                                // scroll.
                                page++
                                val reservationDetailList = it.data?.data?.vendorModel
                                // plus builds a new list from the cached reviews followed by the
                                // new page rather than changing the cached list in place.
                                val reviews =
                                    reservationDetailList?.let { it1 ->
                                        viewModel.getVendorReviewsData().value?.plus(
                                            it1
                                        )
                                    }
                                viewModel.getVendorReviewsData().value = reviews
                                // A null nextPageUrl stops further pagination through the
                                // isNotLoadingAndNotLastPage check.
                                isLastPage = it.data?.data?.nextPageUrl == null
                                reviewAdapter.adapter.submitList(reviews)
                            }

                            // Error statuses show nothing here; since the loading flag is already
                            // cleared, another drag to the end retries the same page.
                            Resource.Status.ERROR -> {}
                            Resource.Status.NO_INTERNET -> {}
                            Resource.Status.LOADING -> {
                                viewModel.getReviewCountData().value = true
                            }
                            Resource.Status.INITIALIZE -> Unit
                        }
                    }
                }
            }
        }
    }
    /**
     * Attached for every non-vendor type; same checks as reviewScrollListener but reads and
     * appends to the reservation review cache through getReservationReviews. Both listeners share
     * page, isLastPage and isPaginating, and each call to setupReviewList attaches only one of
     * them.
     */
    private val reservationScrollListener = object : RecyclerView.OnScrollListener() {

        // Loading the next page is only allowed once the user has dragged the list.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                isPaginating = true
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val isNotLoadingAndNotLastPage = !isLastPage && !isLoading
            val isAtLastItem = visibleItemCount + firstVisibleItemPosition >= totalItemCount
            val isNotAtBeginning = firstVisibleItemPosition >= 0
            val isNotExceed = totalItemCount >= pageSize
            val isInPagination = isPaginating
            if (isNotLoadingAndNotLastPage && isAtLastItem && isNotAtBeginning && isNotExceed && isInPagination) {
                Timber.d("inpagination")
                isPaginating = false
                viewModel.getReservationReviews(navArgs.vendorId, page).observe(viewLifecycleOwner) { state ->
                    state?.let {
                        // Clears the shared loading flag before the status switch, as in the
                        // vendor listener.
                        viewModel.getReviewCountData().value = false
                        when (it.status) {
                            Resource.Status.SUCCESS -> {
                                page++
                                val reservationDetailList = it.data?.data?.vendorModel
                                val reviews =
                                    reservationDetailList?.let { it1 ->
                                        viewModel.getReservationReviewsData().value?.plus(
                                            it1
                                        )
                                    }
                                viewModel.getReservationReviewsData().value = reviews
                                // As with vendor reviews, a missing nextPageUrl ends reservation
                                // pagination.
                                isLastPage = it.data?.data?.nextPageUrl == null
                                reviewAdapter.adapter.submitList(reviews)
                            }

                            Resource.Status.ERROR -> {}
                            Resource.Status.NO_INTERNET -> {}
                            Resource.Status.LOADING -> {
                                viewModel.getReviewCountData().value = true
                            }
                            Resource.Status.INITIALIZE -> Unit
                        }
                    }
                }
            }
        }

    }

    /**
     * Fills the header from the single count model returned for reservations; a null totalReview
     * hides the header, and a null averageRating or pageText becomes an empty string. A
     * totalReview of 12 is shown as "(12)".
     */
    private fun bindReviewCount(
        item: VendorReviewCountModel
    ) {
        if (item.totalReview == null) {
            binding.labeled.visibility = View.GONE
        } else {
            binding.labeled.visibility = View.VISIBLE
            binding.tvRating.text = formatPrice(item.averageRating ?: "")
            binding.tvTotalRating.text = "(${item.totalReview})"
            binding.tvDescription.text = item.pageText ?: ""
        }

    }
    /**
     * List variant used by observeReviewCount for the vendor types, where the count response is a
     * list.
     */
    private fun bindReviewCounts(
        item: List<VendorReviewCountModel>
    ) {
        // Only the first entry is shown; an empty list hides the header like a null totalReview.
        if (item.isEmpty() || item[0].totalReview == null) {
            binding.labeled.visibility = View.GONE
        } else {
            binding.labeled.visibility = View.VISIBLE
            binding.tvRating.text = formatPrice(item[0].averageRating ?: "")
            // A totalReview of 12 shows as "(12)"; the safe call keeps the text "()" rather than
            // "(null)".
            binding.tvTotalRating.text = "(${item[0].totalReview?.toString() ?: ""})"
            binding.tvDescription.text = item[0].pageText ?: ""
        }

    }


    /**
     * Restores paging state only when the view model, which is kept across configuration changes,
     * still holds a non-empty list for this vendor type. Otherwise the first page is fetched again
     * and the defaults (page 2, not last page) must stand, since a restored page of 5 without its
     * list would skip pages 2 to 4.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reviews = when (navArgs.vendorType) {
            "restaurant", "pharmacy", "grocery" -> viewModel.getVendorReviewsData().value
            else -> viewModel.getReservationReviewsData().value
        }
        if (savedInstanceState != null && !reviews.isNullOrEmpty()) {
            page = savedInstanceState.getInt("page", page)
            isLastPage = savedInstanceState.getBoolean("isLastPage", isLastPage)
        }
    }

    /**
     * Saves the paging position that onCreate restores when the cached list survives.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("page", page)
        outState.putBoolean("isLastPage", isLastPage)
    }

    /**
     * Sets up the list first, then the loading observer, the rating header and the back button.
     * The list is rebuilt from the cache when one exists, while the count is fetched again on
     * every call.
     */
    override fun setUpContent() {
        when (navArgs.vendorType) {
            "restaurant", "pharmacy", "grocery" -> {
                val reviews = viewModel.getVendorReviewsData().value
                // A null or empty cache means no first page is held yet, so the first page is
                // fetched; otherwise the cached list is shown without a request.
                if (reviews.isNullOrEmpty()) {
                    observeReviewList()
                } else {
                    setupReviewList(reviews)
                }
            }

           else -> {
                val reviews = viewModel.getReservationReviewsData().value
                if (reviews.isNullOrEmpty()) {
                    observeVendorReviews()
                } else {
                    setupReviewList(reviews, true)
                }
            }
        }
        resetMainActivity()
        // True shows the pagination progress bar and blocks new page requests; false hides it and
        // allows them again.
        viewModel.getReviewCountData().observe(viewLifecycleOwner) {
            if (it) {
                binding.paginationProgressBar.visibility = View.VISIBLE
                isLoading = true
            } else {
                binding.paginationProgressBar.visibility = View.GONE
                isLoading = false
            }
        }
        // The header's count source follows the same vendorType split as the review list above.
        when (navArgs.vendorType) {
            "restaurant", "pharmacy", "grocery" -> observeReviewCount()
            else -> observeReservationCount()
        }
        setupBackButton()
    }

    /**
     * Loads the reservation rating summary: the loading dialog is shown on LOADING and dismissed
     * on every other status, error statuses toast the message when one is present, and success
     * binds the single count model.
     */
    private fun observeReservationCount() {
        viewModel.getReservationReviewCount(navArgs.vendorId)
            .observe(viewLifecycleOwner) {
                it?.let {
                    when (it.status) {
                        Resource.Status.ERROR -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            it.message?.let { message ->
                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    message
                                )
                            }
                        }

                        Resource.Status.LOADING -> {
                            // Dismissing first leaves at most one dialog showing while LOADING is
                            // emitted.
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            loadingDialog.show()
                        }

                        Resource.Status.SUCCESS -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            val count = it.data?.data
                            count?.let {
                                bindReviewCount(count)
                            }
                        }
                        Resource.Status.NO_INTERNET -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            it.message?.let { message ->
                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    message
                                )
                            }
                        }

                        Resource.Status.INITIALIZE -> Unit
                    }
                }
            }
    }

    /**
     * Fetches the first page of reservation reviews with no page argument, caches it, records
     * whether more pages exist and builds the list with the reservation scroll listener.
     */
    private fun observeVendorReviews() {
        viewModel.getReservationReviews(navArgs.vendorId)
            .observe(viewLifecycleOwner) {
                it?.let {
                    when (it.status) {
                        Resource.Status.ERROR -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            it.message?.let { message ->
                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    message
                                )
                            }
                        }

                        Resource.Status.LOADING -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            loadingDialog.show()
                        }

                        Resource.Status.SUCCESS -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            // A null or empty first page hides the list and shows tvNotFound
                            // instead.
                            binding.rvRatings.visibility = if (it.data?.data?.vendorModel.isNullOrEmpty()) View.GONE else View.VISIBLE
                            binding.tvNotFound.visibility = if (it.data?.data?.vendorModel.isNullOrEmpty()) View.VISIBLE else View.GONE
                            val reviewList = it.data?.data?.vendorModel
                            // Cached so later setUpContent calls reuse it and the reservation
                            // scroll listener appends to it.
                            viewModel.getReservationReviewsData().value = reviewList
                            isLastPage = it.data?.data?.nextPageUrl == null
                            reviewList?.let {
                                // isReservation true attaches reservationScrollListener so later
                                // pages come from the reservation call.
                                setupReviewList(reviewList, true)
                            }
                        }
                        Resource.Status.NO_INTERNET -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            it.message?.let { message ->
                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    message
                                )
                            }
                        }

                        Resource.Status.INITIALIZE -> Unit
                    }
                }
            }
    }

    /**
     * Loads the vendor rating summary, which arrives as a list and is bound through
     * bindReviewCounts; dialog and toast handling match observeReservationCount.
     */
    private fun observeReviewCount() {
        viewModel.getVendorReviewCount(navArgs.vendorId)
            .observe(viewLifecycleOwner) {
                it?.let {
                    when (it.status) {
                        Resource.Status.ERROR -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            it.message?.let { message ->
                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    message
                                )
                            }
                        }

                        Resource.Status.LOADING -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            loadingDialog.show()
                        }

                        Resource.Status.SUCCESS -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            val count = it.data?.data
                            count?.let {
                                bindReviewCounts(count)
                            }
                        }
                        Resource.Status.NO_INTERNET -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            it.message?.let { message ->
                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    message
                                )
                            }
                        }

                        Resource.Status.INITIALIZE -> Unit
                    }
                }
            }
    }

    /**
     * Fetches the first page of vendor reviews, caches it in getVendorReviewsData, records whether
     * more pages exist and builds the list with the vendor scroll listener.
     */
    private fun observeReviewList() {
        viewModel.getVendorReviews(navArgs.vendorId)
            .observe(viewLifecycleOwner) {
                it?.let {
                    when (it.status) {
                        Resource.Status.ERROR -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            it.message?.let { message ->
                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    message
                                )
                            }
                        }

                        Resource.Status.LOADING -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            loadingDialog.show()
                        }

                        Resource.Status.SUCCESS -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            // A null or empty first page shows tvNotFound in place of the list.
                            binding.rvRatings.visibility = if (it.data?.data?.vendorModel.isNullOrEmpty()) View.GONE else View.VISIBLE
                            binding.tvNotFound.visibility = if (it.data?.data?.vendorModel.isNullOrEmpty()) View.VISIBLE else View.GONE
                            val reviewList = it.data?.data?.vendorModel
                            viewModel.getVendorReviewsData().value = reviewList
                            // Sets whether the vendor scroll listener may request page 2.
                            isLastPage = it.data?.data?.nextPageUrl == null
                            reviewList?.let {
                                setupReviewList(reviewList)
                            }
                        }
                        Resource.Status.NO_INTERNET -> {
                            if (loadingDialog.isShowing) loadingDialog.dismiss()
                            it.message?.let { message ->
                                CustomToast.showCustomToast(
                                    requireContext(),
                                    CustomToast.typeError,
                                    message
                                )
                            }
                        }

                        Resource.Status.INITIALIZE -> Unit
                    }
                }
            }
    }


    /**
     * The cast throws ClassCastException if the fragment is hosted by any activity other than
     * MainActivity.
     */
    private fun resetMainActivity() {
        val mainActivity = activity as MainActivity
        mainActivity.noop()
    }


    /**
     * Builds a new layout manager and adapter on every call and submits the full list, so the list
     * shows exactly the reviews passed in; isReservation chooses which scroll listener requests
     * later pages.
     */
    private fun setupReviewList(
        reviewList: List<VendorReviewModel>,
        isReservation: Boolean = false
    ) {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvRatings.layoutManager = layoutManager
        reviewAdapter = ReviewAdapter()
        reviewAdapter.setItemIgnorer { }
        binding.rvRatings.adapter = reviewAdapter
        reviewAdapter.adapter.submitList(reviewList)
        if (isReservation) {
            binding.rvRatings.addOnScrollListener(reservationScrollListener)
        } else {
            binding.rvRatings.addOnScrollListener(reviewScrollListener)
        }


    }

    private fun setupBackButton() {
        binding.ivBack.setOnClickListener {
            // Pops this screen off the navigation back stack.
            findNavController().popBackStack()
        }
    }

    companion object


}
