/*
 * Lets the user rate and review an order, then either posts a new review or updates the one
 * already on record. On setup it asks the view model for the user's review of this vendor and
 * order; if one exists, handleLoadResult fills the form and sets rating, hasExistingReview and
 * reviewId, which submitReview later reads to pick post or update. Every request returns a
 * LiveData of Resource whose status drives the loading dialog, the toasts and the button text. On
 * a successful post or update, the rating goes to an activity-scoped view model and the fragment
 * pops back.
 */
package com.tordebex.customer.ui.main.order_history.orderHistoryDetail.review

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.tordebex.core.data.model.order_history.review.OrderReviewModel
import com.tordebex.core.data.model.order_history.review.OrderReviewResponse
import com.tordebex.core.data.model.order_history.review.UserReviewModel
import com.tordebex.core.data.model.order_history.review.UserReviewResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.Resource.Status.ERROR
import com.tordebex.core.ext.Resource.Status.LOADING
import com.tordebex.core.ext.Resource.Status.NO_INTERNET
import com.tordebex.core.ext.Resource.Status.SUCCESS
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.multilineIme
import com.tordebex.core.ext.toEditable
import com.tordebex.customer.R
import app.databinding.PostUserReviewBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.order_history.OrderHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.navargs.review.OrderReviewFragmentArgs
import app.orderhistory.OrderHistoryViewModel2

@AndroidEntryPoint
class OrderHistoryPostReviewFragment : OrderHistoryPostReviewHiltBase<PostUserReviewBinding>(PostUserReviewBinding::inflate, false) {

    /**
     * Starts at 0, so validateRating blocks submitting until the rating bar changes it or a loaded
     * review sets it.
     */
    private var rating: Float = 0.0f
    /**
     * Set only in bindUserReview; while false, submitting posts a new review instead of updating
     * one.
     */
    private var hasExistingReview = false
    private val args by navArgs<OrderReviewFragmentArgs>()
    private val viewModel: OrderHistoryViewModel by viewModels()
    /**
     * Replaced in initViewModel by the instance scoped to the activity, so setAmount reaches
     * owners outside this fragment.
     */
    private var reviewViewModel =  OrderHistoryViewModel2()
    /**
     * Stays -1 until a loaded review supplies its id, which updateReview sends as the target.
     */
    private var reviewId = -1

    override fun setUpContent() {

        (activity as MainActivity).noop()
        loadReviewData()

        binding.toolbar.toolbarTitle.text = resources.getString(R.string.reviews_and_ratings)
        binding.toolbar.backIcon.setOnClickListener {
            hideKeyboard(binding.root)
            navController.popBackStack()
        }

        setupRatingListener()
        setupSubmitButton()
        setupInputs()

        // Runs last, but setAmount is only called from response handlers, which run after setup
        // has finished.
        initViewModel()

    }

    private fun loadReviewData() {
        loadUserReview()
    }

    private fun setupInputs() {
        binding.nscReview.setOnClickListener { it.hideKeyboard(0) }
        binding.etUserReviewComment.multilineIme(6)
        binding.etReviewPlatform.multilineIme(6)
        binding.etReviewDriver.multilineIme(6)
    }

    private fun setupRatingListener() {
        binding.rbRestaurantRating.setOnRatingChangeListener { _, ratingValue, _ ->
            rating = ratingValue

        }
    }

    private fun setupSubmitButton() {
        binding.btnPostReview.setOnClickListener {
            submitReview()
        }
        // Changes the soft input mode of the whole activity window, not just this fragment: the
        // layout resizes for the keyboard, which is shown on entry.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    private fun submitReview() {
        // Invalid ratings show a toast and stop here, so no request is made.
        if (!validateRating()) return

        val userReview = binding.etUserReviewComment.text.toString()
        val driverReview = binding.etReviewDriver.text.toString()
        val tordebexReview = binding.etReviewPlatform.text.toString()

        val orderReviewModel = OrderReviewModel(
            orderId = args.orderId,
            rating = rating,
            review = userReview,
            driverReview = driverReview,
            tordebexReview = tordebexReview
        )

        // The choice rests on the load result: with no review found, or a failed load, a new
        // review is posted.
        if (!hasExistingReview) postReview(orderReviewModel) else updateReview(orderReviewModel)
    }

    private fun validateRating(): Boolean {
        // Exact float matches: 0.0 means nothing chosen and 0.5 is refused as too low, while 1.0
        // or 1.5 pass on to the request.
        return when (rating) {
            0.0f -> {
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resources.getString(R.string.error_rating_required))
                false
            }
            0.5f -> {
                CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resources.getString(R.string.error_rating_must_be_more_than_1))
                false
            }
            else -> true
        }
    }

    private fun postReview(orderReviewModel: OrderReviewModel) {
        // Observed with the fragment as owner, whereas loadUserReview uses the view lifecycle
        // owner.
        viewModel.postOrderReview(args.vendorId, orderReviewModel).observe(this) { response ->
            response?.let { handlePostResult(it) }
        }
    }


    private fun loadUserReview() {
        viewModel.getUserReview(args.vendorId, args.orderId).observe(viewLifecycleOwner) { response ->
            response?.let { handleLoadResult(it) }
        }
    }

    private fun updateReview(orderReviewModel: OrderReviewModel) {
        viewModel.updateOrderReview(args.vendorId, reviewId, orderReviewModel).observe(this) { response ->
            response?.let { handleUpdateResult(it) }
        }
    }

    private fun bindUserReview(data: UserReviewModel) {


        // A null hasReview counts as false.
        hasExistingReview = (data.hasReview == true)
        reviewId = data.reviewId

        binding.etUserReviewComment.text = (data.userReview ?: "").toEditable()
        binding.etReviewDriver.text = (data.driverReview ?: "").toEditable()
        binding.etReviewPlatform.text = (data.tordebexReview ?: "").toEditable()

        // A null rating leaves the bar as it is; handleLoadResult has already set the rating field
        // on its own.
        data.rating?.let { binding.rbRestaurantRating.setRating(it.toFloat()) }
    }

    private fun handlePostResult(result: Resource<OrderReviewResponse>) {

        // The dialog is closed on every emission, and LOADING shows it again, so it stays open
        // only while a request is pending.
        if (loadingDialog.isShowing) loadingDialog.dismiss()

        when (result.status) {

            SUCCESS -> {

                val data = result.data
                data?.let { postReviewData ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, postReviewData.message)

                    // Only reached when the response has data; with null data nothing is shown and
                    // the screen stays open.
                    reviewViewModel.setAmount(rating)
                    navController.popBackStack()
                }
            }


            ERROR, NO_INTERNET -> {

                result.message?.let {

                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)

                }

            }

            LOADING -> loadingDialog.show()
            else -> {}
        }

    }

    private fun handleUpdateResult(response: Resource<OrderReviewResponse>) {

        if (loadingDialog.isShowing) loadingDialog.dismiss()

        when (response.status) {
            SUCCESS -> {

                // Unlike the post path, a success also needs a non-null message before the toast
                // appears and the screen closes.
                val data = response.data ?: return

                data.message?.let {

                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it)
                    reviewViewModel.setAmount(rating)
                    navController.popBackStack()
                }
            }
            ERROR, NO_INTERNET -> {

                response.message.let { errorMsg ->

                    errorMsg?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
                }
            }

            LOADING -> loadingDialog.show()
            else -> {}


        }

    }

    private fun handleLoadResult(response: Resource<UserReviewResponse>) {

        if (loadingDialog.isShowing) loadingDialog.dismiss()

        when (response.status) {
            SUCCESS -> {

                val data = response.data ?: return
                // An order not reviewed yet answers has_review=false: the form stays a new review.
                val userReviewData = data.userReviewModel?.takeIf { it.hasReview == true } ?: return

                binding.btnPostReview.text = resources.getString(R.string.update_review)
                // A review with a null rating falls back to 1, so it passes validateRating even
                // though the bar is not updated.
                rating = userReviewData.rating?.toFloat() ?: 1f
                bindUserReview(userReviewData)
            }

            ERROR, NO_INTERNET -> {
                // A failed load keeps the form in new-review mode and reveals the experience
                // message.
                binding.btnPostReview.text = resources.getString(R.string.post_review)
                binding.tvOrderExperienceMessage.visibility = View.VISIBLE
            }
            LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun initViewModel() {

        // Looks up the activity-scoped instance by the class of the current object, so this screen
        // shares it with others in the same activity.
        reviewViewModel = ViewModelProvider(requireActivity()).get(reviewViewModel::class.java)
    }
}
