/*
 * Drives the four-digit password-reset code screen. The code arrives either typed into four
 * single-character fields or from an SMS caught by the SMS Retriever receiver.
 * ResetPasswordViewModel checks the code, and on success the fragment navigates to the
 * change-password destination with that code. A 30-second countdown keeps the resend-by-SMS and
 * call options unclickable; resends go through ForgotPasswordViewModel and restart the countdown.
 * setUpContent must run before onResume, onPause or onStop, because those use timerExt, which only
 * startTimer assigns.
 */
package com.tordebex.customer.ui.main.reset_password

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.tordebex.core.data.model.auth.reset_password.OtpModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordResponseModel
import com.tordebex.core.data.model.forgot_password.ForgotPasswordSmsModel
import com.tordebex.core.ext.CountDownTimerExt
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.Resource
import com.tordebex.core.ext.afterTextChanged
import com.tordebex.core.utils.sms.SmsListener
import com.tordebex.core.utils.sms.SmsReceiver
import com.tordebex.customer.R
import app.databinding.PasswordResetBinding
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.forgot_password.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.auth.nav2.ResetPasswordArgs
import app.auth.nav2.ResetPasswordDirections

@AndroidEntryPoint
class ResetPasswordFragment :
    Hilt_ResetPasswordFragment<PasswordResetBinding>(PasswordResetBinding::inflate, false) {

    /**
     * Checks an entered code; resend requests use forgotViewModel below.
     */
    private val resetViewModel: ResetPasswordViewModel by viewModels()
    private val forgotViewModel: ForgotPasswordViewModel by viewModels()
    private val navArgs: ResetPasswordArgs by navArgs()
    private var smsReceiver: SmsReceiver? = null
    private var smsIntentFilter: IntentFilter? = null
    /**
     * Written only by validateOtp, and only when all four fields hold text; the submit click reads
     * it right after that call.
     */
    private var otpCode = ""
    private lateinit var action: NavDirections
    private lateinit var timerExt: CountDownTimerExt


    /**
     * startTimer runs here, so the lateinit timerExt exists before the lifecycle callbacks touch
     * it.
     */
    override fun setUpContent() {
        (activity as MainActivity).setBlurEffect()
        showInstructions()
        handleEmailVisibility()
        startTimer()
        setupVerificationCodeInputs()
        setupSubmitButton()
        setupResendButtons()
        setupBackButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The retriever starts listening and the receiver is built here, but the receiver is only
        // registered in onResume, once smsIntentFilter exists.
        triggerSmsRetriever()
        enableSmsReceiver()
    }

    override fun onDestroy() {
        // The timer is stopped before the fragment tears down; the listener is unbound before the
        // receiver is unregistered.
        timerExt.pause()
        super.onDestroy()
        smsReceiver?.unbindListener()
        requireContext().unregisterReceiver(smsReceiver)
    }

    /**
     * Hides the "resend" header while paused; onResume calls start on the same timer again.
     */
    override fun onPause() {
        super.onPause()
        timerExt.pause()
        binding.tvResend.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        registerSmsReceiver()
        timerExt.start()
    }

    override fun onStop() {
        super.onStop()
        timerExt.pause()
        binding.tvResend.visibility = View.GONE
    }

    private fun showInstructions() {
        binding.tvVerificationSubHeader.text = navArgs.message
        binding.btnSubmit.visibility = View.VISIBLE
    }

    private fun handleEmailVisibility() {
        // A missing e-mail (empty string) hides the resend header; startTimer, run later in
        // setUpContent, sets it visible again.
        if (navArgs.email == "") {
            binding.tvResend.visibility = View.GONE
        } else {
            binding.tvResend.visibility = View.VISIBLE
        }
    }

    private fun triggerSmsRetriever() {
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
    }

    private fun enableSmsReceiver() {
        smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SmsReceiver()
        smsReceiver!!.bindListener(object : SmsListener {
            override fun messageReceived(messageText: String) {
                // Only a message of exactly four characters is spread over the fields, one
                // character each: "4821" puts 4, 8, 2 and 1 into A to D. Any other length is
                // ignored.
                if (messageText.length == 4) {
                    binding.verificationCodeA.setText("${messageText[0]}")
                    // Moving the cursor to the end leaves it after the single character just set.
                    binding.verificationCodeA.setSelection(
                        binding.verificationCodeA.length()
                    )
                    binding.verificationCodeB.setText("${messageText[1]}")
                    binding.verificationCodeB.setSelection(
                        binding.verificationCodeB.length()
                    )
                    binding.verificationCodeC.setText("${messageText[2]}")
                    binding.verificationCodeC.setSelection(
                        binding.verificationCodeC.length()
                    )
                    binding.verificationCodeD.setText("${messageText[3]}")
                    binding.verificationCodeD.setSelection(
                        binding.verificationCodeD.length()
                    )
                }
            }
        })
    }

    private fun registerSmsReceiver() {
        requireContext().registerReceiver(smsReceiver, smsIntentFilter)
    }

    private fun setupSubmitButton() {
        binding.btnSubmit.setOnClickListener {
            // validateOtp also builds otpCode as a side effect, so it must run before
            // checkVerificationCode reads the field.
            if (validateOtp()) {
                checkVerificationCode(otpCode)
            }
        }
    }

    private fun setupResendButtons() {
        binding.tvResendTimer.setOnClickListener {
            // These literals select the branch in requestVerificationCode; any value other than
            // "sms" takes the call path.
            requestVerificationCode("sms")
        }
        binding.tvCall.setOnClickListener {
            requestVerificationCode("call")
        }
    }

    private fun setupBackButton() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun checkVerificationCode(resetCode: String) {
        val code = OtpModel(resetCode)
        // Each non-null emission of the LiveData goes to processVerification; null emissions are
        // dropped.
        resetViewModel.checkResetCode(code).observe(viewLifecycleOwner) {
            it?.let { resource ->
                processVerification(resource, resetCode)
            }
        }
    }

    /**
     * Dims both resend options to half opacity and builds a new 30-second timer ticking once a
     * second, replacing any earlier timerExt, then starts it.
     */
    private fun startTimer() {
        binding.tvResendTimer.alpha = .5f
        binding.tvCall.alpha = .5f
        binding.placeholderTextOr.alpha = .5f
        binding.tvResend.visibility = View.VISIBLE
        binding.tvResendTimer.visibility = View.VISIBLE
        timerExt = object : CountDownTimerExt(30000, 1000) {
            // When the countdown ends, both options become clickable and fully opaque, and the
            // timer label turns into the resend-by-SMS prompt.
            override fun onTimerFinish() {
                this@ResetPasswordFragment.setResendClickable(true)
                binding.tvResendTimer.alpha = 1f
                binding.tvCall.alpha = 1f
                binding.tvResendTimer.visibility = View.VISIBLE
                binding.tvResend.visibility = View.GONE
                binding.tvResendTimer.text = getString(R.string.re_send_code_by_sms)
            }

            override fun onTimerTick(millisUntilFinished: Long) {
                // Resend stays disabled on every tick, so a timer restarted by a successful resend
                // blocks taps again.
                this@ResetPasswordFragment.setResendClickable(false)
                // Whole seconds left, zero-padded below ten: 9500 ms gives 9, shown as "00:09";
                // 25000 ms gives "00:25".
                val seconds = millisUntilFinished / 1000
                var text = "00:$seconds"
                if (seconds < 10) {
                    text = "00:0$seconds"
                }
                binding.tvResendTimer.text = "${getString(R.string.resend_code_in)} ${text}"
            }
        }
        timerExt.start()
    }

    private fun setResendClickable(isClickable: Boolean) {
        binding.tvCall.isClickable = isClickable
        binding.tvResendTimer.isClickable = isClickable
    }

    private fun processVerification(resource: Resource<*>, resetCode: String) {
        // Any open loading dialog is closed first, so each result closes it and only LOADING shows
        // it again.
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                navigateToNewPassword(resetCode)
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    // Fields are cleared and focus returns to the first one only when the error
                    // carries a message.
                    clearCodeFields()
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    private fun navigateToNewPassword(resetCode: String) {
        action = ResetPasswordDirections.toChangePassword(resetCode)
        // Navigating only from resetPassword stops a repeated SUCCESS emission from calling an
        // action the current destination lacks, which the Navigation component would reject with
        // an exception.
        if (findNavController().currentDestination?.id == R.id.resetPassword) {
            findNavController().navigate(action)
        }
    }

    private fun clearCodeFields() {
        binding.verificationCodeA.setText("")
        binding.verificationCodeB.setText("")
        binding.verificationCodeC.setText("")
        binding.verificationCodeD.setText("")
        binding.verificationCodeA.requestFocus()
    }

    private fun requestVerificationCode(method: String) {
        // The phone path (add-phone screen) has no e-mail: its number names the account instead.
        val body = ForgotPasswordSmsModel(navArgs.email.takeUnless { it.isNullOrEmpty() } ?: "${navArgs.phoneCode}${navArgs.phoneNumber}")
        // The request body is the same for both channels; only the view model call differs.
        if (method == "sms") {
            forgotViewModel.resetPasswordBySms(body).observe(viewLifecycleOwner) {
                it?.let { resource ->
                    updateVerificationState(resource)
                }
            }
        } else {
            // This branch observes with the fragment itself as lifecycle owner, while the SMS
            // branch uses viewLifecycleOwner.
            forgotViewModel.resetPasswordByCall(body).observe(this) {
                it?.let { resource ->
                    updateVerificationState(resource)
                }
            }
        }
    }

    private fun updateVerificationState(resource: Resource<*>) {
        if (loadingDialog.isDialogShowing()) {
            loadingDialog.dismiss()
        }
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // On success the server's message replaces the instructions and the countdown
                // restarts, disabling resend for another 30 seconds.
                binding.tvVerificationSubHeader.text = (resource.data as ForgotPasswordResponseModel?)?.message
                startTimer()
                (resource.data as ForgotPasswordResponseModel?)?.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, it)
                }
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                resource.message?.let {
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, it)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> {}
        }
    }

    /**
     * Focus moves forward A to B to C to D as text changes. When the callback's text equals
     * "empty", focus steps back one field instead, and from A it stays on A.
     */
    private fun setupVerificationCodeInputs() {
        binding.verificationCodeA.requestFocus()
        binding.verificationCodeA.afterTextChanged { text ->
            if (text == "empty") {
                binding.verificationCodeA.requestFocus()
            } else {
                binding.verificationCodeB.requestFocus()
            }
        }
        binding.verificationCodeB.afterTextChanged { text ->
            if (text == "empty") {
                binding.verificationCodeA.requestFocus()
            } else {
                binding.verificationCodeC.requestFocus()
            }
        }
        binding.verificationCodeC.afterTextChanged { text ->
            if (text == "empty") {
                binding.verificationCodeB.requestFocus()
            } else {
                binding.verificationCodeD.requestFocus()
            }
        }
        // The last field has no forward step; the submit button sends the code.
        binding.verificationCodeD.afterTextChanged { text ->
            if (text == "empty") {
                binding.verificationCodeC.requestFocus()
            }
        }
    }

    private fun validateOtp(): Boolean {
        var error = true
        // One empty field is enough to reject the code; otpCode then keeps whatever it held
        // before.
        if (binding.verificationCodeA.text.isEmpty() || binding.verificationCodeB.text.isEmpty() || binding.verificationCodeC.text.isEmpty() || binding.verificationCodeD.text.isEmpty()) {
            error = false
        }

        if (error) {
            // Fields "4", "8", "2", "1" give otpCode "4821".
            otpCode =
                binding.verificationCodeA.text.toString() + binding.verificationCodeB.text.toString() + binding.verificationCodeC.text.toString() + binding.verificationCodeD.text.toString()
        }
        // The warning toast appears only on rejection, so the submit path adds no toast of its
        // own.
        if (!error) {
            CustomToast.showCustomToast(
                requireContext(),
                CustomToast.typeWarning,
                resources.getString(R.string.otp_code_error)
            )
        }
        // True means every field had text and otpCode was refreshed.
        return error
    }
}
