/*
 * Shows a restaurant's reviews by requesting them from the detail view model with the branch id
 * from the navigation arguments. Both first load and reload set up the list and start observing
 * the request, and each emitted resource goes to renderState. On success it fills the header with
 * the average rating from the arguments and the review count, then passes the review items to the
 * adapter. On an error or no connection it hides the header parts and shows either the empty-state
 * layout or a toast.
 */
package com.tordebex.customer.ui.main.reservation.restaurant_detail.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RestaurantReviewBinding
import app.reservation.adapter.ReservationReviewAdapter
import app.reservation.injection.ReservationDetailReviewFragmentArgs
import com.tordebex.core.data.model.reservation.restaurant_review.ReservationReviewResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import com.tordebex.customer.ui.main.reservation.restaurant_detail.ReservationRestaurantDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationDetailReviewFragment : HiltReservationDetailReviewFragment(R.layout.tab_reservation_restaurant_review, false)  {

    private lateinit var tabReservationRestaurantReviewBinding: RestaurantReviewBinding
    private lateinit var reviewAdapter: ReservationReviewAdapter
    /**
     * Created with viewModels(), so the instance is scoped to this fragment.
     */
    private val viewModel: ReservationRestaurantDetailViewModel by viewModels()
    private val args by navArgs<ReservationDetailReviewFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        tabReservationRestaurantReviewBinding = RestaurantReviewBinding.inflate(inflater, container, false)
        return tabReservationRestaurantReviewBinding.root
    }

    override fun setupOnFirstLoad() {
        setupRecyclerView()
        observeViewModel()
    }

    override fun setupOnReload() {
        // Reload repeats the full setup, so a new empty adapter replaces the old one and
        // getReservationReviews is called again with another observer.
        setupOnFirstLoad()
    }

    private fun setupRecyclerView() {
        tabReservationRestaurantReviewBinding.rvRestaurantReview.layoutManager = LinearLayoutManager(requireContext())
        reviewAdapter = ReservationReviewAdapter(ArrayList())
        tabReservationRestaurantReviewBinding.rvRestaurantReview.adapter = reviewAdapter
    }

    private fun observeViewModel() {
        // Null emissions are skipped, so only non-null resources reach renderState.
        viewModel.getReservationReviews(args.branchId).observe(this) { resource ->
            resource?.let { renderState(it) }
        }
    }

    /**
     * Loading and any status not listed below leave the views as they are.
     */
    private fun renderState(resource: Resource<*>) {
        when(resource.status) {
            Resource.Status.LOADING -> {

            }
            Resource.Status.SUCCESS -> {
                tabReservationRestaurantReviewBinding.apply {
                    profileImage.visibility = View.VISIBLE
                    // Only the first three characters of the rating are shown, e.g. "4.5"
                    tvRatingValue.text = args.averageRating.toString().subSequence(startIndex = 0, endIndex = 3)
                    (resource.data as ReservationReviewResponse?)?.data?.let { reviewData ->
                        val totalReviews = reviewData.totalResult
                        // Picks the singular or plural string by count: 5 reviews uses
                        // based_on_ratings, while 1 and also 0 use based_on_rating.
                        if (totalReviews > 1){
                            tvBasedOnReview.text = resources.getString(R.string.based_on_ratings, totalReviews)
                        }else{
                            tvBasedOnReview.text = resources.getString(R.string.based_on_rating, totalReviews)
                        }
                    }
                }
                (resource.data as ReservationReviewResponse?)?.data?.reservationData?.let {
                    reviewAdapter.setItems(it)
                }

            }
            // Both failure statuses share the same handling.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                tabReservationRestaurantReviewBinding.apply {
                    profileImage.visibility = View.GONE
                    viewBorderReview.visibility = View.GONE
                    // A message containing this text in any letter case is treated as "no
                    // reviews": the empty-state layout is shown and no toast appears. Any other
                    // non-null message is shown as an error toast, and a null message shows
                    // nothing.
                    if (resource.message?.contains("reservation review not found", ignoreCase = true) == true){
                        layoutNoConstraint.visibility = View.VISIBLE
                    }else{
                        resource.message?.let { message ->
                            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, message)
                        }
                    }
                }

            }
            else -> {}
        }

    }

}
