/*
 * Shows one restaurant branch's detail screen, chosen by the branchId navigation argument, and
 * links its buttons to navigation and to modal sheets. On first load it observes two view-model
 * requests, one for the detail and one for the reviews, binds each result to the views and stores
 * it back in the view model. On reload it rebuilds the same views from the stored LiveData without
 * requesting again. A gallery of more than one image replaces the cover with a pager that advances
 * itself every few seconds. A shared resultState counter lets only one modal open from repeated
 * taps.
 */
package com.tordebex.customer.ui.main.reservation.restaurant_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.reservation.restaurant_detail.RatingModel
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailModel
import com.tordebex.core.data.model.reservation.restaurant_detail.RestaurantGalleryModel
import com.tordebex.core.data.model.reservation.restaurant_review.ReservationReviewModel
import com.tordebex.core.ext.ColorGenerator
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.TextDrawable
import com.tordebex.core.ext.dp2px
import com.tordebex.customer.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ReservationDetailBinding
import app.reservation.form.InformationModalFragment
import app.reservation.form.ReservationFormFragment
import app.reservation.form.TimingModalFragment
import kotlinx.coroutines.delay
import app.di.restaurantdetail.ItemGalleryHolderFragment
import app.di.restaurantdetail.ReservationRestaurantDetailFragmentArgs
import app.di.restaurantdetail.ReservationDetailFragmentDirections

/**
 * Hilt injects this fragment; the layout id and flag go to the base class, whose setupOnFirstLoad
 * and setupOnReload hooks drive all binding here.
 */
@AndroidEntryPoint
class ReservationRestaurantDetailFragment: HiltReservationRestaurantDetailFragment(R.layout.fragment_reservation_detail, false) {

    /**
     * Assigned in onCreateView; every view access below assumes onCreateView has already run.
     */
    private lateinit var fragmentReservationDetailBinding : ReservationDetailBinding
    private val navArgs: ReservationRestaurantDetailFragmentArgs by navArgs()
    /**
     * Holds the most recent navigation target built by a click handler, reassigned on each tap.
     */
    private lateinit var action: NavDirections
    /**
     * Replaced by each bindGallery call, so only the latest image list feeds the pager.
     */
    private lateinit var galleryAdapter: GalleryPagerAdapter
    private val viewModel: ReservationRestaurantDetailViewModel by viewModels()

    /**
     * Set by bindDetail to the branch's average rating and passed to the reviews screen; when it
     * becomes null, the see-all-reviews tap does nothing.
     */
    private var rating: Float? = 0f
    /**
     * -1 until the detail arrives; 0 means the branch has no menu, and openMenu then shows a toast
     * instead of navigating.
     */
    private var menuIndex: Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework attaches the returned root
        // itself.
        fragmentReservationDetailBinding = ReservationDetailBinding.inflate(inflater, container, false)
        return fragmentReservationDetailBinding.root
    }

    override fun setupOnFirstLoad() {
        // Starts the detail request for the branch; the reviews request further down runs
        // alongside it, and either response can arrive first.
        val data = viewModel.getRestaurantDetail(navArgs.branchId)
        data.observe(this) { resource ->
            if (resource == null) return@observe
            // Both observers share the loading dialog: LOADING shows it, and any later non-null
            // status closes it.
            if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()

            when(resource.status)
            {
                Resource.Status.SUCCESS -> {
                    // Nothing is bound when the response body or its data is null.
                    resource.data?.data?.let { detailModel ->
                        if (!detailModel.immersiveUrl.isNullOrEmpty()) {
                            fragmentReservationDetailBinding.iv360View.visibility = View.VISIBLE
                            // The URL is kept in the view model so the 360 click handler can read
                            // it, on this load and after a reload.
                            viewModel.setUrl(detailModel.immersiveUrl!!)
                        }
                        // With one image or none, the cover image stays; only a gallery of two or
                        // more switches to the pager.
                        detailModel.restaurantGallery?.let { gallery ->
                            if (gallery.size > 1) {
                                fragmentReservationDetailBinding.vpGallery.visibility = View.VISIBLE
                                fragmentReservationDetailBinding.ivCoverImage.visibility = View.GONE
                                bindGallery(gallery)
                            }
                            // The gallery list is stored as timeSlots, which setupOnReload
                            // observes to rebuild the pager.
                            viewModel.setTimeSlots(gallery)
                        }
                        // A null or empty menu list sets the no-menu marker; otherwise menuIndex
                        // keeps its earlier value.
                        if (detailModel.menuList.isNullOrEmpty())
                            menuIndex = 0
                        // Stored before binding, so the info and timing sheets and a later reload
                        // read this same model.
                        viewModel.setDetailModel(detailModel)
                        bindDetail(detailModel)
                        // Reviews that arrived earlier get their count appended again after
                        // bindDetail sets the text anew.
                        viewModel.reviews.value?.takeIf { it.isNotEmpty() }?.let { list ->
                            fragmentReservationDetailBinding.tvTotalRating.append(
                                " & ${list.size} ${requireContext().resources.getString(R.string.reviews)}"
                            )
                        }
                    }
                }

                // Errors and missing connectivity only show the server message; views keep what
                // they had.
                Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                    resource.message?.let {
                        CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                    }
                }

                Resource.Status.LOADING -> loadingDialog.show()
                else -> {}
            }
        }

        val data2 = viewModel.getReservationReviews(navArgs.branchId)
        // Review handling depends on the list size: a non-empty list fills the sample and count,
        // while an empty list or a failed request shows the no-reviews state.
        data2.observe(this) { resource ->
            if (resource == null) return@observe
            if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()

            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // The text becomes, for example, "12 <total_rating> & 5 <reviews>" when
                    // bindDetail ran first with totalRatings 12 and five reviews arrive.
                    resource.data?.data?.reservationData?.let { list ->
                        if (list.isNotEmpty()) {
                            // Adds the review count after the total-ratings text written by
                            // bindDetail; a later bindDetail call sets that text anew, after which
                            // the detail observer appends the count again.
                            fragmentReservationDetailBinding.tvTotalRating.append(
                                " & ${list.size} ${requireContext().resources.getString(
                                    R.string.reviews
                                )}"
                            )
                            // Saving the list lets setupOnReload replay it, since LiveData hands
                            // its latest value to a new observer.
                            viewModel.setReviews(list)
                            bindFirstReview(list)
                        } else {
                            // The done flag lets a reload show the no-reviews state again without
                            // requesting anew.
                            viewModel.markDone()
                            showNoReviewsMessage()
                        }
                    }
                }

                Resource.Status.ERROR, Resource.Status.NO_INTERNET ->  {
                    viewModel.markDone()
                    showNoReviewsMessage()
                }

                Resource.Status.LOADING -> loadingDialog.show()
                else -> {}
            }
        }

        fragmentReservationDetailBinding.iv360View.setOnClickListener {
            viewModel.url.value?.let {
                action = ReservationDetailFragmentDirections.actionReservationDetailToWebView(it)
                // Navigates only while this screen is the current destination, so a second quick
                // tap, made after the first has already moved away, does not navigate again.
                if (controller.currentDestination?.id == R.id.reservationDetail)
                    controller.navigate(action)
            }
        }

        fragmentReservationDetailBinding.btnSeeAllReviews.setOnClickListener {
            // With no average rating, the reviews screen is not opened.
            rating?.let {
                action = ReservationDetailFragmentDirections
                    .actionReservationDetailToReview(navArgs.branchId, it)
                if (controller.currentDestination?.id == R.id.reservationDetail)
                    controller.navigate(action)
            }
        }

        fragmentReservationDetailBinding.layoutInfo.setOnClickListener {
            showInfoSheet()
        }

        fragmentReservationDetailBinding.headerInfo.setOnClickListener {
            showInfoSheet()
        }

        fragmentReservationDetailBinding.layoutTiming.setOnClickListener {
            showTimingSheet()
        }

        fragmentReservationDetailBinding.headerTiming.setOnClickListener {
            showTimingSheet()
        }

        fragmentReservationDetailBinding.layoutMenu.setOnClickListener {
            openMenu()
        }

        fragmentReservationDetailBinding.headerMenu.setOnClickListener {
            openMenu()
        }

        // Each tap raises the shared counter, and the form opens only while it stays below 2; from
        // 0, the first tap gives 1 and opens the sheet, and a second tap gives 2 and opens
        // nothing.
        fragmentReservationDetailBinding.btnSubmit.setOnClickListener {
            resultState += 1
            if (resultState < 2) {
                val reserveNowModal = ReservationFormFragment.newInstance()
                reserveNowModal.show(childFragmentManager, "Reserve Now")
                // The form reads the branch from the "branchId" argument key.
                reserveNowModal.arguments = bundleOf("branchId" to navArgs.branchId)
            }
        }

        // Returning from payment reopens the reservation form at once with the saved reservation
        // and personal data, so the user continues where they left off.
        if (navArgs.fromPayment) {
            val reserveNowModal = ReservationFormFragment.newInstance()
            reserveNowModal.show(childFragmentManager, "Reserve Now")
            reserveNowModal.arguments = bundleOf(
                "branchId" to navArgs.branchId,
                "fromPayment" to true,
                "reservationData" to navArgs.reservationData,
                "reservationPersonalData" to navArgs.reservationPersonalData
            )
        }
    }

    /**
     * Any menuIndex other than 0, including the initial -1 before the detail arrives, opens the
     * menu screen for this branch.
     */
    private fun openMenu() {
        if (menuIndex != 0) {
            action = ReservationDetailFragmentDirections.actionReservationDetailToMenu(navArgs.branchId)
            if (controller.currentDestination?.id == R.id.reservationDetail)
                controller.navigate(action)
        } else
            CustomToast.showCustomToast(requireContext(), CustomToast.typeError,
            getString(R.string.no_menu))
    }

    /**
     * Rebinds from the values cached in the view model during the first load; no request is made
     * here, and the click handlers are wired again on the new views.
     */
    override fun setupOnReload() {
        // Fires with the cached detail as soon as this observer is active.
        viewModel.detailModel.observe(this) {
            bindDetail(it)
        }

        // Replays the cached reviews: a non-empty list appends the count and fills the sample, and
        // an empty one shows the no-reviews state.
        viewModel.reviews.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                fragmentReservationDetailBinding.tvTotalRating.append(
                    " & ${list.size} ${requireContext().resources.getString(R.string.reviews)}"
                )
                bindFirstReview(list)
            } else
                showNoReviewsMessage()
        }

        // Covers the case where the first load found no reviews or failed, so no list was ever
        // stored.
        viewModel.done.observe(this) { isDone ->
            if (isDone) showNoReviewsMessage()
        }

        // Same rule as the first load: only more than one image hides the cover and starts the
        // pager.
        viewModel.timeSlots.observe(this) { list ->
            if (list.size > 1) {
                fragmentReservationDetailBinding.vpGallery.visibility = View.VISIBLE
                fragmentReservationDetailBinding.ivCoverImage.visibility = View.GONE
                bindGallery(list)
            }
        }

        fragmentReservationDetailBinding.iv360View.setOnClickListener {
            viewModel.url.value?.let {
                action = ReservationDetailFragmentDirections.actionReservationDetailToWebView(it)
                if (controller.currentDestination?.id == R.id.reservationDetail)
                    controller.navigate(action)
            }
        }

        fragmentReservationDetailBinding.btnSeeAllReviews.setOnClickListener {
            rating?.let {
                action = ReservationDetailFragmentDirections
                    .actionReservationDetailToReview(navArgs.branchId, it)
                if (controller.currentDestination?.id == R.id.reservationDetail)
                    controller.navigate(action)
            }
        }

        fragmentReservationDetailBinding.layoutInfo.setOnClickListener {
            showInfoSheet()
        }

        fragmentReservationDetailBinding.headerInfo.setOnClickListener {
            showInfoSheet()
        }

        fragmentReservationDetailBinding.layoutTiming.setOnClickListener {
            showTimingSheet()
        }

        fragmentReservationDetailBinding.headerTiming.setOnClickListener {
            showTimingSheet()
        }

        fragmentReservationDetailBinding.layoutMenu.setOnClickListener {
            openMenu()
        }

        fragmentReservationDetailBinding.headerMenu.setOnClickListener {
            openMenu()
        }

        fragmentReservationDetailBinding.btnSubmit.setOnClickListener {
            resultState += 1
            if (resultState < 2) {
                val reserveNowModal = ReservationFormFragment.newInstance()
                reserveNowModal.show(childFragmentManager, "Reserve Now")
                reserveNowModal.arguments = bundleOf("branchId" to navArgs.branchId)
            }
        }

    }

    /**
     * Callers pass only non-empty lists, since the first element is read directly. It fills the
     * sample card with the first reviewer's avatar or initial, name, star rating and text.
     */
    private fun bindFirstReview(list: List<ReservationReviewModel>) {
        list[0].apply {
            if (!this.avatar.isNullOrEmpty())
                Glide.with(requireContext()).load(this.avatar).into(fragmentReservationDetailBinding.ivAvatarReview)
            else
                setInitialAvatar(this.fullName)

            fragmentReservationDetailBinding.tvReviewerName.text = this.fullName

            // A null review rating leaves the rating bar at its previous value.
            this.rating?.let {
                fragmentReservationDetailBinding.rbRestaurantRating.rating = it.toFloat()
            }

            fragmentReservationDetailBinding.tvDescReview.text = this.review
        }
    }

    /**
     * Fills the header, cuisine, address, average rating, total-ratings text and per-star bars. It
     * is called on first load and on each reload.
     */
    private fun bindDetail(detailModel: ReservationRestaurantDetailModel) {
        if (!detailModel.immersiveUrl.isNullOrEmpty()) {
            fragmentReservationDetailBinding.iv360View.visibility = View.VISIBLE
        }

        fragmentReservationDetailBinding.tvRestaurantName.text = detailModel.restaurantName
        Glide.with(requireContext()).load(detailModel.coverImage).into(fragmentReservationDetailBinding.ivCoverImage)

        // Joins the cuisines with ", " but not after the last one, so ["Thai", "Sushi"] gives
        // "Thai, Sushi"; the text is appended to what the view already holds.
        detailModel.cuisineList?.let {
            it.forEachIndexed { index, value ->
                if (index == it.size - 1) fragmentReservationDetailBinding.tvRestaurantCuisine.append(value)
                else fragmentReservationDetailBinding.tvRestaurantCuisine.append("$value, ")
            }
        }

        fragmentReservationDetailBinding.tvRestaurantAddress.text = detailModel.addressName

        // Without an average rating, the star text and the see-all button are hidden.
        if (detailModel.averageReservationRating == null) {
            fragmentReservationDetailBinding.tvStarRating.visibility = View.GONE
            fragmentReservationDetailBinding.btnSeeAllReviews.visibility = View.GONE
        }
        detailModel.averageReservationRating?.let {
            fragmentReservationDetailBinding.tvStarRating.text = "$it"
        }
        rating = detailModel.averageReservationRating

        // The total-ratings text is set anew here, which clears any review count appended earlier;
        // a null total shows 0.
        if (detailModel.totalRatings == null)
            fragmentReservationDetailBinding.tvTotalRating.text =
                "${0} ${requireContext().resources.getString(R.string.total_rating)}"
        else fragmentReservationDetailBinding.tvTotalRating.text =
            "${detailModel.totalRatings} ${requireContext().resources.getString(R.string.total_rating)}"

        // A null per-star list hides all five bars; otherwise applyRatingBars sizes them against
        // the total.
        if (detailModel.ratingsList == null) {
            fragmentReservationDetailBinding.tintRatingBar1.visibility = View.GONE
            fragmentReservationDetailBinding.tintRatingBar2.visibility = View.GONE
            fragmentReservationDetailBinding.tintRatingBar3.visibility = View.GONE
            fragmentReservationDetailBinding.tintRatingBar4.visibility = View.GONE
            fragmentReservationDetailBinding.tintRatingBar5.visibility = View.GONE
        }
        detailModel.ratingsList?.let {
            applyRatingBars(it, detailModel.totalRatings?.toInt())
        }
    }

    /**
     * Draws one horizontal bar per star level, its width proportional to that level's share of the
     * total. Entries are matched by ratingNumber 1 to 5; other numbers are ignored, and a later
     * duplicate entry overwrites an earlier one.
     */
    private fun applyRatingBars(ratingList: List<RatingModel>, total: Int?) {
        // A missing or zero total hides the star block (INVISIBLE keeps its space) and the bars.
        // Nothing would divide by zero.
        if (total == null || total == 0) {
            fragmentReservationDetailBinding.constraintStar.visibility = View.INVISIBLE
            fragmentReservationDetailBinding.tintRatingBar1.visibility = View.GONE
            fragmentReservationDetailBinding.tintRatingBar2.visibility = View.GONE
            fragmentReservationDetailBinding.tintRatingBar3.visibility = View.GONE
            fragmentReservationDetailBinding.tintRatingBar4.visibility = View.GONE
            fragmentReservationDetailBinding.tintRatingBar5.visibility = View.GONE
            fragmentReservationDetailBinding.btnSeeAllReviews.visibility = View.GONE
        } else {
            for (restaurantRatings in ratingList) {
                if (restaurantRatings.ratingNumber == 1) {
                    //Get Rating Percentage
                    val percentRating1 = restaurantRatings.totalRating.toDouble() / total
                    fragmentReservationDetailBinding.tvTotalRating1.text = restaurantRatings.totalRating.toString()
                    if (percentRating1 == 0.0) {
                        fragmentReservationDetailBinding.tintRatingBar1.visibility = View.GONE
                    } else {
                        // The bar spans up to 150 dp; for example, 30 of 120 ratings gives 0.25,
                        // so a 37.5 dp width converted to pixels by dp2px.
                        fragmentReservationDetailBinding.tintRatingBar1.visibility = View.VISIBLE
                        //Get Width of Rating in Weight Percent
                        fragmentReservationDetailBinding.tintRatingBar1.layoutParams.width = (percentRating1 * 150).dp2px
                    }
                }
                if (restaurantRatings.ratingNumber == 2) {
                    //Get Rating Percentage
                    val percentRating2 = restaurantRatings.totalRating.toDouble() / total

                    fragmentReservationDetailBinding.tvTotalRating2.text = restaurantRatings.totalRating.toString()
                    if (percentRating2 == 0.0) {
                        fragmentReservationDetailBinding.tintRatingBar2.visibility = View.GONE
                    } else {
                        fragmentReservationDetailBinding.tintRatingBar2.visibility = View.VISIBLE
                        //Get Width of Rating in Weight Percent
                        fragmentReservationDetailBinding.tintRatingBar2.layoutParams.width = (percentRating2 * 150).dp2px
                    }
                }

                if (restaurantRatings.ratingNumber == 3) {
                    //Get Rating Percentage
                    val percentRating3 = restaurantRatings.totalRating.toDouble() / total

                    fragmentReservationDetailBinding.tvTotalRating3.text = restaurantRatings.totalRating.toString()
                    if (percentRating3 == 0.0) {
                        fragmentReservationDetailBinding.tintRatingBar3.visibility = View.GONE
                    } else {
                        fragmentReservationDetailBinding.tintRatingBar3.visibility = View.VISIBLE
                        //Get Width of Rating in Weight Percent
                        fragmentReservationDetailBinding.tintRatingBar3.layoutParams.width = (percentRating3 * 150).dp2px
                    }
                }

                if (restaurantRatings.ratingNumber == 4) {
                    //Get Rating Percentage
                    val percentRating4 = restaurantRatings.totalRating.toDouble() / total
                    fragmentReservationDetailBinding.tvTotalRating4.text = restaurantRatings.totalRating.toString()

                    if (percentRating4 == 0.0) {
                        fragmentReservationDetailBinding.tintRatingBar4.visibility = View.GONE
                    } else {
                        fragmentReservationDetailBinding.tintRatingBar4.visibility = View.VISIBLE
                        //Get Width of Rating in Weight Percent
                        fragmentReservationDetailBinding.tintRatingBar4.layoutParams.width = (percentRating4 * 150).dp2px
                    }
                }

                if (restaurantRatings.ratingNumber == 5) {
                    //Get Rating Percentage
                    val percentRating5 = restaurantRatings.totalRating.toDouble() / total

                    fragmentReservationDetailBinding.tvTotalRating5.text = restaurantRatings.totalRating.toString()
                    if (percentRating5 == 0.0) {
                        fragmentReservationDetailBinding.tintRatingBar5.visibility = View.GONE
                    } else {
                        fragmentReservationDetailBinding.tintRatingBar5.visibility = View.VISIBLE
                        //Get Width of Rating in Weight Percent
                        fragmentReservationDetailBinding.tintRatingBar5.layoutParams.width = (percentRating5 * 150).dp2px
                    }
                }
            }
        }
    }

    private fun bindGallery(galleryList: List<RestaurantGalleryModel>) {
        // Only each item's galleryPath is passed on to the pager pages.
        val images: ArrayList<String> = ArrayList()
        galleryList.forEach {
            images.add(it.galleryPath)
        }

        // Pages are child fragments of this fragment, tied to its lifecycle.
        galleryAdapter = GalleryPagerAdapter(childFragmentManager, lifecycle, images)

        fragmentReservationDetailBinding.vpGallery.adapter = galleryAdapter

        val scrollDelay: Long = 4000
        // The view lifecycle scope ends the slide loop when the view is destroyed, and
        // launchWhenResumed suspends it while the fragment is not resumed.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launchWhenResumed {
            autoSlide(fragmentReservationDetailBinding.vpGallery, scrollDelay)
        }

        fragmentReservationDetailBinding.vpGallery.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {})
    }

    /**
     * Switches the rating area to the "no review yet" header. This replaces the sample card, star
     * block, total text and rating view.
     */
    private fun showNoReviewsMessage() {
        fragmentReservationDetailBinding.llReviewSample.visibility = View.GONE
        fragmentReservationDetailBinding.constraintStar.visibility = View.GONE
        fragmentReservationDetailBinding.tvTotalRating.visibility = View.GONE
        fragmentReservationDetailBinding.headerRatePlace.visibility = View.VISIBLE
        fragmentReservationDetailBinding.headerRatePlace.text = resources.getString(R.string.no_review_yet)
        fragmentReservationDetailBinding.constraintRatingView.visibility = View.GONE
    }

    /**
     * Builds a round letter avatar for reviewers without an image, for example "J" for a name
     * starting with "j".
     */
    private fun setInitialAvatar(fullName: String?) {
        // The colour is chosen from the full name, so the same name gets the same colour.
        val color = ColorGenerator.MATERIAL?.getColor(fullName)
        val builder = TextDrawable.builder()
            .beginConfig()
            ?.fontSize(50)
            ?.endConfig()
            ?.round()
        // If no colour is produced, the drawable is null and the avatar image is cleared.
        val drawable = color?.let {
            builder?.build(fullName?.take(1)?.uppercase(), it)
        }
        fragmentReservationDetailBinding.ivAvatarReview.setImageDrawable(drawable)
    }

    /**
     * Guarded by the same resultState counter as the reserve button, so a sheet opens only while
     * the counter stays below 2 after the increment.
     */
    private fun showInfoSheet() {
        resultState += 1
        if (resultState < 2) {
            val informationModal = InformationModalFragment.newInstance()
            informationModal.show(childFragmentManager, "Information")
            // Passes the cached detail model, which is null if tapped before the detail has
            // loaded.
            informationModal.arguments = bundleOf("informationData" to viewModel.detailModel.value)
        }
    }

    /**
     * Same counter guard as showInfoSheet; the timing sheet reads the detail model under
     * "timingData".
     */
    private fun showTimingSheet() {
        resultState += 1
        if (resultState < 2) {
            val infoModal = TimingModalFragment.newInstance()
            infoModal.show(childFragmentManager, "Information")
            infoModal.arguments = bundleOf("timingData" to viewModel.detailModel.value)
        }
    }

    /**
     * Feeds the gallery pager from a list of image URLs, cycling through them endlessly.
     */
    private inner class GalleryPagerAdapter(
        manager: FragmentManager?,
        lifecycle: Lifecycle,
        private val imageData: ArrayList<String>
    ) : FragmentStateAdapter(manager!!, lifecycle) {

        /**
         * The very large count lets the user and autoSlide keep moving forward without reaching an
         * end.
         */
        override fun getItemCount(): Int{
            // setting the count to maximum integer to get infinite scrolling effect
            return Integer.MAX_VALUE
        }

        override fun createFragment(position: Int): Fragment {
            // The page position wraps onto the image list; with 3 images, position 7 shows index
            // 1. bindGallery is only reached with two or more images.
            val layoutIndex = position % imageData.size
            val url = imageData[layoutIndex]
            return ItemGalleryHolderFragment.newInstance(url)
        }
    }

    // Moves the pager to the next page after each delay, wrapping around to the first page.
    private suspend fun autoSlide(viewPager: ViewPager2, delay: Long) {
        // Runs until its coroutine is cancelled with the view lifecycle.
        while (true) {
            delay(delay)

            val itemCount: Int = viewPager.adapter?.itemCount ?: 0
            // With the adapter's Integer.MAX_VALUE count, the limit is one below it; with no
            // adapter or a zero count, the limit is 0.
            val limit = if (itemCount > 0) {
                itemCount - 1
            } else 0

            // Moves forward one page, and goes back to page 0 only from the last page.
            val nextItem: Int =
                if (viewPager.currentItem != limit)
                    viewPager.currentItem + 1
                else
                    0

            // true animates the move as a smooth scroll.
            viewPager.setCurrentItem(nextItem, true)
        }
    }

    companion object

}
