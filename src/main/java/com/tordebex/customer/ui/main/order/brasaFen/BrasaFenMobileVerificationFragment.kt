/*
 * Sends the entered phone number for an order through BrasaFenViewModel and, on success, opens the
 * OTP screen with the reference and branch id from the reply, while errors show a toast. The back
 * arrow and the system back button both go to the vendor OTP screen.
 */
package com.tordebex.customer.ui.main.order.brasaFen

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.tordebex.core.data.model.order.stc.StcMobileModel
import com.tordebex.core.data.model.order.stc.StcResponse
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import app.databinding.StcMobileBinding

import dagger.hilt.android.AndroidEntryPoint

import brasafen.StcFragmentDirections
import brasafen.BrasaFenMobileVerificationFragmentArgs

@AndroidEntryPoint
class BrasaFenMobileVerificationFragment :
    BrasaFenMobileHiltFragment<StcMobileBinding>(StcMobileBinding::inflate, false) {
    private val viewModel: BrasaFenViewModel by viewModels()
    private val args: BrasaFenMobileVerificationFragmentArgs by navArgs()
    /**
     * This is set only when the response data is non-null, which is the same condition checked
     * before navigating, so it is never read unset.
     */
    private lateinit var action: NavDirections

    /**
     * Any status other than the ones listed is ignored, and the error statuses show a toast only
     * when a message exists.
     */
    private fun handleStatus(resource: Resource<StcResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                resource.data?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it.message)
                }
                resource.data?.apply {
                    // The !! assertions throw if stcData or either of these two fields is null.
                    val ref = resource.data?.stcData?.merchantReference!!
                    val id = resource.data?.stcData?.branchId!!
                    action = StcFragmentDirections.actionToOtp(ref, id)
                }

                // Only navigate while the STC Pay screen is still the current destination
                navController.currentDestination?.let {
                    // If a later emission arrives after the screen has already changed, no second
                    // navigation happens.
                    if (it.id == R.id.stc_pay && resource.data != null) findNavController().navigate(action)
                }

            }

            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let { CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it) }
            }

            else -> {}
        }
    }

    private fun onCancelClicked(it: View) {
        action = StcFragmentDirections.actionToVendorOtp()
        navController.navigate(action)
    }

    private fun submitMobileNumber() {
        val model = StcMobileModel(binding.etStcPhone.text.toString())
        // Each tap issues a new request for args.orderId and adds an observer owned by the
        // fragment, and null emissions are dropped.
        viewModel.initiateBrasaFen(args.orderId, model).observe(this) { it?.let { handleStatus(it) } }
    }

    private fun onSubmitClicked(it: View) {
        submitMobileNumber()
    }

    private fun setUpSubmitListener() {
        binding.btnContinue.setOnClickListener(::onSubmitClicked)
    }

    override fun setUpContent() {
        setUpSubmitListener()
        binding.ivBack.setOnClickListener(::onCancelClicked)
        // The callback is bound to the view lifecycle and enabled from the start, so the system
        // back button always does what the back arrow does.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    action = StcFragmentDirections.actionToVendorOtp()
                    navController.navigate(action)
                }

            })
    }
}
