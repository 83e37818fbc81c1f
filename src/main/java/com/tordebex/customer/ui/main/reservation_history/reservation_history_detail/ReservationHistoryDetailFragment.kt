/*
 * Shows the details of one reservation, chosen by the reservationId navigation argument and loaded
 * through the view model. setUpContent starts the reservation observer and wires the back and
 * click handlers. A successful load is stored in the view model and bound into the views; its
 * branch id then starts a second load, whose cover image replaces the reservation's own. The QR
 * code arrives as a Base64 string and can be shared as a PNG written to the cache and exposed
 * through FileProvider. The bottom button's label decides whether a tap offers a phone call or
 * opens the review screen.
 */
package com.tordebex.customer.ui.main.reservation_history.reservation_history_detail

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.reservation_history.detail.ReservationHistoryDetailModel
import com.tordebex.core.data.model.reservation_history.detail.ReservationHistoryDetailResponse
import com.tordebex.core.data.model.restaurant_detail.RestaurantDetailResponse
import com.tordebex.core.ext.Base64Util
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.hide
import com.tordebex.core.ext.showCustomDialog
import com.tordebex.customer.R
import app.databinding.ReservationDetailBinding2
import app.databinding.ReservationHistoryDetailBinding
import com.tordebex.customer.ui.main.reservation_history.ReservationHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import reservation2.ReservationHistoryDetailFragmentArgs
import reservation2.ReservationHistoryDetailFragmentDirections

@AndroidEntryPoint
class ReservationHistoryDetailFragment :
    Hilt_ReservationHistoryDetailFragment<ReservationHistoryDetailBinding>(
        ReservationHistoryDetailBinding::inflate, false
    ) {

    private val tag: String = "ReservationHistoryDetai"

    private val args: ReservationHistoryDetailFragmentArgs by navArgs()
    private val viewModel: ReservationHistoryViewModel by viewModels()

    private lateinit var action: NavDirections
    /**
     * Filled in handleReservationDetail on a successful load and read only by dialPhone.
     */
    private var phoneNumber = ""

    /**
     * Set by bindDetail and passed to the review screen so it can tell writing a review from
     * updating one.
     */
    private var isReviewed = false

    // The reservation info block included in the layout under the id "header".
    private val header by lazy {
        // Lazy, so it must first be read after the view binding exists; the !! throws if the
        // layout has no view with the id header.
        ReservationDetailBinding2.bind(binding.root.findViewById<View>(R.id.header)!!)
    }

    override fun setUpContent() {
        observeReservationDetail()
        setupBackAndClicks()
    }

    /**
     * The label also serves as state, because the click handler compares it with R.string.change.
     * For example, reviewable true with reviewed null gives write_review, and reviewable false
     * gives change whatever reviewed holds.
     */
    private fun updateReviewButton(isReviewed: Boolean?, isReviewable: Boolean) {
        if (isReviewable) {
            if (isReviewed == true) {
                binding.btnCancelReservation.text = resources.getString(R.string.update_review)
            } else {
                binding.btnCancelReservation.text = resources.getString(R.string.write_review)
            }
        } else {
            binding.btnCancelReservation.text = resources.getString(R.string.change)
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and places no call itself.
     */
    private fun dialPhone() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    private fun observeReservationDetail() {
        // Each emission goes to handleReservationDetail, typically LOADING first and then SUCCESS,
        // ERROR or NO_INTERNET; null emissions are ignored.
        viewModel.loadReservationDetail(args.reservationId).observe(this) {
            it?.let { handleReservationDetail(it) }
        }
    }

    private fun bindDetail(data: ReservationHistoryDetailModel) {
        // A null reviewed counts as not reviewed.
        isReviewed = data.reviewed == true

        // With a non-null code, pending or rejected hides the QR image. Any other status shows the
        // image and its share controls only for an upcoming reservation with a non-empty code. In
        // every other case their visibility is left unchanged.
        data.qrCode?.let { code ->
            if (data.reservationStatus != "pending" && data.reservationStatus != "rejected") {
                if (args.isUpcoming && data.qrCode != "") {
                    binding.ivQrCode.visibility = View.VISIBLE
                    binding.tvShare.visibility = View.VISIBLE
                    binding.ivShare.visibility = View.VISIBLE
                    binding.ivQrCode.setImageBitmap(
                        Base64Util.convertStringToBitmapUnCompressed(code)
                    )
                }
            } else binding.ivQrCode.visibility = View.GONE
        }

        // The button label is updated only when a status is present, and a missing reviewable
        // counts as false.
        data.reservationStatus?.let {
            updateReviewButton(data.reviewed, data.reviewable ?: false)
        }

        data.restaurantBranchId?.let {
            // Starts the second load, whose handler may replace the cover image loaded at the end
            // of this method.
            observeRestaurantDetail(it.toInt())
        }

        // Event bookings relabel the header as a ticket with a booking date and hide the three
        // time-related views.
        if (data.reservationType == "event") {
            header.apply {
                headerReservationId.text = getString(R.string.ticket_id)
                headerDateReservation.text = getString(R.string.date_of_booking)
                headerTime.hide()
                reservationTime.hide()
                border4.hide()
            }
        }
        binding.apply {
            tvRestaurantName.text = data.restaurantName
            header.reservationDate.text = data.bookingDate
            header.reservationTime.text = data.bookingTime?.uppercase() ?: ""
            header.guests.text = data.noOfGuests?.toString()
            // Capitalises only the first letter with the default locale, so "confirmed" becomes
            // "Confirmed".
            header.reservationStatus.text =
                data.reservationStatus?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(
                        Locale.getDefault()
                    ) else it.toString()
                } ?: ""

            // Rejected and cancelled reservations hide the bottom button, so no call or review is
            // offered.
            if (data.reservationStatus == "rejected" || data.reservationStatus == "cancelled") {
                binding.btnCancelReservation.visibility = View.GONE
            }
            header.reservationId.text = data.id.toString()
            // Uses Locale.ROOT here, unlike the status line, so the result does not depend on the
            // device language.
            header.paymentMethod.text = data.paymentMethodFormatted?.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.ROOT
                ) else it.toString()
            } ?: ""
        }
        // This shows the reservation's cover until the restaurant detail arrives and
        // handleRestaurantDetail loads its own cover into the same view.
        Glide.with(requireContext()).load(data.coverImage)
            .into(binding.coverImageView)
    }

    private fun observeRestaurantDetail(branchId: Int) {
        viewModel.loadRestaurantDetail(branchId).observe(this) {
            it?.let {
                handleRestaurantDetail(it)
            }
        }
    }

    /**
     * Each call overwrites the same cacheDir/images/shared_image.png. The authority is the package
     * name plus ".provider" and must match a FileProvider declared for the app. Any exception is
     * printed and the method returns null.
     */
    private fun saveBitmap(bitmap: Bitmap): Uri? {
        val imagesFolder =
            File(requireActivity().cacheDir, "images")
        var uri: Uri? = null
        try {
            imagesFolder.mkdirs()
            val file = File(imagesFolder, "shared_image.png")
            val stream = FileOutputStream(file)
            // PNG is lossless, so Android ignores the quality value 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
            stream.flush()
            stream.close()
            uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".provider",
                file
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return uri
    }

    /**
     * Wraps the saved file's content URI in an ACTION_SEND chooser and explicitly grants read and
     * write access on it to every package that queryIntentActivities returns for that chooser.
     */
    private fun shareBitmap(bitmap: Bitmap) {
        val uri: Uri? = saveBitmap(bitmap)
        val intent: Intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.setType("image/png")
        val chooser: Intent = Intent.createChooser(intent, "Share File")
        val resInfoList: List<ResolveInfo> = requireContext()
            .getPackageManager()
            .queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)

        for (resolveInfo in resInfoList) {
            val packageName: String = resolveInfo.activityInfo.packageName
            requireContext().grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }

        requireContext().startActivity(chooser)
    }

    /**
     * Reads the detail saved by setReservationDetail, so a tap does nothing until a load has
     * succeeded or when the code is null. Flag 0 is Base64.DEFAULT.
     */
    private fun shareQr() {
        viewModel.reservationDetail.value?.qrCode?.let {
            val imageBytes = Base64.decode(it, 0)
            val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            shareBitmap(bitmap)
        }
    }

    private fun navigateBack() {
        // When this screen was reached from the order success screen, back goes to the reservation
        // history list instead of popping the stack.
        if (args.fromOrderSuccess) {
            action = ReservationHistoryDetailFragmentDirections.actionToReservationHistory()
            navController.navigate(action)
        } else {
            navController.popBackStack()
        }
    }

    private fun setupBackAndClicks() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view. It is enabled
        // from the start, so it takes over the system back press.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            })
        binding.apply {
            navigationBack.setOnClickListener {
                navigateBack()
            }

            ivShare.setOnClickListener {
                shareQr()
            }
            tvShare.setOnClickListener {
                shareQr()
            }
            btnCancelReservation.setOnClickListener {
                // The change label means the reservation is not reviewable; answering "yes" in the
                // cancel dialog calls the restaurant, and "no" does nothing.
                if (binding.btnCancelReservation.text == resources.getString(R.string.change)) {
                    requireContext().showCustomDialog(
                        negativeText = resources.getString(R.string.no),
                        message = resources.getString(R.string.msg_cancel_reservation)
                    ).observe(this@ReservationHistoryDetailFragment) {
                        when (it) {
                            "yes" -> dialPhone()
                            "no" -> {}
                        }
                    }
                } else {
                    action =
                        ReservationHistoryDetailFragmentDirections.actionToReservationUserReview(
                            args.reservationId, isReviewed
                        )
                    // After the first navigate the current destination changes, so this check
                    // stops a fast second tap from navigating with an action the new destination
                    // does not have, which would throw.
                    if (navController.currentDestination?.id == R.id.reservation_history_detail) {
                        navController.navigate(action)
                    }
                }
            }
        }
    }

    private fun handleReservationDetail(response: Resource<ReservationHistoryDetailResponse>) {
        // Both handlers share one loading dialog, so whichever response arrives first dismisses
        // it, and any LOADING emission shows it again.
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (response.status) {
            Resource.Status.SUCCESS -> {
                response.data?.data?.let { restaurant ->
                    phoneNumber = restaurant.phoneNumber.toString()
                    // Stored so that shareQr can later read the QR code from the view model.
                    viewModel.setReservationDetail(restaurant)
                    bindDetail(restaurant)
                }
            }

            // Errors only show a toast, and only when a message is present; views bound earlier
            // keep their content.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                response.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, msg = it
                    )
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {}
        }
    }

    private fun handleRestaurantDetail(response: Resource<RestaurantDetailResponse>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (response.status) {
            Resource.Status.SUCCESS -> {
                // Only the cover image is taken from the restaurant detail; every other field of
                // the response is ignored.
                response.data?.data?.let { restaurantDetail ->
                    Glide.with(requireContext()).load(restaurantDetail.coverImage)
                        .into(binding.coverImageView)
                }
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {

                response.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, msg = it
                    )
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {}
        }
    }


}
