/*
 * Sends the OTP the user typed, together with the merchant reference from the navigation
 * arguments, through BrasaFenViewModel.verifyOtp, and reacts to each result status. The result can
 * show or hide a loading dialog, show an error toast, or show the timer dialog and navigate
 * onward. setUpContent wires the back and submit buttons, then swaps the directly built timer for
 * a fragment-scoped instance from ViewModelProvider.
 */
package com.tordebex.customer.ui.main.order.brasaFen

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.tordebex.core.data.model.order.stc.StcOtpModel
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.customer.R
import app.databinding.FragmentStcOtpVerifyBinding

import dagger.hilt.android.AndroidEntryPoint

import app.order.navigation.OrderViewModel
import brasafen.StcFragmentDirections
import brasafen.BrasaFenOtpVerificationFragmentArgs

@AndroidEntryPoint
class BrasaFenOtpVerificationFragment :
    BrasaFenOtpHiltFragment<FragmentStcOtpVerifyBinding>(FragmentStcOtpVerifyBinding::inflate, false) {

    /**
     * Assigned only when a SUCCESS result arrives, just before it is used to navigate.
     */
    private lateinit var action: NavDirections
    private val viewModel: BrasaFenViewModel by viewModels()
    private val navArgs: BrasaFenOtpVerificationFragmentArgs by navArgs()
    /**
     * Starts as a plain instance and is replaced in setUpContent by the instance ViewModelProvider
     * holds for this fragment.
     */
    private var timer = OrderViewModel()

    override fun setUpContent() {

        binding.ivBack.setOnClickListener {
            controller.popBackStack()
        }

        bindVerifyButton()

        timer = ViewModelProvider(this)[timer::class.java]

    }

    private fun bindVerifyButton() {
        binding.btnSubmit.setOnClickListener {
            submitOtp()
        }
    }


    private fun submitOtp() {

        val model = StcOtpModel(
            navArgs.merchantReference,
            binding.etStcOtp.text.toString()
        )

        // Each tap requests a fresh LiveData and observes it with this fragment as owner, and null
        // results are ignored.
        viewModel.verifyOtp(model).observe(this) { result ->
            result?.let {
                onResourceChanged(it)
            }
        }
    }


    private fun onResourceChanged(it: Resource<*>) {
        // Any open dialog is closed first, so only LOADING leaves it showing, and SUCCESS or ERROR
        // always end with it hidden.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
        when (it.status) {
            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            Resource.Status.SUCCESS -> {
                timer.showDialog()
                action = StcFragmentDirections.actionToLinkMessage()

                // Navigate only while the OTP screen is still the current destination
                val currentDestinationId = controller.currentDestination?.id
                if (currentDestinationId == R.id.stc_pay_otp) {
                    // Without the destination check, a repeated SUCCESS after leaving this screen
                    // would ask NavController for an action the new destination may not have,
                    // which throws.
                    findNavController().navigate(action)
                }
            }

            // Both failure statuses get the same error toast, and a null message shows nothing.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                it.message?.let { msg ->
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
