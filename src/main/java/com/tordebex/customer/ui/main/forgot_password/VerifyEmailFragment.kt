/*
 * Runs a four-box one-time-code screen in the forgot-password flow. It shows the message passed in
 * through navigation arguments, runs a 30-second resend countdown, moves focus between the digit
 * boxes, and submits the joined code through ForgotPasswordViewModel when the last box changes and
 * every box holds text. Verify and resend requests return LiveData, which is observed with
 * viewLifecycleOwner. Both results go to handlers that branch on Resource.Status and share one
 * loadingDialog. timerExt is shared state: startResendTimer assigns it, and the lifecycle
 * callbacks pause or start it, so they rely on setUpContent having run first.
 */
package com.tordebex.customer.ui.main.forgot_password

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.ext.CountDownTimerExt
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.afterTextChanged
import com.tordebex.customer.R
import app.databinding.EmailVerifyOtpBinding
import com.tordebex.customer.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import forgotpassword.LoginNavigationHelper
import forgotpassword.VerifyEmailFragmentArgs

@AndroidEntryPoint
class VerifyEmailFragment :
    VerifyEmailFragmentHiltBase<EmailVerifyOtpBinding>(EmailVerifyOtpBinding::inflate, false) {
    private val tag = "VerifyEmailFragment"
    private var otpCode: String = ""

    private lateinit var timerExt: CountDownTimerExt
    private val viewModel: ForgotPasswordViewModel by viewModels()
    private val navArgs: VerifyEmailFragmentArgs by navArgs()
    private lateinit var action: NavDirections

    /**
     * startResendTimer runs here, so the lateinit timerExt is assigned before onResume, onPause,
     * onStop or onDestroy use it.
     */
    override fun setUpContent() {
        (activity as MainActivity).noop()
        showEmail()
        startResendTimer()
        setupOtpInputs()
        setupResendClick()

        binding.backButton.setOnClickListener {
            controller.popBackStack()
        }
    }

    private fun startResendTimer() {
        binding.resendText.visibility = View.VISIBLE
        binding.resendTimerText.visibility = View.VISIBLE

        // Counts down 30,000 ms with a tick every 1,000 ms. Each tick makes the timer text
        // unclickable, so resend stays disabled while the count runs.
        timerExt = object : CountDownTimerExt(30_000, 1000) {
            override fun onTimerTick(l: Long) {
                setResendClickable(false)
                // Integer division drops the leftover milliseconds. For example, l = 9400 gives
                // time 9, shown as "00:09", and l = 25000 gives "00:25".
                val time = l / 1000

                val text = if (time < 10) "00:0$time" else "00:$time"

                binding.resendTimerText.text =
                    resources.getString(R.string.resend_code_in) + " $text"
            }

            // On finish, the countdown text becomes the clickable resend prompt and the separate
            // resend label is hidden.
            override fun onTimerFinish() {
                setResendClickable(true)

                binding.resendTimerText.alpha = 1f
                binding.resendTimerText.visibility = View.VISIBLE
                binding.resendText.visibility = View.GONE

                binding.resendTimerText.text = resources.getString(R.string.re_send_code_by_sms)
            }
        }

        timerExt.start()
    }

    private fun showEmail() {
        binding.verificationSubHeader.text = navArgs.message
    }

    private fun setupOtpInputs() {
        binding.codeA.requestFocus()

        // Cleared field moves focus back, filled field moves it forward
        binding.codeA.afterTextChanged {
            if (it == "empty") {
                binding.codeA.requestFocus()
            } else {
                binding.codeB.requestFocus()
            }
        }

        binding.codeB.afterTextChanged {
            if (it == "empty") {
                binding.codeA.requestFocus()
            } else {
                binding.codeC.requestFocus()
            }
        }

        binding.codeC.afterTextChanged {
            if (it == "empty") {
                binding.codeB.requestFocus()
            } else {
                binding.codeD.requestFocus()
            }
        }

        // Last field submits the code once all four digits are present
        binding.codeD.afterTextChanged {
            if (it == "empty") {
                binding.codeC.requestFocus()
            } else if (validateOtpInput()) {
                // Every qualifying change to codeD starts a new observation of confirmEmailOtp.
                // Null emissions are skipped, and any other emission goes to handleVerifyResponse.
                viewModel.confirmEmailOtp(otpCode).observe(viewLifecycleOwner) {
                    it?.let { resource ->
                        handleVerifyResponse(resource)
                    }
                }
            }
        }
    }

    /**
     * Returns false and shows the error toast if any box is empty; otpCode then keeps its previous
     * value. Otherwise it stores the four texts joined in order, so 1, 2, 3, 4 becomes "1234", the
     * value sent for verification.
     */
    private fun validateOtpInput(): Boolean {
        var isValidOtp = true

        if (binding.codeA.text.isEmpty() || binding.codeB.text.isEmpty() || binding.codeC.text.isEmpty() || binding.codeD.text.isEmpty()) {
            isValidOtp = false
        }

        if (isValidOtp) {
            otpCode = "${binding.codeA.text}${binding.codeB.text}${binding.codeC.text}${binding.codeD.text}"
        }

        if (!isValidOtp) {
            CustomToast.showCustomToast(requireContext(), CustomToast.typeError, resources.getString(R.string.otp_code_error))
        }

        return isValidOtp
    }

    private fun setResendClickable(isClickable: Boolean) {
        binding.resendTimerText.isClickable = isClickable
    }

    private fun setupResendClick() {
        // The countdown text doubles as the resend button; the timer's tick and finish callbacks
        // toggle whether it is clickable.
        binding.resendTimerText.setOnClickListener {
            requestResendCode()
        }
    }

    private fun requestResendCode() {
        viewModel.resendEmailOtp().observe(viewLifecycleOwner) {
            it?.let { resourceResponse -> handleResendResponse(resourceResponse) }
        }
    }

    private fun handleResendResponse(resourceResponse: Resource<*>) {
        // Any dialog is dismissed before branching, so a LOADING result followed by SUCCESS or
        // ERROR leaves none showing; a new LOADING shows it again.
        if(loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resourceResponse.status) {
            Resource.Status.SUCCESS -> {
                // On success, the subheader is replaced with the server message, which is also
                // toasted. startResendTimer then assigns a fresh timer to timerExt and starts it.
                val responseModel = resourceResponse.data as ForgotPasswordResponseModel?
                binding.verificationSubHeader.text = responseModel?.message
                (resourceResponse.data as ForgotPasswordResponseModel?)?.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it)
                }
                startResendTimer()
            }

            // NO_INTERNET and ERROR are handled alike; a toast appears only when the resource
            // carries a message.
            Resource.Status.NO_INTERNET, Resource.Status.ERROR -> {
                resourceResponse.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, it
                    )
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {

            }
        }
    }

    private fun handleVerifyResponse(resourceResponse: Resource<*>) {
        if(loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (resourceResponse.status) {
            Resource.Status.SUCCESS -> {
                // Navigation to login, with argument false, happens only when both the response
                // model and its message are non-null; otherwise a successful result leaves the
                // screen as it is.
                val responseModel = resourceResponse.data as ForgotPasswordResponseModel?
                responseModel?.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it)
                    action = LoginNavigationHelper.actionToLogin(false)
                    controller.navigate(action)
                }
            }

            Resource.Status.NO_INTERNET, Resource.Status.ERROR -> {
                resourceResponse.message?.let {
                    CustomToast.showCustomToast(
                        requireContext(), CustomToast.typeError, it
                    )
                }
            }

            Resource.Status.LOADING -> {
                loadingDialog.show()
            }

            else -> {

            }
        }
    }

    override fun onDestroy() {
        timerExt.pause()
        super.onDestroy()
    }

    /**
     * onPause and onStop both pause the timer and hide the resend label, and onResume starts it
     * again.
     */
    override fun onPause() {
        super.onPause()
        timerExt.pause()
        binding.resendText.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        timerExt.start()
    }

    override fun onStop() {
        super.onStop()
        timerExt.pause()
        binding.resendText.visibility = View.GONE
    }
}
