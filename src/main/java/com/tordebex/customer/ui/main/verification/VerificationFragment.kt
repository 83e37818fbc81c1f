/*
 * Runs a four-box one-time-code screen. The boxes are filled by an incoming SMS or by typing, and
 * the joined code is sent for verification. On success it loads user details and navigates to
 * account detail; when a city is stored, it first creates a delivery address from saved
 * guest-address preferences. Each LiveData of Resource has its own handler, which maps SUCCESS,
 * ERROR/NO_INTERNET and LOADING to toasts, the loading dialog and navigation. A resend timer dims
 * and disables the call and SMS links until it finishes. The SMS receiver is created in onCreate,
 * registered in onResume and unregistered in onPause.
 */
package com.tordebex.customer.ui.main.verification

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import app.verification.VerificationFragmentArgs
import app.verification.VerificationFragmentDirections
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.tordebex.core.data.model.address.createAddress.DeliveryAddressResponse
import com.tordebex.core.data.model.address.createAddress.NewDeliveryAddressModel
import com.tordebex.core.data.model.verification.ResendModel
import com.tordebex.core.data.model.verification.ResendResponseModel
import com.tordebex.core.data.model.verification.VerificationModel
import com.tordebex.core.data.model.verification.VerificationResponseModel
import com.tordebex.core.ext.CountDownTimerExt
import com.tordebex.core.ext.CustomToast
import com.tordebex.core.ext.afterTextChanged
import com.tordebex.core.ext.Resource
import com.tordebex.core.utils.LocationSession
import com.tordebex.core.utils.sms.SmsListener
import com.tordebex.core.utils.sms.SmsReceiver
import com.tordebex.customer.ui.main.MainActivity
import com.tordebex.customer.ui.main.account.AccountViewModel
import com.tordebex.customer.ui.main.login.LoginFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import app.databinding.CodeVerificationBinding
import com.tordebex.customer.R

@AndroidEntryPoint
class VerificationFragment :
    Hilt_VerificationFragment<CodeVerificationBinding>(CodeVerificationBinding::inflate, false) {

    private val verificationViewModel: VerificationViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val loginViewModel: LoginFragmentViewModel by viewModels()

    private val navArgs: VerificationFragmentArgs by navArgs()
    private var smsReceiver: SmsReceiver? = null
    private var smsIntentFilter: IntentFilter? = null
    /**
     * Assigned only in startResendTimer, which setUpContent calls. onPause, onResume, onStop and
     * onDestroy all read it, so they depend on that call having run first, because reading an
     * unassigned lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var timerExt: CountDownTimerExt
    /**
     * Joined code, written by validateOtp only when all four boxes are filled and read right after
     * by the submit listener.
     */
    private var otpCode: String = ""

    private lateinit var action: NavDirections

    /**
     * Order matters here: startResendTimer creates timerExt before any lifecycle override touches
     * it, and setupOtpInputs installs the focus watchers before the user types.
     */
    override fun setUpContent() {
        showSubmitButton()
        startResendTimer()
        setupOtpInputs()
        bindSubmitListener()
        bindActionListeners()
    }

    /**
     * Each clear fires the text watchers of setupOtpInputs. The final requestFocus puts the cursor
     * back in the first box, wherever those watchers moved focus.
     */
    private fun clearOtpFields() {
        binding.codeA.text.clear()
        binding.codeB.text.clear()
        binding.codeC.text.clear()
        binding.codeD.text.clear()
        binding.codeA.requestFocus()
    }

    /**
     * Reached from proceedAfterVerify when the stored city id is not -1. If the guest-address flag
     * is set and name, street and house number are all present, it posts the address and lets
     * handleAddressResult navigate. Otherwise it navigates to account detail at once.
     */
    private fun saveGuestAddress() {
        if (sharedPrefHelper.isGuestAddressSaved.get() as Boolean) {
            // The model is built before the completeness check, so its casts run even when the
            // address is then skipped; a cast to a non-null type throws if the preference returns
            // null.
            val model = NewDeliveryAddressModel(
                addressName = sharedPrefHelper.addressName.get() as String,
                streetName = sharedPrefHelper.streetName.get() as String,
                districtId = sharedPrefHelper.districtId.get() as Int,
                countryId = sharedPrefHelper.countryId.get() as Int,
                cityId = sharedPrefHelper.cityId.get() as Int,
                longitude = sharedPrefHelper.longitude.get() as String,
                latitude = sharedPrefHelper.latitude.get() as String,
                houseNumber = sharedPrefHelper.houseNumber.get() as String?,
                addressDirection = sharedPrefHelper.extraDirection.get() as String?,
                isEvent = LocationSession.festivalSelected
            )
            if ((sharedPrefHelper.addressName.get() as String).isNotBlank()
                && (sharedPrefHelper.streetName.get() as String).isNotBlank()
                && !(sharedPrefHelper.houseNumber.get() as String?).isNullOrBlank()
            ) {
                loginViewModel.createNewDeliveryAddress(model).observe(viewLifecycleOwner) { resource ->
                    resource?.let(::handleAddressResult)
                }
            } else {
                navigateToVerifiedAction()
            }
        } else {
            navigateToVerifiedAction()
        }
    }

    /**
     * Dismisses the loading dialog whatever the status.
     */
    private fun handleAddressResult(it: Resource<DeliveryAddressResponse>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (it.status) {
            Resource.Status.SUCCESS -> {
                // Navigation happens here only when the response carries a new address id. A
                // SUCCESS without one still saves the location and shows the message, but stays on
                // this screen.
                it.data?.deliveryPayloadModel?.newAddressId?.let { id ->
                    loginViewModel.saveShippingId(id.toInt())
                    navigateToVerifiedAction()
                }
                it.data?.deliveryPayloadModel?.let { payload ->
                    loginViewModel.saveDeliveryLocation(payload)
                }
                it.data?.message?.let { msg ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, msg)
                }
            }
            // A failed or offline address creation still continues to account detail after showing
            // the message.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                it.message?.let { msg ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeSuccess, msg)
                }
                navigateToVerifiedAction()
            }
            else -> Unit
        }
    }

    /**
     * Builds a focus chain from A to B to C to D. A watcher value other than "empty" moves focus
     * to the next box, and "empty" moves it back one box, with A staying on itself.
     */
    private fun setupOtpInputs() {
        binding.codeA.requestFocus()
        binding.codeA.afterTextChanged {
            if (it == "empty") binding.codeA.requestFocus() else binding.codeB.requestFocus()
        }
        binding.codeB.afterTextChanged {
            if (it == "empty") binding.codeA.requestFocus() else binding.codeC.requestFocus()
        }
        binding.codeC.afterTextChanged {
            if (it == "empty") binding.codeB.requestFocus() else binding.codeD.requestFocus()
        }
        binding.codeD.afterTextChanged {
            if (it == "empty") {
                binding.codeC.requestFocus()
            } else {
                val token = if (!(sharedPrefHelper.isMobileVerifiedOtp.get() as Boolean)) {
                    getSavedToken()
                } else {
                    navArgs.fcmToken
                }
                val identifier = if (!(sharedPrefHelper.isMobileVerifiedOtp.get() as Boolean)) {
                    sharedPrefHelper.userIdentifierId.get() as String
                } else {
                    navArgs.uuid
                }
            }
        }
    }

    /**
     * Both links share requestCode, and the resend timer keeps them unclickable until it finishes.
     */
    private fun bindActionListeners() {
        binding.callText.setOnClickListener { requestCode("call") }
        binding.resendText.setOnClickListener { requestCode("sms") }
    }

    /**
     * Shared by SMS and call resends. SUCCESS restarts the timer so the links lock again, and puts
     * the server message in the subheader; a null message leaves the subheader blank.
     */
    private fun handleResendResult(it: Resource<*>) {
        if (loadingDialog.isDialogShowing()) loadingDialog.dismiss()
        when (it.status) {
            Resource.Status.SUCCESS -> {
                startResendTimer()
                binding.verificationSubHeader.text = (it.data as ResendResponseModel?)?.message
            }
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                it.message?.let { msg ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, msg)
                }
            }
            Resource.Status.LOADING -> loadingDialog.show()
            else -> Unit
        }
    }

    /**
     * Receives the user-details result. The activity's onDynamicLinkFailure sees every emission
     * before SUCCESS moves on to proceedAfterVerify.
     */
    private fun handleNavigationResult(it: Resource<*>) {
        (activity as MainActivity?)?.onDynamicLinkFailure(it)
        when (it.status) {
            Resource.Status.SUCCESS -> proceedAfterVerify()
            Resource.Status.LOADING -> Timber.d("loading")
            else -> Unit
        }
    }

    /**
     * On SUCCESS, the access token is saved only when the body and its verificationResponse are
     * both present. The success toast and the user-details fetch run either way.
     */
    private fun handleVerificationResult(it: Resource<*>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                (it.data as VerificationResponseModel?)?.verificationResponse?.let { data ->
                    verificationViewModel.onCodeVerified()
                    data.accessToken?.let { token -> verificationViewModel.saveAccessToken(token) }
                }
                CustomToast.showCustomToast(
                    requireContext(),
                    CustomToast.typeSuccess,
                    resources.getString(R.string.code_verification_success)
                )

                // All three branches fetch user details through the same handler; only the
                // social-login branch calls handleSocialLogin first.
                if (sharedPrefHelper.isMobileVerifiedOtp.get() as Boolean) {
                    // already OTP-verified — just proceed
                    accountViewModel.getUserDetails().observe(this) { resource ->
                        resource?.let(::handleNavigationResult)
                    }
                } else if (navArgs.isSocialLogin) {
                    verificationViewModel.handleSocialLogin()
                    accountViewModel.getUserDetails().observe(this) { resource ->
                        resource?.let(::handleNavigationResult)
                    }
                } else {
                    accountViewModel.getUserDetails().observe(this) { resource ->
                        resource?.let(::handleNavigationResult)
                    }
                }
            }
            // The boxes are cleared only when the error carries a message; without one, nothing
            // visible happens.
            Resource.Status.ERROR, Resource.Status.NO_INTERNET -> {
                it.message?.let { msg ->
                    CustomToast.showCustomToast(requireContext(), CustomToast.typeError, msg)
                    clearOtpFields()
                }
            }
            Resource.Status.LOADING -> Timber.d("loading")
            else -> Unit
        }
    }

    /**
     * Only a message text of exactly four characters is used. For example, "1234" sets codeA to
     * "1", codeB to "2", codeC to "3" and codeD to "4". Each setText fires that box's focus
     * watcher, and setSelection puts the cursor after the digit. Any other length is ignored.
     */
    private fun initSmsReceiver() {
        // Matches the broadcast the SMS Retriever API sends; the receiver only listens once
        // onResume registers it.
        smsIntentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        smsReceiver = SmsReceiver().apply {
            bindListener(object : SmsListener {
                override fun messageReceived(messageText: String) {
                    if (messageText.length == 4) {
                        binding.codeA.setText(messageText[0].toString())
                        binding.codeA.setSelection(binding.codeA.length())
                        binding.codeB.setText(messageText[1].toString())
                        binding.codeB.setSelection(binding.codeB.length())
                        binding.codeC.setText(messageText[2].toString())
                        binding.codeC.setSelection(binding.codeC.length())
                        binding.codeD.setText(messageText[3].toString())
                        binding.codeD.setSelection(binding.codeD.length())
                    }
                }
            })
        }
    }

    /**
     * Starts the Play services SMS Retriever, so a matching SMS arrives as an SMS_RETRIEVED_ACTION
     * broadcast. The returned Task is not observed here.
     */
    private fun startSmsRetriever() {
        val smsRetrieverClient = SmsRetriever.getClient(requireContext())
        smsRetrieverClient.startSmsRetriever()
    }

    private fun getSavedToken(): String? =
        requireContext().getSharedPreferences("token", Context.MODE_PRIVATE).getString("token", "")

    /**
     * A stored cityId of -1 goes straight to account detail. Any other value, including null, goes
     * through saveGuestAddress, which can also end there.
     */
    private fun proceedAfterVerify() {
        if ((sharedPrefHelper.cityId.get() as Int?) == -1) {
            action = VerificationFragmentDirections.actionVerificationToAccountDetail()
            // The destination check stops a second navigate when the observer fires again after
            // leaving this screen, because the Navigation component throws if the action isn't
            // found from the current destination.
            if (controller.currentDestination?.id == R.id.verification) {
                controller.navigate(action)
            }
        } else {
            saveGuestAddress()
        }
    }

    /**
     * Same navigation as the -1 branch of proceedAfterVerify, guarded the same way.
     */
    private fun navigateToVerifiedAction() {
        action = VerificationFragmentDirections.actionVerificationToAccountDetail()
        if (controller.currentDestination?.id == R.id.verification) {
            controller.navigate(action)
        }
    }

    /**
     * Any value other than "sms" takes the call path, and both paths send only navArgs.uuid. The
     * SMS result is bound to the view lifecycle, while the call result is bound to the fragment's
     * own lifecycle.
     */
    private fun requestCode(via: String) {
        val model = ResendModel(navArgs.uuid)
        if (via == "sms") {
            verificationViewModel.resendCodeBySms(resendModel = model)
                .observe(viewLifecycleOwner) { resource ->
                    resource?.let(::handleResendResult)
                }
        } else {
            verificationViewModel.resendCodeByCall(resendModel = model)
                .observe(this) { resource ->
                    resource?.let(::handleResendResult)
                }
        }
    }

    private fun setActionsClickable(enabled: Boolean) {
        binding.callText.isClickable = enabled
        binding.resendText.isClickable = enabled
    }


    /**
     * The subheader starts with navArgs.message and is later replaced by a successful resend's
     * message.
     */
    private fun showSubmitButton() {
        binding.verificationSubHeader.text = navArgs.message
        binding.submitButton.visibility = View.VISIBLE
    }


    private fun startResendTimer() {
        binding.resendText.alpha = 0.5f
        binding.callText.alpha = 0.5f
        binding.resendTimerText.visibility = View.VISIBLE
        binding.resendText.visibility = View.VISIBLE
        // The timer gets 30000 ms in total with 1000 ms ticks. Each tick disables both links and
        // turns the remaining time into whole seconds by integer division. For example, 7400 ms
        // gives 7, shown as "00:07", and 25000 ms gives "00:25".
        timerExt = object : CountDownTimerExt(30000L, 1000L) {
            override fun onTimerTick(millisUntilFinished: Long) {
                setActionsClickable(false)
                val sec = millisUntilFinished / 1000
                val time = if (sec < 10L) "00:0$sec" else "00:$sec"
                binding.resendText.text = "${resources.getString(R.string.resend_code_in)} $time"
            }
            // The only place that re-enables and undims the links and swaps the text back to the
            // SMS resend label.
            override fun onTimerFinish() {
                setActionsClickable(true)
                binding.resendText.alpha = 1.0f
                binding.callText.alpha = 1.0f
                binding.resendText.visibility = View.VISIBLE
                binding.resendTimerText.visibility = View.GONE
                binding.resendText.text = resources.getString(R.string.re_send_code_by_sms)
            }
        }
        timerExt.start()
    }

    /**
     * Registered here and unregistered in onPause, so the receiver listens only while the fragment
     * is resumed.
     */
    private fun registerSmsReceiver() {
        requireContext().registerReceiver(smsReceiver, smsIntentFilter)
    }

    /**
     * Any empty box fails the whole check and shows the error toast, leaving otpCode unchanged.
     * With boxes "1", "2", "3", "4", otpCode becomes "1234".
     */
    private fun validateOtp(): Boolean {
        val valid = binding.codeA.text.isNotEmpty() &&
                binding.codeB.text.isNotEmpty() &&
                binding.codeC.text.isNotEmpty() &&
                binding.codeD.text.isNotEmpty()
        if (valid) {
            otpCode = "${binding.codeA.text}${binding.codeB.text}${binding.codeC.text}${binding.codeD.text}"
        } else {
            CustomToast.showCustomToast(
                requireContext(), CustomToast.typeError,
                resources.getString(R.string.otp_code_error)
            )
        }
        return valid
    }

    private fun bindSubmitListener() {
        binding.submitButton.setOnClickListener {
            if (validateOtp()) {
                // Sends navArgs.fcmToken and navArgs.uuid with the code, whatever the stored
                // verification flag says.
                val model = VerificationModel(navArgs.fcmToken, navArgs.uuid, otpCode)
                verificationViewModel.verifyCode(verificationModel = model).observe(viewLifecycleOwner) { resource ->
                    resource?.let(::handleVerificationResult)
                }
            }
        }
    }

    // ── LIFECYCLE ─────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startSmsRetriever()
        // The receiver is only created here; it does not listen until onResume registers it.
        initSmsReceiver()

    }

    /**
     * The timer is paused before the base class runs its own onDestroy, and smsReceiver is cleared
     * afterwards.
     */
    override fun onDestroy() {
        timerExt.pause()
        super.onDestroy()
        smsReceiver = null
    }

    /**
     * Unregisters whenever smsReceiver is non-null, which relies on the matching onResume having
     * registered it. The timer is then paused and its text hidden.
     */
    override fun onPause() {
        super.onPause()
        smsReceiver?.let { requireContext().unregisterReceiver(it) }
        timerExt.pause()
        binding.resendTimerText.visibility = View.GONE
    }

    /**
     * Pairs with onPause: each resume registers the receiver again and calls start on the timer.
     */
    override fun onResume() {
        super.onResume()
        registerSmsReceiver()
        timerExt.start()
    }

    /**
     * Pauses the timer again and hides its text, as onPause does.
     */
    override fun onStop() {
        super.onStop()
        timerExt.pause()
        binding.resendTimerText.visibility = View.GONE
    }
}
