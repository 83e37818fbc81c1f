/*
 * Shows a form where a user rates a past reservation and writes two free-text reviews. It then
 * posts a new review or updates an earlier one, depending on the isReviewed navigation argument.
 * When isReviewed is set, setUpContent first requests the stored review and fills the rating bar
 * and both text fields from it. The rating lives in a fragment field, fed by the rating bar
 * listener or the loaded review, and validateRating checks it before a request body is built. The
 * LiveData returned by the ViewModel for the load and the submit is observed here to drive the
 * loading dialog, toasts and the return to the previous screen.
 */
package com.tordebex.customer.ui.main.reservation_history.review

import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs

import com.tordebex.core.data.model.reservation_history.user_review.ReservationPostReviewResponse
import com.tordebex.core.data.model.reservation_history.user_review.ReservationUserReviewBody
import com.tordebex.core.data.model.reservation_history.user_review.ReservationUserReviewModel
import com.tordebex.core.data.model.reservation_history.user_review.ReservationUserReviewResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hideKeyboard
import com.tordebex.core.ext.toEditable
import com.tordebex.customer.R
import app.databinding.UserReviewReservationFragmentBinding
import com.tordebex.customer.ui.main.reservation_history.ReservationHistoryViewModel

import dagger.hilt.android.AndroidEntryPoint

import reservation3.ReservationUserReviewArgs

/**
 * Fragment for adding or editing a user review for a reservation.
 * Allows users to rate and provide feedback on their reservation experience.
 */
@AndroidEntryPoint
class ReservationUserReviewFragment :
    Hilt_ReservationUserReviewFragment<UserReviewReservationFragmentBinding>(UserReviewReservationFragmentBinding::inflate, false) {

    /**
     * viewModels scopes this instance to the fragment, so it shares no LiveData with the history
     * screen. Only its repository-backed load, submit and update calls are used here.
     */
    private val viewModel by viewModels<ReservationHistoryViewModel>()
    private val navArgs by navArgs<ReservationUserReviewArgs>()
    /**
     * Holds the current star value. It stays 0f until the user touches the bar or a loaded review
     * supplies a value, and validateRating reads 0f as no rating.
     */
    private var rating = 0f

    override fun setUpContent() {
        setupLabels()
        // The stored review is requested before the other setup steps, so its LiveData is observed
        // from the start. For a new review nothing is loaded and the form starts empty.
        if (navArgs.isReviewed) observeReviewLoad(viewModel.loadUserReview(navArgs.reservationId))
        setupKeyboardDismiss()
        setupRatingBar()
        setupSubmitButton()
        setupToolbar()
    }

    /**
     * Observes the API response when posting or updating a review, and handles loading, success, and error states.
     * Closes the fragment after a successful review submission.
     */
    private fun observeReviewResult(
        listener: LiveData<out Resource<Any>>,
    ) {
        // Each submit tap calls this with a fresh LiveData, so one observer is added per request.
        // Each observer is bound to the view lifecycle and stops when the view is destroyed.
        listener.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            // Every emission first closes an open dialog, so LOADING reopens it and any final
            // state leaves it closed.
            if (loadingDialog.isDialogShowing()) {
                loadingDialog.dismiss()
            }
            when (resource.status) {
                Resource.Status.LOADING ->
                    loadingDialog.show()
                Resource.Status.SUCCESS -> {
                    (resource.data as ReservationPostReviewResponse?)?.let {
                        // The screen closes only when the response carries a message. A successful
                        // response without one leaves the form open and shows no toast.
                        it.message?.let { msg ->
                            CustomToast.showCustomToast(
                                requireContext(),
                                CustomToast.typeSuccess,
                                msg
                            )
                            controller.popBackStack()
                        }
                    }

                }
                Resource.Status.ERROR,
                Resource.Status.NO_INTERNET -> {
                    resource.message?.let { msg ->
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            msg
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Observes the API response for fetching existing user review. Handles loading, success, and error states.
     * Populates the UI form fields with existing review data on success.
     */
    private fun observeReviewLoad(
        listener: LiveData<out Resource<Any>>,
    ) {
        listener.observe(this) { resource ->
            if (resource == null) return@observe
            if (loadingDialog.isDialogShowing()) {
                loadingDialog.dismiss()
            }
            when (resource.status) {
                Resource.Status.LOADING ->
                    loadingDialog.show()
                Resource.Status.SUCCESS -> {
                    (resource.data as ReservationUserReviewResponse?)?.let { response ->
                        response.data?.let { usersReview : ReservationUserReviewModel ->
                            //populate widgets with the loaded review
                            usersReview.rating?.let {
                                // The field is set as well as the bar, so a user who keeps the
                                // loaded stars can update without touching the bar again.
                                rating = it
                                binding.rbRestaurantRating.rating = it
                            }
                            // Each widget is filled only when its loaded value is non-null;
                            // otherwise it keeps its current content.
                            usersReview.review?.let { review ->
                                binding.etReviewReservation.text = review.toEditable()
                            }
                            usersReview.tordebexReview?.let { tordebexReview ->
                                binding.etReviewApp.text = tordebexReview.toEditable()
                            }
                        }
                    }

                }
                Resource.Status.ERROR,
                Resource.Status.NO_INTERNET -> {
                    resource.message?.let { msg ->
                        CustomToast.showCustomToast(
                            requireContext(),
                            CustomToast.typeError,
                            msg
                        )
                    }
                }
                else -> {}
            }
        }
    }
    private fun setupLabels() {
        // The label and the action wired in setupSubmitButton both follow isReviewed, so they
        // match.
        binding.btnPostReview.text = if(navArgs.isReviewed) resources.getString(
            R.string.update_review) else
            resources.getString(R.string.post_review)
    }

    private fun setupKeyboardDismiss() {
        // Tapping the scroll container hides the soft keyboard.
        binding.nscReview.setOnClickListener {
            it.hideKeyboard(0)
        }
    }

    private fun setupRatingBar() {
        binding.rbRestaurantRating.setOnRatingBarChangeListener { _, rating, _ ->
            this.rating = rating
        }
    }

    private fun validateRating(): Boolean {
        return when {
            // toInt truncates, so any rating from 0 up to just below 1 lands here. For example,
            // 0.5 becomes 0: a new post is blocked with an error, while an update goes through and
            // sends 0.5 as it is.
            rating.toInt() == 0 ->  {
                if (!navArgs.isReviewed) {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        resources.getString(R.string.error_rating_required)
                    )
                    false
                } else {
                    true
                }
            }
            // After the zero case, this catches only ratings that truncate below zero. For
            // example, -0.5 truncates to 0 and is handled above, but -1f gives -1 and lands here.
            rating.toInt() < 1 -> {
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeError,
                    resources.getString(R.string.error_rating_must_be_more_than_1)
                )
                false
            }
            else -> true
        }
    }

    private fun setupSubmitButton() {
        binding.btnPostReview.setOnClickListener {
            if(navArgs.isReviewed) {
                updateExistingReview()
            } else {
                postNewReview()
            }
        }
    }

    private fun updateExistingReview() {
        if (validateRating()) {
            // Empty text fields are still sent as empty strings. The rating is sent unrounded, so
            // 3.5 stars goes out as 3.5 even though validation checked 3.
            val body = ReservationUserReviewBody()
            body.rating = rating
            body.reservationId = navArgs.reservationId
            body.review = binding.etReviewReservation.text.toString()
            body.tordebexReview = binding.etReviewApp.text.toString()
            submitReview(body, true)
        }
    }


    /**
     * Builds the same body as updateExistingReview; only the call that submitReview chooses
     * differs.
     */
    private fun postNewReview() {
        if (validateRating()) {
            val body = ReservationUserReviewBody()
            body.rating = rating
            body.reservationId = navArgs.reservationId
            body.review = binding.etReviewReservation.text.toString()
            body.tordebexReview = binding.etReviewApp.text.toString()
            submitReview(body)
        }
    }

    /**
     * isUpdate selects updateReview or submitReview on the ViewModel. Both results go to
     * observeReviewResult, so success and error handling are shared.
     */
    private fun submitReview(reservationModel: ReservationUserReviewBody, isUpdate: Boolean = false){
        if(isUpdate) {
            observeReviewResult(viewModel.updateReview(reservationModel))
        } else {
            observeReviewResult(viewModel.submitReview(reservationModel))
        }
    }

    private fun setupToolbar() {
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.reviews_and_ratings)
        // The back icon pops the navigation stack without sending the form.
        binding.toolbar.backIcon.setOnClickListener { controller.popBackStack() }
    }

}
