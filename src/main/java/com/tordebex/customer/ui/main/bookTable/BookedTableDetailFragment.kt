/*
 * Shows one table reservation, lets the guest cancel it with an optional reason, and routes every
 * exit back to the home destination. setUpContent wires everything up: it hides the bottom
 * navigation, observes the detail request for navArgs.reservationId, attaches click listeners and
 * the terms link, and takes over the system back button. A successful detail load fills the views
 * and stores bookingId and terms. The cancel flow and the terms link depend on those two fields,
 * so neither does anything before that load succeeds.
 */
package com.tordebex.customer.ui.main.bookTable

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.booking.BookedTableDetailFragmentArgs
import app.booking.BookedTableDirections
import com.bumptech.glide.Glide
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import com.tordebex.customer.data.model.tableBooking.request.CancelTableBookingRequest
import com.tordebex.customer.data.model.tableBooking.response.BookedTableDetailResponse
import app.databinding.BookedTableDetailBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.booking.TermsBottomSheet
import app.location.DateUtils

@AndroidEntryPoint
class BookedTableDetailFragment :
    BookedTableDetailFragmentHiltBase<BookedTableDetailBinding>(BookedTableDetailBinding::inflate, false) {


    val navArgs: BookedTableDetailFragmentArgs by navArgs()
    val viewModel: BookedTableDetailViewModel by viewModels()
    /**
     * Null until the detail request succeeds; cancelWithReason sends no request while it is null.
     */
    var bookingId: Int? = null
    /**
     * Terms text from the loaded booking; the terms link opens nothing until this is set.
     */
    private var terms: String? = null
    override fun setUpContent() {
        navigationWork()
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed, even if the
        // fragment itself survives.
        viewModel.getBookingDetail(navArgs.reservationId).observe(viewLifecycleOwner, detailObserver)
        setClickListeners()
        setupTermsText()
        // Registered with this fragment as lifecycle owner, so the override only applies while the
        // fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }


    // Hides the main activity's bottom navigation while this screen is shown
    private fun navigationWork() {
        if (activity != null) {
            val mainActivity = activity as MainActivity
            mainActivity.binding.bottomNavView.isVisible = false
        }

    }

    /**
     * The loading dialog is dismissed on every emission and shown again only for LOADING, so it
     * stays up just while a request is in flight.
     */
    private val detailObserver = Observer<Resource<BookedTableDetailResponse>> { resource ->
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // Views are bound before bookingId and terms are stored; both read the same
                // nullable response, so a SUCCESS with no data leaves both unset.
                resource.data?.let { bindBookingDetails(it.response) }
                //set booking id
                bookingId = resource.data?.response?.id
                terms = resource.data?.response?.tnc
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.apply {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, this)
                }
            }

            else -> {}
        }
    }

    fun setClickListeners() {
        binding.ivBackButton.setOnClickListener {
            navigateBack()
        }
        binding.tvCancelBooking.setOnClickListener {
            openCancelDialog()
        }
    }

    private fun setupTermsText() {
        val text = resources.getString(R.string.view_all_terms_and_conditions_here)
        val textForTextView = SpannableStringBuilder(text)
        // The match ignores case. For text such as "View all Terms and Conditions here",
        // startIndex is 9 and "Conditions" starts at 19, so endIndex is 29, just past the word,
        // since "conditions" has 10 characters.
        val startIndex = textForTextView.indexOf("terms", ignoreCase = true)
        val endIndex = textForTextView.indexOf("conditions", ignoreCase = true) + 10
        textForTextView.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // A tap before the detail has loaded leaves terms null and does nothing.
                    terms?.let {
                        val info = TermsBottomSheet.newInstance()
                        info.show(childFragmentManager, "Information")
                        info.arguments = bundleOf(
                            "termsData" to it
                        )
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Without the super call, ClickableSpan's default link colour and underline
                    // are dropped, so the two spans below supply the underline and colour instead.
                    ds.isUnderlineText = false
                }

            },
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        textForTextView.setSpan(
            UnderlineSpan(),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        textForTextView.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_gold
                )
            ),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
        binding.tvTermsServices.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTermsServices.setText(textForTextView, TextView.BufferType.SPANNABLE)

    }

    /**
     * A leftover loading dialog is closed first; the cancel request then shows its own dialog
     * through the LOADING state.
     */
    private fun cancelWithReason(bookingCancelReason: String?) {
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        bookingId?.apply {
            // An empty reason field is sent as an empty string, never as null.
            val cancelTableBooking = CancelTableBookingRequest(this, bookingCancelReason.orEmpty())
            // Every confirm creates a new request and a new observer on viewLifecycleOwner.
            viewModel.cancelBooking(cancelTableBooking).observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        Toast.makeText(
                            requireActivity(),
                            "Booking canceled",
                            Toast.LENGTH_LONG
                        ).show()
                        // Success goes to home rather than popping back, so this screen is not
                        // returned to.
                        findNavController().navigate(
                            BookedTableDirections.actionToHome()
                        )
                    }

                    Resource.Status.LOADING -> {
                        loadingDialog.show()
                    }

                    Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                        it.message?.apply {
                            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, this)
                        }
                    }

                    else -> {

                    }
                }
            }
        }


    }

    private fun openCancelDialog() {
        // Confirm passes the typed reason to cancelWithReason; the negative button only closes the
        // dialog.
        showCancelDialog(
            requireContext(),
            positiveCtaCallback = {
                cancelWithReason(it)
            },
            negativeCtaCallback = {

            }
        )

    }

    private fun navigateBack() {
        // Navigation happens only while bookedTableDetail is the current destination, because
        // navigating with an action the current destination does not define throws. For example, a
        // second back press after leaving this screen does nothing.
        controller.currentDestination?.apply {
            val screenId = id
            val action = BookedTableDirections.actionToHome()
            if (screenId == R.id.bookedTableDetail) {
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Constructed enabled, so back always runs navigateBack instead of the default pop.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigateBack()
        }
    }

    private fun showCancelDialog(
        context: Context,
        layoutId: Int = R.layout.dialog_cancel_table_booking,
        positiveCtaCallback: (String) -> Unit,
        negativeCtaCallback: () -> Unit
    ) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(layoutId)
        // Sized to 90% of the full display width, e.g. 1080 px gives 972 px. Height follows the
        // content.
        val width = (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        val tvYes = dialog.findViewById<View>(R.id.tv_yes) as TextView
        val tvNo = dialog.findViewById<View>(R.id.tv_cancel) as TextView
        // The reason field is read only through the TextView API, so any TextView subclass in the
        // layout works.
        val etReason = dialog.findViewById<View>(R.id.et_reason) as TextView


        tvYes.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the callback runs, so the cancel request starts with
            // the dialog already gone.
            positiveCtaCallback(etReason.text.toString())
        }
        tvNo.setOnClickListener {
            dialog.dismiss()
            negativeCtaCallback()
        }

        dialog.show()

    }

    /**
     * Date and time slot both come from bookingTime, formatted by DateUtils.
     */
    private fun bindBookingDetails(bookingDetails: BookedTableDetailResponse.Response) {
        binding.apply {
            Glide.with(requireContext()).load(bookingDetails.logo).into(ivRestaurantLogo)
            tvRestaurantName.text = bookingDetails.name
            tvRestaurantAddress.text = bookingDetails.address
            tvDate.text = DateUtils.formatDate(bookingDetails.bookingTime)
            tvTimeSlot.text = DateUtils.formatTime(bookingDetails.bookingTime)
            tvGuestCount.text = bookingDetails.guestCount.toString()
            tvUserName.text = bookingDetails.guestName
            tvUserPhoneNumber.text = bookingDetails.phoneNumber
            // Each optional field is shown only when non-null. A later null never hides a view
            // that an earlier emission made visible.
            bookingDetails.occasion?.apply {
                tvOccasion.isVisible = true
                tvOccasion.text = this
            }
            bookingDetails.bookingType?.apply {
                tvBookingType.isVisible = true
                tvBookingType.text = this
            }
            bookingDetails.preference?.apply {
                tvPreference.isVisible = true
                tvPreference.text = this
            }
            bookingDetails.specialRequest?.apply {
                tvSpecialInstruction.isVisible = true
                tvSpecialInstruction.text = this
            }
            tvBookingId.text = bookingDetails.id.toString()
            tvRestaurantHelplineNumber.text = bookingDetails.helplineNumber
        }

    }

}
