/*
 * Shows a reservation summary for the restaurant, date, time slot and guest count passed in as
 * navigation arguments, and collects the guest's name, phone number, special request and optional
 * choices before creating the booking. setUpContent fills the views, seeds the view model's form
 * from the arguments, and opens option sheets that share the same view model and write choices
 * back into LiveData observed here. The confirm button copies the typed text into the view model,
 * then validateForm runs its checks in order and only calls observeSubmission when all pass.
 * Booking results go to handleResource, which shows the loading dialog or an error toast, or
 * navigates on success. The termsAccepted flag links the checkbox listener to validation.
 */
package com.tordebex.customer.ui.main.bookTable

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.tordebex.core.data.model.bookTable.ReservationPaymentData
import com.tordebex.core.data.model.bookTable.TableBookingSuccessResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.PHONE_VALIDATOR
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.validate
import com.tordebex.customer.R
import app.databinding.TableBookingDetailBinding
import com.tordebex.customer.ui.main.MainActivity
import app.booking.TableBookingDetailFragmentArgs
import app.booking.TableBookingDirections
import app.ui.booking.BookTableBottomSheet
import app.ui.booking.BookingCategory
import app.ui.booking.TermsBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TableBookingDetailFragment : TableBookingDetailFragmentHiltBase<TableBookingDetailBinding>(
    TableBookingDetailBinding::inflate,
    false,
) {

    val viewModel: TableBookingViewModel by viewModels()
    val navArgs: TableBookingDetailFragmentArgs by navArgs()
    /**
     * Set only by the checkbox listener in setUpContent; while false, validateForm shows an error
     * toast instead of submitting.
     */
    private var termsAccepted = false


    private fun setupTermsLink() {
        val fullText = resources.getString(R.string.by_agree_to_terms)
        val spannable = SpannableStringBuilder(fullText)
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    // With no terms text in the configuration, the tap does nothing; otherwise the
                    // text is passed to the sheet under the key "termsData".
                    val termsData: String? = navArgs.reservationConfigurationData.tnc
                    if (termsData == null) return
                    val bottomSheet = TermsBottomSheet.newInstance()
                    bottomSheet.show(childFragmentManager, "Information")
                    bottomSheet.arguments = bundleOf("termsData" to termsData)
                }
                // No call to super, so the span adds neither its default underline nor the link
                // colour; the UnderlineSpan and ForegroundColorSpan below decide how the link
                // looks.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            spannable.indexOf("terms"),
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Apply underline
        spannable.setSpan(
            UnderlineSpan(),
            spannable.indexOf("terms"),
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Apply gold color
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.brand_gold)),
            spannable.indexOf("terms"),
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        binding.tvTerms.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        binding.tvTerms.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private fun observeSubmission() {
        // Runs each time the form passes validation; if createBooking returns null, nothing is
        // observed and nothing happens. The observer is tied to the view's lifecycle.
        viewModel.createBooking()?.observe(viewLifecycleOwner) { resource ->
            handleResource(resource)
        }
    }

    private fun handleResource(resource: Resource<*>) {
        // The dialog is dismissed on every emission, so only LOADING shows it again and any later
        // status leaves it hidden.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            Resource.Status.ERROR,
            Resource.Status.NO_INTERNET,
                -> {
                // An error with a null message is dropped without feedback.
                resource.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        it
                    )
                }
            }

            Resource.Status.SUCCESS -> {
                // If the response or the restaurant is null, success does nothing and the user
                // stays on this screen.
                val response = (resource.data as TableBookingSuccessResponse?)?.response
                val restaurant = navArgs.reservationConfigurationData?.restaurant

                if (response != null && restaurant != null) {
                    // Payment type 2 goes straight to the booked reservation using the new id; any
                    // other value opens the payment screen with the configured amount and currency
                    // plus the full response.
                    if (navArgs.reservationConfigurationData.paymentType == 2) {
                            navigateToBooking(response.id)

                    }else{
                        val reservationPaymentData = ReservationPaymentData(navArgs.reservationConfigurationData.bookingAmount,navArgs.reservationConfigurationData.currency)
                        val reservationPaymentFragAction = TableBookingDirections.toPayment(reservationPaymentData,response)
                        findNavController().navigate(reservationPaymentFragAction)

                    }
                }

            }
            else -> {}
        }
    }


    private fun navigateToBooking(reservationId: Int){
        val action = TableBookingDirections.toBookedTableDetail(reservationId)
        findNavController().navigate(action)
    }


    /**
     * Giving the sheet this fragment's view model lets its selection update the bookingType,
     * occasion or preference LiveData that setUpContent shows in the matching text view.
     */
    private fun showOptionSheet(bottomSheetType: BookingCategory, list: List<String>) {
        val bottomSheet: BookTableBottomSheet =
            BookTableBottomSheet.newInstance(bottomSheetType, list)
        bottomSheet.setSharedViewModel(viewModel)
        bottomSheet.show(childFragmentManager, "")
    }

    /**
     * Checks run in order and stop at the first failure, so with a blank name and a bad phone
     * number only the name error appears. A null form, or a form with no branch id, does nothing
     * and gives no message.
     */
    private fun validateForm() {
        viewModel.form.value?.let { form ->
            when {
                form.restaurantBranchId == null -> {

                }
                binding.etUserName.text.isNullOrBlank() -> {
                    binding.etUserName.error = resources.getString(R.string.full_name_error)
                    binding.etUserName.requestFocus()
                }
                // The phone field is checked against PHONE_VALIDATOR through the validate
                // extension, and the field gets focus so the error is visible.
                !binding.etUserMobileNumber.text.toString()
                    .validate(PHONE_VALIDATOR) -> {
                    binding.etUserMobileNumber.error =
                        resources.getString(R.string.error_invalid_phone)
                    binding.etUserMobileNumber.requestFocus()
                }
                !termsAccepted -> {
                    CustomToast.showCustomToast(
                        requireContext(),
                        CustomToast.typeError,
                        resources.getString(R.string.must_accept_terms_before_proceed)
                    )
                }
                else -> {
                    observeSubmission()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // The cast assumes the host activity is MainActivity; this reapplies the same toolbar
            // title settings as setUpContent each time the fragment resumes.
            val mainActivityBinding = (getActivity() as MainActivity).binding
            mainActivityBinding.tvTitle.text = getString(R.string.booking_details)
            mainActivityBinding.tvTitle.isAllCaps = false
            mainActivityBinding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            mainActivityBinding.toolbar.visibility = View.VISIBLE
        }
    }



    override fun setUpContent() {

        activity?.let {
            val mainActivityBinding = (getActivity() as MainActivity).binding
            mainActivityBinding.tvTitle.text = getString(R.string.booking_details)
            mainActivityBinding.tvTitle.isAllCaps = false
            mainActivityBinding.tvTitle.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            mainActivityBinding.toolbar.visibility = View.VISIBLE
        }
        val reservationData = navArgs.reservationConfigurationData
        val restaurantData = reservationData.restaurant
        // The form must be seeded here, before any confirm tap, because validateForm reads
        // restaurantBranchId from it.
        viewModel.form.value = navArgs.tableBookingFormModel
        Glide.with(requireContext()).load(restaurantData.logo).into(binding.ivRestaurantLogo)
        binding.tvRestaurantName.text = restaurantData.name
        binding.tvRestaurantAddress.text = restaurantData.address
        binding.tvDate.text = navArgs.reservationDate.labelDate
        binding.tvTimeSlot.text = navArgs.reservationTime
        binding.tvGuestCount.text = navArgs.guestCount.toString()
        // An option row appears only when the configuration has a list for it; otherwise the row
        // is hidden and gets no click listener.
        if (reservationData.bookingType != null) {
            binding.tvBookingType.setOnClickListener {
                reservationData.bookingType?.let { it1 ->
                    showOptionSheet(
                        BookingCategory.BOOKING_TYPE,
                        it1
                    )
                }
            }
        } else {
            binding.tvBookingType.visibility = View.GONE
        }

        if (reservationData.occasion != null) {
            binding.tvOccasion.setOnClickListener {
                reservationData.occasion?.let { it1 ->
                    showOptionSheet(
                        BookingCategory.OCCASION,
                        it1
                    )
                }
            }
        } else {
            binding.tvOccasion.visibility = View.GONE
        }

        if (reservationData.preference != null) {
            binding.tvPreference.setOnClickListener {
                reservationData.preference?.let { it1 ->
                    showOptionSheet(
                        BookingCategory.PREFERENCE,
                        it1
                    )
                }
            }
        } else {
            binding.tvPreference.visibility = View.GONE
        }
        binding.btnConfirmTableBooking.setOnClickListener {
                // The text is copied into the view model before validation, so a valid submission
                // uses what is currently typed; name and phone are still checked from the fields
                // themselves.
                viewModel.setGuestName(binding.etUserName.text.toString())
                viewModel.setPhoneNumber(binding.etUserMobileNumber.text.toString())
                viewModel.setSpecialRequest(binding.etExtraDetail.text.toString())
                validateForm()
        }
        viewModel.bookingType.observe(this) {
            binding.tvBookingType.text = it
        }
        viewModel.preference.observe(this) {
            binding.tvPreference.text = it
        }
        viewModel.occasion.observe(this) {
            binding.tvOccasion.text = it
        }

        setupTermsLink()

        // Only the checked state is read; each toggle overwrites termsAccepted.
        binding.cbConfirmed.setOnCheckedChangeListener { button, _ ->
            termsAccepted = button.isChecked
        }
    }
}
