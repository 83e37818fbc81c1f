/*
 * Loads a restaurant's reservation details for the branch id from the navigation arguments through
 * two separate view-model requests and renders them. The reservation-repository response supplies
 * the restaurant id, which the submit button needs. It also supplies a model stored in the view
 * model's detail LiveData for the information modal. The table-booking response supplies the
 * payload that is saved as the selected detail and bound to the header, rating, distance and menu
 * list. Both result handlers share one loading dialog, dismissing it on each emission and showing
 * it again on LOADING.
 */
package com.tordebex.customer.ui.main.bookTable_restaurant_detail

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BookTableRestaurantDetailBinding
import app.di.bookrestaurantdetail.ReservationDirections
import app.di.bookrestaurantdetail.ReservationRestaurantDetailFragmentArgs
import app.menu.RestaurantMenuCategoryAdapter
import app.reservation.form.InformationModalFragment
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.bookTable.ReservationRestaurantDetailResponseDto
import com.tordebex.core.data.model.bookTable.RestaurantMenuCategoryModel
import com.tordebex.core.data.model.bookTable.ReservationRestaurantDetailResponseDto.ReservationRestaurantDetailDto
import com.tordebex.core.data.model.reservation.restaurant_detail.ReservationRestaurantDetailResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a restaurant's reservation details and menu; the submit button navigates on
 * with the resolved [restaurantId] and the branch id from the navigation arguments.
 */
@AndroidEntryPoint
class ReservationRestaurantDetailFragment :
    HiltRestaurantDetailFragmentBase<BookTableRestaurantDetailBinding>(BookTableRestaurantDetailBinding::inflate, false) {


    /**
     * Null until the reservation-detail request succeeds; while it is null, tapping submit does
     * nothing.
     */
    private var restaurantId: Int? = null

    private lateinit var restaurantMenuAdapter: RestaurantMenuCategoryAdapter

    private val navArgs by navArgs<ReservationRestaurantDetailFragmentArgs>()
    private val viewModel: ReservationRestaurantDetailViewModel by viewModels()

    private var averageRating: Float? = 0F
    private var selectedPosition = -1


    /**
     * Starts both detail requests, then attaches click handlers; the handlers read restaurantId
     * and the detail LiveData only when tapped, so they act once those results have arrived.
     */
    override fun setUpContent() {
        observeDetails()
        setClickListeners()
        setupPlaceholder()
    }

    private fun setupPlaceholder() {

    }

    private fun bindDetail(data: ReservationRestaurantDetailDto) {
        binding.tvRestaurantName.text = data.name
        Glide.with(requireContext())
            .load(data.coverImage)
            .into(binding.ivCoverImage)
        // Appends each cuisine name with a comma separator except after the last, so Thai, Sushi
        // and Grill yield "Thai, Sushi, Grill"; text already in the view is kept, not replaced.
        data.cuisines?.forEachIndexed { index, item ->
            if (index == data.cuisines!!.size - 1)
                binding.tvRestaurantCuisine.append(item.name)
            else
                binding.tvRestaurantCuisine.append(item.name + ", ")
        }
        binding.tvRestaurantAddress.text = data.address


        // With no rating the star text is hidden; otherwise it shows the value as a Float, so a
        // rating of 4 is shown as 4.0.
        if (data.averageRating == null)
            binding.tvStarRating.visibility = View.GONE
        data.averageRating?.let { binding.tvStarRating.text = it.toFloat().toString() }
        averageRating = data.averageRating?.toFloat()
        binding.tvTotalRating.text = "(${data.totalRating})"

        // Distance and unit are joined with a space, so 3.2 and km give "3.2 km"; the view is made
        // visible explicitly so it shows even if it was hidden before.
        if (data.distance == null) {
            binding.tvDistance.visibility = View.GONE
        } else {
            binding.tvDistance.visibility = View.VISIBLE
            binding.tvDistance.text = "${data.distance} ${data.distanceUnit}"
        }
        bindMenu(data.categories, data.currencyCode)
    }

    private fun observeDetailId() {
        val branchId = navArgs.vendorId

        // Emissions go to handleDetailIdResult; null resources are ignored.
        viewModel.fetchReservationDetail(branchId).observe(this) { resource ->
            resource?.let { res -> handleDetailIdResult(res) }
        }
    }

    private fun handleDetailIdResult(res: Resource<ReservationRestaurantDetailResponse?>) {
        // Every emission first dismisses the shared dialog, so a LOADING status shows it again and
        // any final status leaves it closed.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (res.status) {

            Resource.Status.SUCCESS -> {
                res.data?.data?.let { detailData ->
                    restaurantId = detailData.restaurantId
                    // Written straight into the view model's LiveData so that showInformation can
                    // pass it to the modal later.
                    viewModel.getDetailResult().value = detailData

                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                res.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)

                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {}
        }
    }

    private fun handleDetailPayloadResult(res: Resource<ReservationRestaurantDetailResponseDto?>) {
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (res.status) {

            Resource.Status.SUCCESS -> {
                // A missing payload leaves the screen unbound and the view model's selected detail
                // unchanged.
                res.data?.payload?.let { detailData ->

                    viewModel.setSelectedDetail(detailData)
                    bindDetail(detailData)

                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                res.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)

                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {}
        }
    }

    private fun observeDetails() {
        observeDetailId()
        val branchId = navArgs.vendorId
        viewModel.fetchTableBookingDetail(branchId).observe(this) { resource ->
            resource?.let { res -> handleDetailPayloadResult(res) }
        }
    }



    /**
     * Passes the current detail model under the key informationData; if the reservation-detail
     * request has not yet succeeded, that value is null.
     */
    private fun showInformation() {
        val modal = InformationModalFragment.newInstance()
        modal.show(childFragmentManager, "Information")
        val bundle = bundleOf(
            "informationData" to viewModel.getDetailResult().value
        )
        modal.arguments = bundle
    }

    private fun setClickListeners() {
        binding.layoutInfo.setOnClickListener { showInformation() }
        binding.headerInfo.setOnClickListener { showInformation() }
        binding.btnSubmit.setOnClickListener {
            restaurantId?.let { rid ->
                val action = ReservationDirections.actionReservationDetailBookTableConfig(rid, navArgs.vendorId)
                findNavController().navigate(action)
            }
        }
        binding.navigationBack.setOnClickListener { findNavController().popBackStack() }
    }

    /**
     * Each call builds a new adapter from the given list and currency code, replacing any previous
     * one.
     */
    private fun bindMenu(dataModel: List<RestaurantMenuCategoryModel>, currencyCode: String) {
        binding.rvMenuItem.visibility = View.VISIBLE
        binding.rvMenuItem.layoutManager = LinearLayoutManager(requireContext())
        restaurantMenuAdapter = RestaurantMenuCategoryAdapter(dataModel, currencyCode)
        binding.rvMenuItem.adapter = restaurantMenuAdapter
    }


}
